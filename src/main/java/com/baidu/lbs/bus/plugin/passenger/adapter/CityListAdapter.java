/*
 * Lists arrival cities as single rows, drawing each title with the current search key highlighted
 * through StringUtils.buildHighlightText. changeData swaps the list and key together and then
 * redraws, so titles are highlighted with the key that came with that list.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ArrivalCityListResult;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.List;

public class CityListAdapter extends BaseAdapter {

	private List<ArrivalCityListResult.ArrivalCity> cities;

	/**
	 * Null until the first changeData, so the list given to the constructor is drawn with a null
	 * key.
	 */
	private String key;

	public CityListAdapter(List<ArrivalCityListResult.ArrivalCity> cities) {
		this.cities = cities;
	}

	@Override
	public int getCount() {
		return cities != null ? cities.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return cities != null ? cities.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, and hasStableIds reports them as stable.
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated from the application context rather than the parent's context, with
			// tv_title as the only view filled.
			convertView = View.inflate(BusAppContext.getAppContext(), R.layout.item_city_search_children, null);
		}

		ArrivalCityListResult.ArrivalCity city = cities.get(position);
		String name = city.getTitle();

		SpannableStringBuilder ssb = StringUtils.buildHighlightText(name, key);

		TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
		tvTitle.setText(ssb);

		return convertView;
	}

	public void changeData(List<ArrivalCityListResult.ArrivalCity> cities, String key) {
		this.cities = cities;
		this.key = key;
		this.notifyDataSetChanged();
	}

	public String getKey() {
		return key;
	}
}
