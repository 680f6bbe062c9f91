/*
 * Connects the date bar on the schedule list page to the page: stepping to the previous or next
 * day goes through the page's date handler, and tapping the date opens the date picker with the
 * current day preselected.
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.activity.SelectDateActivity;
import com.baidu.lbs.bus.lib.common.widget.ScheduleTimeBar.OnDayChangedListener;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 
 * 修改城市日期控件日期改变监听器
 * 
 */
public class DayChangedListener implements OnDayChangedListener {
	private final BusScheduleListPage page;

	public DayChangedListener(BusScheduleListPage page) {
		this.page = page;
	}

	@Override
	public void onPreviousDay(Calendar calendar) {
		BusScheduleListPage.onDateSelected(page, calendar);
	}

	@Override
	public void onNextDay(Calendar calendar) {
		BusScheduleListPage.onDateSelected(page, calendar);
	}

	@Override
	public void onSelectDay() {
		ArrayList<Date> selectedDates = new ArrayList<Date>(1);
		// The picker takes a list of dates, so the bar's single selected day is wrapped in a
		// one-item list; the choice comes back under request code 730.
		selectedDates.add(new Date(BusScheduleListPage.getTimeBar(page).getSelectedCalendar().getTimeInMillis()));
		Intent intent = new Intent(page.getActivity(), SelectDateActivity.class);
		intent.putExtra("SELECTED_DATE_LIST", selectedDates);
		page.startActivityForResult(intent, 730);
	}
}
