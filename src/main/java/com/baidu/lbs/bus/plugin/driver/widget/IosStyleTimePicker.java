/*
 * A bottom panel with day, hour and minute wheels that limits the picked time to
 * startTime..endTime in 5-minute steps. setTimeUi works out the range and first selection, fills
 * the day wheel, then cascades into updateHours and updateMinutes, each of which narrows its wheel
 * on the first and last day or hour of the range and clamps the held value. The wheel listeners
 * write back through the static forward methods, which turn a wheel index into dayIndex, hour or
 * minute and re-run the cascade. initTimeUi must come before setTimeUi, as timeOnly changes how
 * the range is built. OK hands the picked time to the observers, and any handled click hides the
 * panel.
 */
package com.baidu.lbs.bus.plugin.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.driver.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Observer;

import kankan.wheel.widget.WheelView;
import unnamed.TimeLabelAdapter;
import unnamed.TimePickerObservable;
import unnamed.TimePickerScrollListener;
import unnamed.TimePickerScrollSyncListener;
import unnamed.TimePickerValueChangedListener;
import unnamed.TimePickerWheelChangedListener;
import unnamed.WheelChangeListener;
import unnamed.WheelScrollListener;

/**
 * Bottom panel with day, hour and minute wheels. Times run from startTime to endTime (ms); OK
 * tells the observers the picked time in milliseconds as a Long.
 */
public class IosStyleTimePicker extends RelativeLayout implements View.OnClickListener {

    /**
     * Minute wheel step, also used to round the start up and the picked minute down.
     */
    private static final int MINUTE_STEP = 5;

    /**
     * Set by setTimeUi; the range the wheels are limited to, in milliseconds.
     */
    public long startTime;
    public long endTime;

    private WheelView dayPicker;
    private WheelView hourPicker;
    private WheelView minutePicker;
    private TextView titleView;
    private TimeLabelAdapter dayAdapter;
    private TimeLabelAdapter hourAdapter;
    private TimeLabelAdapter minuteAdapter;

    /**
     * Written and read only through the static accessors used by the wheel listeners.
     */
    private boolean dayScrolling;
    private boolean hourScrolling;
    private boolean minuteScrolling;
    private boolean timeOnly;

    /**
     * dayIndex counts days after startTime's day; hour and minute are absolute, minute always a
     * multiple of 5.
     */
    private int dayIndex;
    private int hour;
    private int minute;
    /**
     * Values shown at wheel item 0, used to turn a wheel index into an hour or minute.
     */
    private int startHour;
    private int startMinute;

    private final TimePickerObservable observable = new TimePickerObservable(this, null);

    public IosStyleTimePicker(Context context) {
        super(context);
        init(context);
    }

