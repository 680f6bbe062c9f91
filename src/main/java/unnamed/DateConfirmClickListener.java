/*
 * Confirms a multi-date choice on a SelectDatePage by reading the dates picked in its calendar
 * view. It returns them to the calling activity as a RESULT_OK intent with the multi-choice flag
 * set, then dismisses the page.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.lib.common.page.SelectDatePage;
import com.baidu.lbs.bus.lib.common.utils.CollectionUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateConfirmClickListener implements OnActionClickListener {

    final SelectDatePage page;

    public DateConfirmClickListener(SelectDatePage aPage) {
        page = aPage;
    }

    @Override
    public void onClick(Action action) {
        List<Date> dates = SelectDatePage.getCalendarView(page).getSelectedDates();
        // With no date picked, a toast is shown and the page stays open, so no result is set.
        if (CollectionUtils.isEmpty(dates)) {
            PromptUtils.showToast("请至少选择一个日期！");
            return;
        }
        Activity activity = page.getActivity();
        Intent data = new Intent();
        data.putExtra("SELECTED_DATE_LIST", (ArrayList<Date>) dates);
        data.putExtra("CALENDAR_MULTI_CHOICE", true);
        activity.setResult(Activity.RESULT_OK, data);
        SelectDatePage.dismissPage(page);
    }
}
