/*
 * An Action over an ImageView whose setImage overloads set the picture from a resource id or a
 * drawable; clicks and visibility come from Action.
 */
package com.baidu.lbs.bus.activity.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 *  Action showing an image
 */
public class ImageAction extends Action<ImageView> {

    public ImageAction(ImageView view) {
        super(view);
    }

    public void setImage(int resId) {
        getView().setImageResource(resId);
    }

    public void setImage(Drawable drawable) {
        getView().setImageDrawable(drawable);
    }
}
