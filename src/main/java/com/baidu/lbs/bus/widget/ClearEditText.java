/*
 * An EditText with a clear button drawn as its right compound drawable. It watches its own text so
 * the button shows only while the text is non-empty, and a touch released over the button empties
 * the field. The button comes from a drawableRight set in XML when one exists, otherwise from a
 * default selector drawable.
 */
package com.baidu.lbs.bus.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.utils.DisplayUtils;

public class ClearEditText extends EditText implements TextWatcher {

    /**
     * These are static, so the dp conversion runs once when the class loads.
     */
    private static final int iconPadding = DisplayUtils.dp2px(6);
    private static final int iconTop = DisplayUtils.dp2px(0);

    private Drawable clearIcon;

    public ClearEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    private void initClearIcon() {
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.login_input_del_selector);
        }
        // The bounds are shifted left by iconPadding; a 40 px icon with 12 px padding gets
        // horizontal bounds from -12 to 28.
        clearIcon.setBounds(-iconPadding, iconTop, clearIcon.getIntrinsicWidth() - iconPadding,
            clearIcon.getIntrinsicHeight() + iconTop);
        setCompoundDrawablePadding(iconPadding);
        setClearIconVisible(false);
        // Registers itself as the TextWatcher; of the three watcher methods, only onTextChanged
        // does any work.
        addTextChangedListener(this);
    }

    /**
     * Once clearIcon is null, later text changes pass null to setClearIconVisible, so the button
     * stays hidden for good.
     */
    public void hideClearIcon() {
        clearIcon = null;
        setClearIconVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area spans from where the total right padding begins (drawable, compound
                // padding and right padding) to where the plain right padding begins, which is the
                // drawable's column. Returning false after clearing skips the EditText's own
                // handling of that release.
                boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < (getWidth() - getPaddingRight()));
                if (isInnerWidth) {
                    setText("");
                    return false;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean isVisible) {
        Drawable right = isVisible ? clearIcon : null;
        // Replaces only the right drawable and keeps the left, top and bottom drawables.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
