/*
 * Stacks a weekday header above a ListView of month rows and is the calendar's public entry point.
 * Setters go to the list adapter, which applies them whenever a row binds. Some setters also push
 * straight into the grid adapters of rows now on screen, so visible months change without a
 * rebind. The selection is read back from the first visible row's grid adapter.
 */
package com.baidu.lbs.bus.lib.common.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.CollectionUtils;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarListView extends LinearLayout {
	private CalendarListAdapter adapter;
	private ListView listView;

	public CalendarListView(Context context) {
		this(context, null);
	}

	public CalendarListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public void setSelectableDateRange(Calendar startDate, Calendar endDate) {
		// A range whose start is not before its end is ignored, and the previous range stays.
		if (startDate.compareTo(endDate) < 0) {
			adapter.updateDateRange(startDate, endDate);
		}
	}

	public void setMultiChoice(boolean multiChoice) {
		adapter.setMultiChoice(multiChoice);
		// This reaches only rows now attached; rows scrolled off get the flag when they are
		// rebound.
		for (CalendarGridAdapter gridAdapter : getGridAdapterList()) {
			gridAdapter.setMultiChoice(multiChoice);
		}
	}

	public List<Date> getSelectedDates() {
		CalendarGridAdapter firstItemAdapter = getGridAdapter(0);
		// Returns null while no rows are laid out.
		return firstItemAdapter != null ? firstItemAdapter.getSelectedDates() : null;
	}

	public void setSelectedDates(List<Date> selectedDates) {
		adapter.setSelectedDates(selectedDates);
		// An empty or null list is stored in the list adapter but not pushed to visible rows,
		// which keep their current selection until rebound.
		if (!CollectionUtils.isEmpty(selectedDates)) {
			for (CalendarGridAdapter gridAdapter : getGridAdapterList()) {
				gridAdapter.setSelectedDates(selectedDates);
			}
		}
	}

	public void setOnCalendarSelectedListener(CalendarMonthGridView.OnCalendarSelectedListener listener) {
		adapter.setOnCalendarSelectedListener(listener);
	}

	/**
	 * A tapped day is reported as that date in single choice, and as the selected dates in
	 * multi-choice.
	 */
	public void setOnCalendarSelectedListener(final OnCalendarSelectedListener listener) {
		adapter.setOnCalendarSelectedListener(new CalendarMonthGridView.OnCalendarSelectedListener() {
			@Override
			public void onCalendarSelected(Date date) {
				// The mode is read at tap time, so switching multi-choice after registering still
				// takes effect.
				if (adapter.isMultiChoice()) {
					listener.onDateSelected(getSelectedDates());
				} else {
					listener.onDateSelected(date);
				}
			}
		});
	}

	public interface OnCalendarSelectedListener {
		void onDateSelected(Date date);

		void onDateSelected(List<Date> dates);
	}

	private void init(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		inflate(context, R.layout.bus_layout_week_title, this);
		listView = new ListView(context);
		listView.setDivider(null);
		// setDivider(null) zeroes the divider height, so the height must be set after it; the 35dp
		// then acts as blank space between month rows.
		listView.setDividerHeight(DisplayUtils.dp2px(35));
		adapter = new CalendarListAdapter(context);
		listView.setAdapter(adapter);
		addView(listView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	private List<CalendarGridAdapter> getGridAdapterList() {
		List<CalendarGridAdapter> adapterList = new ArrayList<CalendarGridAdapter>(0);
		// ListView children are only the attached rows, not every month.
		for (int i = 0, count = listView.getChildCount(); i < count; i++) {
			View item = listView.getChildAt(i);
			CalendarMonthGridView gridView = (CalendarMonthGridView)
					item.findViewById(R.id.calendar_item);
			adapterList.add((CalendarGridAdapter) gridView.getAdapter());
		}
		return adapterList;
	}

	private CalendarGridAdapter getGridAdapter(int i) {
		int count = listView.getChildCount();
		// i is an index among on-screen child rows, not a month position; an out-of-range index
		// gives null.
		if (i < 0 || i >= count) {
			return null;
		}
		View item = listView.getChildAt(i);
		CalendarMonthGridView gridView = (CalendarMonthGridView)
				item.findViewById(R.id.calendar_item);
		return (CalendarGridAdapter) gridView.getAdapter();

	}

	public void setSelectedText(String selectedText) {
		adapter.setSelectedText(selectedText);
	}
}
