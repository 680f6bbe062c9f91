/*
 * Applies a height reported by the scroll view as the minimum height of the fragment's detail
 * layout.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookDetailFragment;
import com.baidu.lbs.bus.plugin.driver.widget.PreHeightScrollView;

public class MeasureHeightCallback implements PreHeightScrollView.MeasureHeightCallback {
	
	final DriverBookDetailFragment fragment;
	
	public MeasureHeightCallback(DriverBookDetailFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public void sendMeasureHeight(int height) {
		// Sets only a floor, so the layout can still grow taller than this height.
		DriverBookDetailFragment.getDetailLayout(this.fragment).setMinimumHeight(height);

	}
}
