/*
 * Builds a date-selection calendar from the launching activity's intent: a label text, preselected
 * dates, a multi-choice flag and an optional start and end date. In single mode a tap listener on
 * the calendar ends the flow. In multi-choice mode an extra title is shown and a confirm action is
 * added to the host action bar instead. Both listeners get this page, read the calendar through
 * getCalendarView and close the page through the static finish helpers.
 */
package com.baidu.lbs.bus.lib.common.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.widget.calendar.CalendarListView;

import unnamed.DateConfirmClickListener;
import unnamed.DateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Calendar picker configured entirely from intent extras. It returns "SELECTED_DATE_LIST" (one
 * date in single mode) and "CALENDAR_MULTI_CHOICE".
 */
public class SelectDatePage extends BasePage {
    private CalendarListView calendarView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_select_date, null);
        View multiTitleView = view.findViewById(R.id.tv_select_date_multi_choice_title);
        Intent intent = getActivity().getIntent();
        String selectedText = intent.getStringExtra("CALENDAR_SELECTED_TEXT");
        // Unchecked cast of the serializable extra; it is null when the caller passed no list and
        // is handed to setSelectedDates as is.
        ArrayList<Date> dates = (ArrayList) intent.getSerializableExtra("SELECTED_DATE_LIST");
        boolean isMultiChoice = intent.getBooleanExtra("CALENDAR_MULTI_CHOICE", false);

        if (isMultiChoice) {
            multiTitleView.setVisibility(View.VISIBLE);
            addConfirmAction();
        } else {
            multiTitleView.setVisibility(View.GONE);
        }

        calendarView = (CalendarListView) view.findViewById(R.id.calendar_list_view_select_date);
        Date startDate = (Date) intent.getSerializableExtra("CALENDAR_START_DATE");
        Date endDate = (Date) intent.getSerializableExtra("CALENDAR_END_DATE");
        // The custom range is used only when both extras are present; if just one is given it is
        // ignored and the default range applies.
        if (startDate != null && endDate != null) {
            Calendar start = Calendar.getInstance();
            start.setTime(startDate);

            Calendar end = Calendar.getInstance();
            end.setTime(endDate);

            calendarView.setSelectableDateRange(start, end);
        } else {
            // default range: today plus the following 89 days
            Calendar now = TimeUtil.getTodayAtZero();
            // The end bound is taken from end-of-today rather than midnight, so the last day in
            // the range stays fully selectable.
            Calendar afterHalfYear = TimeUtil.getTodayAtEnd();
            afterHalfYear.add(Calendar.DAY_OF_MONTH, 89);
            calendarView.setSelectableDateRange(now, afterHalfYear);
        }
        calendarView.setSelectedDates(dates);
        calendarView.setMultiChoice(isMultiChoice);
        calendarView.setSelectedText(selectedText);
        // A tap ends the page only in single mode; multi-choice returns through the confirm action.
        if (!isMultiChoice) {
            calendarView.setOnCalendarSelectedListener(new DateSelectedListener(this));
        }
        return view;
    }

    /**
     * Requires the host activity to be a BusActionBarActivity; any other host throws
     * ClassCastException. The "确定" action gets a listener that holds this page.
     */
    private void addConfirmAction() {
        ((BusActionBarActivity) getActivity()).getActionBarController().addTextAction("确定").setOnActionClickListener(
                new DateConfirmClickListener(this));
    }

    public static CalendarListView getCalendarView(SelectDatePage page) {
        return page.calendarView;
    }

    /**
     * dismissPage and finishPage both only call finish(), so either can be used to close the
     * picker.
     */
    public static void dismissPage(SelectDatePage page) {
        page.finish();
    }

    public static void finishPage(SelectDatePage page) {
        page.finish();
    }
}
