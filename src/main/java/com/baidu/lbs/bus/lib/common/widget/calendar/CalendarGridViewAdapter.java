/*
 * Adapter that draws one calendar grid cell per date in a list shared with its owner, colouring
 * each cell by whether it falls inside a sale window that starts today and spans
 * CalendarView.sPresellDateNum + 1 days. getView builds each cell from scratch and consults the
 * selection state: in single mode the Calendar from setSelectedDate, in multi mode the
 * marked-dates list. The grid's main month is worked out by findMonth at construction and again on
 * every notifyDataSetChanged. Callers that change the list, the selection or the marks should call
 * notifyDataSetChanged afterwards so the month and colours are refreshed.
 */
package com.baidu.lbs.bus.lib.common.widget.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import unnamed.CalendarDateUtil;

public class CalendarGridViewAdapter extends BaseAdapter {

    private Context context;

    private ArrayList<Date> dates;
    private boolean multiMode;
    private List<Date> markedDates;
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Captured once at construction, so the sale window stays anchored to that moment until a new
     * adapter is made.
     */
    private Calendar today = Calendar.getInstance();
    private int disabledTextColor;
    private int selectedTextColor;
    private int titleTextColor;
    private int normalTextColor;
    private int currentMonth;

    public CalendarGridViewAdapter(Context context, ArrayList<Date> dates, List<Date> markedDates, boolean multiMode) {
        this.context = context;
        this.dates = dates;
        this.markedDates = markedDates;
        this.multiMode = multiMode;
        Resources res = context.getResources();
        disabledTextColor = res.getColor(R.color.text_content_color);
        selectedTextColor = res.getColor(R.color.bus_white);
        titleTextColor = res.getColor(R.color.text_title_1);
        // Cells in the window but outside the main month share the disabled colour.
        normalTextColor = disabledTextColor;
        // The list is kept by reference, so changes the owner makes to it are seen by this
        // adapter.
        this.currentMonth = findMonth(dates);
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is built on every call and convertView is ignored, so no recycled view
        // carries old colours or visibility.
        LinearLayout root = new LinearLayout(context);
        root.setId(position + 0xFF0000);
        root.setGravity(Gravity.CENTER);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumHeight(ViewUtil.dip2px(context, 40));
        root.setMinimumWidth(ViewUtil.dip2px(context, 40));
        Date d = (Date) getItem(position);
        root.setTag(d);
        Calendar item = Calendar.getInstance();
        item.setTime(d);

        //create day number label
        TextView dayLabel = new TextView(context);
        LayoutParams dayParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dayLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        dayLabel.setText(String.valueOf(d.getDate()));
        dayLabel.setTextSize(16);
        dayLabel.setId(position + 0xFF0000);
        root.addView(dayLabel, dayParams);

        //create secondary label below the day number
        TextView priceLabel = new TextView(context);
        LayoutParams priceParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        priceLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        priceLabel.setTextSize(10);
        priceLabel.setTextColor(context.getResources().getColor(R.color.text_content_color));
        priceLabel.setText(new CalendarDateUtil(item).toString());
        root.addView(priceLabel, priceParams);


        // A cell is enabled when it is on or after today and not on or after today plus
        // sPresellDateNum + 1 days; every other date is drawn disabled.
        if (CalendarDateUtil.isOnOrAfter(d, today.getTime()) && !CalendarDateUtil.isOnOrAfter(d, addPresellDays(today.getTime()))) {
            root.setVisibility(View.VISIBLE);
            // Single mode highlights only the day equal to selectedDate; multi mode highlights any
            // day in markedDates and ignores selectedDate.
            if ((!multiMode && isSameDay(selectedDate.getTime(), d)) || (multiMode && isMarked(d))) {
                dayLabel.setTextColor(selectedTextColor);
                priceLabel.setTextColor(selectedTextColor);
                root.setBackgroundResource(R.drawable.ic_calendar_highlight);

            } else {
                if (item.get(Calendar.MONTH) == currentMonth) {
                    dayLabel.setTextColor(titleTextColor);
                    priceLabel.setTextColor(titleTextColor);
                    root.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    dayLabel.setTextColor(normalTextColor);
                    priceLabel.setTextColor(normalTextColor);
                    root.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        } else {
            dayLabel.setTextColor(disabledTextColor);
            priceLabel.setTextColor(disabledTextColor);
            root.setBackgroundColor(Color.TRANSPARENT);
            // Disabled cells from an earlier month become INVISIBLE, which keeps their space so
            // the later cells do not shift; other disabled cells stay visible in grey.
            if (isBeforeMonth(item)) {
                root.setVisibility(View.INVISIBLE);
            } else {
                root.setVisibility(View.VISIBLE);
            }
        }

        return root;
    }

    private boolean isMarked(Date date) {
        for (Date markedDate : markedDates) {
            if (isSameDay(date, markedDate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        // Recomputed first because the shared list may have been refilled with another month's
        // cells.
        this.currentMonth = findMonth(dates);
        super.notifyDataSetChanged();
    }

    /**
     * Compares year, month and day only, so two times on the same day match; the result is a boxed
     * Boolean that is unboxed at each use.
     */
    private Boolean isSameDay(Date a, Date b) {
        if (a.getYear() == b.getYear()
                && a.getMonth() == b.getMonth()
                && a.getDate() == b.getDate()) {
            return true;
        }
        return false;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.selectedDate = selectedDate;
    }

    private Date addPresellDays(Date today) {
        Calendar gc = new GregorianCalendar();
        gc.setTime(today);
        // GregorianCalendar carries the added days across month and year ends.
        gc.add(Calendar.DATE, CalendarView.sPresellDateNum + 1);
        return gc.getTime();
    }

    private boolean isBeforeMonth(Calendar element) {
        // Reads the current time afresh and hides the today field inside this method.
        Calendar today = Calendar.getInstance();
        int month = today.get(Calendar.MONTH);
        int year = today.get(Calendar.YEAR);

        // The year is checked first, so a December cell is still earlier when the current month is
        // January of the next year, even though its month number is larger.
        if (element.get(Calendar.YEAR) < year) {
            return true;
        } else if (element.get(Calendar.YEAR) == year) {
            if (element.get(Calendar.MONTH) < month) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first month that differs from the first cell's month within the first eight
     * cells, or else the month of the last cell read. An empty list gives -1.
     */
    private int findMonth(ArrayList<Date> dateCells) {
        int currentMonth = -1;
        int currentMonthFirstIndex = -1;
        Calendar cdr = Calendar.getInstance();
        int count = 0;
        for (Date date : dateCells) {
            cdr.setTime(date);
            currentMonth = cdr.get(Calendar.MONTH);
            // Despite its name, this variable holds the month of the first cell, not an index.
            if (currentMonthFirstIndex < 0) {
                currentMonthFirstIndex = currentMonth;
            }
            if (currentMonth != currentMonthFirstIndex) {
                return currentMonth;
            }

            count+=1;
            // Stops after eight cells. A grid starting with three days of one month followed by
            // the 1st of the next month returns that next month at the fourth cell, while a grid
            // whose first eight cells share a month returns that month.
            if (count > 7) {
                break;

            }
        }
        return currentMonth;
    }
}
