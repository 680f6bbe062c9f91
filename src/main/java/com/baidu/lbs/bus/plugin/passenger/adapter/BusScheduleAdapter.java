/*
 * Binds BusSchedule objects to BusScheduleView rows and greys out schedules that cannot be sold.
 * Each row's tag remembers whether the row was last bound enabled. The walk that disables or
 * enables child views runs only when a recycled row changes state. Null lists are replaced by
 * empty ones.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusSchedule;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.widget.BusScheduleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 班次列表的Adapter
 */
public class BusScheduleAdapter extends BaseAdapter {
    private List<BusSchedule> schedules;
    private Context context;

    public BusScheduleAdapter(Context context, List<BusSchedule> schedules) {
        this.context = context;
        if (schedules != null) {
            this.schedules = schedules;
        } else {
            this.schedules = new ArrayList<BusSchedule>(0);
        }
    }

    @Override
    public int getCount() {
        return schedules.size();
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < schedules.size()) {
            return schedules.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ListView also queries this, so rows whose schedule cannot be sold do not respond to taps;
     * getView reuses the same check for the visual state.
     */
    @Override
    public boolean isEnabled(int position) {
        BusSchedule schedule = schedules.get(position);
        return schedule.canSell();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A freshly inflated row counts as enabled, so a sellable schedule on a new row needs no
        // walk. E.g. a recycled row tagged false that is bound to a sellable schedule gets
        // re-enabled.
        boolean prevStatus = true;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_bus_schedule, null);
        } else {
            prevStatus = (Boolean) convertView.getTag();
        }

        BusSchedule schedule = schedules.get(position);
        ((BusScheduleView) convertView).updateBusSchedule(schedule);
        boolean enabled = isEnabled(position);
        if (prevStatus != enabled) {
            Utils.disableEnableViews(enabled, (ViewGroup) convertView);
        }
        // The tag must stay a Boolean, because getView casts it when the row is reused.
        convertView.setTag(enabled);
        return convertView;
    }

    /**
     * A null argument becomes an empty list, so getCount never sees null.
     */
    public void setData(List<BusSchedule> scheduleList) {
        if (scheduleList != null) {
            schedules = scheduleList;
        } else {
            schedules = new ArrayList<BusSchedule>(0);
        }

        notifyDataSetChanged();
    }

    public void addData(List<BusSchedule> scheduleList) {
        // A null argument is ignored, but listeners are still notified.
        if (scheduleList != null) {
            schedules.addAll(scheduleList);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        schedules.clear();
        notifyDataSetChanged();
    }
}
