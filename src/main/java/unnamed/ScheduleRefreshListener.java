/*
 * Reloads the schedule list from its first page when a pull-to-refresh starts.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

public class ScheduleRefreshListener implements OnRefreshStartListener {
	private final BusScheduleListPage page;

	public ScheduleRefreshListener(BusScheduleListPage page) {
		this.page = page;
	}

	@Override
	public void onRefreshStart(PtrView view) {
		// Pages are numbered from 1; resetting the index here makes later load-more steps count on
		// from the first page again.
		BusScheduleListPage.setPageIndex(page, 1);
		BusScheduleListPage.refreshSchedulesOf(page);
	}
}
