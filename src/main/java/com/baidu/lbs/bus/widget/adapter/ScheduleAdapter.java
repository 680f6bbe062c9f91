/*
 * Shows bus schedules found by a search, one row per departure with time, stations, price and
 * booking status. A schedule counts as bookable only when its sellable-count text equals the
 * literal "有票"; that one test both enables the row for clicks and picks the book or sold-out
 * label. A notice from the app's init data appears on bookable rows when it is enabled and
 * non-empty. The held list is never null, since the constructor and setData swap a null argument
 * for an empty list.
 */
package com.baidu.lbs.bus.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.data.InitApp;
import com.baidu.lbs.bus.cloudapi.data.Schedule;
import com.baidu.lbs.bus.utils.DisplayUtils;
import com.baidu.lbs.bus.utils.StringUtils;
import com.baidu.lbs.bus.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ScheduleViewHolder;

/**
 * 搜索结果适配器，提供了 clearData addData setData方法可以动态更新列表内容
 * 
 * 
 */
public class ScheduleAdapter extends BaseAdapter {

	private Context context;
	private List<Schedule> schedules;
	private SimpleDateFormat timeFormat = new SimpleDateFormat(
			"HH:mm", Locale.CHINESE);

	public ScheduleAdapter(Context context, List<Schedule> schedules) {
		super();
		this.context = context;
		if (schedules != null) {
			this.schedules = schedules;
		} else {
			this.schedules = new ArrayList<>(0);
		}
	}

	@Override
	public int getCount() {
		return schedules.size();
	}

	@Override
	public Object getItem(int position) {
		return schedules.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Disabled rows ignore taps, so sold-out schedules cannot be picked from the list.
	 */
	@Override
	public boolean isEnabled(int position) {
		Schedule schedule = schedules.get(position);
		String bookStatus = schedule.getCansellCount();
		return "有票".equals(bookStatus);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ScheduleViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_schedule_list,
					null);
			holder = new ScheduleViewHolder(this);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.departure_time);
			holder.startStationView = (TextView) convertView
					.findViewById(R.id.start_station);
			holder.arrivalStationView = (TextView) convertView
					.findViewById(R.id.arrival_station);
			holder.priceView = (TextView) convertView
					.findViewById(R.id.schedule_price);
			holder.statusView = (TextView) convertView
					.findViewById(R.id.ticket_status);
			holder.noticeView = (TextView) convertView.findViewById(R.id.schedule_notice);
			convertView.setTag(holder);
		} else {
			holder = (ScheduleViewHolder) convertView.getTag();
		}

		// Gives the first row 8dp of top padding and the last row 8dp of bottom padding, and zero
		// elsewhere because rows are recycled. With a single schedule, that one row gets both.
		int padding = DisplayUtils.dp2px(8);
		convertView.setPadding(0, position == 0 ? padding : 0, 0, position == getCount() - 1 ? padding : 0);

		Schedule schedule = schedules.get(position);
		// Schedule time is in seconds; it is scaled to milliseconds before formatting as hours and
		// minutes.
		holder.timeView.setText(timeFormat.format(new Date(schedule
				.getDateTime() * 1000L)));
		holder.startStationView.setText(schedule.getStartStationName());
		holder.arrivalStationView.setText(schedule.getArrivalStationName());
		ViewUtils.setTicketPrice(holder.priceView, schedule.getPrice());

		boolean canBook = "有票".equals(schedule.getCansellCount());
		if (canBook) {
			holder.statusView.setText("预订");
            holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.list_item_text_highlight));
		} else {
			holder.statusView.setText("已售完");
            holder.statusView.setBackgroundColor(context.getResources().getColor(R.color.list_item_bg_highlight));
		}

        String bookNotice = null;
        boolean showBookNotice = false;
        InitApp initApp = BusApp.getInitApp();
        if (initApp != null) {
            bookNotice = initApp.getDocuments().getSchedule().getTitle();
            showBookNotice = initApp.getDocuments().getSchedule().isShow();
        }
        if (canBook && showBookNotice && !StringUtils.isEmpty(bookNotice)) {
            holder.noticeView.setVisibility(View.VISIBLE);
            holder.noticeView.setText(bookNotice);
        } else {
            // INVISIBLE still reserves the notice's space in the row, unlike GONE.
            holder.noticeView.setVisibility(View.INVISIBLE);
        }

		return convertView;
	}

	public void setData(List<Schedule> data) {
		if (data != null) {
			this.schedules = data;
		} else {
			this.schedules = new ArrayList<>(0);
		}
		notifyDataSetChanged();
	}

	/**
	 * A null batch is ignored but the list is still notified; batches are appended in place, so
	 * the held list must be mutable.
	 */
	public void addData(List<Schedule> data) {
		if (data != null) {
			this.schedules.addAll(data);
		}
		notifyDataSetChanged();
	}

    /**
     * Empties the held list in place, which also empties the caller's list when it was passed in
     * directly.
     */
    public void clearData() {
        this.schedules.clear();
        notifyDataSetChanged();
    }
}
