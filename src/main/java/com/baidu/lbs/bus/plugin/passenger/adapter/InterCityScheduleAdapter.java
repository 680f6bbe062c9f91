/*
 * Binds a list of inter-city bus schedules to list rows, one row per schedule, keeping a view
 * holder in each row's tag so a recycled row skips the child view lookups. setData replaces the
 * list, addData appends to it and clearData empties it, and each one calls notifyDataSetChanged so
 * the list view asks getCount and getView again. A row is enabled only while its schedule has a
 * non-zero sellable count. getView stores that state on the holder and greys the row's child views
 * only when the state changes, then bindActivityHints hides the promotion texts on disabled rows.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityBusSchedule;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.InterCityScheduleViewHolder;

public class InterCityScheduleAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Never null, because the constructor and setData both put an empty list in place of null, so
	 * getCount and clearData need no null check. The caller's list is kept by reference, so
	 * addData and clearData change that same list.
	 */
	private List<InterCityBusSchedule> schedules;
	/**
	 * Shows departure times as 24-hour hours and minutes, for example 14:05.
	 */
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm",
			Locale.CHINESE);

	public InterCityScheduleAdapter(Context context, List<InterCityBusSchedule> list) {
		this.context = context;
		if (list != null) {
			schedules = list;
		} else {
			schedules = new ArrayList<InterCityBusSchedule>(0);
		}
	}

	@Override
	public int getCount() {
		return schedules.size();
	}

	@Override
	public Object getItem(int position) {
		// A position outside the list gives null instead of throwing, for example position 3 on a
		// three-item list.
		if (position >= 0 && position < schedules.size()) {
			return schedules.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// A schedule with zero sellable seats makes its row unclickable; any other count leaves
		// the row enabled.
		InterCityBusSchedule schedule = schedules.get(position);
		if (schedule.getCanSellCount() != 0) {
			return true;
		}else {
			return false;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		InterCityScheduleViewHolder holder;
		// Only a fresh row is inflated and searched for its views; a recycled row brings its
		// holder back through its tag.
		if (convertView == null) {
			itemView = View.inflate(context, R.layout.item_intercitybus_item, null);
			holder = new InterCityScheduleViewHolder(this, null);
			holder.startTimeView = (TextView) itemView.findViewById(R.id.tv_start_time);
			holder.startStationView = (TextView) itemView.findViewById(R.id.tv_start_station_name);
			holder.arrivalStationView = (TextView) itemView.findViewById(R.id.tv_arrival_station_name);
			holder.priceView = (TextView) itemView.findViewById(R.id.tv_price);
			holder.ticketCountView = (TextView) itemView.findViewById(R.id.tv_ticket_count);
			holder.marketPriceView = (TextView) itemView.findViewById(R.id.tv_market_price);
			holder.marketPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
			holder.tagView = (TextView) itemView.findViewById(R.id.tv_tag);
			holder.activityView = (TextView) itemView.findViewById(R.id.tv_activity);
			itemView.setTag(holder);
		} else {
			holder = (InterCityScheduleViewHolder) itemView.getTag();
		}

		InterCityBusSchedule schedule = schedules.get(position);

		holder.startTimeView.setText(timeFormat.format(new Date(schedule.getDepartureTime())));
		holder.startStationView.setText(schedule.getDeparturePoi().getName());
		holder.arrivalStationView.setText(schedule.getArrivalPoi().getName());
		// The special price is shown only when both it and its special ticket allowance are
		// positive. If either is 0, the regular price is shown instead, with the first character
		// drawn at three quarters size.
		if (schedule.getSpecialprice() > 0
				&& schedule.getSpecialmaxticketcount() > 0) {
			Utils.threeQuartersSizeOfFirstChar(holder.priceView, StringUtils.getPriceText(schedule.getSpecialprice()));
		}else {
			Utils.threeQuartersSizeOfFirstChar(holder.priceView, StringUtils.getPriceText(schedule.getPrice()));
		}
		holder.ticketCountView.setText(schedule.getTickethint());
		// A positive market price is shown struck through. Otherwise the view becomes INVISIBLE,
		// so it keeps its space in the row.
		if (schedule.getMarketprice() > 0) {
			holder.marketPriceView.setVisibility(View.VISIBLE);
			holder.marketPriceView.setText(StringUtils.priceInYuan(schedule.getMarketprice()));
		}else {
			holder.marketPriceView.setVisibility(View.INVISIBLE);
		}

		// The holder remembers the state it last applied. A recycled row's child views are
		// re-enabled or disabled only when this schedule's state differs from that.
		boolean enabled = this.isEnabled(position);
		if (enabled != holder.enabled) {
			holder.enabled = enabled;
			Utils.disableEnableViews(enabled, (ViewGroup) itemView);
		}

		// Must run after holder.enabled is updated above, because the hints depend on it.
		bindActivityHints(schedule, holder);
		return itemView;
	}

	public void setData(List<InterCityBusSchedule> list) {
		if (list != null) {
			schedules = list;
		} else {
			schedules = new ArrayList<InterCityBusSchedule>(0);
		}
		notifyDataSetChanged();
	}

	/**
	 * Appends into the current list. A null list adds nothing, but the view is still notified.
	 */
	public void addData(List<InterCityBusSchedule> list) {
		if (list != null) {
			schedules.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void clearData() {
		schedules.clear();
		notifyDataSetChanged();
	}

	private void bindActivityHints(InterCityBusSchedule schedule, InterCityScheduleViewHolder holder) {
		// Disabled rows hide both hints. The activity view is INVISIBLE here but GONE on an
		// enabled row with no hint, so the row layout differs between the two cases.
		if (!holder.enabled) {
			holder.activityView.setVisibility(View.INVISIBLE);
			holder.tagView.setVisibility(View.GONE);
		} else {
			if (!TextUtils.isEmpty(schedule.getLongactivityhint())) {
				holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText(schedule.getLongactivityhint());
			} else {
				holder.tagView.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(schedule.getActivityhint())) {
				holder.activityView.setVisibility(View.VISIBLE);
				holder.activityView.setText(schedule.getActivityhint());
			} else {
				holder.activityView.setVisibility(View.GONE);
			}
		}
	}
}
