/*
 * Frame layout that tracks whether the soft keyboard is open and hides it when a touch lands
 * outside the focused view. After a layout change, updateSoftInputState compares the window's
 * visible height with the root view's height, records the result in InputMethodUtils and notifies
 * the listener. dispatchTouchEvent reads that shared flag to decide whether to hide the keyboard.
 * The static helpers expose the private listener setup and state check to code outside the class.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;

import unnamed.InitLayoutRunnable;
import unnamed.SoftInputLayoutListener;

public class DetectSoftInputEventFrameLayout extends FrameLayout {

    private boolean canCloseOnTouchOutside = true;

    private boolean interceptTouch = false;

    private InputMethodUtils.OnSoftInputEventListener listener;

    /**
     * Starts at 0, so the first check with a nonzero visible height always reports a state.
     */
    private int lastVisibleHeight;

    public static void attachLayoutListener(DetectSoftInputEventFrameLayout v) {
        v.addLayoutListener();
    }

    public static void dispatchLayoutChanged(DetectSoftInputEventFrameLayout v) {
        v.updateSoftInputState();
    }

    public DetectSoftInputEventFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        post(new InitLayoutRunnable(this));
    }

    public DetectSoftInputEventFrameLayout(Context context) {
        this(context, null, 0);
    }

    public DetectSoftInputEventFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (InputMethodUtils.isInputMethodShowing() && getContext() instanceof Activity && canCloseOnTouchOutside) {
            Activity activity = (Activity) getContext();
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                boolean shouldCloseInputMethod = false;
                int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.bus_action_bar_default_height);
                // Converts the touch's Y inside this view into an offset from the focused view's
                // top, assuming this view starts below the status bar and the action bar. For
                // example, focus top 300, status bar 50, action bar 100 and touch Y 180 give 180 +
                // 100 - 250 = 30.
                int y = (int) (event.getY() + actionBarHeight);
                int[] location = new int[2];
                focus.getLocationOnScreen(location);
                y -= (location[1] - DisplayUtils.getStatusBarHeight());
                // Only the vertical bounds are checked, so a touch beside the focused view, within
                // its height, keeps the keyboard open.
                if (y <= 0 || y >= focus.getMeasuredHeight()) {
                    shouldCloseInputMethod = true;
                }
                if (!shouldCloseInputMethod) {
                    // The event is dispatched normally through super.dispatchTouchEvent. When
                    // interceptTouch is true, the event is consumed without being dispatched.
                    return interceptTouch || super.dispatchTouchEvent(event);
                }
            }
            // Also reached when there is no focused view; the touch is still dispatched
            // afterwards.
            InputMethodUtils.hideSoftInput(activity);
        }
        return interceptTouch || super.dispatchTouchEvent(event);
    }

    public void setOnSoftInputEventListener(InputMethodUtils.OnSoftInputEventListener l) {
        listener = l;
    }

    public void canCloseSoftInputOnTouchOutside(boolean can) {
        canCloseOnTouchOutside = can;
    }

    /**
     * When true, every touch is reported as consumed and children receive none.
     */
    public void interceptTouchEvent(boolean intercept) {
        interceptTouch = intercept;
    }

    private void addLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(new SoftInputLayoutListener(this));
    }

    /**
     * Acts only when the visible height has changed. A hidden part larger than a quarter of the
     * root counts as open: root 1920 and visible 1000 give 920 > 480 (open), while visible 1850
     * gives 70 (closed).
     */
    private void updateSoftInputState() {
        int currentVisibleHeight = getVisibleFrameHeight();
        int currentRootViewHeight;
        if (currentVisibleHeight != lastVisibleHeight) {
            currentRootViewHeight = getRootView().getHeight();
            int heightDifference = currentRootViewHeight - currentVisibleHeight;
            if (heightDifference > currentRootViewHeight / 4) {
                // The soft input method is showing.
                InputMethodUtils.setIsInputMethodShowing(true);
                View rootView = getRootView();
                if (rootView != null) {
                    rootView.setBackgroundColor(getResources().getColor(R.color.ac_background));
                }
                if (listener != null) {
                    listener.onSoftInputOpened();
                }
            } else {
                // The soft input method is closed
                InputMethodUtils.setIsInputMethodShowing(false);
                View rootView = getRootView();
                if (rootView != null) {
                    rootView.setBackgroundColor(0);
                }
                if (listener != null) {
                    listener.onSoftInputClosed();
                }
            }
            lastVisibleHeight = currentVisibleHeight;
        }
    }

    private int getVisibleFrameHeight() {
        // The visible frame excludes the area the keyboard covers, so its height shrinks while the
        // keyboard is open.
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
