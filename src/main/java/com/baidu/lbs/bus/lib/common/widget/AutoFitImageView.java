/*
 * An ImageView that keeps its drawable's aspect ratio by recomputing one side after the normal
 * measure pass. fitMode chooses the side: 0 derives the height from the measured width, and any
 * other value derives the width from the height.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.baidu.lbs.bus.lib.common.R;

public class AutoFitImageView extends ImageView {

    private int fitMode = 0;

    public AutoFitImageView(Context context) {
        super(context);
    }

    public AutoFitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoFitImageView);
        // fitMode is read from index 0 of the styleable array and defaults to 0 when the attribute
        // is absent.
        fitMode = a.getInt(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        Drawable d = null;
        try {
            d = getDrawable();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        if (d != null) {
            int iw = d.getIntrinsicWidth();
            int ih = d.getIntrinsicHeight();

            // A drawable with no intrinsic size reports -1, so the super measurement is kept.
            if (iw > 0 && ih > 0) {
                float aspectRatio = (float) iw / ih;
                if (fitMode == 0) {
                    // For example, a width of 300 and a 600x400 image give a ratio of 1.5 and a
                    // height of 200.
                    h = (int) (w / aspectRatio);
                } else {
                    w = (int) (h * aspectRatio);
                }
                setMeasuredDimension(w, h);
            }
        }
    }
}
