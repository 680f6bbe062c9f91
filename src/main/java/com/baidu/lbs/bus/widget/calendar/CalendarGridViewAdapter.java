/*
 * Supplies the day cells for one month grid of the calendar: each date in the list becomes a
 * vertical cell with the day number above a line of text from LunarDateFormatter. Cells are built
 * fresh on every getView call. Each is tagged with its Date and given the id position + 0xff0000,
 * which CalendarView's tap handling uses to find the tapped cell. Colour and visibility depend on
 * the day compared with today (captured when the adapter is created), with the selected date, with
 * CalendarView's shared presell count and with the grid's own month, which getDisplayMonth derives
 * from the list. CalendarView refills the list in place and then calls notifyDataSetChanged, which
 * recomputes that month before redrawing.
 */
package com.baidu.lbs.bus.widget.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import unnamed.LunarDateFormatter;

public class CalendarGridViewAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference: CalendarView clears and refills this same list, so the adapter sees new
	 * dates without being rebuilt.
	 */
	private ArrayList<Date> dates;

	private int normalTextColor;
	private int selectedTextColor;
	private int otherMonthTextColor;
	/**
	 * Starts equal to normalTextColor and is used for unselected same-month days from today
	 * onward.
	 */
	private int currentTextColor;
	/**
	 * Zero-based Calendar.MONTH of the grid being shown; days whose month differs are greyed.
	 */
	private int currentMonth;

	private Calendar selectedCalendar = Calendar.getInstance();
	/**
	 * Fixed when the adapter is constructed, so the day treated as today does not advance if the
	 * adapter outlives it.
	 */
	private Calendar todayCalendar = Calendar.getInstance();

	public CalendarGridViewAdapter(Context context, ArrayList<Date> dates,
			List<Date> markDates) {
		this.context = context;
		this.dates = dates;

		Resources resources = context.getResources();
		normalTextColor = resources.getColor(R.color.grayGreen);
		selectedTextColor = resources.getColor(R.color.white);
		otherMonthTextColor = resources.getColor(R.color.gray);
		currentTextColor = normalTextColor;

		currentMonth = getDisplayMonth(dates);
	}

	@Override
	public int getCount() {
		return this.dates.size();
	}

	@Override
	public Object getItem(int position) {
		return this.dates.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
			// A new cell is built on every call; convertView is never reused.
			LinearLayout itemCell = new LinearLayout(context);
			// CalendarView.onSingleTapUp finds the cell again with findViewById(position +
			// 0xff0000); the day TextView below gets the same id.
			itemCell.setId(position + 0xff0000);
			itemCell.setGravity(Gravity.CENTER);
			itemCell.setOrientation(LinearLayout.VERTICAL);
			itemCell.setMinimumHeight(ViewUtil.dip2px(context, 40));
			itemCell.setMinimumWidth(ViewUtil.dip2px(context, 40));

			Date day = (Date) getItem(position);
			// The tag is what a tap reads back as the clicked date.
			itemCell.setTag(day);

			Calendar currentCalendar = Calendar.getInstance();
			currentCalendar.setTime(day);

			TextView gridCell = new TextView(context);
			LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			gridCell.setGravity(Gravity.CENTER_HORIZONTAL);
			gridCell.setText(String.valueOf(day.getDate()));
			gridCell.setTextSize(16);
			gridCell.setId(position + 0xff0000);
			itemCell.addView(gridCell, dayParams);

			TextView weekCell = new TextView(context);
			LinearLayout.LayoutParams weekParams = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			weekCell.setGravity(Gravity.CENTER_HORIZONTAL);
			weekCell.setTextSize(10);
			weekCell.setTextColor(context.getResources().getColor(
					R.color.grayGreen));
			weekCell.setText(new LunarDateFormatter(currentCalendar).toString());
			itemCell.addView(weekCell, weekParams);
			
			
			// Cells from today onward enter this branch; earlier days take the else
			// branch below.
			if (LunarDateFormatter.isSameDay(day, todayCalendar.getTime())
					|| !day.before(todayCalendar.getTime())) {
				
		        // Picks out the day exactly sPresellDateNum + 1 days after today; e.g. with a
		        // count of 3 and today the 10th, only the 14th takes this branch.
		        Date d= todayCalendar.getTime();     
		        Calendar ca = new GregorianCalendar(); 
		        ca.setTime(d);     
		        ca.add(Calendar.DAY_OF_MONTH, CalendarView.sPresellDateNum + 1);
		        if(LunarDateFormatter.isSameDay(day, ca.getTime())) {
		        	gridCell.setTextColor(normalTextColor);
					weekCell.setTextColor(normalTextColor);
					itemCell.setBackgroundColor(Color.TRANSPARENT);
					
					Calendar currentCalendarTmp = Calendar.getInstance();
					int month = currentCalendarTmp.get(Calendar.MONTH);
					int year = currentCalendarTmp.get(Calendar.YEAR);
					// days of months before the current one are hidden
					boolean disabledFlag = true;
					// Cells in an earlier year stay hidden, later years are shown, and in the
					// current year only months before the current one are hidden; e.g. in June a
					// May cell hides while a July cell shows.
					if (currentCalendar.get(Calendar.YEAR) >= year) {
						disabledFlag = currentCalendar.get(Calendar.YEAR) == year && currentCalendar.get(Calendar.MONTH) < month;
					}
					if (disabledFlag) {
						itemCell.setVisibility(View.INVISIBLE);
					} else {
						itemCell.setVisibility(View.VISIBLE);
					}
					
					return itemCell;
		        }
				
				// Cells from today onward are always shown, even when they fall in a hidden month.
				itemCell.setVisibility(View.VISIBLE);
				// Compared by year, month and day only, so the time of day held in
				// selectedCalendar does not matter.
				Date selecteDay = selectedCalendar.getTime();
				if (selecteDay.getYear() == day.getYear()
						&& selecteDay.getMonth() == day.getMonth()
						&& selecteDay.getDate() == day.getDate()) {

					gridCell.setTextColor(selectedTextColor);
					weekCell.setTextColor(selectedTextColor);
					itemCell.setBackgroundResource(R.drawable.shape_dateselect);
					return itemCell;

				} else if (currentCalendar.get(Calendar.MONTH) != currentMonth) {

					// Leading or trailing days that belong to a neighbouring month.
					gridCell.setTextColor(otherMonthTextColor);
					weekCell.setTextColor(otherMonthTextColor);
					itemCell.setBackgroundColor(Color.TRANSPARENT);
					return itemCell;

				} else {

					gridCell.setTextColor(currentTextColor);
					weekCell.setTextColor(currentTextColor);
					itemCell.setBackgroundColor(Color.TRANSPARENT);
					return itemCell;

				}

			} else {

				// Days before today get the normal colour with no selection highlight, even when
				// they are the selected date.
				gridCell.setTextColor(normalTextColor);
				weekCell.setTextColor(normalTextColor);
				itemCell.setBackgroundColor(Color.TRANSPARENT);
				
				Calendar currentCalendarTmp = Calendar.getInstance();
				int month = currentCalendarTmp.get(Calendar.MONTH);
				int year = currentCalendarTmp.get(Calendar.YEAR);
				// days of months before the current one are hidden
				boolean disabledFlag = true;
				if (currentCalendar.get(Calendar.YEAR) >= year) {
					disabledFlag = currentCalendar.get(Calendar.YEAR) == year && currentCalendar.get(Calendar.MONTH) < month;
				}
				if (disabledFlag) {
					itemCell.setVisibility(View.INVISIBLE);
				} else {
					itemCell.setVisibility(View.VISIBLE);
				}
				
			}

			return itemCell;
	}

	@Override
	public void notifyDataSetChanged() {
		// Recomputed before the base class notifies the grid, so the redraw uses the month of the
		// refilled list.
		this.currentMonth = getDisplayMonth(dates);
		super.notifyDataSetChanged();
	}

	public void setSelectedDate(Calendar selecteCalendar) {
		// Stores the caller's instance itself, so later changes to that Calendar show up on the
		// next redraw.
		this.selectedCalendar = selecteCalendar;
	}

	/**
	 * Counts dates from the start of the list while they share the first date's month, stopping at
	 * the first change or after eight matches, and returns the month of the last date examined.
	 * E.g. with three leading March days, the fourth date (1 April) breaks the loop and April is
	 * returned. Lists from CalendarView.buildCalendarDays begin with 1 to 7 days of the previous
	 * month, so the result is the grid's own month; an empty list gives -1.
	 */
	private static int getDisplayMonth(ArrayList<Date> dates) {
		Calendar calendar = Calendar.getInstance();

		int monthId1 = -1;
		int monthId2 = -1;
		int monthId = -1;

		int i = 0;
		for (Date date : dates) {
			calendar.setTime(date);
			monthId2 = calendar.get(Calendar.MONTH);
			if (monthId1 < 0) {
				monthId1 = monthId2;
			}
			if (monthId2 == monthId1) {
				i++;
			} else {
				break;
			}
			if (i > 7) {
				break;
			}
		}
		monthId = monthId2;
		return monthId;
	}
}
