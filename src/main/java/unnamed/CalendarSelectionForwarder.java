/*
 * Listens for a date picked in one month grid and forwards it to the list adapter's own listener,
 * if one is set. It then copies that grid's selected dates into the list adapter and refreshes it.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarGridAdapter;
import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarListAdapter;
import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarMonthGridView;

import java.util.ArrayList;
import java.util.Date;

public class CalendarSelectionForwarder implements CalendarMonthGridView.OnCalendarSelectedListener {
	final CalendarListAdapter adapter;
	final CalendarGridAdapter gridAdapter;
	
	public CalendarSelectionForwarder(CalendarListAdapter adapter, CalendarGridAdapter gridAdapter) {
		this.adapter = adapter;
		this.gridAdapter = gridAdapter;
	}
	
	@Override
	public void onCalendarSelected(Date date) {
		// When this accessor returns null, forwarding is skipped, but the selection below is still
		// copied.
		if (CalendarListAdapter.getOnCalendarSelectedListener(adapter) != null) {
			CalendarListAdapter.getOnCalendarSelectedListener(adapter).onCalendarSelected(date);
		}
		
		// The rows are bound again from the list's selection, so it takes the tapped month's one.
		adapter.setSelectedDates(new ArrayList<Date>(gridAdapter.getSelectedDates()));
		adapter.notifyDataSetChanged();
	}
}
