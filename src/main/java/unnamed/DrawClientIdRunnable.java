package unnamed;

import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.ui.FeedbackDrawActivity;

/**
 * Gets the client id the feedback will be sent under.
 */
public class DrawClientIdRunnable implements Runnable {
    final FeedbackDrawActivity activity;

    public DrawClientIdRunnable(FeedbackDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UfoSDK.init(activity.getApplicationContext());
    }
}
