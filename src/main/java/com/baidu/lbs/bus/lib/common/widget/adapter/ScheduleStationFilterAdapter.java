/*
 * Shows a list of Station objects as checkable filter rows, with one selected Station checked. The
 * selection starts as a new Station with id "0", created rather than taken from the list. A row is
 * checked when Station.equals matches the selection, so whether the default checks any row depends
 * on that equals. setSelectedStationId selects by id, and addData moves stations that already
 * exist to the end.
 */
package com.baidu.lbs.bus.lib.common.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;

import java.util.List;

public class ScheduleStationFilterAdapter extends BaseAdapter {

    private List<Station> stations;
    private Station selectedStation;
    private Context context;

    public ScheduleStationFilterAdapter(List<Station> stations, Context context) {
        // The default selection is built here, not looked up in the stations list.
        selectedStation = new Station("0", "全部车站");
        this.stations = stations;
        this.context = context;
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
        View view = null;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_schedule_filter, null);
        } else {
            view = convertView;
        }
        CheckedTextView item = (CheckedTextView) view;
        // The check state relies on Station.equals, not on object identity or id.
        item.setChecked(stations.get(position).equals(selectedStation));
        item.setText(stations.get(position).getName());
        return view;
    }

    public Station getStation(int position) {
        // Out-of-range positions return null instead of throwing.
        return position >= 0 && position < stations.size() ? stations.get(position) : null;
    }

    public void setSelectedItem(int position) {
        if (position >= 0 && position < stations.size()) {
            selectedStation = stations.get(position);
        }
    }

    /**
     * A null or empty list, or an id with no match, leaves the selection unchanged; the first
     * matching station wins, and no rebind is requested.
     */
    public void setSelectedStationId(String stationId) {
        if (stations != null && stations.size() > 0) {
            for (Station station : stations) {
                if (station.getId().equals(stationId)) {
                    setSelectedStation(station);
                    break;
                }
            }
        }
    }

    public void setSelectedStation(Station station) {
        this.selectedStation = station;
    }

    public Station getSelectedStation() {
        return selectedStation;
    }

    public String getSelectedStationName() {
        return selectedStation != null ? selectedStation.getName() : null;
    }

    public String getSelectedStationId() {
        return selectedStation != null ? selectedStation.getId() : null;
    }

    /**
     * 添加stations，stations中包含的item，将移除原有的同一item后添加到尾部
     */
    public void addData(List<Station> stations) {
        if (this.stations != null) {
            // removeAll and then addAll move existing equal stations to the end; for example, [A,
            // B, C] plus [B, D] becomes [A, C, B, D]. The list is changed in place.
            this.stations.removeAll(stations);
            this.stations.addAll(stations);
        }
        notifyDataSetChanged();
    }

    public List<Station> getStations() {
        // Returns the adapter's own list rather than a copy, so changes to it affect the rows on
        // the next bind.
        return stations;
    }
}
