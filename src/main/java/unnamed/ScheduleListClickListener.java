/*
 * Dispatches clicks on the schedule list page by view id. Back closes the page, each filter header
 * toggles its own filter, and the popup container hides the filter.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

public class ScheduleListClickListener implements View.OnClickListener {
    final BusScheduleListPage page;

    public ScheduleListClickListener(BusScheduleListPage page) {
        this.page = page;
    }

	@Override
public void onClick(View v) {
			int id = v.getId();

			if (id == R.id.iv_header_back) {
				BusScheduleListPage.closePage(page);
			} else if (id == R.id.layout_filter_time_region) {
				BusScheduleListPage.toggleTimeRegionFilter(page);
				// Opening the time-region filter and the start-station filter are each logged as
				// their own statistics event.
				StatConfig.onEvent(StatConfig.ACTION_SCHEDULE_FILTER_TIME_REGION);
			} else if (id == R.id.layout_filter_start_station) {
				// The time region view is cancelled before the start station filter, the arrival
				// station filter or hiding; the time region branch itself never cancels it.
				page.timeRegionView.cancel();
				BusScheduleListPage.toggleStartStationFilter(page);
				StatConfig.onEvent(StatConfig.ACTION_SCHEDULE_FILTER_START_STATION);
			} else if (id == R.id.layout_filter_arrival_station) {
				page.timeRegionView.cancel();
				// Unlike the time region and start station filters, the arrival station filter
				// logs no statistics event.
				BusScheduleListPage.toggleArrivalStationFilter(page);
			} else if (id == R.id.layout_popup_container) {
				page.timeRegionView.cancel();
				BusScheduleListPage.hideFilter(page);
			}
		}
}
