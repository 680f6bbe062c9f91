/*
 * Fills a bus schedule summary from a BusSchedule: departure time, start and arrival station
 * names, price and a booking text. Callers push data through updateBusSchedule; the attach and
 * detach overrides only call through to the superclass.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusSchedule;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 巴士起点、终点站Tip
 */
public class BusScheduleView extends LinearLayout {
    public static final String TAG = BusScheduleView.class.getSimpleName();

    /**
     * One formatter is shared by every instance; it gives a 24-hour hour:minute string in the
     * default time zone, so five past seven in the evening shows as 19:05.
     */
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINESE);

    TextView startTimeView;
    TextView startStationView;
    TextView arrivalStationView;
    TextView priceView;
    TextView ticketCountView;

    public BusScheduleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BusScheduleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        View contentView = inflate(context, R.layout.bus_schedule, this);
        startTimeView = (TextView) contentView.findViewById(R.id.tv_start_time);
        startStationView = (TextView) contentView.findViewById(R.id.tv_start_station_name);
        arrivalStationView = (TextView) contentView.findViewById(R.id.tv_arrival_station_name);
        priceView = (TextView) contentView.findViewById(R.id.tv_price);
        ticketCountView = (TextView) contentView.findViewById(R.id.tv_ticket_count);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void updateBusSchedule(BusSchedule schedule) {
        // The Date(long) constructor treats getDateTime as milliseconds since the epoch.
        startTimeView.setText(timeFormat.format(new Date(schedule.getDateTime())));
        startStationView.setText(schedule.getStartStationName());
        arrivalStationView.setText(schedule.getArrivalStationName());
        Utils.threeQuartersSizeOfFirstChar(
                priceView,
                StringUtils.getPriceText(schedule.getPrice()));
        // The booking text is shown exactly as the schedule supplies it.
        ticketCountView.setText(schedule.getBookShow());
    }
}
