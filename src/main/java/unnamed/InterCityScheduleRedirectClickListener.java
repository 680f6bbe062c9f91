/*
 * Click listener for a redirect recommendation on the inter-city schedule list: it packs start
 * city, arrival city and the selected day's start time into a Bundle, opens the bus schedule list
 * or the carpool list by the redirect's channel type, then records a stat event.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel.ChannelType;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolListActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.ScheduleListActivity;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityScheduleListPage;

public class InterCityScheduleRedirectClickListener implements
        View.OnClickListener {

    final InterCityScheduleListPage page;

    Redirect redirect;

    public InterCityScheduleRedirectClickListener(
            InterCityScheduleListPage page, Redirect redirect) {
        this.page = page;
        this.redirect = redirect;
    }

    @Override
    public void onClick(View v) {
        // With no redirect a click does nothing and no stat event is logged.
        if (redirect != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("startCity", InterCityScheduleListPage.getStartCity(page));
            bundle.putSerializable("arrivalCity",
                    InterCityScheduleListPage.getArrivalCity(page));
            // startTime is epoch milliseconds taken from the time bar's selected calendar.
            bundle.putLong("startTime", InterCityScheduleListPage.getTimeBar(page)
                    .getSelectedCalendar().getTimeInMillis());
            if (redirect.getType() == ChannelType.BUS.getValue()) {
                Intent intent = new Intent(page.getActivity(),
                        ScheduleListActivity.class);
                intent.putExtras(bundle);
                page.startActivity(intent);
            } else if (redirect.getType() == ChannelType.CARPOOL.getValue()) {
                Intent intent = new Intent(page.getActivity(),
                        CarpoolListActivity.class);
                intent.putExtras(bundle);
                page.startActivity(intent);
            } else if (redirect.getType() == ChannelType.TRAIN.getValue()) {
            } else if (redirect.getType() == ChannelType.INTERCITYBUS
                    .getValue()) {
            }
            // The event is recorded for every non-null redirect, including train, inter-city bus
            // and unmatched types, which open no screen.
            StatConfig.onEvent(StatConfig.INTER_CITY_RECOMMEND);
        }

    }
}
