/*
 * Handles a tap on a schedule row: it records the tapped position, asks the page to show that
 * schedule's details and logs an order-action event.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

/**
 * 
 * 行程列表项点击监听
 * 
 *
 */
public class ScheduleItemClickListener implements OnItemClickListener {
	private final BusScheduleListPage page;

	public ScheduleItemClickListener(BusScheduleListPage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps on list header views are ignored; the position passed on still counts those
		// headers.
		if(position >= BusScheduleListPage.getScheduleListView(page).getHeaderViewsCount()){
			BusScheduleListPage.setSelectedPosition(page, position);
			BusScheduleListPage.showScheduleDetailsOf(page, position);
			StatConfig.onEvent(StatConfig.ACTION_SCHEDULE_ORDER);
		}
	}
}
