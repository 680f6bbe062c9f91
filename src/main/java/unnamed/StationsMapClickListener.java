/*
 * Opens the station map from the schedule list page once the page's station list is known. A null
 * list means stations are still loading and an empty list means the city has none, and each case
 * gives a toast. Otherwise the station ids are joined into one string, and the map screen is
 * started for result with request code 726, carrying the cities, the start time and the chosen
 * start station.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.activity.StationsMapActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

/**
 * 
 * 地图按钮点击监听
 * 
 */
public class StationsMapClickListener implements OnActionClickListener {
	private final BusScheduleListPage page;

	public StationsMapClickListener(BusScheduleListPage page) {
		this.page = page;
	}

	@Override
	public void onClick(Action action) {
		if (BusScheduleListPage.getStations(page) == null) {
			PromptUtils.showToast("正在请求车站信息中，请稍候");
		} else if (BusScheduleListPage.getStations(page).size() == 0) {
			PromptUtils.showToast("当前城市没有车站");
		} else {
			StringBuilder stationsIds = new StringBuilder();
			for (Station s : BusScheduleListPage.getStations(page)) {
				stationsIds.append(s.getId()).append(",");
			}
			// Drops the trailing comma, so ids 11, 12 and 13 build "11,12,13," and become
			// "11,12,13"; the empty list was handled above, so a character is always there to
			// remove.
			stationsIds.deleteCharAt(stationsIds.length() - 1);
			String selectedStationId = BusScheduleListPage.getStartStation(page).getId();

			Intent intent = new Intent(page.getActivity(), StationsMapActivity.class);
			Bundle extras = new Bundle();
			// Integer division by 1000 truncates; for example, 1999 gives 1.
			extras.putLong("startdatetime", BusScheduleListPage.getStartTime(page) / 1000);
			extras.putString("startCity", BusScheduleListPage.getStartCity(page).getBusScheduleParam());
			extras.putString("arrivalCity", BusScheduleListPage.getArrivalCity(page).getBusScheduleParam());
			extras.putString("startcityid", BusScheduleListPage.getStartCity(page).getRegionId());
			extras.putString("arrivalcityid", BusScheduleListPage.getArrivalCity(page).getRegionId());
			extras.putString("select_station_id", selectedStationId);
			intent.putExtras(extras);
			page.startActivityForResult(intent, 726);
		}
	}
}
