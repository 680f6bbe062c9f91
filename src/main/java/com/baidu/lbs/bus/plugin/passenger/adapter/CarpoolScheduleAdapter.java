/*
 * Shows carpool schedules in a pinned-header list with one section per departure date. setData and
 * addData keep a flat list, then groupSchedulesByDate sorts it with CarpoolScheduleTimeComparator
 * and rebuilds the date map and the ordered dates list. Every section lookup goes
 * dates.get(section) then schedulesByDate.get(date), so the two structures must be rebuilt
 * together, as groupSchedulesByDate and clearData do. getItemView fills a recycled
 * CarpoolScheduleViewHolder from the schedule, its driver and its car.
 */
package com.baidu.lbs.bus.plugin.passenger.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.SectionedBaseAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.CarpoolScheduleTimeComparator;
import unnamed.CarpoolScheduleViewHolder;

public class CarpoolScheduleAdapter extends SectionedBaseAdapter {

	private Context context;

	/**
	 * Flat list of all schedules. setData keeps the caller's list itself, so the in-place sort and
	 * addData change that list.
	 */
	private List<CarpoolSchedule> schedules = new ArrayList<CarpoolSchedule>(0);

	/**
	 * Schedules bucketed by getDepartureDate(), derived from schedules and rebuilt on every
	 * change.
	 */
	private HashMap<String, ArrayList<CarpoolSchedule>> schedulesByDate = new HashMap<String, ArrayList<CarpoolSchedule>>(0);

	/**
	 * Section order: each date appears once, in the order its first schedule is met after sorting.
	 */
	private ArrayList<String> dates = new ArrayList<String>(0);

	public CarpoolScheduleAdapter(Context context) {
		this.context = context;
	}

	@Override
	public Object getItem(int section, int position) {
		String date = dates.get(section);
		return schedulesByDate.get(date).get(position);
	}

	@Override
	public long getItemId(int section, int position) {
		// Every item reports id 0.
		return 0;
	}

	@Override
	public int getLettersCount() {
		// Returns the number of date sections, one per distinct departure date.
		return dates.size();
	}

	@Override
	public int getCountForSection(int section) {
		String date = dates.get(section);
		List<CarpoolSchedule> schedules = schedulesByDate.get(date);
		return schedules != null ? schedules.size() : 0;
	}

