/*
 * Applies the departure-time filter on the schedule list page. Confirming stores the start and end
 * hours, updates their labels and reloads the list before closing the filter; cancelling closes
 * it, and reset does nothing.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;
import com.baidu.lbs.bus.plugin.passenger.widget.SelectTimeRegionView.OnTimeRegionChanged;

/**
 * 选择时间段改变监听
 * 
 */
public class TimeRegionChangedListener implements OnTimeRegionChanged {

	private final BusScheduleListPage page;

	public TimeRegionChangedListener(BusScheduleListPage page) {
		this.page = page;
	}

	@Override
	public void onCancel(View v) {
		page.timeRegionView.cancel();
		BusScheduleListPage.hideFilterOf(page);
	}

	@Override
	public void onReset(View v) {
	}

	@Override
	public void onOk(View v, Integer startHour, Integer endHour) {
		BusScheduleListPage.setStartHour(page, startHour);
		BusScheduleListPage.setEndHour(page, endHour);
		BusScheduleListPage.setStartTimeText(page, BusScheduleListPage.formatHour(page, startHour));
		BusScheduleListPage.setEndTimeText(page, BusScheduleListPage.formatHour(page, endHour));
		// The hours and labels are stored before the reload, so the reload sees the new range.
		BusScheduleListPage.reloadListOf(page);
		BusScheduleListPage.hideFilterOf(page);
	}
}
