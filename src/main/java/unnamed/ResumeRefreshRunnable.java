package unnamed;

import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * Client id known: loads the hot-questions page (once) and refreshes the new-reply flag.
 */
public class ResumeRefreshRunnable implements Runnable {
    final FeedbackViewPagerActivity activity;

    public ResumeRefreshRunnable(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FeedbackViewPagerActivity.getHandler(activity).obtainMessage(0).sendToTarget();
        FeedbackViewPagerActivity.callRequestRecords(activity);
    }
}
