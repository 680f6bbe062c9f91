/* Stand-in for the feedback SDK's thumbnail of an attached picture: an ImageView with a thin grey frame. */
package com.baidu.ufosdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

public class ThumbnailImageView extends ImageView {
    private final Paint framePaint = new Paint();

    public ThumbnailImageView(Context context) {
        super(context);
        framePaint.setColor(0xFFB1B1B1);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, framePaint);
    }
}
