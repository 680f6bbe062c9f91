/*
 * Mutable holder that pairs one animation frame's bitmap with its display duration. Nothing here
 * fixes the duration's unit or validates either value.
 */
package com.baidu.lbs.bus.widget.gif;

import android.graphics.Bitmap;

public class Frame {

    private Bitmap bitmap;
    private int duration;

    public Frame(Bitmap bitmap, int duration) {
        this.bitmap = bitmap;
        this.duration = duration;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
