/*
 * Each message moves the group one screen forward and queues the next message, forming a repeating
 * timer that only keeps going while auto-scroll is enabled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.lbs.bus.lib.common.widget.HorizonScrollableViewGroup;

/**
 * 自动滚动Handler;
 */
public class HorizonAutoScrollHandler extends Handler {
	final HorizonScrollableViewGroup group;
	
	public HorizonAutoScrollHandler(HorizonScrollableViewGroup group) {
		this.group = group;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (HorizonScrollableViewGroup.getAutoScrollEnabled(group)) {
			// A touch in progress or fewer than two children skips the step but still reschedules,
			// so scrolling resumes on a later tick.
			if (!HorizonScrollableViewGroup.isUserTouching(group) && group.getChildCount() > 1) {
				group.snapToScreen(HorizonScrollableViewGroup.getCurrentViewIndex(group) + 1);
			}
			
			// Clearing pending messages first keeps a single tick queued; a delay of 0 falls back
			// to 5000 ms.
			HorizonScrollableViewGroup.getAutoScrollHandler(group).removeMessages(1);
			HorizonScrollableViewGroup.getAutoScrollHandler(group).sendEmptyMessageDelayed(1, HorizonScrollableViewGroup.getScrollDelay(group) == 0 ? 5000L : HorizonScrollableViewGroup.getScrollDelay(group));
		}
	}
}
