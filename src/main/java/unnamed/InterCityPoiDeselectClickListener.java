/*
 * Moves the details page to the tapped station with false as the third argument and true as the
 * fourth, while the select listener passes true for both.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;

public class InterCityPoiDeselectClickListener implements View.OnClickListener {
    final InterCityScheduleDetailsPage page;
    final Poi poi;

    public InterCityPoiDeselectClickListener(InterCityScheduleDetailsPage page, Poi poi) {
        this.page = page;
        this.poi = poi;
    }

    @Override
    public void onClick(View view) {
        InterCityScheduleDetailsPage.moveToStation(page, poi, false, true);
    }
}
