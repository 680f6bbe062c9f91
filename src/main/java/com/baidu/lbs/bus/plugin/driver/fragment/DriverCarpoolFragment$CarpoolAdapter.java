/*
 * Binds each carpool schedule to a list row: departure date with a relative-day label, a route
 * line with an icon between the two cities, seat counts, car name and photo, state text and a
 * countdown. Every row view inflated in getView registers its holder in holders, and the holder
 * remembers the carpool id, state and departure time bound to it. A periodic caller passes the
 * current time to setPeroidRemainTime, which refreshes countdowns on those holders directly and
 * posts MESSAGE_UPDATE_CARPOOL to the supplied handler once a departure time has passed.
 * setStateForCarpool patches one row after a server update. Times are compared in seconds, and
 * dates are formatted in GMT+08:00.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.widget.AutoSizeTextView;
import com.baidu.lbs.bus.plugin.driver.widget.CenterImageSpan;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DriverCarpoolFragment$CarpoolAdapter extends BaseAdapter {

	/**
	 * Same list instance the caller passes to setProxyData, not a copy, so appends the caller
	 * makes show up after notifyDataSetChanged.
	 */
	private List<CarpoolSchedule> carpools;
	private LayoutInflater inflater;
	private DisplayImageOptions imageOptions;
	/**
	 * One entry per inflated row view, added in getView and removed only by resetHolders; recycled
	 * rows reuse their holder, so the list grows with the number of row views created, not with
	 * the item count.
	 */
	public List<DriverCarpoolFragment$CarpoolAdapter$ViewHolder> holders = new ArrayList<DriverCarpoolFragment$CarpoolAdapter$ViewHolder>();
	private Context context;
	private Handler handler;

	public DriverCarpoolFragment$CarpoolAdapter(Context cxt, Handler handler) {
		this.context = cxt;
		this.handler = handler;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Rows show the default car drawable while loading, for an empty URL and on failure;
		// RGB_565 uses 2 bytes per pixel instead of 4, and images are cached in memory and on
		// disk.
		imageOptions = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(R.drawable.carpool_default_car)
				.showImageForEmptyUri(R.drawable.carpool_default_car)
				.showImageOnFail(R.drawable.carpool_default_car)
				.cacheInMemory(true).cacheOnDisc(true).build();
	}

	public void resetHolders() {
		holders.clear();
	}

	public void setProxyData(List<CarpoolSchedule> carpools) {
		this.carpools = carpools;
	}

	@Override
	public int getCount() {
		return carpools == null ? 0 : carpools.size();
	}

	@Override
	public Object getItem(int position) {
		return carpools == null ? null : carpools.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they are not stable across inserts.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DriverCarpoolFragment$CarpoolAdapter$ViewHolder holder;
		// A new row view gets its holder stored as the view tag and registered in holders; a
		// recycled view reuses the tag's holder, whose bound fields are overwritten below.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.fragment_driver_carpool_item, null);
			holder = new DriverCarpoolFragment$CarpoolAdapter$ViewHolder();

			holder.timeView = (TextView) convertView
					.findViewById(R.id.id_carpool_item_time);
			holder.arrivalView = (AutoSizeTextView) convertView
					.findViewById(R.id.id_carpool_item_arrival);
			holder.arrivalView.setUnit(TypedValue.COMPLEX_UNIT_SP);
			holder.arrivalView.setMaxTextSize(22);
			holder.arrivalView.setMinTextSize(16);
			holder.seatView = (TextView) convertView
					.findViewById(R.id.id_carpool_item_seat);
			holder.carView = (TextView) convertView
					.findViewById(R.id.id_carpool_item_car);
			holder.stateView = (TextView) convertView
					.findViewById(R.id.id_carpool_item_state);
			holder.remainTimeView = (TextView) convertView
					.findViewById(R.id.id_carpool_item_remain_time);
			holder.carImageView = (ImageView) convertView
					.findViewById(R.id.id_carpool_item_car_img);
			convertView.setTag(holder);

			holders.add(holder);
		} else {
			holder = (DriverCarpoolFragment$CarpoolAdapter$ViewHolder) convertView.getTag();
		}

		CarpoolSchedule schedule = (CarpoolSchedule) getItem(position);
		if (schedule == null) {
			return null;
		} else {
			// The poi, city, car and photo chains are dereferenced without null checks, so every
			// schedule must carry all of them.
			String from = schedule.getDeparturePoi().getCity().getCnName();
			String to = schedule.getArrivalPoi().getCity().getCnName();

			holder.carpoolId = schedule.getCarpoolId();
			holder.carPoolState = schedule.getState();
			// Kept in seconds because setPeroidRemainTime compares it with a seconds timestamp.
			holder.departureTime = schedule.getDepartureTime() / 1000L;

			holder.timeView.setText(formatDepartureDate(schedule
					.getDepartureTime() / 1000L));

			// Trip types 1 and 2 put a departure or return icon to the right of the time; any
			// other type clears the icon.
			if (schedule.getTripType() == 1) {
				holder.timeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.carpool_departure, 0);
				holder.timeView.setCompoundDrawablePadding(DisplayUtils.dp2px(8));
			} else if (schedule.getTripType() == 2) {
				holder.timeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.carpool_return, 0);
				holder.timeView.setCompoundDrawablePadding(DisplayUtils.dp2px(8));
			} else {
				holder.timeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}

			holder.arrivalView.setText(buildRouteText(from, to));
			holder.seatView.setText(buildSeatText(schedule.getSoldCount(),
					schedule.getTotalSellCount()));
			holder.carView.setText(schedule.getCar().getCarName());
			holder.stateView.setText(schedule.getStateHint());

			// The countdown view is shown for BOOKING, FULL and BOOK_COMPLETED, but
			// buildRemainTime returns null outside the 1 to 119 minute window, which leaves the
			// visible view empty.
			if (holder.carPoolState == CarpoolSchedule.State.BOOKING
					|| holder.carPoolState == CarpoolSchedule.State.FULL
					|| holder.carPoolState == CarpoolSchedule.State.BOOK_COMPLETED) {
				holder.remainTimeView.setVisibility(View.VISIBLE);
				long schTime = schedule.getDepartureTime() / 1000L;
				long curTime = System.currentTimeMillis() / 1000L;
				holder.remainTimeView.setText(buildRemainTime(schTime,
						curTime));
			} else {
				holder.remainTimeView.setVisibility(View.GONE);
			}

			// Both inner branches pick driver_text_hint_color, so BOOKING, FULL and COMPLETED get
			// main_color_1 and every other state gets the hint color.
			if (holder.carPoolState != CarpoolSchedule.State.BOOKING
					&& holder.carPoolState != CarpoolSchedule.State.FULL
					&& (holder.carPoolState != CarpoolSchedule.State.COMPLETED)) {
				if (holder.carPoolState == CarpoolSchedule.State.EXPIRED) {
					holder.stateView.setTextColor(context.getResources()
							.getColor(R.color.driver_text_hint_color));
				} else {
					holder.stateView.setTextColor(context.getResources()
							.getColor(R.color.driver_text_hint_color));
				}
			} else {
				holder.stateView.setTextColor(context.getResources().getColor(
						R.color.main_color_1));
			}

			// Loads the small side-view photo with the placeholder and cache options set in the
			// constructor.
			ImageLoader.getInstance().displayImage(
					schedule.getCar().getPhotos().getSideimg()
							.getPicUrls().getSmall(), holder.carImageView,
					imageOptions);
		}

		return convertView;
	}

	/**
	 * Takes the departure in epoch seconds and measures it from today's midnight in GMT+08:00; the
	 * whole-day quotient picks the label. Example with midnight at T: T+36000 (10:00) gives day 0
	 * and today's label, and T+100000 gives day 1. T-14400 (20:00 the evening before) truncates to
	 * day 0 with a negative delta and gets yesterday's label. T+3*86400 and T-2*86400 both fall
	 * through to the weekday name.
	 */
	private String formatDepartureDate(long departureDate) {
		SimpleDateFormat format;

		// 先以当天0点为基准
		Calendar calendar = Calendar
				.getInstance(TimeZone.getTimeZone("GMT+08:00"));
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		long now = calendar.getTimeInMillis() / 1000;

		long delta = departureDate - now;
		long day = delta / (24 * 60 * 60);
		String dayStr = "";
		switch ((int) day) {
			case 0:
				if (delta < 0) {
					dayStr = "昨天";
				} else {
					dayStr = "今天";
				}
				break;
			case 1:
				dayStr = "明天";
				break;
			case 2:
				dayStr = "后天";
				break;
			default:
				// Reuses the GMT+08:00 calendar so the weekday matches the zone used for
				// formatting below.
				calendar.setTime(new Date(departureDate * 1000));
				int calDay = calendar.get(Calendar.DAY_OF_WEEK);
				switch (calDay) {
					case Calendar.SUNDAY:
						dayStr = "周日";
						break;
					case Calendar.MONDAY:
						dayStr = "周一";
						break;
					case Calendar.TUESDAY:
						dayStr = "周二";
						break;
					case Calendar.WEDNESDAY:
						dayStr = "周三";
						break;
					case Calendar.THURSDAY:
						dayStr = "周四";
						break;
					case Calendar.FRIDAY:
						dayStr = "周五";
						break;
					case Calendar.SATURDAY:
						dayStr = "周六";
						break;
				}
				break;
		}

		// The day label is spliced into the pattern, so the output reads month, day, label, then
		// HH:mm.
		format = new SimpleDateFormat("MM月dd日 " + dayStr + " HH:mm出发");
		format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));

		return format.format(new Date(departureDate * 1000));
	}

	/**
	 * Pads each name with a space toward the middle and joins them with one more space, then
	 * replaces that middle space with the arrow image. Example: from "A" and to "B" give "A   B";
	 * start = 2, so the span covers only index 2. Empty names fall back to a placeholder with the
	 * same padding, so the index stays correct.
	 */
	private SpannableString buildRouteText(String from, String to) {

		if (TextUtils.isEmpty(from)) {
			from = "未知地点 ";
		} else {
			from += " ";
		}

		if (TextUtils.isEmpty(to)) {
			to = " 未知地点";
		} else {
			to = " " + to;
		}

		int start = from.length();
		int end = start + 1;

		CenterImageSpan span = new CenterImageSpan(context,
				R.drawable.carpool_from_to, 1);

		SpannableString spanString = new SpannableString(from + " " + to);
		spanString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		return spanString;
	}

	/**
	 * Colors the booked part, up to and including the slash, with main_color_1, and leaves the
	 * total in the default color. Example: 3 sold of 5 gives a five-character booked prefix, so
	 * start = 5 and the span covers indices 0 to 4.
	 */
	private SpannableString buildSeatText(int soldCount, int maxCount) {
		StringBuilder sb = new StringBuilder();
		sb.append("已订").append(soldCount).append("座/");
		int start = sb.length();
		sb.append("共").append(maxCount).append("座");

		SpannableString text = new SpannableString(sb);

		ForegroundColorSpan span = new ForegroundColorSpan(
				this.context.getResources().getColor(R.color.main_color_1));
		text.setSpan(span, 0, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		return text;
	}

	/**
	 * Returns text only when departure is 1 to 119 minutes away, rounding up; otherwise it returns
	 * null, which callers treat as hidden. Past departures clamp to 0 and so also give null.
	 * Example: 3601 seconds rounds up to 61 minutes, giving 01:01; 1 second gives 00:01; 7200
	 * seconds gives 120 and null.
	 */
	private String buildRemainTime(long schTime, long curTime) {
		long remainTime = schTime - curTime;

		if (remainTime < 0) {
			remainTime = 0;
		}

		remainTime = (long) Math.ceil(remainTime / 60d);

		String leftTime = null;
		if (remainTime < 120 && remainTime > 0) {
			long hour = remainTime / 60;
			long minute = remainTime % 60;
			StringBuilder remainTimeSb = new StringBuilder();
			String hourStr = hour < 10 ? "0" + hour : String
					.valueOf(hour);
			String minStr = minute < 10 ? "0" + minute : String
					.valueOf(minute);

			remainTimeSb.append("还有").append(hourStr).append(":")
					.append(minStr).append("出发");
			leftTime = remainTimeSb.toString();
		}

		return leftTime;
	}

	/**
	 * Expects the current time in epoch seconds. The state test compares enum values, so it covers
	 * every state whose value lies between BOOKING and BOOK_COMPLETED inclusive. Once a row's
	 * departure time is reached, the update message for that carpool id is sent again on every
	 * call while the test holds.
	 */
	public void setPeroidRemainTime(long curTime) {
		if (holders != null && holders.size() > 0) {
			for (int i = 0, size = holders.size(); i < size; i++) {
				DriverCarpoolFragment$CarpoolAdapter$ViewHolder holder = holders.get(i);
				boolean showRemainTime = holder.carPoolState
						.getValue() >= CarpoolSchedule.State.BOOKING.getValue()
						&& holder.carPoolState.getValue() <= CarpoolSchedule.State.BOOK_COMPLETED
						.getValue();
				if (showRemainTime) {
					// 出发时间到且订单状态位待乘车，则进入顺风中
					if (curTime >= holder.departureTime) {
						handler.obtainMessage(DriverCarpoolFragment.MESSAGE_UPDATE_CARPOOL,
								holder.carpoolId).sendToTarget();
					}

					String remainTime = buildRemainTime(
							holder.departureTime, curTime);
					if (TextUtils.isEmpty(remainTime)) {
						holder.remainTimeView.setVisibility(View.GONE);
					} else {
						holder.remainTimeView.setVisibility(View.VISIBLE);
						holder.remainTimeView.setText(remainTime);
					}
				} else {
					holder.remainTimeView.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Refreshes only the state text and the countdown of rows whose id matches;
	 * holder.carPoolState and the text color keep what getView bound. The countdown uses the
	 * current clock in seconds and applies the range test to the new state's value.
	 */
	public void setStateForCarpool(CarpoolSchedule schedule) {
		if (holders != null && holders.size() > 0) {
			for (int i = 0, size = holders.size(); i < size; i++) {
				DriverCarpoolFragment$CarpoolAdapter$ViewHolder holder = holders.get(i);
				if (holder.carpoolId.equals(schedule.getCarpoolId())) {
					holder.stateView.setText(schedule.getStateHint());

					boolean showRemainTime = schedule.getState()
							.getValue() >= CarpoolSchedule.State.BOOKING.getValue()
							&& schedule.getState().getValue() <= CarpoolSchedule.State.BOOK_COMPLETED
							.getValue();
					if (showRemainTime) {
						long curTime = System.currentTimeMillis() / 1000;
						String remainTime = buildRemainTime(
								holder.departureTime, curTime);
						if (TextUtils.isEmpty(remainTime)) {
							holder.remainTimeView.setVisibility(View.GONE);
						} else {
							holder.remainTimeView
									.setVisibility(View.VISIBLE);
							holder.remainTimeView.setText(remainTime);
						}
					} else {
						holder.remainTimeView.setVisibility(View.GONE);
					}
				}
			}
		}
	}
}
