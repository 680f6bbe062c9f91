/*
 * Image span that draws its drawable vertically centered between the line's top and bottom instead
 * of on the baseline.
 */
package com.baidu.lbs.bus.plugin.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        // save and restore undo the translate, so the rest of the line draws unshifted.
        canvas.save();
        // Example: top 0, bottom 40 and a 24 px high drawable give (40 - 0 - 24) / 2 + 0 = 8;
        // integer division rounds odd gaps down.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
