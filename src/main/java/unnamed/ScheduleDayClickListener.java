/*
 * Handles clicks on the schedule bar's previous-day, date and next-day controls, told apart by
 * view id. Previous and next move the bar's Calendar by one day and update the date text and the
 * previous button's selected state. They then tell the day-changed listener. The date control only
 * asks the listener to open day selection. The previous-day step is refused with a toast while
 * TimeUtil.isDayBeforeTomorrow holds for the current date.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.widget.ScheduleTimeBar;

public class ScheduleDayClickListener implements View.OnClickListener {
    final ScheduleTimeBar bar;

    public ScheduleDayClickListener(ScheduleTimeBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();

        if (viewId == R.id.tv_schedule_list_day_before) {
            if (TimeUtil.isDayBeforeTomorrow(ScheduleTimeBar.getCalendar(bar))) {
                PromptUtils.showToast("昨日的班次无法预订啦~");
            } else {
                // Subtracts 24 * 60 * 60 * 1000 = 86,400,000 ms from the calendar's time; this
                // product fits in an int.
                final long time = ScheduleTimeBar.getCalendar(bar).getTimeInMillis() - 24 * 60 * 60 * 1000;
                ScheduleTimeBar.getCalendar(bar).setTimeInMillis(time);

                // 设置是否可以向前进行筛选日期
                ScheduleTimeBar.getDayBeforeView(bar).setSelected(!TimeUtil.isDayBeforeTomorrow(ScheduleTimeBar.getCalendar(bar)));
                ScheduleTimeBar.getDateView(bar).setText(TimeUtil.getTimeText(ScheduleTimeBar.getCalendar(bar).getTime()));

                // The listener gets the Calendar object the bar holds, not a copy.
                if (ScheduleTimeBar.getOnDayChangedListener(bar) != null) {
                    ScheduleTimeBar.getOnDayChangedListener(bar).onPreviousDay(ScheduleTimeBar.getCalendar(bar));
                }
            }
        } else if (viewId == R.id.tv_filter_date) {
            if (ScheduleTimeBar.getOnDayChangedListener(bar) != null) {
                ScheduleTimeBar.getOnDayChangedListener(bar).onSelectDay();
            }
        } else if (viewId == R.id.tv_schedule_list_day_after) {
            // Next day has no limit check; it only re-evaluates whether the previous button shows
            // as selected.
            final long time = ScheduleTimeBar.getCalendar(bar).getTimeInMillis() + 24 * 60 * 60 * 1000;
            ScheduleTimeBar.getCalendar(bar).setTimeInMillis(time);

            ScheduleTimeBar.getDateView(bar).setText(TimeUtil.getTimeText(ScheduleTimeBar.getCalendar(bar).getTime()));

            // 设置是否可以向前进行筛选日期
            ScheduleTimeBar.getDayBeforeView(bar).setSelected(!TimeUtil.isDayBeforeTomorrow(ScheduleTimeBar.getCalendar(bar)));

            if (ScheduleTimeBar.getOnDayChangedListener(bar) != null) {
                ScheduleTimeBar.getOnDayChangedListener(bar).onNextDay(ScheduleTimeBar.getCalendar(bar));
            }
        }
    }
}
