package unnamed;

import com.baidu.ufosdk.ui.FeedbackFaqActivity;

/**
 * Client id known: loads the FAQ page (once) and refreshes the badge.
 */
public class FaqClientIdRefreshRunnable implements Runnable {
    final FeedbackFaqActivity activity;

    public FaqClientIdRefreshRunnable(FeedbackFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FeedbackFaqActivity.getHandler(activity).obtainMessage(1).sendToTarget();
        FeedbackFaqActivity.requestLoadMessage(activity);
    }
}
