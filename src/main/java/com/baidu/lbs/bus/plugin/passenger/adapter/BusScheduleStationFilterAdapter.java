/*
 * Lists Station objects as checkable rows, each row's check taken from the station's own
 * isSelected flag. The selected station is the first station flagged as selected, or
 * Station.All_STATION when none is. It is worked out at construction and again after addData.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.List;

/**
 * 班次站点筛选Adapter
 */
public class BusScheduleStationFilterAdapter extends BaseAdapter {

    private Context context;
    private List<Station> stations;
    /**
     * Fallback for the selection when nothing is flagged, and for getStation at an out-of-range
     * position.
     */
    private Station allStation = Station.All_STATION;
    private Station selectedStation = null;

    public BusScheduleStationFilterAdapter(List<Station> stations, Context context) {
        this.stations = stations;
        this.context = context;

        // The constructor iterates the list, so it must not be null.
        for (Station s : stations) {
            if (s.isSelected()) {
                selectedStation = s;
                break;
            }
        }
        if (null == selectedStation) selectedStation = allStation;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_schedule_filter, null);
        }
        CheckedTextView checkedView = (CheckedTextView) convertView;

        Station s = stations.get(position);
        // The check follows each Station's flag, not selectedStation, so changing the selection
        // means changing the flags and redrawing.
        checkedView.setChecked(s.isSelected());
        checkedView.setText(s.getName());

        return convertView;
    }

    public Station getStation(int position) {
        if (position >= 0 && position < stations.size()) {
            return stations.get(position);
        } else {
            return allStation;
        }
    }

    public Station getSelectedStation() {
        return selectedStation;
    }

    /**
     * Replaces the contents in place, keeping the same list object that getStations hands out.
     * selectedStation is not cleared first, so if no new station is flagged, the earlier selection
     * stays.
     */
    public void addData(List<Station> stationList) {
        if (stations != null) {
            stations.clear();
            stations.addAll(stationList);
        }
        for (Station s : stations) {
            if (s.isSelected()) {
                selectedStation = s;
                break;
            }
        }
        if (null == selectedStation) selectedStation = allStation;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list that addData refills, not a copy.
     */
    public List<Station> getStations() {
        return stations;
    }
}
