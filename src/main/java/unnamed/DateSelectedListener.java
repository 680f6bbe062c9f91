/*
 * Handles one tap in the calendar grid: the tapped date is wrapped in a one-element list, returned
 * as RESULT_OK with the multi-choice flag false, and the page is finished.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.baidu.lbs.bus.lib.common.page.SelectDatePage;
import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarMonthGridView.OnCalendarSelectedListener;

import java.util.ArrayList;
import java.util.Date;

public class DateSelectedListener implements
        OnCalendarSelectedListener {

    final SelectDatePage page;

    public DateSelectedListener(SelectDatePage aPage) {
        page = aPage;
    }

    @Override
    public void onCalendarSelected(Date date) {
        Activity activity = page.getActivity();
        Intent data = new Intent();
        // Uses the same list extra as the multi-date confirm, so callers read both modes the same
        // way.
        ArrayList<Date> list = new ArrayList<Date>(1);
        list.add(date);
        data.putExtra("SELECTED_DATE_LIST", list);
        data.putExtra("CALENDAR_MULTI_CHOICE", false);
        activity.setResult(Activity.RESULT_OK, data);
        SelectDatePage.finishPage(page);
    }
}
