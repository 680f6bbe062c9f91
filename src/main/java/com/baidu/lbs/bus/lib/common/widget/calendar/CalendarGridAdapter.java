/*
 * Builds the day cells for one month grid and paints each cell by its state. setDisplayMonth turns
 * a calendar into a Sunday-first run of dates that ends on the last day of that month, then
 * refreshes the grid. getView labels each date and colours it as out of range, selected or plain,
 * using the selectable range and the selection list set beforehand. onItemClick edits the
 * selection list: it keeps a single day or toggles days, depending on the multi-choice flag.
 */
package com.baidu.lbs.bus.lib.common.widget.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.CollectionUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import unnamed.CalendarGridViewHolder;
import unnamed.LunarDayLabelFormatter;

/**
 *
 * 日历月份格子适配器
 *
 */
public class CalendarGridAdapter extends BaseAdapter {

	/**
	 * When true, taps toggle days in and out of the selection; when false, each tap leaves exactly
	 * one day selected.
	 */
	private boolean multiChoice;
	private Context context;
	private Calendar minDate;
	private Calendar maxDate;
	private int displayMonth;
	/**
	 * Grid cells for the month shown, including leading days from the previous month; empty until
	 * setDisplayMonth runs.
	 */
	private ArrayList<Date> dates = new ArrayList<Date>(0);
	/**
	 * Owned list: setSelectedDates copies entries into it rather than keeping the caller's list.
	 */
	private List<Date> selectedDates = new ArrayList<Date>(0);
	private String selectedText;
	private int disabledTextColor;
	private int highlightTextColor;
	private int textColor;

	public CalendarGridAdapter(Context context) {
		this.context = context;
		Resources res = context.getResources();
		disabledTextColor = res.getColor(R.color.text_content_disable);
		highlightTextColor = res.getColor(R.color.bus_white);
		textColor = res.getColor(R.color.text_title_1);
	}

	@Override
	public int getCount() {
		return dates.size();
	}

	@Override
	public Object getItem(int position) {
		return dates.get(position);
	}

