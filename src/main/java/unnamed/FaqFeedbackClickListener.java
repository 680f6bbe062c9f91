/*
 * Starts the feedback pager screen from the FAQ screen, passing the pager index to open and the
 * channel and extra values from the global UfoConfig.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.ufosdk.UfoConfig;
import com.baidu.ufosdk.ui.FeedbackFaqActivity;
import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * "我要反馈": opens the feedback screen on its form tab.
 */
public class FaqFeedbackClickListener implements View.OnClickListener {
    final FeedbackFaqActivity activity;

    public FaqFeedbackClickListener(FeedbackFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, FeedbackViewPagerActivity.class);
        intent.putExtra("currentview", 1);
        // Channel and extra are read at click time, so later changes to UfoConfig reach the next
        // screen opened.
        intent.putExtra("feedback_channel", UfoConfig.channel);
        intent.putExtra("extra", UfoConfig.extra);
        activity.startActivity(intent);
    }
}
