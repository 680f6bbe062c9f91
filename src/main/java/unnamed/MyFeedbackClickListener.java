/*
 * Handles the "my feedback" tap for either of two feedback screens. Each constructor sets exactly
 * one activity and leaves the other null, and onClick branches on which one is set.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.baidu.ufosdk.UfoConfig;
import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.ui.FeedbackFaqActivity;
import com.baidu.ufosdk.ui.FeedbackListActivity;
import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * "我的反馈": opens the list of the user's feedback.
 */
public class MyFeedbackClickListener implements View.OnClickListener {
    final FeedbackFaqActivity faqActivity;
    final FeedbackViewPagerActivity pagerActivity;

    public MyFeedbackClickListener(FeedbackFaqActivity activity) {
        this.faqActivity = activity;
        this.pagerActivity = null;
    }

    public MyFeedbackClickListener(FeedbackViewPagerActivity activity) {
        this.faqActivity = null;
        this.pagerActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The pager activity opens the list itself, and only the FAQ path checks for a client id.
        if (pagerActivity != null) {
            pagerActivity.openFeedbackList();
        } else if (UfoSDK.clientid.length() == 0) {
            Toast.makeText(faqActivity, "网络不给力，请检查网络", Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(faqActivity, FeedbackListActivity.class);
            // The configured channel goes with the intent under the feedback_channel key.
            intent.putExtra("feedback_channel", UfoConfig.channel);
            faqActivity.startActivity(intent);
        }
    }
}
