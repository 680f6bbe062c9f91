package unnamed;

import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarListAdapter;
import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarMonthGridView;

import java.util.Date;

public class CalendarSelectionForwarder implements CalendarMonthGridView.OnCalendarSelectedListener {
	final CalendarListAdapter adapter;
	
	public CalendarSelectionForwarder(CalendarListAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onCalendarSelected(Date date) {
		if (CalendarListAdapter.getOnCalendarSelectedListener(adapter) != null) {
			CalendarListAdapter.getOnCalendarSelectedListener(adapter).onCalendarSelected(date);
		}
		
		adapter.notifyDataSetChanged();
	}
}
