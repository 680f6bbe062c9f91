/*
 * Non-cancelable waiting dialog that plays the animated waiting drawable in the GifImageView from
 * its layout.
 */
package com.baidu.lbs.bus.widget.dialog;

import android.content.Context;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.widget.gif.GifImageView;

public class LoadingDialog extends BusBaseDialog {
    public LoadingDialog(Context context) {
        super(context, R.layout.dialog_waiting);
        setCancelable(false); // 此弹出窗不支持取消。
        GifImageView gifImageView = (GifImageView) findViewById(R.id.gifImageView);
        gifImageView.setGifResource(R.drawable.waiting);
    }
}
