/*
 * Moves the details page to the tapped station, passing true for both flags of moveToStation; the
 * deselect listener differs only in passing false as the first.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;

public class InterCityPoiSelectClickListener implements View.OnClickListener {
    final InterCityScheduleDetailsPage page;
    final Poi poi;

    public InterCityPoiSelectClickListener(InterCityScheduleDetailsPage page, Poi poi) {
        this.page = page;
        this.poi = poi;
    }

    @Override
    public void onClick(View view) {
        InterCityScheduleDetailsPage.moveToStation(page, poi, true, true);
    }
}
