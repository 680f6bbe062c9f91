/*
 * Reacts to the start of a swipe-back gesture. On edge touch, the activity is made translucent and
 * its window background set to transparent (color 0), so the screen beneath shows while swiping.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.widget.swipeback.SwipeBackLayout.SwipeListener;

public class SwipeEdgeListener implements SwipeListener {
    final SwipeBackActivity activity;

    public SwipeEdgeListener(SwipeBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
        SwipeBackActivity.setActivityTranslucent(activity, this.activity);
        this.activity.getWindow().getDecorView().setBackgroundColor(0);
    }

    @Override
    public void onScrollOverThreshold() {
    }
}
