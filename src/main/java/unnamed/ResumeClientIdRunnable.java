package unnamed;

import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * Gets the client id, then loads the hot-questions page and the new-reply flag.
 */
public class ResumeClientIdRunnable implements Runnable {
    final FeedbackViewPagerActivity activity;

    public ResumeClientIdRunnable(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UfoSDK.init(activity.getApplicationContext());
        FeedbackViewPagerActivity.getHandler(activity).obtainMessage(0).sendToTarget();
        FeedbackViewPagerActivity.callRequestRecords(activity);
    }
}
