/*
 * Opens a related transport listing when the redirect entry on the schedule list page is tapped. A
 * shared bundle carries both cities, any chosen stations and the selected day, and the redirect's
 * type then picks the screen. Only the carpool and intercity-bus types start an activity; the bus
 * and train branches start nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolListActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.InterCityBusScheduleActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

/**
 *
 * 点击监听
 */
public class RedirectClickListener implements View.OnClickListener {
    private final BusScheduleListPage page;

    /**
     * Unlike page, this field is package-private and not final, so it can be reassigned after
     * construction; while it is null, every click does nothing.
     */
    Redirect redirect;


    public RedirectClickListener(BusScheduleListPage page, Redirect redirect ) {
        this.page = page;
        this.redirect = redirect;
    }

    @Override
    public void onClick(View v) {
        if (redirect != null) {
            Bundle extras = new Bundle();
            extras.putSerializable("startCity", BusScheduleListPage.getStartCity(page));
            extras.putSerializable("arrivalCity", BusScheduleListPage.getArrivalCity(page));

            // Stations are added only when set, so the receiving screen finds the key missing, not
            // holding null, when no station filter is chosen.
            if (BusScheduleListPage.getStartStation(page) != null)
                extras.putSerializable("startStation", BusScheduleListPage.getStartStation(page));
            if (BusScheduleListPage.getArrivalStation(page) != null)
                extras.putSerializable("arrivalStation", BusScheduleListPage.getArrivalStation(page));
            // Milliseconds since the epoch of the day selected on the time bar.
            extras.putLong("startTime", BusScheduleListPage.getTimeBar(page).getSelectedCalendar().getTimeInMillis());

            if (redirect.getType() == Channel.ChannelType.BUS.getValue()) {

            }else if (redirect.getType() == Channel.ChannelType.CARPOOL.getValue()) {
                Intent intent = new Intent(page.getActivity(), CarpoolListActivity.class);
                intent.putExtras(extras);
                page.startActivity(intent);
            }else if (redirect.getType() == Channel.ChannelType.TRAIN.getValue()) {

            }else if (redirect.getType() == Channel.ChannelType.INTERCITYBUS.getValue()) {
                Intent intent = new Intent(page.getActivity(), InterCityBusScheduleActivity.class);
                intent.putExtras(extras);
                page.startActivity(intent);
            }
            // The recommend event is logged for every non-null redirect, whatever its type.
            StatConfig.onEvent(StatConfig.BUS_RECOMMEND);
        }

    }

}
