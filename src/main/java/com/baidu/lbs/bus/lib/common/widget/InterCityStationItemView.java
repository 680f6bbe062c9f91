/*
 * Builds one row of an inter-city route's station list. The constructor stores the base time and
 * display mode; setupViews inflates the merged layout and fills the station name and time text
 * once. applyState then chooses which one of three markers to show (boarding/alighting badge,
 * start/end dot, or midway dot) and styles the name, dashes and divider. updateStatus later
 * re-runs applyState with the stored start and terminal flags when the boarding or detail flag
 * changes. viewMode 0 is the only mode in which the badge can appear and in which highlighting
 * follows the boarding flag; any other mode highlights terminal stations instead.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;

public class InterCityStationItemView extends RelativeLayout {

    /**
     * 起点站或终点站
     */
    private boolean start;
    private boolean terminal;
    /**
     * 显示上下车信息
     */
    private boolean showGetOnOff;
    /**
     * Starts true to match the detailed flag that setupViews passes to applyState on first setup.
     */
    private boolean detailed = true;

    private int viewMode = 0;

    private TextView departureOrTerminal;
    private TextView getOnOrOff;
    private View midwayStation;
    private TextView stationName;
    private TextView arrivalTime;
    private View dashTop;
    private View dashBottom;
    private Poi poi;

    /**
     * Trip start time; the arrival station shows its arrival time minus this value as a whole-trip
     * duration.
     */
    private long baseTime;

    public InterCityStationItemView(Context context, Poi poi, boolean start, boolean terminal, boolean showGetOnOff,
                                    long baseTime, int mode) {
        super(context);
        this.baseTime = baseTime;
        this.viewMode = mode;
        setupViews(context, poi, start, terminal, showGetOnOff);
    }

    /**
     * XOR is true only when a flag really differs from the stored one. For example, with stored
     * getOnOff=true and detailed=true, a call with (true, false) re-applies the state, while
     * (true, true) does nothing.
     */
    public void updateStatus(boolean getOnOff, boolean detailed) {
        if (showGetOnOff ^ getOnOff || this.detailed ^ detailed) {
            applyState(start, terminal, getOnOff, detailed);
        }
    }

    /**
     * Overrides the dash visibility set by applyState; any later applyState call recomputes both
     * dashes from start and terminal.
     */
    public void updateDashLineVisibility(boolean start, boolean end) {
        dashTop.setVisibility(start ? VISIBLE : INVISIBLE);
        dashBottom.setVisibility(end ? VISIBLE : INVISIBLE);
    }

    public Poi getPoi() {
        return poi;
    }

    private void setupViews(Context context, Poi poi, boolean start, boolean terminal, boolean showGetOnOff) {
        this.poi = poi;
        setMinimumHeight(DisplayUtils.dp2px(32));
        setBackgroundResource(R.drawable.bus_sel_pressed_bg);

        inflate(context, R.layout.merge_inter_city_station_item, this);
        dashTop = findViewById(R.id.v_inter_city_dash_top);
        departureOrTerminal = (TextView) findViewById(R.id.tv_inter_city_station_departure_or_terminal);
        getOnOrOff = (TextView) findViewById(R.id.tv_inter_city_station_get_on_or_off);
        midwayStation = findViewById(R.id.v_inter_city_station_midway);
        dashBottom = findViewById(R.id.v_inter_city_dash_bottom);

        stationName = (TextView) findViewById(R.id.tv_inter_city_details_station_name);
        stationName.setText(poi.getName());

        arrivalTime = (TextView) findViewById(R.id.tv_inter_city_details_station_arrival_time);
        // The title colour is used only for a row that is both start and terminal; every other row
        // gets the content colour.
        arrivalTime.setTextColor(getResources().getColor(start && terminal ? R.color.text_title_1 :
                R.color.city_bus_text_content));
        long time = poi.getArrivalTime();
        // A zero or negative arrival time leaves the time text as the layout provides it.
        if (time > 0) {
            // start with terminal marks the departure station and shows its clock time; terminal
            // without start marks the final arrival; every other row shows an estimated time.
            // Example: an arrival 2.5 hours after baseTime gives a positive duration formatted by
            // calcDuration, while a duration of zero or less leaves the text unset.
            boolean arrival = terminal && !start;
            boolean departure = terminal && start;
            if (departure) {
                arrivalTime.setText(TimeUtil.formatTime(time, TimeUtil.DateFormat.HHMM));
            } else if (arrival) {
                long duration = time - baseTime;
                if (duration > 0) {
                    arrivalTime.setText("全程" + TimeUtil.calcDuration(duration));
                }
            } else {
                arrivalTime.setText("预计" + TimeUtil.formatTime(time, TimeUtil.DateFormat.HHMM));
            }
        }
        // First setup is always detailed; later changes go through updateStatus.
        applyState(start, terminal, showGetOnOff, true);
    }

    private void applyState(boolean start, boolean terminal, boolean showGetOnOff, boolean detailed) {
        this.start = start;
        this.terminal = terminal;
        this.showGetOnOff = showGetOnOff;
        this.detailed = detailed;

        String getOnOff;
        String startOrEnd;
        int getOnRes;
        int getOffRes;
        int dotRes;
        int textColor;
        // Detailed mode uses icon drawables with empty text; compact mode puts a one-character
        // boarding or alighting label on a shape background.
        if (detailed) {
            getOnOff = "";
            startOrEnd = start ? "起" : "终";
            getOnRes = R.drawable.ic_station_get_on;
            getOffRes = R.drawable.ic_station_get_off;
        } else {
            getOnOff = start ? "上" : "下";
            startOrEnd = start ? "起" : "终";
            getOnRes = R.drawable.bus_shape_inter_city_get_on_station;
            getOffRes = R.drawable.bus_shape_inter_city_get_off_station;
        }
        int icon = start ? getOnRes : getOffRes;
        dotRes = start ? R.drawable.bus_shape_inter_city_start_station_mark : R.drawable.bus_shape_inter_city_arrival_station_mark;
        textColor = getResources().getColor(start ? R.color.main_color_1 : R.color.secondary_color_5);

        // Hides the dash above the departure station and the dash below the arrival station, so
        // the line only joins rows in between.
        dashTop.setVisibility(start && terminal ? View.INVISIBLE : VISIBLE);
        dashBottom.setVisibility(!start && terminal ? View.INVISIBLE : VISIBLE);
        // The badge takes priority over the terminal dot, and the terminal dot over the midway
        // dot; exactly one of the three stays visible.
        if (showGetOnOff && viewMode == 0) {
            getOnOrOff.setVisibility(VISIBLE);
            departureOrTerminal.setVisibility(INVISIBLE);
            midwayStation.setVisibility(INVISIBLE);

            getOnOrOff.setText(getOnOff);
            getOnOrOff.setBackgroundResource(icon);
        } else if (terminal) {
            departureOrTerminal.setVisibility(VISIBLE);
            getOnOrOff.setVisibility(INVISIBLE);
            midwayStation.setVisibility(INVISIBLE);

            departureOrTerminal.setTextColor(textColor);
            departureOrTerminal.setText(startOrEnd);
            departureOrTerminal.setBackgroundResource(dotRes);
        } else {
            midwayStation.setVisibility(View.VISIBLE);
            getOnOrOff.setVisibility(View.INVISIBLE);
            departureOrTerminal.setVisibility(INVISIBLE);

            midwayStation.setBackgroundResource(dotRes);
        }
        boolean highlight = viewMode == 0 ? showGetOnOff : terminal;
        stationName.setTextSize(highlight ? 16 : 14);
        stationName.setTextColor(getResources().getColor(highlight ? R.color.text_title_1 : R.color.city_bus_text_content));

        // && binds tighter than ||, so the divider hides under the arrival station, or under a
        // non-start boarding row in compact mode. For example, showGetOnOff true, start false,
        // detailed false hides it, while the same row with detailed true keeps it.
        boolean arrivalPoint = terminal && !start;
        boolean startGetOn = showGetOnOff && !start;
        findViewById(R.id.divider_inter_city_station_item_bottom)
                .setVisibility(arrivalPoint || startGetOn && !detailed ? INVISIBLE : VISIBLE);
    }

}
