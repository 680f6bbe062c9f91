/*
 * Holds one road-stripe bitmap with a position, scale and extra vertical offset that
 * RoadLineManager sets before each draw.
 */
package com.baidu.lbs.bus.widget.ptr.header.bus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class RoadLine {
    private Bitmap bitmap;
    protected float x, y;
    protected float scale;
    protected float offsetY;

    public RoadLine(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void draw(Canvas canvas) {
        Matrix matrix = new Matrix();
        // Translation comes before scaling, so x and y are in unscaled canvas pixels.
        matrix.preTranslate(x, y + offsetY);
        matrix.preScale(scale, scale);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
