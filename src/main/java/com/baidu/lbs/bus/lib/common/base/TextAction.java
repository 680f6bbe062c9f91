/*
 * Action around a TextView that sets its text from a string resource id or a CharSequence.
 */
package com.baidu.lbs.bus.lib.common.base;

import android.widget.TextView;

public class TextAction extends Action<TextView> {
    public TextAction(TextView view) {
        super(view);
    }

    public void setText(int resId) {
        getView().setText(resId);
    }

    public void setText(CharSequence text) {
        getView().setText(text);
    }
}
