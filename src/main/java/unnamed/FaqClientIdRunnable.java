package unnamed;

import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.ui.FeedbackFaqActivity;

/**
 * Gets the client id, then loads the FAQ page and the badge.
 */
public class FaqClientIdRunnable implements Runnable {
    final FeedbackFaqActivity activity;

    public FaqClientIdRunnable(FeedbackFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UfoSDK.init(activity.getApplicationContext());
        FeedbackFaqActivity.getHandler(activity).obtainMessage(1).sendToTarget();
        FeedbackFaqActivity.requestLoadMessage(activity);
    }
}
