/*
 * Supplies one list row per month between a start and an end calendar; each row holds a month
 * title and a month grid. getView creates the grid adapter and a selection forwarder only when a
 * row is first inflated. On every bind it pushes the range, mode, selection and label into that
 * row's grid, then calls setDisplayMonth last, which rebuilds the cells and redraws them with
 * everything already set.
 */
package com.baidu.lbs.bus.lib.common.widget.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.widget.adapter.SimpleBaseAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CalendarSelectionForwarder;

public class CalendarListAdapter extends SimpleBaseAdapter {
	private Context context;
	private Calendar startDate;
	private Calendar endDate;
	private int monthCount;
	private boolean multiChoice;
	private List<Date> selectedDates;
	private CalendarMonthGridView.OnCalendarSelectedListener onCalendarSelectedListener;
	private String selectedText;

	/**
	 * 供外部的选择转发类读取监听器
	 */
	public static CalendarMonthGridView.OnCalendarSelectedListener getOnCalendarSelectedListener(
			CalendarListAdapter adapter) {
		return adapter.onCalendarSelectedListener;
	}

	public CalendarListAdapter(Context context) {
		this.context = context;
	}

	public void updateDateRange(Calendar startDate, Calendar endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
		int year = endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR);
		int month = endDate.get(Calendar.MONTH) - startDate.get(Calendar.MONTH);
		// Counts calendar months inclusively. For example, a start in November and an end in
		// February of the next year give 1*12 + (1 - 10) + 1 = 4 rows.
		this.monthCount = year * 12 + month + 1;
		notifyDataSetChanged();
	}

	public boolean isMultiChoice() {
		return multiChoice;
	}

	public void setMultiChoice(boolean multiChoice) {
		this.multiChoice = multiChoice;
	}

	public void setSelectedDates(List<Date> selectedDates) {
		// Kept by reference; each grid adapter copies it when its row binds.
		this.selectedDates = selectedDates;
	}
	
	public void setOnCalendarSelectedListener(CalendarMonthGridView.OnCalendarSelectedListener onCalendarSelectedListener) {
		this.onCalendarSelectedListener = onCalendarSelectedListener;
	}

	@Override
	public int getCount() {
		return monthCount;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.bus_item_vertical_calendar, null);
			CalendarMonthGridView gridView = ((CalendarMonthGridView)
					convertView.findViewById(R.id.calendar_item));
			// This runs only on inflate; recycled rows keep their grid adapter and forwarder and
			// are just rebound below.
			gridView.setAdapter(new CalendarGridAdapter(context));
			gridView.setOnCalendarSelectedListener(new CalendarSelectionForwarder(this,
					(CalendarGridAdapter) gridView.getAdapter()));
		}
		// startDate must be set through updateDateRange before any row binds; until then getCount
		// is 0. The clone keeps startDate's time of day, so a grid date on startDate's own day
		// compares equal to it and stays selectable.
		Calendar currentMonth = (Calendar) startDate.clone();
		currentMonth.add(Calendar.MONTH, position);
		TextView monthTextView = (TextView) convertView.findViewById(R.id.tv_calendar_month);
		monthTextView.setText(TimeUtil.formatTime(currentMonth.getTimeInMillis(), TimeUtil.DateFormat.YYYYMM));

		CalendarMonthGridView gridView = ((CalendarMonthGridView)
				convertView.findViewById(R.id.calendar_item));
		CalendarGridAdapter gridAdapter = (CalendarGridAdapter) gridView.getAdapter();
		gridAdapter.setSelectableDateRange(startDate, endDate);
		gridAdapter.setMultiChoice(multiChoice);
		gridAdapter.setSelectedDates(selectedDates);
		gridAdapter.setSelectedText(selectedText);
		// This call must come last: it rebuilds the cells and notifies, while setSelectedDates
		// notifies only for a non-empty list.
		gridAdapter.setDisplayMonth(currentMonth);
		return convertView;
	}

	public void setSelectedText(String selectedText) {
		this.selectedText = selectedText;
	}
}
