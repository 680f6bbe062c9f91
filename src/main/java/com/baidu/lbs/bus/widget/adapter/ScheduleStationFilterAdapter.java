/*
 * Lists stations for a schedule filter and checks the one equal to the current selection. The
 * selection starts as a station with id "0" named as all stations; it is changed by position, by
 * id or directly, and read back as the whole station, its name or its id. addData merges new
 * stations into the held list.
 */
package com.baidu.lbs.bus.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.data.Station;

import java.util.List;

public class ScheduleStationFilterAdapter extends BaseAdapter {

    private List<Station> stations;
    private Station selectedStation;
    private Context context;

    public ScheduleStationFilterAdapter(List<Station> stations, Context context) {
        // Rows are matched with Station.equals, so a row shows this default as checked only if the
        // list holds a station equal to it.
        this.selectedStation = new Station("0", "全部车站");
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_schedule_filter, null);
        }
        CheckedTextView textView = (CheckedTextView) convertView;
        Station station = stations.get(position);
        textView.setChecked(station.equals(selectedStation));
        textView.setText(station.getName());
        return convertView;
    }

    /**
     * Returns null for out-of-range positions instead of throwing.
     */
    public Station getStation(int position) {
        if (position >= 0 && position < stations.size()) {
            return stations.get(position);
        }
        return null;
    }

    public void setSelectedItem(int position) {
        if (position >= 0 && position < stations.size()) {
            selectedStation = stations.get(position);
        }
    }

    /**
     * Only the first station with a matching id is taken; an id that matches none leaves the
     * selection unchanged.
     */
    public void setSelectedStationId(String id) {
        if(stations != null && stations.size() > 0){
            for (Station station : stations) {
                if(station.getId().equals(id)){
                    setSelectedStation(station);
                    break;
                }
            }
        }
    }

    public void setSelectedStation(Station station) {
        this.selectedStation = station;
    }

    public Station getSelectedStation(){
        return selectedStation;
    }

    public String getSelectedStationName(){
        if(selectedStation != null){
            return selectedStation.getName();
        }
        return null;
    }

    public String getSelectedStationId(){
        if(selectedStation != null){
            return selectedStation.getId();
        }
        return null;
    }

    /**
     * Removes stations equal to any incoming one, then appends the batch, so re-added stations
     * move to the end instead of being listed twice. Nothing is added when the held list is null,
     * but the list is still notified.
     */
    public void addData(List<Station> stations){
        if(this.stations != null){
            this.stations.removeAll(stations);
            this.stations.addAll(stations);
        }
        notifyDataSetChanged();
    }

    public List<Station> getStations(){
        return stations;
    }
}
