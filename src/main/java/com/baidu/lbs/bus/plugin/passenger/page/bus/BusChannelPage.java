/*
 * Adds usage statistics to the bus channel page on top of AbstractChannelPage: each handled click,
 * history item tap and page creation first runs the base behaviour, then records one
 * StatisticHelper event. Date picking opens SelectDateActivity for a result, with a set of extras
 * specific to the bus channel.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.StatisticHelper;
import com.baidu.lbs.bus.lib.common.activity.SelectDateActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.AbstractChannelPage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusChannelPage extends AbstractChannelPage {

    /**
     * Super runs first so the base page handles the click before anything is logged; ids not
     * matched below log nothing.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.iv_action_bar_back) {

        } else if (id == R.id.iv_exchange_city) {
            StatisticHelper.onEvent(StatisticHelper.ACTION_HOME_EXCHANGE_CITY);
        } else if (id == R.id.ll_start) {
            StatisticHelper.onEvent(StatisticHelper.ACTION_HOME_START_CITY);
        } else if (id == R.id.ll_arrival) {
            StatisticHelper.onEvent(StatisticHelper.ACTION_HOME_ARRIVAL_CITY);
        } else if (id == R.id.tv_time) {
            StatisticHelper.onEvent(StatisticHelper.ACTION_HOME_START_DATE);
        } else if (id == R.id.btn_search) {
            StatisticHelper.onEvent(StatisticHelper.ACTION_HOME_SEARCH_SCHEDULE);
        }
    }

    /**
     * Every tap on the history list logs the same event, whatever the position, after the base
     * handling.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        super.onItemClick(adapterView, view, position, id);

        StatisticHelper.onEvent(StatisticHelper.ACTION_BUS_HISTORY);
    }

    /**
     * Builds the picker request from the given time: a timeInMillis for one day becomes a
     * one-element date list that holds that day under SELECTED_DATE_LIST.
     */
    @Override
    protected void onSelectDate(long timeInMillis) {
        List<Date> selectedDates = new ArrayList<Date>(1);
        selectedDates.add(new Date(timeInMillis));
        Intent intent = new Intent(getActivity(), SelectDateActivity.class);
        // ArrayList is Serializable, so the cast lets the list travel as an Intent extra; the
        // event id list below relies on the same thing.
        intent.putExtra("SELECTED_DATE_LIST", (Serializable) selectedDates);
        intent.putExtra("CALENDAR_SELECTED_TEXT", "");
        // A single event id, ACTION_BUS_DATE_BACK, is handed to the picker under REPORT_EVENT_IDS.
        List<Integer> reportEventIds = new ArrayList<Integer>(1);
        reportEventIds.add(StatisticHelper.ACTION_BUS_DATE_BACK);
        intent.putExtra("REPORT_EVENT_IDS", (Serializable) reportEventIds);
        intent.putExtra("CHANNEL_TYPE", Channel.ChannelType.BUS.getValue());
        // 730 is the request code that the picker's result comes back with.
        startActivityForResult(intent, 730);
    }

    /**
     * Logs the index-shown event once per creation, after the base setup has run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatisticHelper.onEvent(StatisticHelper.ACTION_BUS_SHOW_INDEX);
    }

}
