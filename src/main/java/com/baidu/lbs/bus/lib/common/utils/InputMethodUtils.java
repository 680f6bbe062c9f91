/*
 * Holds app-wide keyboard state in static fields, and wraps the InputMethodManager calls that show
 * and hide the soft keyboard. The flag and height setters only record what callers report, and
 * isTouchKeyboardOutside uses the stored height. detectKeyboard attaches a layout watcher to an
 * activity's decor view. closeKeyboardOnTouchOutside puts a CloseKeyboardOnOutsideFrameLayout
 * between the content frame and its parent. hideIdCardKeyboardDelay coalesces bursts of hide
 * requests through one lazily created handler.
 */
package com.baidu.lbs.bus.lib.common.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.baidu.lbs.bus.lib.common.ActivityManager;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.widget.CloseKeyboardOnOutsideFrameLayout;

import unnamed.IdCardKeyboardHandler;
import unnamed.KeyboardVisibilityListener;

/**
 * Soft keyboard and id-card keyboard state, shared app-wide.
 */
public class InputMethodUtils {
    /** Delay before the id-card keyboard is hidden after the back key. */
    private static final long HIDE_ID_CARD_KEYBOARD_DELAY = 100;

    /**
     * These three flags change only through their setters; this class never derives them itself.
     */
    private static boolean keyboardShowing;
    private static boolean inputMethodShowing;
    private static boolean idCardKeyboardShowing;
    /**
     * Height of the keyboard in pixels, set by callers; it stays 0 until one of them sets it.
     */
    private static int keyboardHeight;
    private static IdCardKeyboardHandler idCardKeyboardHandler;

    public interface OnKeyboardEventListener {
        void onSoftKeyboardOpened();

        void onSoftKeyboardClosed();
    }

    public interface OnSoftInputEventListener {
        void onSoftInputOpened();

        void onSoftInputClosed();
    }

    public interface KeyboardListener {
        void onSoftKeyboardShow();

        void onSoftKeyboardHide();
    }

    public static boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public static void setKeyboardShowing(boolean showing) {
        keyboardShowing = showing;
    }

    public static boolean isInputMethodShowing() {
        return inputMethodShowing;
    }

    public static void setIsInputMethodShowing(boolean showing) {
        inputMethodShowing = showing;
    }

    public static boolean isIdCardKeyboardShowing() {
        return idCardKeyboardShowing;
    }

    public static void setIdCardKeyboardShowing(boolean showing) {
        idCardKeyboardShowing = showing;
    }

    /**
     * Writes the same field as setKeyBoardHeight, so either setter can be used.
     */
    public static void setKeyboardHeight(int height) {
        keyboardHeight = height;
    }

    public static int getKeyBoardHeight() {
        return keyboardHeight;
    }

    public static void setKeyBoardHeight(int height) {
        keyboardHeight = height;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // Without a focused view, the decor view still supplies the window token that the hide
        // call needs.
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        hideKeyboard(focus);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // hideSoftInputFromWindow works from the window token only, so any view attached to the
        // window will do; an unattached view has a null token.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * Focuses the view and shows the keyboard for it, or hides the keyboard when it is up.
     */
    public static void toggleSoftInput(View view) {
        // Focus is requested first, so the keyboard opens for this view rather than for whatever
        // had focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT opens the keyboard as an implicit request, and HIDE_IMPLICIT_ONLY
            // hides it only if it was not opened explicitly by the user.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    public static void hideIdCardKeyboard(FragmentActivity activity) {
        if (activity instanceof BusBaseActivity) {
            ((BusBaseActivity) activity).hideIdCardKeyboard();
        }
    }

    /**
     * Hides the id-card keyboard of the top activity a moment later (after the back key went on).
     */
    public static void hideIdCardKeyboardDelay() {
        // One handler is created on first use and reused after that.
        if (idCardKeyboardHandler == null) {
            idCardKeyboardHandler = new IdCardKeyboardHandler();
        }
        // Drops a pending hide, so a burst of calls ends in a single hide 100 ms after the last
        // call.
        idCardKeyboardHandler.removeMessages(0);
        idCardKeyboardHandler.sendEmptyMessageDelayed(0, HIDE_ID_CARD_KEYBOARD_DELAY);
    }

    /**
     * Sets the soft input mode of the top activity's window.
     */
    public static void updateSoftInputMethod(int mode) {
        // Does nothing when there is no top activity.
        Activity activity = ActivityManager.instance().getTopActivity();
        if (activity != null) {
            activity.getWindow().setSoftInputMode(mode);
        }
    }

    /**
     * True when y (from the top of the content, action bar included) lies above the keyboard.
     */
    public static boolean isTouchKeyboardOutside(BusBaseActivity activity, int y) {
        // The visible area is the screen minus the status bar and the keyboard. Example: screen
        // 1920, status bar 60, keyboard 800 gives 1060, so y 1000 is outside the keyboard and y
        // 1100 is not. With keyboardHeight still 0, every y below the full height minus the status
        // bar counts as outside.
        int visibleHeight = DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight() - keyboardHeight;
        return y < visibleHeight;
    }

    public static void detectKeyboard(Activity activity) {
        // The cast picks this overload, because a bare null would fit both listener types.
        detectKeyboard(activity, (OnKeyboardEventListener) null);
    }

    /**
     * Follows the window's layout to tell when the soft keyboard opens or closes.
     */
    public static void detectKeyboard(Activity activity, OnKeyboardEventListener listener) {
        View root = activity.getWindow().getDecorView();
        // Each call adds a new global layout listener to the decor view, so calling twice on one
        // activity gives two watchers.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(root, activity, listener));
    }

    public static void detectKeyboard(Activity activity, final KeyboardListener listener) {
        // Adapts a KeyboardListener to OnKeyboardEventListener, so both overloads share one
        // watcher class.
        detectKeyboard(activity, new OnKeyboardEventListener() {
            @Override
            public void onSoftKeyboardOpened() {
                listener.onSoftKeyboardShow();
            }

            @Override
            public void onSoftKeyboardClosed() {
                listener.onSoftKeyboardHide();
            }
        });
    }

    public static void closeKeyboardOnTouchOutside(Activity activity) {
        closeKeyboardOnTouchOutside(activity, null);
    }

    /**
     * Wraps the window's content frame in a layout that closes the keyboards on a touch above
     * them; the hook may keep them open for some areas.
     */
    public static void closeKeyboardOnTouchOutside(Activity activity,
                                                   CloseKeyboardOnOutsideFrameLayout.KeyboardClosingHook hook) {
        // The content frame is null before a content view is set, and then nothing is wrapped.
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        ViewParent parent = content.getParent();
        // Already wrapped: only the hook is swapped, so repeated calls never nest one wrapper
        // inside another.
        if (parent instanceof CloseKeyboardOnOutsideFrameLayout) {
            ((CloseKeyboardOnOutsideFrameLayout) parent).setKeyboardClosingHook(hook);
            return;
        }
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        // Index and layout params are taken before removal, so the wrapper takes the content's
        // exact place among its siblings.
        int index = group.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // The content must leave its parent first, because a view can have only one parent.
        group.removeViewAt(index);
        CloseKeyboardOnOutsideFrameLayout layout = new CloseKeyboardOnOutsideFrameLayout(activity);
        layout.setKeyboardClosingHook(hook);
        // Inside the wrapper, the content fills it completely.
        layout.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        group.addView(layout, index, params);
    }
}
