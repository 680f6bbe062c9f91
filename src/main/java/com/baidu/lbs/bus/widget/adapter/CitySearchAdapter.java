/*
 * Feeds an ExpandableListView with city search results, each city a group whose children are its
 * matching stations. changeData swaps in a new result list together with the search key, and both
 * group and child views color every occurrence of that key in their titles. Group views expand
 * their own group as they are drawn, so the stations show without a tap.
 */
package com.baidu.lbs.bus.widget.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.data.CitySearch;
import com.baidu.lbs.bus.cloudapi.data.StationSearch;

import java.util.List;

/**
 * 搜索列表适配器
 * 
 */
public class CitySearchAdapter extends BaseExpandableListAdapter {

    /**
     * When null, getGroupCount reports zero, so the list asks for no groups or children.
     */
    private List<CitySearch> cities;
    /**
     * Search text to highlight; it stays null until changeData is first called, and titles are
     * then shown uncolored.
     */
    private String key;

    public CitySearchAdapter(List<CitySearch> cities){
        this.cities = cities;
    }

    @Override
    public int getGroupCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return cities.get(groupPosition).getData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cities.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return cities.get(groupPosition).getData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        long id = 0;
        try {
            // City ids are strings; a non-numeric id falls back to 0.
            id = Long.parseLong(cities.get(groupPosition).getCityid());
        } catch (NumberFormatException e) {
        }
        return id;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        long id = 0;
        try {
            // Children are cast to StationSearch; a non-numeric station id falls back to 0.
            id = Long.parseLong(((StationSearch)cities.get(groupPosition).getData().get(childPosition)).getStationid());
        } catch (NumberFormatException e) {
        }
        return id;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(BusApp.getAppContext(), R.layout.item_city_list, null);
        }
        CitySearch city = (CitySearch) getGroup(groupPosition);
        SpannableStringBuilder builder = highlightKeyword(city.getTitle(), key);
        ((TextView) convertView.findViewById(R.id.city_name)).setText(builder);
        ((ExpandableListView)parent).expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(BusApp.getAppContext(), R.layout.item_station_list, null);
        }

        StationSearch stationSearch = (StationSearch) getChild(groupPosition, childPosition);
        SpannableStringBuilder builder = highlightKeyword(stationSearch.getTitle(), key);
        ((TextView) convertView.findViewById(R.id.city_name)).setText(builder);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void changeData(List<CitySearch> cities, String key){
        this.cities = cities;
        this.key = key;
        notifyDataSetChanged();
    }

    public String getKey(){
        return key;
    }

    /**
     * Returns null for an empty or null string, a plain copy when the key is empty or absent, and
     * otherwise a copy where the whole text is dark gray and each match of the key is green.
     * Example: string "北京北站" with key "北" finds index 0 and marks 0–1, then searches again from 1,
     * finds 2 and marks 2–3, then finds nothing and stops.
     */
    private static SpannableStringBuilder highlightKeyword(String string, String key) {
        SpannableStringBuilder builder = null;
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(key) || !string.contains(key)) {
            if (!TextUtils.isEmpty(string)) {
                builder = new SpannableStringBuilder(string);
            }
        } else {
            builder = new SpannableStringBuilder(string);

            int index = string.indexOf(key);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, builder.length(), 0);
            index = string.indexOf(key);
            while (true) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#00b358")), index , index + key.length(), 0);
                // Resuming after the end of the match means matches never overlap: key "aa" in
                // "aaa" is marked once, at 0–2.
                index = string.indexOf(key, index + key.length());
                if (index < 0) break;
            }
        }
        return builder;
    }
}
