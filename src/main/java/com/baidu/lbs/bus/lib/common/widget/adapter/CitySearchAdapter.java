/*
 * Feeds an ExpandableListView with city search results. Each CitySearch is a group, and its
 * getData() list supplies the StationSearch children. Group and child titles both go through
 * StringUtils.buildHighlightText with the shared key. Because of that, changeData swaps the
 * results and the key together so the highlight matches the current list. Binding a group view
 * also expands that group in the parent, so every group that is shown displays its children.
 */
package com.baidu.lbs.bus.lib.common.widget.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CitySearch;
import com.baidu.lbs.bus.lib.common.cloudapi.data.StationSearch;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

import java.util.List;

public class CitySearchAdapter extends BaseExpandableListAdapter {

    private List<CitySearch> cities;
    /**
     * Search text used to highlight titles; the constructor leaves it null, and only changeData
     * sets it.
     */
    private String key;

    public CitySearchAdapter(List<CitySearch> cities) {
        this.cities = cities;
    }

    @Override
    public int getGroupCount() {
        // A null list reports zero groups, so the list asks for no groups and none of the other
        // accessors run against it.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children of a group are the entries of that city's getData() list, in list order.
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
            // Group ids are parsed from the city id string. For example, "131" gives 131, while a
            // non-numeric value throws and leaves 0, so several such cities can share id 0.
            id = Long.parseLong(cities.get(groupPosition).getCityid());
        } catch (NumberFormatException e) {
            // non-numeric ids fall back to 0
        }
        return id;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        long id = 0;
        try {
            // Child ids follow the same rule using the station id string, so ids are only unique
            // when the station ids are numeric and distinct.
            id = Long.parseLong(cities.get(groupPosition).getData().get(childPosition).getStationid());
        } catch (NumberFormatException e) {
            // non-numeric ids fall back to 0
        }
        return id;
    }

    @Override
    public boolean hasStableIds() {
        // Declaring stable ids tells the list that the parsed ids identify the same items across
        // data changes.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        if (convertView == null) {
            // New rows are inflated with the application context and no parent; a recycled
            // convertView is reused as it is.
            convertView = View.inflate(BusAppContext.getAppContext(),
                    R.layout.item_city_search_group, null);
        }
        CitySearch city = (CitySearch) getGroup(groupPosition);
        SpannableStringBuilder sb = StringUtils.buildHighlightText(city.getTitle(), key);
        TextView title = (TextView) convertView.findViewById(R.id.tv_title);
        title.setText(sb);
        ((ExpandableListView) parent).expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(
                    BusAppContext.getAppContext(), R.layout.item_city_search_children, null);
        }
        StationSearch station = (StationSearch) getChild(groupPosition, childPosition);
        // Station titles use the same key as group titles, so a match is highlighted at both
        // levels.
        SpannableStringBuilder sb = StringUtils.buildHighlightText(station.getTitle(), key);
        TextView titleTV = (TextView) convertView.findViewById(R.id.tv_title);
        titleTV.setText(sb);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report selectable so child clicks reach the list's child click handling.
        return true;
    }

    /**
     * Replaces the city list and the highlight key
     */
    public void changeData(List<CitySearch> cities, String key) {
        // The list reference is kept as passed, not copied; notifyDataSetChanged then rebinds
        // every visible row with the new key.
        this.cities = cities;
        this.key = key;
        notifyDataSetChanged();
    }

    public String getKey() {
        return key;
    }
}
