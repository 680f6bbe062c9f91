/*
 * A seven-column grid for one month that sends every tap through a single click listener. Both
 * setters store their listener in a field, then install a new CalendarMonthItemClickListener built
 * on this view. The stored listeners are therefore not registered directly but read through the
 * static getters.
 */
package com.baidu.lbs.bus.lib.common.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.widget.CompatibleGridView;

import unnamed.CalendarMonthItemClickListener;
import java.util.Date;

public class CalendarMonthGridView extends CompatibleGridView {
	private OnCalendarSelectedListener onCalendarSelectedListener;
	private AdapterView.OnItemClickListener itemClickListener;

	/**
	 * 供外部的点击监听类读取原始点击监听器
	 */
	public static AdapterView.OnItemClickListener getItemClickListener(CalendarMonthGridView view) {
		return view.itemClickListener;
	}

	/**
	 * 供外部的点击监听类读取日期选择监听器
	 */
	public static OnCalendarSelectedListener getOnCalendarSelectedListener(
			CalendarMonthGridView view) {
		return view.onCalendarSelectedListener;
	}

	public CalendarMonthGridView(Context context) {
		this(context, null);
	}

	public CalendarMonthGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void setOnCalendarSelectedListener(OnCalendarSelectedListener onCalendarSelectedListener) {
		this.onCalendarSelectedListener = onCalendarSelectedListener;
		// Calls super so the installed wrapper does not pass back through the override below and
		// overwrite itemClickListener.
		super.setOnItemClickListener(createItemClickListener());
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.itemClickListener = onItemClickListener;
		// Replacing the click listener leaves onCalendarSelectedListener as it was.
		super.setOnItemClickListener(createItemClickListener());
	}

	private void init() {
		// One column per weekday, matching the Sunday-first order of the grid adapter's dates.
		setNumColumns(7);
		setVerticalSpacing(DisplayUtils.dp2px(11));
	}

	private AdapterView.OnItemClickListener createItemClickListener() {
		return new CalendarMonthItemClickListener(this);
	}

	public interface OnCalendarSelectedListener {
		public void onCalendarSelected(Date date);
	}
}