    public IosStyleTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.inc_select_time, this);
        titleView = (TextView) findViewById(R.id.tv_select_time_title);
        dayPicker = (WheelView) findViewById(R.id.tp_day);
        hourPicker = (WheelView) findViewById(R.id.tp_hour);
        minutePicker = (WheelView) findViewById(R.id.tp_minute);
        dayAdapter = new TimeLabelAdapter(null);
        hourAdapter = new TimeLabelAdapter(null);
        minuteAdapter = new TimeLabelAdapter(null);
        dayPicker.setViewAdapter(dayAdapter);
        hourPicker.setViewAdapter(hourAdapter);
        minutePicker.setViewAdapter(minuteAdapter);
        dayPicker.addChangingListener(new WheelChangeListener(this));
        dayPicker.addScrollingListener(new WheelScrollListener(this));
        hourPicker.addChangingListener(new TimePickerWheelChangedListener(this));
        hourPicker.addScrollingListener(new TimePickerScrollListener(this));
        minutePicker.addChangingListener(new TimePickerValueChangedListener(this));
        minutePicker.addScrollingListener(new TimePickerScrollSyncListener(this));
        findViewById(R.id.btn_select_time_ok).setOnClickListener(this);
        findViewById(R.id.v_empty).setOnClickListener(this);
        // Stays hidden until setTimeUi fills the wheels.
        setVisibility(View.GONE);
    }

    /**
     * With timeOnly the day wheel is hidden and any hour and minute of the day can be picked.
     */
    public void initTimeUi(boolean timeOnly) {
        this.timeOnly = timeOnly;
        dayPicker.setVisibility(timeOnly ? View.GONE : View.VISIBLE);
    }

    public void addObserver(Observer observer) {
        observable.addObserver(observer);
    }

    /**
     * Opens the picker on current, or on start when current lies outside start..end.
     */
    public void setTimeUi(long start, long end, long current, String title) {
        titleView.setText(title);
        if (timeOnly) {
            // A time-only picker spans today from 00:00:00.000 to 23:59:59.999.
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            start = day.getTimeInMillis();
            // 24 * 3600 * 1000 - 1 = 86,399,999 ms after midnight.
            end = start + 24 * 3600 * 1000L - 1;
        } else {
            // Rounds up to the next 5-minute mark so the first minute item is reachable: 10:02:30
            // becomes 10:05.
            start = roundUp(start);
        }
        startTime = start;
        // An end before the start shrinks the range to the start alone.
        endTime = Math.max(start, end);
        // A current time outside the range opens the wheels on the start.
        long selected = current >= startTime && current <= endTime ? current : startTime;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selected);
        dayIndex = daysBetween(startTime, selected);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        // Floors to the step: minute 37 gives 35.
        minute = cal.get(Calendar.MINUTE) / MINUTE_STEP * MINUTE_STEP;

        List<String> days = new ArrayList<String>();
        // The loop below is inclusive, so a range over three calendar days gives count 2 and three
        // labels.
        int count = daysBetween(startTime, endTime);
        SimpleDateFormat format = new SimpleDateFormat("M月d日 E", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(startTime);
        for (int i = 0; i <= count; i++) {
            int fromToday = daysBetween(System.currentTimeMillis(), day.getTimeInMillis());
            // Labels are relative to the real today, not to startTime.
            days.add(fromToday == 0 ? "今天" : fromToday == 1 ? "明天" : format.format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        dayAdapter.setItems(days);
        dayPicker.setCurrentItem(dayIndex);
        // Fills the hour wheel for dayIndex and, through it, the minute wheel.
        updateHours(startTime, endTime, dayIndex);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_select_time_ok) {
            observable.setChanged();
            observable.notifyObservers(Long.valueOf(getSelectedTime()));
        }
        setVisibility(View.GONE);
    }

    /**
     * Rebuilds from startTime's date plus dayIndex; startTime's own hour and minute are
     * overwritten.
     */
    private long getSelectedTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(startTime);
        cal.add(Calendar.DATE, dayIndex);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private void updateHours(long start, long end, int day) {
        int last = daysBetween(start, end);
        // The first day starts at the start's hour and the last ends at the end's hour, others run
        // 0 to 23; with start 14:05, hour 9 on day 0 clamps to 14.
        startHour = day == 0 ? field(start, Calendar.HOUR_OF_DAY) : 0;
        int endHour = day == last ? field(end, Calendar.HOUR_OF_DAY) : 23;
        hour = Math.min(Math.max(hour, startHour), endHour);
        List<String> hours = new ArrayList<String>();
        for (int h = startHour; h <= endHour; h++) {
            hours.add(h + "点");
        }
        hourAdapter.setItems(hours);
        hourPicker.setCurrentItem(hour - startHour);
        updateMinutes(start, end, hour);
    }

    private void updateMinutes(long start, long end, int hourOfDay) {
        // Reads the field dayIndex, not updateHours' day argument, so dayIndex must be set before
        // the hour cascade runs.
        boolean firstHour = dayIndex == 0 && hourOfDay == field(start, Calendar.HOUR_OF_DAY);
        boolean lastHour = dayIndex == daysBetween(start, end) && hourOfDay == field(end, Calendar.HOUR_OF_DAY);
        startMinute = firstHour ? field(start, Calendar.MINUTE) / MINUTE_STEP * MINUTE_STEP : 0;
        // The last item of a full hour is 55.
        int endMinute = lastHour ? field(end, Calendar.MINUTE) / MINUTE_STEP * MINUTE_STEP : 60 - MINUTE_STEP;
        minute = Math.min(Math.max(minute, startMinute), endMinute);
        List<String> minutes = new ArrayList<String>();
        for (int m = startMinute; m <= endMinute; m += MINUTE_STEP) {
            // Pads single digits, so 5 shows as 05.
            minutes.add((m < 10 ? "0" : "") + m + "分");
        }
        minuteAdapter.setItems(minutes);
        minutePicker.setCurrentItem((minute - startMinute) / MINUTE_STEP);
    }

    private static long roundUp(long time) {
        long step = MINUTE_STEP * 60 * 1000L;
        // Integer ceiling to a multiple of 300,000 ms; an exact multiple stays as it is.
        return (time + step - 1) / step * step;
    }

    private static int field(long time, int field) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return cal.get(field);
    }

    /**
     * Counts calendar-day boundaries by stepping a forward a day at a time until its year and day
     * of year match b; it returns 0 when to falls on the same day or earlier.
     */
    private static int daysBetween(long from, long to) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(from);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(to);
        int days = 0;
        while (a.get(Calendar.YEAR) < b.get(Calendar.YEAR)
                || a.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)
                && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)) {
            a.add(Calendar.DATE, 1);
            days++;
        }
        return days;
    }

    // Accessors for the wheel listeners.
    public static boolean isDayScrolling(IosStyleTimePicker picker) {
        return picker.dayScrolling;
    }

    public static void setDayScrolling(IosStyleTimePicker picker, boolean scrolling) {
        picker.dayScrolling = scrolling;
    }

    public static boolean isHourScrolling(IosStyleTimePicker picker) {
        return picker.hourScrolling;
    }

    public static void setHourScrolling(IosStyleTimePicker picker, boolean scrolling) {
        picker.hourScrolling = scrolling;
    }

    public static boolean isMinuteScrolling(IosStyleTimePicker picker) {
        return picker.minuteScrolling;
    }

    public static void setMinuteScrolling(IosStyleTimePicker picker, boolean scrolling) {
        picker.minuteScrolling = scrolling;
    }

    public static WheelView getDayPicker(IosStyleTimePicker picker) {
        return picker.dayPicker;
    }

    public static WheelView getHourPicker(IosStyleTimePicker picker) {
        return picker.hourPicker;
    }

    public static WheelView getMinutePicker(IosStyleTimePicker picker) {
        return picker.minutePicker;
    }

    public static int getStartHour(IosStyleTimePicker picker) {
        return picker.startHour;
    }

    public static void forwardDayOffset(IosStyleTimePicker picker, long start, int index) {
        // Item 0 of the day wheel is startTime's day, so the index is the day offset as it is.
        picker.dayIndex = index;
    }

    public static void forwardUpdateHours(IosStyleTimePicker picker, long start, long end, int day) {
        picker.updateHours(start, end, day);
    }

    public static void forwardHourOffset(IosStyleTimePicker picker, long start, int index) {
        // Turns the hour wheel index into an hour: startHour 14 and index 3 give 17.
        picker.hour = picker.startHour + index;
    }

    public static void forwardUpdateMinutes(IosStyleTimePicker picker, long start, long end, int hourOfDay) {
        picker.updateMinutes(start, end, hourOfDay);
    }

    public static void forwardMinuteOffset(IosStyleTimePicker picker, long start, int index) {
        // Turns the minute wheel index into a minute: startMinute 15 and index 2 give 25.
        picker.minute = picker.startMinute + index * MINUTE_STEP;
    }
}
