package com.baidu.lbs.bus.activity.base;

import android.widget.TextView;

/**
 *  Action showing text
 */
public class TextAction extends Action<TextView> {

    public TextAction(TextView view) {
        super(view);
    }

    /**
     * 设置文本
     *
     * @param textId text resId
     */
    public void setText(int textId) {
        // An int argument is treated as a string resource id.
        getView().setText(textId);
    }

    /**
     * 设置文本
     */
    public void setText(CharSequence text) {
        getView().setText(text);
    }
}
