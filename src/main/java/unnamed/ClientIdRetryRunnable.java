package unnamed;

import android.os.Looper;

import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * Gets the client id off the main thread, then opens the feedback list on it.
 */
public class ClientIdRetryRunnable implements Runnable {
    final FeedbackViewPagerActivity activity;

    public ClientIdRetryRunnable(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UfoSDK.init(activity.getApplicationContext());
            if (UfoSDK.clientid.length() != 0) {
                activity.runOnUiThread(this);
            }
        } else {
            activity.openFeedbackList();
        }
    }
}
