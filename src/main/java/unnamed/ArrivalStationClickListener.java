/*
 * Handles a tap in the arrival-station filter list: tapping the station already chosen only closes
 * the filter, while tapping another one stores it on the page and reloads the schedule list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

/**
 * 到达站列表项点击监听
 * 
 */
public class ArrivalStationClickListener implements OnItemClickListener {
	
	private final BusScheduleListPage page;

	public ArrivalStationClickListener(BusScheduleListPage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Station selectedStation = BusScheduleListPage.getArrivalStationAdapter(page).getStation(position);
		// Stations are compared by id rather than by object, so an equal station taken from a
		// fresh list still counts as unchanged.
		if (selectedStation.getId().equals(BusScheduleListPage.getArrivalStation(page).getId())) {
			BusScheduleListPage.hideFilterOf(page);
		} else {
			BusScheduleListPage.setArrivalStation(page, selectedStation);
			BusScheduleListPage.reloadListOf(page);
		}
	}
}
