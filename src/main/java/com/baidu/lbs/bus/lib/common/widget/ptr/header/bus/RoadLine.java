/*
 * Holds the position, vertical offset and scale of one road-line bitmap, and draws it with those
 * values.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.header.bus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class RoadLine {
    protected float x,y,offsetY,scale;
    private Bitmap bitmap;

    public RoadLine(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    public void draw(Canvas canvas)
    {
        Matrix matrix = new Matrix();
        // The translation is set before scaling, so x and offsetY plus y are unscaled canvas
        // pixels.
        matrix.preTranslate(x, offsetY+y);
        matrix.preScale(scale, scale);
        canvas.drawBitmap(bitmap,matrix,null);
    }
}
