/*
 * Whole-window dialog with a title and a content text; hasDim false selects the highlight style,
 * and a close icon and an action bar view each get a listener built on this dialog.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;

import unnamed.FullScreenActionBarListener;
import unnamed.FullScreenCloseListener;

public class FullScreenDialog extends BusBaseDialog {

    private TextView titleView;

    private TextView contentView;

    public FullScreenDialog(Context context) {
        super(context, R.layout.bus_dialog_full_screen, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.BOTTOM, false);
        findViewById(R.id.iv_full_screen_dialog_close).setOnClickListener(new FullScreenCloseListener(this));
        findViewById(R.id.v_full_screen_dialog_action_bar).setOnClickListener(new FullScreenActionBarListener(this));
        titleView = (TextView) findViewById(R.id.tv_full_screen_dialog_title);
        contentView = (TextView) findViewById(R.id.tv_full_screen_dialog_content);
    }

    /**
     * String and CharSequence overloads both end in TextView.setText(CharSequence); the int
     * overload takes a string resource id.
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleText(int resId) {
        titleView.setText(resId);
    }

    /**
     * Same overload pattern as the title setters, writing to the content view.
     */
    public void setContentText(String content) {
        contentView.setText(content);
    }

    /**
     * Despite the parameter name, this sets the content text.
     */
    public void setContentText(CharSequence title) {
        contentView.setText(title);
    }

    public void setContentText(int resId) {
        contentView.setText(resId);
    }
}
