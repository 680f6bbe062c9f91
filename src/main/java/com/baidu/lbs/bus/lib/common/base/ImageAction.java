/*
 * Action around an ImageView that sets its picture from a resource id or a Drawable through
 * getView.
 */
package com.baidu.lbs.bus.lib.common.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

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
