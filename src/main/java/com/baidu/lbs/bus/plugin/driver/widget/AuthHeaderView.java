/*
 * Header bar that shows the driver's verification status as an icon, a status line and an optional
 * highlighted action line. setAuthState chooses all three from the state code and, when a callback
 * is set, tells it whether publishing should be enabled. The callback must be set before
 * setAuthState is called to hear about that change, because a later setCallback does not replay
 * the last state.
 */
package com.baidu.lbs.bus.plugin.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.driver.DriverContants$Value;
import com.baidu.lbs.bus.plugin.driver.R;

public class AuthHeaderView extends LinearLayout {

    private ImageView stateIcon;
    private TextView stateText;
    private TextView actionText;
    private AuthHeaderCallback callback;

    /**
     * Holds the last value passed to setAuthState, including codes that match no case.
     */
    private int authState;

    public AuthHeaderView(Context context) {
        super(context);
        initViews();
    }

    public AuthHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AuthHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // Inflates the layout directly into this LinearLayout, so the child lookups below find
        // views inside this header.
        LayoutInflater.from(getContext()).inflate(R.layout.auth_header_layout, this, true);
        stateIcon = (ImageView) findViewById(R.id.id_auth_header_icon);
        stateText = (TextView) findViewById(R.id.id_auth_header_state);
        actionText = (TextView) findViewById(R.id.id_auth_header_action);

        setId(R.id.auth_header);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * 设置状态
     *
     * @param state        认证状态
     * @param errorMessage 未通过的原因
     */
    public void setAuthState(int state, String errorMessage, boolean avatar) {
        authState = state;
        // A code matching no case is still stored in authState, but the views stay as they were
        // and the callback is not called.
        switch (state) {
            case DriverContants$Value.AUTH_STATE_NO_AUTH: // 未认证
                stateText.setText("通过车主认证才能发起拼车");
                stateIcon.setImageResource(R.drawable.driver_auth_ing);
                actionText.setVisibility(View.VISIBLE);
                actionText.setText("立刻认证");
                if (callback != null) {
                    callback.enablePublishButton(true);
                }
                break;
            case DriverContants$Value.AUTH_STATE_AUTH_ING: // 已认证待审核
                stateText.setText("实名认证审核中...");
                stateIcon.setImageResource(R.drawable.driver_auth_ing);
                // Both branches set the same text; the avatar flag only decides visibility, and
                // true hides the prompt.
                if (avatar) {
                    actionText.setVisibility(View.GONE);
                    // Offsets 4 to 9 cover the fifth character to the end of this nine-character
                    // string, so the part from the comma onward is colored.
                    actionText.setText(buildHighlightText("添加头像，加速审核", 4, 9));
                } else {
                    actionText.setVisibility(View.VISIBLE);
                    actionText.setText(buildHighlightText("添加头像，加速审核", 4, 9));
                }
                if (callback != null) {
                    callback.enablePublishButton(true);
                }
                break;
            case DriverContants$Value.AUTH_STATE_AUTH_FAIL: // 认证失败
                stateText.setText("抱歉，您审核未通过");
                stateIcon.setImageResource(R.drawable.driver_auth_fail);
                actionText.setVisibility(View.VISIBLE);
                // Java string concatenation turns a null errorMessage into the text "null" rather
                // than throwing.
                String text = "因为" + errorMessage + "，重新认证";
                // The span runs up to the last four characters. Example: errorMessage "X" gives an
                // 8-character text, and span 0 to 4 colors the first four characters, leaving the
                // trailing four uncolored.
                actionText.setText(buildHighlightText(text, 0, text.length() - 4));
                if (callback != null) {
                    // Only the failed state disables publishing; the other three cases enable it.
                    callback.enablePublishButton(false);
                }
                break;
            case DriverContants$Value.AUTH_STATE_AUTH_SUCCESS: // 认证成功
                stateText.setText("恭喜您成为快行车主");
                stateIcon.setImageResource(R.drawable.driver_auth_success);
                actionText.setVisibility(View.VISIBLE);
                actionText.setText("查看认证详情");
                if (callback != null) {
                    callback.enablePublishButton(true);
                }
                break;
        }
    }

    private SpannableString buildHighlightText(String text, int offsetFrom, int offsetTo) {
        SpannableString highlight = new SpannableString(text);
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start take the color and text
        // inserted at the end stay uncolored. Offsets outside the text length make setSpan throw.
        highlight.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.driver_text_hint_color)),
                offsetFrom, offsetTo, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return highlight;
    }

    public int getAuthState() {
        return authState;
    }

    public void setCallback(AuthHeaderCallback callback) {
        this.callback = callback;
    }

    public interface AuthHeaderCallback {

        void enablePublishButton(boolean enable);
    }
}
