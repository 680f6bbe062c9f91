/*
 * On each global layout, detects when the soft keyboard shows or hides by comparing the visible
 * window height with the screen height. On a change it updates the showing flag in
 * InputMethodUtils and records a new keyboard height when shown. It also swaps the window
 * background, calls the optional listener and sends a global open or close broadcast.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.core.broadcast.BroadcastManager;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils.OnKeyboardEventListener;

/**
 * 监听软键盘显示、隐藏事件
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final View rootView;
    final Activity activity;

    final OnKeyboardEventListener listener;

    public KeyboardVisibilityListener(final View aRootView, final Activity anActivity,
                                      final OnKeyboardEventListener aListener) {
        rootView = aRootView;
        activity = anActivity;
        listener = aListener;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        rootView.getWindowVisibleDisplayFrame(r);

        int screenHeight = DisplayUtils.getScreenHeight();
        // The screen height not covered by the visible frame; e.g. a 1920 screen with a visible
        // frame from 0 to 1100 gives 820.
        int heightDiff = screenHeight - (r.bottom - r.top);
        // Counts as shown when the uncovered part reaches half the stored keyboard height; e.g. a
        // stored height of 800 needs a diff of at least 400.
        final boolean curVisibility = heightDiff >= InputMethodUtils.getKeyBoardHeight() / 2;
        // The XOR is true only when the new state differs from the stored one, so repeated layouts
        // in the same state do nothing.
        if (InputMethodUtils.isKeyboardShowing() ^ curVisibility) {
            InputMethodUtils.setKeyboardShowing(curVisibility);
            int softKeyboardHeight;
            if (curVisibility) {
                // Subtracting the status bar gives the keyboard height; e.g. 820 minus 60 gives
                // 760, which is broadcast only if it differs from the stored value.
                softKeyboardHeight = heightDiff - DisplayUtils.getStatusBarHeight();
                if (softKeyboardHeight != InputMethodUtils.getKeyBoardHeight()) {
                    InputMethodUtils.setKeyboardHeight(softKeyboardHeight);
                    BroadcastManager.getInstance().sendBroadcast(BroadcastID.GLOBAL_KEYBOARD_HEIGHT_CHANGED);
                }
                // 键盘弹出时，显示背景
                activity.getWindow().getDecorView().setBackgroundColor(activity.getResources().getColor(R.color.ac_background));
                if (listener != null) {
                    listener.onSoftKeyboardOpened();
                }
                BroadcastManager.getInstance().sendBroadcast(BroadcastID.GLOBAL_KEYBOARD_OPENED);
            } else {
                // 键盘关闭时，隐藏背景
                activity.getWindow().getDecorView().setBackgroundColor(activity.getResources().getColor(android.R.color.transparent));
                if (listener != null) {
                    listener.onSoftKeyboardClosed();
                }
                BroadcastManager.getInstance().sendBroadcast(BroadcastID.GLOBAL_KEYBOARD_CLOSED);
            }
        }

    }
}
