/*
 * An EditText that shows a clear icon as its right compound drawable while it has focus and holds
 * text. Tapping the icon area empties the field. It watches its own text through TextWatcher.
 * Focus listeners, including the one set in init, are wrapped in ClearIconFocusChainListener. A
 * back key press before the input method handles it also calls hideIdCardKeyboardDelay.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;

import unnamed.ClearIconFocusListener;
import unnamed.ClearIconFocusChainListener;

public class ClearEditText extends EditText implements TextWatcher {

    private Drawable clearIcon;

    private static final int iconOffsetX = DisplayUtils.dp2px(10);
    private static final int iconOffsetY = DisplayUtils.dp2px(0);

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A right drawable set in XML (index 2) is used if present; otherwise the default resource
        // is used.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.clear_edit_text);
        }
        // The bounds shift the icon left by the offset; for a 48px icon and a 20px offset, left is
        // -20 and right is 28. The vertical offset is 0.
        clearIcon.setBounds(-iconOffsetX, iconOffsetY, (clearIcon.getIntrinsicWidth() - iconOffsetX), (clearIcon.getIntrinsicHeight() + iconOffsetY));
        setCompoundDrawablePadding(iconOffsetX);
        // Starts hidden; onTextChanged shows it once the field has focus and text.
        setClearIconVisible(false);
        addTextChangedListener(this);
        setOnFocusChangeListener(new ClearIconFocusListener(this));
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Every listener passes through this wrapper, so a later outside call replaces init's
        // listener with a new wrapper around the caller's listener.
        super.setOnFocusChangeListener(new ClearIconFocusChainListener(this, l));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only on ACTION_UP, and only while the icon is shown: the tap must fall between the
            // start of the total right padding, which includes the drawable, and the inner edge of
            // the plain right padding.
            boolean inCleanArea = (getCompoundDrawables()[2] != null
                    && (event.getX() > (getWidth() - getTotalPaddingRight()))
                    && (event.getX() < ((getWidth() - getPaddingRight()))));

            if (inCleanArea) {
                setText("");
                // Returning false skips super, so the text view gets no cursor or click handling
                // for this tap.
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
        // 有焦点时，文字非空才显示删除图片
        if (hasFocus()) {
            // Without focus, text changes leave the icon as it is.
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Reacts only to the down event of Back; super still runs, so normal back handling
                // continues.
                InputMethodUtils.hideIdCardKeyboardDelay();
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
