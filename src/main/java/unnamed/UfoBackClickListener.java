/*
 * Back button of the feedback screen. A tap finishes FeedbackViewPagerActivity directly; this
 * listener does not look at the sending flag or the typed text.
 */
package unnamed;

import android.view.View;

import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * Back of the feedback screen: closes it.
 */
public class UfoBackClickListener implements View.OnClickListener {
    final FeedbackViewPagerActivity activity;

    public UfoBackClickListener(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
