/*
 * Shows city search results as an expandable list: each CitySearch is a group, and the
 * StationSearch items in its getData() list are its children. Group and child titles are
 * highlighted with the current key through StringUtils.buildHighlightText. changeData replaces the
 * list and the key before redrawing. getGroupView expands each group as it is drawn, so every
 * group appears open.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CitySearch;
import com.baidu.lbs.bus.lib.common.cloudapi.data.StationSearch;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.List;

public class CitySearchAdapter extends BaseExpandableListAdapter {

	private List<CitySearch> cities;
	
	private String key;

	public CitySearchAdapter(List<CitySearch> cities) {
		this.cities = cities;
	}

	@Override
	public int getGroupCount() {
		return cities == null ? 0 : cities.size();
	}

	/**
	 * Assumes cities is non-null and every group's data list is non-null; getGroupCount is the
	 * only method here that checks for null.
	 */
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
		// The group id is the numeric city id. A non-numeric or null id makes parseLong throw
		// NumberFormatException, which is caught, so the id stays 0; for example, "110" gives 110
		// and "abc" gives 0.
		long id = 0;
		try {
			id = Long.parseLong(cities.get(groupPosition).getCityid());
		} catch (NumberFormatException e) {
		}
		return id;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		long id = 0;
		try {
			// Every child must be a StationSearch, or this throws. A non-numeric station id
			// falls back to 0.
			id = Long.parseLong(cities.get(groupPosition).getData().get(childPosition).getStationid());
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
			convertView = View.inflate(BusAppContext.getAppContext(), R.layout.item_city_search_group, null);
		}

		CitySearch city = (CitySearch) getGroup(groupPosition);
		String name = city.getTitle();
		
		SpannableStringBuilder ssb = StringUtils.buildHighlightText(name, key);

		TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
		tvTitle.setText(ssb);

		((ExpandableListView) parent).expandGroup(groupPosition);

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		
		if (convertView == null) {
			convertView = View.inflate(BusAppContext.getAppContext(), R.layout.item_city_search_children, null);
		}

		StationSearch station = (StationSearch)getChild(groupPosition, childPosition);
		String name = station.getTitle();
		
		SpannableStringBuilder ssb = StringUtils.buildHighlightText(name, key);

		TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
		tvTitle.setText(ssb);

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Every child is reported as selectable.
		return true;
	}
	
	public void changeData(List<CitySearch> cities, String key) {
		this.cities = cities;
		this.key = key;
		this.notifyDataSetChanged();
	}

	public String getKey() {
		return key;
	}
}
