/*
 * A FrameLayout that hides the soft keyboard and the id-card keyboard when a touch goes down
 * outside the keyboard. It inspects each down event and then passes it to its children unchanged.
 * An optional KeyboardClosingHook can veto the closing. It works only when its context is an
 * Activity, and the cast requires that Activity to be a BusBaseActivity.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;

public class CloseKeyboardOnOutsideFrameLayout extends FrameLayout {

    private KeyboardClosingHook closingHook;

    public CloseKeyboardOnOutsideFrameLayout(Context context) {
        this(context, null);
    }

    public CloseKeyboardOnOutsideFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean inActivity = true;

    public CloseKeyboardOnOutsideFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set once here; a non-Activity context disables the behaviour for the view's lifetime.
        inActivity = (context instanceof Activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if ((InputMethodUtils.isKeyboardShowing() || InputMethodUtils.isIdCardKeyboardShowing())
                && inActivity
                && event.getAction() == MotionEvent.ACTION_DOWN) {
            BusBaseActivity activity = (BusBaseActivity) getContext();
            int x = (int) event.getX();
            // The action bar height is added to the view-local y; for example y=100 with a 96px
            // bar gives 196. The same shifted y is passed to the hook.
            int y = (int) (event.getY() + activity.getResources().getDimensionPixelSize(R.dimen.bus_action_bar_default_height));
            if (InputMethodUtils.isTouchKeyboardOutside(activity, y)) {
                boolean shouldClosingKeyboard = true;
                if (closingHook != null) {
                    shouldClosingKeyboard = closingHook.onKeyboardPendingToClose(x, y);
                }
                if (shouldClosingKeyboard) {
                    InputMethodUtils.hideKeyboard(activity);
                    // Checked after hideKeyboard; the id-card keyboard is hidden only if it is
                    // still showing.
                    if (InputMethodUtils.isIdCardKeyboardShowing()) {
                        activity.hideIdCardKeyboard();
                    }
                }
            }
        }
        // The event is always passed on, so the touch still reaches the child under it.
        return super.dispatchTouchEvent(event);
    }

    public void setKeyboardClosingHook(KeyboardClosingHook closingHook) {
        this.closingHook = closingHook;
    }

    public interface KeyboardClosingHook {
        /**
         * @param x 点击事件X坐标
         * @param y 点击事件Y坐标（已加上标题栏高度）
         * @return 若返回值为true，表示执行原有的键盘关闭操作，否则不关闭键盘
         */
        boolean onKeyboardPendingToClose(int x, int y);
    }
}
