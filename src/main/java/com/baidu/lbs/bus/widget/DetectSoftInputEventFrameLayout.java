/*
 * A FrameLayout that infers whether the soft keyboard is open from the window's visible height,
 * and reports changes. The constructor posts an AddLayoutListenerRunnable. addLayoutListener
 * attaches a SoftInputLayoutListener to the view tree, and updateSoftInputState performs the
 * height check; both are static and take the layout as an argument. The open or closed result is
 * stored globally in InputMethodUtils, and dispatchTouchEvent reads that flag to hide the keyboard
 * on touch.
 */
package com.baidu.lbs.bus.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.FrameLayout;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.utils.InputMethodUtils;
import com.baidu.lbs.bus.utils.InputMethodUtils.OnSoftInputEventListener;

import unnamed.AddLayoutListenerRunnable;
import unnamed.SoftInputLayoutListener;

public class DetectSoftInputEventFrameLayout extends FrameLayout {

    /**
     * The last visible height handled. It starts at 0, so the first check always runs.
     */
    private int                    lastVisibleHeight;

    private boolean                closeOnTouchOutside = true; // default is true

    private boolean                touchIntercepted = false;

    private OnSoftInputEventListener softInputListener;

    public static void addLayoutListener(DetectSoftInputEventFrameLayout layout) {
        ViewTreeObserver observer = layout.getViewTreeObserver();
        OnGlobalLayoutListener listener = new SoftInputLayoutListener(layout);
        observer.addOnGlobalLayoutListener(listener);
    }

    public static void updateSoftInputState(DetectSoftInputEventFrameLayout layout) {
        Rect r = new Rect();
        layout.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        if (visibleHeight != layout.lastVisibleHeight) {
            int rootHeight = layout.getRootView().getHeight();
            // The keyboard counts as open when more than a quarter of the root height is hidden.
            // With a 2000 px root, a visible height of 1400 hides 600 > 500, so it is open; 1600
            // hides 400, so it is closed. The check runs only when the visible height has changed,
            // so repeated layouts at the same height produce no callbacks.
            if ((rootHeight - visibleHeight) > (rootHeight / 4)) {
                // now the soft keyboard is open
                InputMethodUtils.setIsInputMethodShowing(true);
                // background
                View view = layout.getRootView();
                if (view != null) {
                    // The root view is dimmed while the keyboard is open and turned transparent
                    // when it closes.
                    int color = layout.getResources().getColor(R.color.half_alpha);
                    view.setBackgroundColor(color);
                }
                if (layout.softInputListener != null) {
                    layout.softInputListener.onSoftInputOpened();
                }
            }else {
                // now the soft keyboard is close
                InputMethodUtils.setIsInputMethodShowing(false);
                // background
                View view = layout.getRootView();
                if (view != null) {
                    view.setBackgroundColor(Color.TRANSPARENT);
                }
                if (layout.softInputListener != null) {
                    layout.softInputListener.onSoftInputClosed();
                }
            }
            layout.lastVisibleHeight = visibleHeight;
        }
    }

    public DetectSoftInputEventFrameLayout(Context context) {
        this(context, null);
    }

    public DetectSoftInputEventFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetectSoftInputEventFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final DetectSoftInputEventFrameLayout self = this;
        // delay to add global layout listener
        post(new AddLayoutListenerRunnable(self));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch event inside this layout hides the keyboard while it is showing, including
        // touches on the focused field. This happens only when the context is an Activity and
        // closing is enabled.
        if (InputMethodUtils.isInputMethodShowing() && getContext() instanceof Activity
            && closeOnTouchOutside) {
            InputMethodUtils.hideSoftInput((Activity) getContext());
        }
        // When interception is on, the event is reported as consumed but children never receive
        // it; the keyboard hiding above still runs.
        boolean result = touchIntercepted ? true : super.dispatchTouchEvent(ev);
        return result;
    }

    public void setOnSoftInputEventListener(OnSoftInputEventListener listener) {
        this.softInputListener = listener;
    }

    public void canCloseSoftInputOnTouchOutside(boolean enable) {
        closeOnTouchOutside = enable;
    }

    public void interceptTouchEvent(boolean intercept) {
        touchIntercepted = intercept;
    }
}
