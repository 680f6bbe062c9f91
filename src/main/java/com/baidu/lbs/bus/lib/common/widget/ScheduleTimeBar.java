/*
 * Compound date bar that inflates a layout holding a date label plus day-before and day-after
 * controls, keeps the selected Calendar, and sends clicks on all three to one shared listener
 * built with this bar. That listener reaches the bar's private fields through the static
 * accessors, and outside code hears about changes through OnDayChangedListener.
 * updateSelectedCalendar is how the date moves: it replaces the calendar, then refreshes the label
 * and the day-before selected state.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;

import java.util.Calendar;

import unnamed.ScheduleDayClickListener;

public class ScheduleTimeBar extends LinearLayout {
    private TextView dateView;
    private TextView dayBeforeView;
    private OnDayChangedListener onDayChangedListener;
    private Calendar calendar;
    /**
     * Built in a field initializer, so it already exists when the constructors call initView,
     * which attaches it to the three views.
     */
    private View.OnClickListener clickListener = new ScheduleDayClickListener(this);

    // Accessors used by the click listener
    public static Calendar getCalendar(ScheduleTimeBar bar) {
        return bar.calendar;
    }

    public static TextView getDayBeforeView(ScheduleTimeBar bar) {
        return bar.dayBeforeView;
    }

    public static TextView getDateView(ScheduleTimeBar bar) {
        return bar.dateView;
    }

    public static OnDayChangedListener getOnDayChangedListener(ScheduleTimeBar bar) {
        return bar.onDayChangedListener;
    }

    public void setOnDayChangedListener(OnDayChangedListener onDayChangedListener) {
        this.onDayChangedListener = onDayChangedListener;
    }

    public ScheduleTimeBar(Context context) {
        super(context);
        initView(context);
    }

    public ScheduleTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.bus_schedule_bar, this);
        // Starts at the current date and time; the label keeps its layout text until
        // updateSelectedCalendar is called.
        calendar = Calendar.getInstance();
        int[] resIds = {R.id.tv_filter_date, R.id.tv_schedule_list_day_before, R.id.tv_schedule_list_day_after};
        for (int resId : resIds) {
            findViewById(resId).setOnClickListener(clickListener);
        }
        dateView = (TextView) findViewById(R.id.tv_filter_date);
        dayBeforeView = (TextView) findViewById(R.id.tv_schedule_list_day_before);
        // All three views start selected; updateSelectedCalendar later clears the day-before
        // selection whenever TimeUtil.isDayBeforeTomorrow returns true for the new date.
        dayBeforeView.setSelected(true);
        findViewById(R.id.tv_schedule_list_day_after).setSelected(true);
        dateView.setSelected(true);
    }

    public Calendar getSelectedCalendar() {
        return calendar;
    }

    public void updateSelectedCalendar(Calendar calendar) {
        // The reference is stored, not copied, so later edits to the caller's Calendar also change
        // this bar's selection.
        this.calendar = calendar;
        dayBeforeView.setSelected(!TimeUtil.isDayBeforeTomorrow(this.calendar));
        dateView.setText(TimeUtil.getTimeText(this.calendar.getTime()));
    }

    public interface OnDayChangedListener {
        void onPreviousDay(Calendar calendar);

        void onNextDay(Calendar calendar);

        void onSelectDay();
    }
}