	@Override
	public long getItemId(int id) {
		// The id is simply the position.
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.bus_item_calendar, null);
			// The holder is created once per inflated cell and found again through the tag when
			// the view is recycled.
			convertView.setTag(new CalendarGridViewHolder(this, convertView));
		}
		CalendarGridViewHolder holder = (CalendarGridViewHolder) convertView.getTag();
		Date date = (Date) getItem(position);
		Calendar dateCalendar = Calendar.getInstance();
		dateCalendar.setTime(date);
		// The label falls back in order: the formatter's text, then TimeUtil's relative-day text,
		// then the plain day-of-month number.
		String lunarLabel = new LunarDayLabelFormatter(dateCalendar).format();
		if (StringUtils.isEmpty(lunarLabel)) {
			lunarLabel = TimeUtil.formatFromToday2TheDayAfterTomorror(dateCalendar);
			if (StringUtils.isEmpty(lunarLabel)) {
				lunarLabel = String.valueOf(date.getDate());
			}
		}
		holder.dayText.setText(lunarLabel);
		holder.selectedText.setText("");
		boolean isCurrentDisplayMonth =
				dateCalendar.get(Calendar.MONTH) == displayMonth;
		// Leading days from the previous month stay INVISIBLE rather than GONE, so they keep their
		// slots and the first real day lands under its weekday column.
		holder.itemView.setVisibility(
				isCurrentDisplayMonth ? View.VISIBLE : View.INVISIBLE);
		if (!inSelectableDateRange(date)) {
			holder.dayText.setTextColor(disabledTextColor);
			holder.selectedText.setTextColor(disabledTextColor);
			// Zero clears any background left over when a recycled cell had been selected.
			holder.itemView.setBackgroundColor(0);
		} else {
			boolean isSelected = isDateSelected(date);
			holder.itemView.setBackgroundResource(isSelected ?
					R.color.main_color_1 : 0);
			if (isSelected) {
				if (StringUtils.isEmpty(selectedText)) {
					// A selected cell shows this fixed default label when no selected text was
					// configured.
					holder.selectedText.setText("出发");
				} else {
					holder.selectedText.setText(selectedText);
				}
				holder.dayText.setTextColor(highlightTextColor);
				holder.selectedText.setTextColor(highlightTextColor);
			} else {
				holder.dayText.setTextColor(textColor);
				holder.selectedText.setTextColor(textColor);
			}
		}
		return convertView;
	}

	public void setSelectableDateRange(Calendar minDate, Calendar maxDate) {
		this.minDate = minDate;
		this.maxDate = maxDate;
	}

	public void setDisplayMonth(Calendar displayMonthCalendar) {
		displayMonth = displayMonthCalendar.get(Calendar.MONTH);
		// The dates keep the time of day of the calendar passed in, and inSelectableDateRange
		// compares them as full instants.
		dates = buildMonthDates(displayMonthCalendar);
		notifyDataSetChanged();
	}

	public void setMultiChoice(boolean multiChoice) {
		this.multiChoice = multiChoice;
	}

	public boolean isMultiChoice() {
		return multiChoice;
	}

	public List<Date> getSelectedDates() {
		return selectedDates;
	}

	public void setSelectedDates(List<Date> selectedDates) {
		this.selectedDates.clear();
		// A null or empty list only clears the selection and does not refresh; the list adapter's
		// later setDisplayMonth call redraws the grid.
		if (!CollectionUtils.isEmpty(selectedDates)) {
			this.selectedDates.addAll(selectedDates);
			notifyDataSetChanged();
		}
	}

	/**
	 * In single choice the list is cleared first, so tapping the selected day keeps it selected;
	 * in multi-choice the tap toggles the day. This method does not refresh the views itself.
	 */
	public void onItemClick(Date date) {
		if (!multiChoice) {
			selectedDates.clear();
		}
		if (!removeSelectedDate(date)) {
			selectedDates.add(date);
		}
	}

	public boolean inSelectableDateRange(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// True only for dates in the shown month with minDate <= date < maxDate. The end is
		// exclusive and time of day counts. minDate and maxDate must be set before this runs.
		return this.displayMonth == calendar.get(Calendar.MONTH)
				&& calendar.compareTo(minDate) >= 0
				&& calendar.compareTo(maxDate) < 0;
	}

	private boolean isDateSelected(Date date) {
		for (Date selectedDate : selectedDates) {
			// Matching is by calendar day through TimeUtil.isSameDay, so the stored time of day
			// does not matter.
			if (TimeUtil.isSameDay(date, selectedDate)) {
				return true;
			}
		}
		return false;
	}

	private ArrayList<Date> buildMonthDates(Calendar displayMonthCalendar) {
		return buildDateGrid(displayMonthCalendar, true);
	}

	/**
	 * This method moves the calendar passed in as it walks, so callers hand it a copy. With
	 * cropForMonth false, it returns 42 dates (six weeks).
	 */
	private ArrayList<Date> buildDateGrid(
			Calendar displayMonthCalendar, boolean cropForMonth) {
		Calendar next = null;
		if (cropForMonth) {
			// 下个月1号，作为格子日期的截止点。
			next = (Calendar) displayMonthCalendar.clone();
			next.set(Calendar.DAY_OF_MONTH, 1);
			next.set(Calendar.HOUR, 0);
			next.set(Calendar.MINUTE, 0);
			next.set(Calendar.SECOND, 0);
			next.set(Calendar.MILLISECOND, 0);
			next.add(Calendar.MONTH, 1);
		}

		// 逐天加入日期到月份列表，最多42格。
		displayMonthCalendar.set(Calendar.DAY_OF_MONTH, 1); // 指向月份第一天。
		// DAY_OF_WEEK runs from 1 (Sunday) to 7. For a month starting on a Wednesday (4), this
		// moves back 3 days to the Sunday before.
		displayMonthCalendar.add(Calendar.DAY_OF_MONTH, 1 - displayMonthCalendar
				.get(Calendar.DAY_OF_WEEK)); // 指向第一行的周日
		ArrayList<Date> result = new ArrayList<Date>();
		int firstDateGap = 1;
		int lastDateGap = 42;
		for (int i = firstDateGap; i <= lastDateGap; i++) {
			// Once the cutoff is reached, the calendar stops advancing and the remaining passes
			// add nothing. For example, a 31-day month starting on a Wednesday yields 3 + 31 = 34
			// cells.
			if (!cropForMonth || displayMonthCalendar.compareTo(next) < 0) {
				result.add(new Date(displayMonthCalendar.getTimeInMillis()));
				displayMonthCalendar.add(Calendar.DAY_OF_YEAR, 1);
			}
		}
		return result;
	}

	private boolean removeSelectedDate(Date date) {
		Iterator<Date> iterator = selectedDates.iterator();
		boolean result = false;
		while (iterator.hasNext()) {
			// Removes every entry on the same day, not just the first, and reports whether any was
			// found.
			if (TimeUtil.isSameDay(date, iterator.next())) {
				iterator.remove();
				result = true;
			}
		}
		return result;
	}

	public void setSelectedText(String selectedText) {
		this.selectedText = selectedText;
	}
}
