/*
 * Confirm-style dialog with an optional title, scrollable content, positive and negative buttons,
 * and a close button. The constructor flags set the visibility of the title and the bottom
 * divider. The buttons get listener objects built from this dialog. The caller's listeners and the
 * auto-dismiss flag are only stored here and read back through static getters. The content is
 * either text or an arbitrary view placed inside the scroll view.
 */
package com.baidu.lbs.bus.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.lbs.bus.R;

import unnamed.PositiveButtonClickListener;
import unnamed.NegativeButtonClickListener;
import unnamed.CloseButtonClickListener;

/**
 * 标准的 Dialog，带标题，内容区域，以及确定取消按钮 标题可以由用户自行隐藏 取消按钮可以由用户自行隐藏
 */
public class StandardDialog extends BusBaseDialog {

    private TextView titleText;
    private TextView contentText;
    private ScrollView contentScroll;
    private Button positiveButton;
    private Button negativeButton;
    private View buttonDivider;
    private View titleContainer;
    private View bottomDivider;

    /**
     * Defaults to true. It can be changed with setAutoDismissWhenConfirm and is read through
     * isAutoDismissWhenConfirm.
     */
    private boolean autoDismissWhenConfirm = true;
    private View.OnClickListener negativeClickListener;
    private View.OnClickListener positiveClickListener;

    public StandardDialog(Context context) {
        // The defaults are no title and a visible bottom divider.
        this(context, false);
    }

    public StandardDialog(Context context, boolean hasTitle) {
        this(context, hasTitle, true);
    }

    public StandardDialog(Context context, boolean hasTitle, boolean hasBottomButton) {
        super(context, R.layout.dialog_standard);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        positiveButton = (Button) findViewById(R.id.positive_btn);
        negativeButton = (Button) findViewById(R.id.negative_btn);
        titleContainer = findViewById(R.id.title_container);
        titleContainer.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        titleText = (TextView) findViewById(R.id.title_text);
        contentScroll = (ScrollView) findViewById(R.id.content_scroll);
        contentText = (TextView) findViewById(R.id.content_text);
        // R.id.button_divider, held as bottomDivider, is a different view from
        // R.id.buttons_divider, held as buttonDivider. hasBottomButton toggles only this one and
        // never hides the buttons themselves.
        bottomDivider = findViewById(R.id.button_divider);

        bottomDivider.setVisibility(hasBottomButton ? View.VISIBLE : View.GONE);
        buttonDivider = findViewById(R.id.buttons_divider);
        // The buttons keep these wrapper listeners. setPositiveButtonClickListener and
        // setNegativeButtonClickListener only store the caller's listener in a field, which the
        // static getters expose.
        positiveButton.setOnClickListener(new PositiveButtonClickListener(this));
        negativeButton.setOnClickListener(new NegativeButtonClickListener(this));

        findViewById(R.id.close_button).setOnClickListener(new CloseButtonClickListener(this));
    }

    /**
     * @param positiveClickListener the positiveClickListener to set
     */
    public void setPositiveButtonClickListener(View.OnClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    /**
     * @return the positiveClickListener
     */
    public static View.OnClickListener getPositiveClickListener(StandardDialog dialog) {
        return dialog.positiveClickListener;
    }

    /**
     * @param negativeClickListener the negativeClickListener to set
     */
    public void setNegativeButtonClickListener(View.OnClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }

    /**
     * @return the autoDismissWhenConfirm
     */
    public static boolean isAutoDismissWhenConfirm(StandardDialog dialog) {
        return dialog.autoDismissWhenConfirm;
    }

    public void setAutoDismissWhenConfirm(boolean autoDismissWhenConfirm) {
        this.autoDismissWhenConfirm = autoDismissWhenConfirm;
    }

    /**
     * @return the negativeClickListener
     */
    public static View.OnClickListener getNegativeClickListener(StandardDialog dialog) {
        return dialog.negativeClickListener;
    }

    public void setPositiveButtonText(String okBtnName) {
        positiveButton.setText(okBtnName);
    }

    public void setNegativeTextColor(int color) {
        negativeButton.setTextColor(color);
    }

    public void setPositiveTextColor(int color) {
        positiveButton.setTextColor(color);
    }

    /**
     * The int overloads treat the argument as a string resource id, not as a number to display.
     */
    public void setPositiveButtonText(int okBtnName) {
        positiveButton.setText(okBtnName);
    }

    public void setNegativeButtonText(String cancelBtnName) {
        negativeButton.setText(cancelBtnName);
    }

    public void setNegativeButtonText(int cancelBtnName) {
        negativeButton.setText(cancelBtnName);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setTitleText(CharSequence title) {
        titleText.setText(title);
    }

    public void setTitleText(int title) {
        titleText.setText(title);
    }

    public void setContentText(String content) {
        contentText.setText(content);
    }

    public void setContentTextColor(int color) {
        contentText.setTextColor(color);
    }

    public void setContentText(CharSequence content) {
        contentText.setText(content);
    }

    public void setContentText(int content) {
        contentText.setText(content);
    }

    /**
     * Hiding either button also hides the divider between the buttons, so a single remaining
     * button has no divider beside it.
     */
    public void hidePositiveButton() {
        positiveButton.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
    }

    public void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
    }

    public void replaceContentView(View view) {
        // ScrollView accepts only one direct child, so the old content must be removed first, or
        // addView throws an IllegalStateException. After a replacement, contentText is detached,
        // and setContentText no longer changes what is shown.
        contentScroll.removeAllViews();
        contentScroll.addView(view);
    }

    public void replaceContentView(int layoutid) {
        // Inflating with a null root means the layout's root is built without layout params from a
        // parent.
        replaceContentView(View.inflate(getContext(), layoutid, null));
    }
}
