/*
 * One instance exists per feedback tab, each holding its page index. A tap moves the activity's
 * view pager to that index.
 */
package unnamed;

import android.view.View;

import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * A tab of the feedback screen: shows its page.
 */
public class TabItemClickListener implements View.OnClickListener {
    final FeedbackViewPagerActivity activity;
    final int index;

    public TabItemClickListener(FeedbackViewPagerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        FeedbackViewPagerActivity.getViewPager(activity).setCurrentItem(index);
    }
}
