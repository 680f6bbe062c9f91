/*
 * Centred, non-cancelable dialog that plays an animated loading image.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.content.Context;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.gif.GifImageView;

public class LoadingDialog extends BusBaseDialog {

    public LoadingDialog(Context context) {
        super(context, R.layout.bus_dialog_loading);
        // Overrides the base constructor's setCancelable(true), so neither back nor outside touch
        // cancels it and callers must dismiss it.
        setCancelable(false);
        GifImageView loadingImg = (GifImageView) findViewById(R.id.gif_loading_dialog);
        loadingImg.setGifResource(R.drawable.gif_loading);
    }

}
