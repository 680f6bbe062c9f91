/*
 * Removes the auth header view from the fragment's list and clears the stored view and its added
 * flag, so the header can be added again later. The empty view's margin is updated last, after the
 * header is gone.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;

public class CarpoolHeaderRemoveTask implements Runnable {
	
	final DriverCarpoolFragment fragment;
	
	public CarpoolHeaderRemoveTask(DriverCarpoolFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public void run() {
		DriverCarpoolFragment.getListView(fragment).removeHeaderView(DriverCarpoolFragment.getAuthHeaderView(fragment));
		DriverCarpoolFragment.setAuthHeaderView(fragment,null);
		DriverCarpoolFragment.setAuthHeaderAdded(fragment,false);
		DriverCarpoolFragment.updateEmptyViewMarginStatic(fragment);
	}
}
