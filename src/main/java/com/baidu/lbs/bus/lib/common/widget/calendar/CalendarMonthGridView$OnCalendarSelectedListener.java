package com.baidu.lbs.bus.lib.common.widget.calendar;

import java.util.Date;

/**
 * Takes a Date, and is set on CalendarMonthGridView and CalendarListAdapter.
 */
public interface CalendarMonthGridView$OnCalendarSelectedListener {
	public void onCalendarSelected(Date date);
}
