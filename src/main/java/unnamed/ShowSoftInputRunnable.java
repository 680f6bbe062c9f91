/*
 * Opens the soft keyboard for the feedback text field and may be run from any thread. Off the main
 * thread it first waits, then reposts itself to the UI thread, where the request is made.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * Shows the keyboard for the feedback text once the screen is up.
 */
public class ShowSoftInputRunnable implements Runnable {
    final FeedbackViewPagerActivity activity;

    public ShowSoftInputRunnable(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // After the 300 ms wait it reposts itself, and that second run takes the main-thread
        // branch.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // If the wait is interrupted, the keyboard is not requested at all.
                return;
            }
            activity.runOnUiThread(this);
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(FeedbackViewPagerActivity.getEditText(activity), 0);
    }
}
