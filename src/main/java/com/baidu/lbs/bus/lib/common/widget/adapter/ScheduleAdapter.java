/*
 * Binds Schedule entries to schedule rows, caching each row's views in a ScheduleViewHolder stored
 * as the view tag. A schedule counts as bookable only when getCansellCount() equals "有票". That one
 * test drives isEnabled, the sale-state label and its color, and whether the discount hint may
 * show. The schedules list is never null: the constructor and setData replace null with an empty
 * ArrayList, and addData ignores null. The first and last rows get extra padding.
 */
package com.baidu.lbs.bus.lib.common.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Schedule;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ScheduleViewHolder;

public class ScheduleAdapter extends BaseAdapter {

    private List<Schedule> schedules;
    private Context context;
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINESE);
    /**
     * Top padding of the first row, 8dp by default; setTopPadding replaces it.
     */
    private int topPadding = DisplayUtils.dp2px(8);

    public ScheduleAdapter(Context context, List<Schedule> schedules) {
        this.context = context;
        if (schedules != null) {
            this.schedules = schedules;
        } else {
            // An empty list stands in for null, so getCount and getView never see a null list.
            this.schedules = new ArrayList<Schedule>(0);
        }
    }

    @Override
    public int getCount() {
        return schedules.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        return position >= 0 && position < schedules.size() ? schedules.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows whose count is not exactly "有票", including a null count, are disabled, so the list
        // does not treat them as clickable.
        return "有票".equals(schedules.get(position).getCansellCount());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScheduleViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_schedule, null);
            holder = new ScheduleViewHolder();
            holder.startTime = (TextView) convertView.findViewById(R.id.tv_start_time);
            holder.startStationName = (TextView) convertView.findViewById(R.id.tv_start_station_name);
            holder.arrivalStationName = (TextView) convertView.findViewById(R.id.tv_arrival_station_name);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.saleState = (TextView) convertView.findViewById(R.id.tv_sale_state);
            holder.ticketDiscount = (TextView) convertView.findViewById(R.id.tv_ticket_discount);
            convertView.setTag(holder);
        } else {
            holder = (ScheduleViewHolder) convertView.getTag();
        }
        // The bottom padding of the last row is a fixed 8dp and is not affected by setTopPadding.
        int bottom = DisplayUtils.dp2px(8);
        // Padding is reset on every bind so recycled rows lose it. With three rows, row 0 gets
        // topPadding, row 2 gets 8dp at the bottom and row 1 gets none; a single row gets both.
        convertView.setPadding(0, position == 0 ? topPadding : 0, 0, position != getCount() - 1 ? 0 : bottom);
        Schedule schedule = schedules.get(position);
        // getDateTime is in seconds and is scaled to milliseconds; the long literal keeps the
        // product in long arithmetic.
        holder.startTime.setText(timeFormat.format(new Date(schedule.getDateTime() * 1000L)));
        holder.startStationName.setText(schedule.getStartStationName());
        holder.arrivalStationName.setText(schedule.getArrivalStationName());
        Utils.threeQuartersSizeOfFirstChar(holder.price, StringUtils.getPriceText(schedule.getPrice()));
        // Uses the same test as isEnabled, so the label and the clickability always agree.
        boolean isEnable = "有票".equals(schedule.getCansellCount());
        if (isEnable) {
            holder.saleState.setText("预订");
            holder.saleState.setBackgroundColor(context.getResources().getColor(R.color.main_color_1));
        } else {
            holder.saleState.setText("已售完");
            holder.saleState.setBackgroundColor(context.getResources().getColor(R.color.disable_text_color));
        }
        String hint = null;
        boolean showHint = false;
        InitApp initApp = BusAppContext.getInitApp();
        if (initApp != null) {
            hint = initApp.getDocuments().getSchedule().getTitle();
            showHint = initApp.getDocuments().getSchedule().isShow();
        }
        // The hint needs a bookable row, the show flag and non-empty text. Otherwise it is made
        // INVISIBLE, which keeps its space so rows stay the same height.
        if (isEnable && showHint && !StringUtils.isEmpty(hint)) {
            holder.ticketDiscount.setVisibility(View.VISIBLE);
            holder.ticketDiscount.setText(hint);
        } else {
            holder.ticketDiscount.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    public void setData(List<Schedule> schedules) {
        if (schedules != null) {
            this.schedules = schedules;
        } else {
            this.schedules = new ArrayList<Schedule>(0);
        }
        notifyDataSetChanged();
    }

    /**
     * 将List参数中的item添加到尾部，null被忽略
     */
    public void addData(List<Schedule> schedules) {
        if (schedules != null) {
            // Appends in place, changing whatever list was last passed to the constructor or
            // setData.
            this.schedules.addAll(schedules);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        // Clears the current list in place, which may be the caller's own list.
        this.schedules.clear();
        notifyDataSetChanged();
    }

    public void setTopPadding(int topPadding) {
        // No notifyDataSetChanged is called, so the new value only appears when rows are next
        // bound.
        this.topPadding = topPadding;
    }
}