	@Override
	public View getItemView(int section, int position, View convertView, ViewGroup parent) {
		CarpoolScheduleViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_carpool_schedule, null);
			holder = new CarpoolScheduleViewHolder(this, null);
			// The holder field names don't match the view ids they hold; for example, seatsText
			// holds the start region view. The fills below use the same fields, so what appears on
			// screen follows the ids.
			holder.startTimeText = (TextView) convertView.findViewById(R.id.tv_carpool_schedule_start_time);
			holder.endTimeText = (TextView) convertView.findViewById(R.id.tv_carpool_schedule_duration);
			holder.seatsText = (TextView) convertView.findViewById(R.id.tv_carpool_schedule_start_region);
			holder.driverNameText = (TextView) convertView.findViewById(R.id.tv_carpool_schedule_arrival_region);
			holder.routeText = (TextView) convertView.findViewById(R.id.tv_carpool_schedule_price);
			holder.priceText = (TextView) convertView.findViewById(R.id.tv_carpool_schedule_left_seats);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_carpool_schedule_car);
			holder.statusText = (TextView) convertView.findViewById(R.id.tv_carpool_schedule_car_brand_class);
			holder.starView = (ImageView) convertView.findViewById(R.id.iv_carpool_schedule_driver_pic);
			holder.genderView = (ImageView) convertView.findViewById(R.id.iv_carpool_schedule_driver_gender);
			holder.ratingText = (TextView) convertView.findViewById(R.id.tv_carpool_schedule_driver_name);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_rating);
			holder.distanceText = (TextView) convertView.findViewById(R.id.tv_rating_times);
			holder.arrowView = (ImageView) convertView.findViewById(R.id.iv_carpool_schedule_round_trip_tag);
			convertView.setTag(holder);
		} else {
			holder = (CarpoolScheduleViewHolder) convertView.getTag();
		}

		final int margin = DisplayUtils.dp2px(8);
		// Only the very last row of the whole list gets 8dp of bottom padding. With two sections
		// where the second has 3 rows, that is section 1, position 2. Every other row is set to 0
		// so recycled views lose padding from an earlier use.
		int bottomPadding = (section == getLettersCount() - 1 && position == getCountForSection(section) - 1) ? margin : 0;
		convertView.setPadding(0, 0, 0, bottomPadding);

		String date = dates.get(section);
		CarpoolSchedule schedule = schedulesByDate.get(date).get(position);
		Driver driver = schedule.getDriver();

		// %tR formats the departure time as 24-hour HH:MM, e.g. 08:30.
		String start = String.format("%tR", new Date(schedule.getDepartureTime()));

		SpannableStringBuilder ssb = new SpannableStringBuilder(start + "出发");
		// The 14dp size applies from the end of the time to the end of the text, so only the
		// appended suffix is resized.
		ssb.setSpan(new AbsoluteSizeSpan(DisplayUtils.dp2px(14)), start.length(), ssb.length(), 0);
		holder.startTimeText.setText(ssb);
		// The duration is arrival minus departure, and that difference is passed to
		// TimeUtil.calcDuration.
		holder.endTimeText.setText(TimeUtil.calcDuration(schedule.getArrivalTime() - schedule.getDepartureTime()));
		holder.seatsText.setText(schedule.getDeparturePoi().getName());
		holder.driverNameText.setText(schedule.getArrivalPoi().getName());
		holder.ratingText.setText(driver.getOfficialName());
		
		Car car = schedule.getCar();
		// Assumes the car, photos, side image and pic urls chain is fully present; any null link
		// throws.
		ImageUtils.displayImage(holder.avatarView, car.getPhotos().getSideimg().getPicUrls().getSmall(), R.drawable.ic_default_car);
		holder.statusText.setText(car.getSeriesId() + " | " + car.getConfiglevelid());
		ImageUtils.displayImage(holder.starView, driver.getPicurls().getMini(), R.drawable.ic_default_head);
		// Any gender other than MALE gets the female icon.
		holder.genderView.setImageResource(driver.getGender() == Config.GENDER.MALE ? R.drawable.ic_male : R.drawable.ic_female);
		Utils.threeQuartersSizeOfFirstChar(holder.routeText, StringUtils.getPriceText(schedule.getPrice()));
		holder.priceText.setText(schedule.getCanSellCount() + "空座");

		// 显示服务评分星级和次数
		holder.ratingBar.setRating(driver.getStar());
		// The same star value feeds both the rating bar and the formatted description, which also
		// takes the driver's total comment count.
		String desc = context.getString(R.string.bus_comment_desc_schedule_list, driver.getStar(), driver.getTotalcomments());
		holder.distanceText.setText(desc);
		
		// Trip type 1 or 2 picks the departure or return badge; anything else clears the image so
		// recycled rows don't keep an old badge.
		if(schedule.getTripType() == 1) {
			holder.arrowView.setImageResource(R.drawable.carpool_departure);
		} else if(schedule.getTripType() == 2) {
			holder.arrowView.setImageResource(R.drawable.carpool_return);
		} else {
			holder.arrowView.setImageDrawable(null);
		}

		return convertView;
	}

	@Override
	public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
		// Header rows reuse the city list header layout and write the date into its tv_letter
		// view.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_city_list_header, null);
		}

		String date = dates.get(section);
		TextView tv = (TextView) convertView.findViewById(R.id.tv_letter);
		tv.setText(date);

		return convertView;
	}

	public void setData(List<CarpoolSchedule> schedules) {
		// A null list becomes an empty one, so later addData and clearData calls always have a
		// list to work on.
		this.schedules = (schedules == null) ? new ArrayList<CarpoolSchedule>(0) : schedules;
		groupSchedulesByDate();
		notifyDataSetChanged();
	}

	public void addData(List<CarpoolSchedule> schedules) {
		// Null is ignored; otherwise the whole list is regrouped, not just the new items.
		if (schedules != null) {
			this.schedules.addAll(schedules);
			groupSchedulesByDate();
			notifyDataSetChanged();
		}
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<CarpoolSchedule> getData() {
		return this.schedules;
	}

	/**
	 * Clears all three structures so that the section and row counts drop to zero together.
	 */
	public void clearData() {
		this.schedules.clear();
		this.schedulesByDate.clear();
		this.dates.clear();
		notifyDataSetChanged();
	}

	private void groupSchedulesByDate() {
		// Sorts in place before grouping, so rows within each date keep the comparator's order.
		Collections.sort(this.schedules, new CarpoolScheduleTimeComparator(this));

		schedulesByDate.clear();
		dates.clear();

		for (CarpoolSchedule item : this.schedules) {
			String date = item.getDepartureDate();

			ArrayList<CarpoolSchedule> dateSchedules;

			// The first time a date is seen, it gets a new bucket and is appended to dates, which
			// fixes its section index.
			if (this.schedulesByDate.containsKey(date)) {
				dateSchedules = this.schedulesByDate.get(date);
			} else {
				dateSchedules = new ArrayList<CarpoolSchedule>(0);
				this.schedulesByDate.put(date, dateSchedules);
				this.dates.add(date);
			}

			dateSchedules.add(item);
		}
	}
}
