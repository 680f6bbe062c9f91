/*
 * Dispatches taps on the details page by view id among three controls. The handle toggles the
 * expanded station list, the add-order button starts ordering and the zoom text fits the map to
 * everything shown. Ordering requires login, and a logged-out user gets a hint and the login
 * screen instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

public class InterCityDetailsClickListener implements View.OnClickListener {
    final InterCityScheduleDetailsPage page;

    public InterCityDetailsClickListener(InterCityScheduleDetailsPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_inter_city_details_handle) {
            // The flag is flipped first, so the checks below read the new state. Expanding
            // rebuilds the station list, collapsing only refreshes station states, and the handle
            // icon is switched to match.
            InterCityScheduleDetailsPage.setExpanded(page, !InterCityScheduleDetailsPage.isExpanded(page));
            if (InterCityScheduleDetailsPage.isExpanded(page)) {
                InterCityScheduleDetailsPage.refreshStations(page);
            } else {
                InterCityScheduleDetailsPage.refreshStationStates(page);
            }
            InterCityScheduleDetailsPage.getHandleImage(page).setImageResource(
                    InterCityScheduleDetailsPage.isExpanded(page) ? R.drawable.ic_inter_city_station_folder
                            : R.drawable.ic_inter_city_station_expand);
        } else if (R.id.btn_inter_city_details_add_order == id) {
            if (BusAppContext.isLogin()) {
                // The schedule details and both the boarding and alighting POIs must be loaded
                // before ordering; if any is still null, the tap is ignored without a message.
                if (InterCityScheduleDetailsPage.getScheduleDetails(page) == null
                        || InterCityScheduleDetailsPage.getOnPoiOf(page) == null
                        || InterCityScheduleDetailsPage.getOffPoiOf(page) == null) {
                    return;
                }
                // A sellable count of zero or less means sold out, so a toast is shown and no
                // order screen opens.
                if (InterCityScheduleDetailsPage.getScheduleDetails(page).getCanSellCount() <= 0) {
                    PromptUtils.showToast("该班次已售完，请尝试其他班次！");
                    return;
                }
                Intent intent = new Intent();
                // The passenger plugin's order activity receives the schedule details and both
                // POIs through these three extras.
                intent.putExtra("INTER_CITY_BUS_SCHEDULE_DETAILS",
                        InterCityScheduleDetailsPage.getScheduleDetails(page));
                intent.putExtra("GET_ON_POI",
                        InterCityScheduleDetailsPage.getOnPoiOf(page));
                intent.putExtra("GET_OFF_POI",
                        InterCityScheduleDetailsPage.getOffPoiOf(page));
                PluginHelper.startActivityForResult(page, PluginHelper.getPluginPassengerName(),
                        PluginHelper.getPassengerInterCityAddOrderActivityName(), intent,
                        733);
            } else {
                PromptUtils.showToast(R.string.unlogin_hint);
                // Without login, the login activity is started with an empty plugin name and no
                // intent.
                PluginHelper.startActivityForResult(page, "",
                        PluginHelper.getLoginActivityName(), null,
                        714);
            }
        } else if (R.id.tv_inter_city_details_map_zoom == id) {
            InterCityScheduleDetailsPage.zoomToFitAll(page);
        }
    }
}
