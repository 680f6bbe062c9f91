package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.plugin.passenger.activity.StationsMapActivity;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityScheduleListPage;

/**
 * Opens StationsMapActivity for the schedule list page's current search. It bundles the departure
 * time, the start and arrival city region ids, and a page-origin value.
 */
public class ScheduleMapClickListener implements OnActionClickListener {

    final InterCityScheduleListPage page;

    public ScheduleMapClickListener(InterCityScheduleListPage page) {
        this.page = page;
    }

    @Override
    public void onClick(Action action) {
        Intent intent = new Intent(page.getActivity(), StationsMapActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("start_date_time", InterCityScheduleListPage.getStartTime(page));
        // getStartCity() and getArrivalCity() must both be non-null, since getRegionId() is called
        // on them without a check.
        bundle.putString("start_city", InterCityScheduleListPage.getStartCity(page).getRegionId());
        bundle.putString("arrival_city", InterCityScheduleListPage.getArrivalCity(page).getRegionId());
        // stations_map_page_from is fixed at 2 for this entry point.
        bundle.putInt("stations_map_page_from", 2);
        intent.putExtras(bundle);
        page.startActivity(intent);
    }
}
