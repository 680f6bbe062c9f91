/*
 * Day-change listener for the schedule time bar: previous and next day pass the new Calendar
 * straight to the page's selectDate, and tapping the day opens SelectDateActivity for a result
 * under request code 730, preloaded with the currently selected day.
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.activity.SelectDateActivity;
import com.baidu.lbs.bus.lib.common.widget.ScheduleTimeBar;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityScheduleListPage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class InterCityScheduleDayChangeListener implements
        ScheduleTimeBar.OnDayChangedListener {

    final InterCityScheduleListPage page;

    public InterCityScheduleDayChangeListener(final InterCityScheduleListPage page) {
        this.page = page;
    }

    @Override
    public void onPreviousDay(Calendar calendar) {
        InterCityScheduleListPage.selectDate(page, calendar);
    }

    @Override
    public void onNextDay(Calendar calendar) {
        InterCityScheduleListPage.selectDate(page, calendar);
    }

    @Override
    public void onSelectDay() {
        // The current selection is sent as a one-element Date list under SELECTED_DATE_LIST, built
        // from the calendar's millisecond time.
        ArrayList<Date> dateArray = new ArrayList<Date>(1);
        dateArray.add(new Date(InterCityScheduleListPage.getTimeBar(page).getSelectedCalendar()
                .getTimeInMillis()));
        Intent intent = new Intent(page.getActivity(),
                SelectDateActivity.class);
        intent.putExtra("SELECTED_DATE_LIST", dateArray);
        page.startActivityForResult(intent, 730);
    }

}
