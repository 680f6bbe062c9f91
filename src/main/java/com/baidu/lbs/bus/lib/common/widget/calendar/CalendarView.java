/*
 * Builds a month calendar widget entirely in code. The layout is a vertical content column holding
 * an optional confirm bar, a title bar with previous and next arrows, a weekday header, and a
 * ViewFlipper with three 42-cell grids for the previous, shown and next month. Month changes come
 * from the arrow buttons or from horizontal flings. Each of those paths moves displayCalendar
 * through goToPreviousMonth or goToNextMonth, then calls updateListViewForCalendar to refill the
 * date lists, notify the adapters and retitle. Forward navigation is capped by a deadline set
 * sPresellDateNum days ahead, and backward navigation stops at the current month. A tap is mapped
 * to a cell of the shown grid, filtered against now and the deadline, toggled into markDates in
 * multi-select mode, and reported to OnCalendarViewListener.
 */
package com.baidu.lbs.bus.lib.common.widget.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import unnamed.CalendarDateUtil;
import unnamed.CalendarGridView;
import unnamed.MonthFormatUtil;
import unnamed.WeekdayAdapter;

public class CalendarView extends LinearLayout implements android.view.GestureDetector.OnGestureListener,
        android.view.View.OnTouchListener, Animation.AnimationListener {
    /**
     * Shared by every instance and read only while a view builds its deadline during construction,
     * so it must be set before the view is created to take effect there.
     */
    public static int sPresellDateNum;

    private GestureDetector gestureDetector = null;
    boolean isBusy = false;

    /**
     * The month being shown. Every navigation path keeps it on day 1, and its month and year are
     * mirrored in the month and year fields. This object is the one compared with
     * deadlineCalendar.
     */
    private Calendar displayCalendar = Calendar.getInstance();
    /**
     * Set to the tapped date in onSingleTapUp, and passed back into updateListViewForCalendar on
     * every month change, so the selection survives navigation.
     */
    private Calendar selectedCalendar = Calendar.getInstance();
    private GridView currentMonthGrid;
    private GridView prevMonthGrid;
    private GridView nextMonthGrid;
    private LinearLayout contentLayout;

    private CalendarGridViewAdapter currentMonthAdapter;
    private CalendarGridViewAdapter prevMonthAdapter;
    private CalendarGridViewAdapter nextMonthAdapter;

    private ViewFlipper flipper;
    /**
     * Each list holds 42 consecutive dates. These same list objects are given to the adapters in
     * createGridViews and are cleared and refilled in place, never replaced.
     */
    private ArrayList<Date> currentMonthDates = new ArrayList<Date>();
    private ArrayList<Date> prevMonthDates = new ArrayList<Date>();
    private ArrayList<Date> nextMonthDates = new ArrayList<Date>();
    private TextView titleText;

    /**
     * Zero-based month (0..11, as Calendar.MONTH) and year of displayCalendar. The go-to methods
     * step these values and write them back into displayCalendar.
     */
    private int month = 0;
    private int year = 0;
    private Animation inFromRightAnimation;
    private Animation outToLeftAnimation;
    private Animation inFromLeftAnimation;
    private Animation outToRightAnimation;
    private String title;

    private int screenWidth;
    private Animation showAnimation;
    private Animation hideAnimation;
    /**
     * Animation resources loaded in readAttributes for show and hide.
     */
    private int inAnimationId = R.anim.slide_in_from_bottom;
    private int outAnimationId = R.anim.slide_out_to_bottom;

    /**
     * One list shared by all three adapters. Taps in multi-select mode toggle its entries, and the
     * confirm listener receives it as-is.
     */
    private List<Date> markDates;

    private Context mContext;
    private OnCalendarViewListener calendarViewListener;
    // 截止日期
    private Calendar deadlineCalendar = null;
    private OnCalendarConfirmListener confirmListener;

    private ImageButton prevButton;
    private ImageButton nextButton;
    // 是否允许选择当天
    private boolean allowPastSelection = true;

    /**
     * Read from styled attributes. When true, a confirm bar is added and taps toggle dates in
     * markDates.
     */
    private boolean multiSelect = false;

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // mContext must be assigned before readAttributes, which loads the animations and builds
        // the layout from it.
        this.mContext = context;

        readAttributes(attrs, defStyle);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        readAttributes(attrs, 0);
    }

    public CalendarView(Context context) {
        super(context);
        this.mContext = context;

        readAttributes(null, 0);
    }

    /**
     * A running show animation counts as visible, and any other running animation, such as the
     * hide slide, counts as not visible. With no animation running, the result falls back to the
     * View's own visibility.
     */
    public final boolean isVisible() {
        boolean result = true;
        Animation currentAnimation = getAnimation();

        if (currentAnimation != null) {
            if (showAnimation != currentAnimation) {
                result = false;
            }

        } else if (getVisibility() != View.VISIBLE) {
            result = false;
        }

        return result;
    }

    /**
     * Only starts the slide-out. The view and its parent become INVISIBLE in onAnimationEnd once
     * the slide finishes.
     */
    public void hide() {
        startAnimation(hideAnimation);
    }

    /**
     * Recomputes arrow visibility for the shown month before sliding in: the previous arrow hides
     * on the current month, and the next arrow hides when both year and month match the deadline.
     * The parent is made visible first because hide leaves it INVISIBLE.
     */
    public void show() {
        // 拿到系统当前的时间
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);

        int year = displayCalendar.get(Calendar.YEAR);
        int month = displayCalendar.get(Calendar.MONTH);

        // 当前日历展示日期大于当前日期时,显示上一个月按钮
        if (nowYear == year && nowMonth == month) {
            prevButton.setVisibility(View.GONE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
        }

        // 当前日历展示日期等于截止日期时,不显示下一个月按钮
        if (deadlineCalendar.get(Calendar.YEAR) == year && deadlineCalendar.get(Calendar.MONTH) == month) {
            nextButton.setVisibility(View.GONE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }

        View parent = (View) this.getParent();
        if (parent != null) {
            parent.setVisibility(View.VISIBLE);
        }
        startAnimation(showAnimation);
    }

    /**
     * The flag persists after this call and governs every later tap until another show(boolean)
     * changes it.
     */
    public void show(boolean allowPastSelection) {
        this.allowPastSelection = allowPastSelection;
        show();
    }

    /**
     * Reads two styleable values by index, 0 for multiSelect and 1 for the confirm-bar title, then
     * recycles the array. markDates must exist before init, because createGridViews hands it to
     * the adapters.
     */
    private void readAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyle, 0);
        multiSelect = a.getBoolean(0, false);
        title = a.getString(1);
        a.recycle();

        showAnimation = AnimationUtils.loadAnimation(mContext, inAnimationId);
        showAnimation.setAnimationListener(this);
        hideAnimation = AnimationUtils.loadAnimation(mContext, outAnimationId);
        hideAnimation.setAnimationListener(this);
        markDates = new LinkedList<Date>();

        init();
    }

    /**
     * Builds the whole view tree once, and the order matters. initCalendar fixes displayCalendar
     * before anything reads it. contentLayout must exist before the bars are added, and
     * addTitleBar creates titleText, which updateTitle needs. createGridViews must run before
     * updateListViewForCalendar, which notifies the adapters and drives the flipper. initDeadline
     * runs last, so the deadline exists before show or any navigation uses it.
     */
    protected void init() {

        screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Horizontal slides one screen width wide, 400 ms each. The in-animations are assigned to
        // the flipper just before each month change.
        inFromRightAnimation = new TranslateAnimation(screenWidth, 0, 0, 0);
        inFromRightAnimation.setDuration(400);
        outToLeftAnimation = new TranslateAnimation(0, -screenWidth, 0, 0);
        outToLeftAnimation.setDuration(400);
        inFromLeftAnimation = new TranslateAnimation(-screenWidth, 0, 0, 0);
        inFromLeftAnimation.setDuration(400);
        outToRightAnimation = new TranslateAnimation(0, screenWidth, 0, 0);
        outToRightAnimation.setDuration(400);

        gestureDetector = new GestureDetector(mContext, this);
        // With long press off, a finger held down and then moved still produces scroll and fling
        // events instead of ending in a long press.
        gestureDetector.setIsLongpressEnabled(false);

        // 初始化日历月份
        initCalendar();

        setOrientation(LinearLayout.HORIZONTAL);

        contentLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        contentLayout.setLayoutParams(layoutParams);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        addView(contentLayout);

        // Added first, so the confirm bar sits above the title bar in the content column.
        if (multiSelect) {
            addConfirmBar();
        }

        addTitleBar();

        addWeekdayHeader();

        flipper = new ViewFlipper(mContext);
        RelativeLayout.LayoutParams gvLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        gvLayoutParams.addRule(RelativeLayout.BELOW, 66);
        contentLayout.addView(flipper, gvLayoutParams);

        // The grids must exist before updateListViewForCalendar fills their date lists and selects
        // flipper child 0.
        createGridViews();
        updateListViewForCalendar(displayCalendar, selectedCalendar);

        LinearLayout lineLayout = new LinearLayout(mContext);
        // A 3-pixel separator line under the flipper.
        lineLayout.setBackgroundColor(Color.argb(255, 227, 238, 244));
        LinearLayout.LayoutParams lineLayoutParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 3);
        contentLayout.addView(lineLayout, lineLayoutParam);

        // 初始化截止日期
        initDeadline();

    }

    /**
     * Child order is fixed: index 0 is the current-month grid, which updateListViewForCalendar
     * always displays, and the next and previous grids sit at 1 and 2. Clearing first lets this
     * run again without re-adding a view that already has a parent, which would throw
     * IllegalStateException.
     */
    private void addGridsToFlipper() {

        if (flipper.getChildCount() != 0) {
            flipper.removeAllViews();
        }
        flipper.addView(currentMonthGrid, 0);
        flipper.addView(nextMonthGrid, 1);
        flipper.addView(prevMonthGrid, 2);
    }

    /**
     * Builds a white bar with the styled title on the left and the confirm label on the right,
     * wired to ConfirmClickListener, followed by an inset divider. The title's weight of 1 with
     * zero width makes it take all spare width, pushing the label to the right edge.
     */
    private void addConfirmBar() {

        LinearLayout bar = new LinearLayout(mContext);
        LinearLayout.LayoutParams barLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                ViewUtil.dip2px(mContext, 45));
        bar.setLayoutParams(barLayoutParams);
        bar.setOrientation(HORIZONTAL);
        bar.setBackgroundColor(Color.argb(255, 255, 255, 255));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(ViewUtil.dip2px(mContext, 18), 0, 0, 0);

        TextView tvTitle = new TextView(mContext);
        LinearLayout.LayoutParams tvLayoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        tvLayoutParams.weight = 1;
        tvTitle.setLayoutParams(tvLayoutParams);
        tvTitle.setTextColor(Color.parseColor("#5C5C5C"));
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        bar.addView(tvTitle);

        TextView clickTextView = new TextView(mContext);
        LinearLayout.LayoutParams barTextViewParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        clickTextView.setLayoutParams(barTextViewParams);

        clickTextView.setTextColor(Color.parseColor("#00B358"));

        clickTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        clickTextView.setText("确定");
        clickTextView.setGravity(Gravity.CENTER_VERTICAL);
        clickTextView.setPadding(ViewUtil.dip2px(mContext, 18), 0, ViewUtil.dip2px(mContext, 18), 0);
        bar.addView(clickTextView);
        clickTextView.setOnClickListener(new ConfirmClickListener(this));
        contentLayout.addView(bar);

        View line = new View(mContext);
        line.setBackgroundColor(getResources().getColor(R.color.ac_background));
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                ViewUtil.dip2px(mContext, 1));
        lineParams.leftMargin = ViewUtil.dip2px(mContext, 18);
        lineParams.rightMargin = ViewUtil.dip2px(mContext, 18);
        contentLayout.addView(line, lineParams);

        // 初始化截止日期
        initDeadline();
    }

    /**
     * Builds the title row: a centred, single-line marquee title plus left and right arrow buttons
     * pinned to the row's edges and centred vertically. The previous arrow starts hidden when the
     * shown month is the current one. The next arrow's visibility is left for show and the
     * navigation methods to set.
     */
    private void addTitleBar() {

        RelativeLayout titleLayout = new RelativeLayout(mContext);
        titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                ViewUtil.dip2px(mContext, 45));
        titleLayout.setLayoutParams(titleLayoutParams);
        contentLayout.addView(titleLayout);

        titleText = new TextView(mContext);
        RelativeLayout.LayoutParams txtLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        titleText.setLayoutParams(txtLayoutParams);
        titleText.setTextColor(Color.rgb(0x00, 0xB3, 0x58));
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        // A marquee scrolls only on a single line in a focused or selected view.
        // Focusable-in-touch-mode allows that focus, and a repeat limit of -1 makes the scrolling
        // endless.
        titleText.setFocusableInTouchMode(true);
        titleText.setMarqueeRepeatLimit(-1);
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setSingleLine(true);
        titleText.setGravity(Gravity.CENTER);
        titleText.setHorizontallyScrolling(true);
        // updateTitle at the end of this method replaces this text with the shown month.
        titleText.setText("2015年05月");
        titleLayout.addView(titleText);

        prevButton = new ImageButton(mContext);
        Drawable prevBackgroundDrawbale = getContext().getResources().getDrawable(
                R.drawable.ic_calendar_arrow_left_normal);
        prevButton.setImageDrawable(prevBackgroundDrawbale);
        prevButton.setBackgroundDrawable(null);
        RelativeLayout.LayoutParams prevLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        prevLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // -1 is the value RelativeLayout uses as true for verb rules such as CENTER_VERTICAL.
        prevLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        int padding = ViewUtil.dip2px(mContext, 15);
        prevButton.setPadding(padding, padding, padding, padding);
        prevButton.setScaleType(ImageView.ScaleType.CENTER);
        prevButton.setLayoutParams(prevLayoutParams);
        prevButton.setOnClickListener(new PreviousMonthClickListener(this));
        titleLayout.addView(prevButton);

        nextButton = new ImageButton(mContext);
        Drawable nextBackgroundDrawable = getContext().getResources().getDrawable(
                R.drawable.ic_calendar_arrow_right_normal);
        StateListDrawable d = new StateListDrawable();
        nextButton.setImageDrawable(nextBackgroundDrawable);
        nextButton.setBackgroundDrawable(d);
        RelativeLayout.LayoutParams nextLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nextLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        nextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        nextButton.setPadding(padding, padding, padding, padding);
        nextButton.setLayoutParams(nextLayoutParams);
        nextButton.setScaleType(ImageView.ScaleType.CENTER);
        nextButton.setOnClickListener(new NextMonthClickListener(this));
        titleLayout.addView(nextButton);

        // 拿到系统当前的时间
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);

        int year = displayCalendar.get(Calendar.YEAR);
        int month = displayCalendar.get(Calendar.MONTH);

        // 当前日历展示日期大于当前日期时,显示上一个月按钮
        if (nowYear == year && nowMonth == month) {
            prevButton.setVisibility(View.GONE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
        }

        // Registering a listener makes titleLayout clickable, so taps on the row are consumed by
        // it.
        titleLayout.setOnClickListener(new TitleClickListener(this));
        updateTitle();
    }

    /**
     * 设置日历展示截止日期
     */
    public void setDeadlineCalendar(Calendar deadlineCalendar) {
        // Replaces the deadline built by initDeadline and keeps the caller's object, so later
        // changes to that Calendar move the limit. It must not be null, because show,
        // goToNextMonth, onFling and onSingleTapUp all dereference it.
        this.deadlineCalendar = deadlineCalendar;
    }

    /**
     * 初始化截止日期
     */
    private void initDeadline() {
        // 定义日历可查看的预留时间
        Date reserveTime = TimeUtil.getDateAfterTodayNday(Calendar.getInstance().getTime(), sPresellDateNum);
        // The deadline comes from TimeUtil.getDateAfterTodayNday, given the current time and
        // sPresellDateNum, wrapped in a fresh Calendar.
        deadlineCalendar = Calendar.getInstance();
        deadlineCalendar.setTime(reserveTime);
    }

    /**
     * 判断当前展示日期是否小于等于截止日期
     */
    private boolean isWithinDeadline() {
        // Compares instants, not months. displayCalendar sits on day 1 with its own time of day,
        // so a deadline later in the same month still counts as within. For example, a display of
        // the 1st against a deadline on the 20th gives a negative compareTo.
        return displayCalendar.compareTo(deadlineCalendar) <= 0;
    }

    /**
     * A seven-column grid filled by WeekdayAdapter, placed between the title bar and the month
     * grids.
     */
    private void addWeekdayHeader() {
        GridView weekdayHeader = new GridView(mContext);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                ViewUtil.dip2px(mContext, 25));
        weekdayHeader.setLayoutParams(headerParams);
        weekdayHeader.setNumColumns(7);
        weekdayHeader.setGravity(Gravity.CENTER_VERTICAL);
        weekdayHeader.setVerticalSpacing(1);
        weekdayHeader.setBackgroundColor(Color.rgb(0xed, 0xed, 0xed));
        int padding = ViewUtil.dip2px(mContext, 13);
        weekdayHeader.setPadding(padding, 0, padding, 0);
        WeekdayAdapter weekdayAdapter = new WeekdayAdapter(mContext);
        weekdayHeader.setAdapter(weekdayAdapter);

        contentLayout.addView(weekdayHeader);
    }

    /**
     * Returns exactly 42 dates (six weeks), one per cell, starting at the Sunday that
     * alignToWeekStart finds. That Sunday is at most 7 days before the 1st, and 7 + 31 = 38 fits
     * within 42, so every month fits. The passed calendar is moved both by alignToWeekStart and by
     * the loop, so callers pass throwaway copies.
     */
    private ArrayList<Date> buildMonthDates(Calendar monthCalendar) {
        Calendar calendar = alignToWeekStart(monthCalendar);
        ArrayList<Date> dates = new ArrayList<Date>();
        for (int i = 1; i <= 42; i++) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
        return dates;
    }

    /**
     * Moves the given calendar to the Sunday strictly before the 1st of its month and returns that
     * same object. DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so day is the offset from Monday,
     * with Sunday mapped to 6. Example: a month starting on Wednesday (4) gives day 2, which steps
     * back to Monday and then one more day to Sunday. A month starting on Sunday steps back 6 + 1
     * = 7 days, adding a full week of the previous month.
     */
    private Calendar alignToWeekStart(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 2;

        if (day < 0) {
            day = 6;
        }
        calendar.add(Calendar.DAY_OF_WEEK, -day);
        calendar.add(Calendar.DATE, -1);
        return calendar;
    }

    /**
     * The central refresh after any month change. It stores the selection, resets displayCalendar
     * to the 1st of calendar's month, and rebuilds the 42-day lists for the month before, the
     * month itself and the month after. It then notifies the adapters, shows flipper child 0 and
     * retitles. Passing displayCalendar itself works, because only copies of its time are shifted.
     */
    public void updateListViewForCalendar(Calendar calendar, Calendar selectedCalendar) {
        this.selectedCalendar = selectedCalendar;
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        displayCalendar.set(Calendar.MONTH, month);
        displayCalendar.set(Calendar.YEAR, year);

        Calendar prevCalendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();
        Calendar nextCalendar = Calendar.getInstance();

        // The copies keep calendar's day of month, which is harmless because alignToWeekStart
        // resets the day to 1. Month arithmetic also stays correct: from 31 March, subtracting one
        // month clamps to the end of February, which is still the right month.
        prevCalendar.setTime(calendar.getTime());
        currentCalendar.setTime(calendar.getTime());
        nextCalendar.setTime(calendar.getTime());

        // 上一个月
        prevCalendar.add(Calendar.MONTH, -1);

        // 下一个月
        nextCalendar.add(Calendar.MONTH, 1);

        prevMonthDates.clear();
        currentMonthDates.clear();
        nextMonthDates.clear();

        prevMonthDates.addAll(buildMonthDates(prevCalendar));
        currentMonthDates.addAll(buildMonthDates(currentCalendar));
        nextMonthDates.addAll(buildMonthDates(nextCalendar));

        notifyAdaptersChanged();

        // Child 0 is the current-month grid, so the flipper always ends on it, using the
        // in-animation the caller set just before.
        flipper.setDisplayedChild(0);
        updateTitle();
    }

    /**
     * Builds three identical grids that differ only in their date list and id. A transparent
     * selector and cache colour hint mean no selection highlight appears and scrolling draws no
     * opaque background. All three share markDates and multiSelect, and all send their touches to
     * this view's gesture detector.
     */
    private void createGridViews() {

        prevMonthGrid = new CalendarGridView(mContext);
        prevMonthGrid.setCacheColorHint(0x00000000);
        Drawable selector = new ColorDrawable(0x00000000);
        prevMonthGrid.setSelector(selector);
        prevMonthGrid.setHorizontalScrollBarEnabled(false);
        prevMonthGrid.setVerticalScrollBarEnabled(false);
        prevMonthAdapter = new CalendarGridViewAdapter(mContext, prevMonthDates,markDates, multiSelect);
        prevMonthGrid.setAdapter(prevMonthAdapter);
        prevMonthGrid.setId(55);

        currentMonthGrid = new CalendarGridView(mContext);
        currentMonthGrid.setCacheColorHint(0x00000000);
        Drawable seletor = new ColorDrawable(0x00000000);
        currentMonthGrid.setSelector(seletor);
        currentMonthGrid.setHorizontalScrollBarEnabled(false);
        currentMonthGrid.setVerticalScrollBarEnabled(false);
        currentMonthAdapter = new CalendarGridViewAdapter(mContext, currentMonthDates,markDates, multiSelect);
        currentMonthGrid.setAdapter(currentMonthAdapter);
        currentMonthGrid.setId(56);

        nextMonthGrid = new CalendarGridView(mContext);
        nextMonthGrid.setCacheColorHint(0x00000000);
        Drawable dr = new ColorDrawable(0x00000000);
        nextMonthGrid.setSelector(dr);
        nextMonthGrid.setHorizontalScrollBarEnabled(false);
        nextMonthGrid.setVerticalScrollBarEnabled(false);
        nextMonthAdapter = new CalendarGridViewAdapter(mContext, nextMonthDates,markDates, multiSelect);
        nextMonthGrid.setAdapter(nextMonthAdapter);
        nextMonthGrid.setId(57);

        currentMonthGrid.setOnTouchListener(this);
        prevMonthGrid.setOnTouchListener(this);
        nextMonthGrid.setOnTouchListener(this);

        addGridsToFlipper();
    }

    /**
     * Calendar.MONTH is zero-based, so one is added before MonthFormatUtil formats the month. The
     * year and the formatted month are each followed by their Chinese unit character.
     */
    private void updateTitle() {
        String monthText = MonthFormatUtil.format(displayCalendar.get(Calendar.MONTH) + 1);
        String titleDate = displayCalendar.get(Calendar.YEAR) + "年" + monthText + "月";
        titleText.setText(titleDate);
    }

    /**
     * Needed after any change to the date lists, markDates or the selection, since those objects
     * are shared with the adapters.
     */
    private void notifyAdaptersChanged() {
        currentMonthAdapter.notifyDataSetChanged();
        prevMonthAdapter.notifyDataSetChanged();
        nextMonthAdapter.notifyDataSetChanged();
    }

    /**
     * Steps month back by one, wrapping 0 to 11 with year minus 1, and writes the result into
     * displayCalendar on day 1. If the result is the current month, the previous arrow is hidden
     * and month is recomputed as the cached month minus one with the cached year. For example,
     * from June (5) with May current, cacheMonth becomes 4 and May stays shown. The next arrow is
     * made visible on every call.
     */
    private void goToPreviousMonth() {

        int cacheMonth = month;
        int cacheYear = year;

        month--;

        if (month == -1) {
            month = 11;
            year--;
        }

        displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        displayCalendar.set(Calendar.MONTH, month);
        displayCalendar.set(Calendar.YEAR, year);

        Calendar now = Calendar.getInstance();

        if (now.get(Calendar.YEAR) == displayCalendar.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == displayCalendar.get(Calendar.MONTH)) {

            prevButton.setVisibility(View.GONE);

            // 回退到上一个月
            --cacheMonth;
            month = cacheMonth;
            year = cacheYear;
            displayCalendar.set(Calendar.MONTH, month);
            displayCalendar.set(Calendar.YEAR, year);

        }

        nextButton.setVisibility(View.VISIBLE);

    }

    /**
     * Steps month forward by one, wrapping 11 to 0 with year plus 1, and always shows the previous
     * arrow. If the new instant is on or before the deadline, the next arrow hides when the month
     * field equals the deadline's month. Otherwise the step is undone and the next arrow hides.
     * Example: with a deadline on 20 August, stepping from July lands on 1 August, which is within
     * and in the same month, so the arrow hides.
     */
    private void goToNextMonth() {

        int cacheMonth = month;
        int cacheYear = year;

        month++;
        if (month == 12) {
            month = 0;
            year++;
        }
        displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        displayCalendar.set(Calendar.MONTH, month);
        displayCalendar.set(Calendar.YEAR, year);

        // 显示上一个月按钮,表示上一个月可以回退显示
        prevButton.setVisibility(View.VISIBLE);

        if (isWithinDeadline()) {

            // 如果当前点击后日历显示的日期和截止日期重合,则不可再点击下一个月按钮
            if (displayCalendar.get(Calendar.MONTH) == deadlineCalendar.get(Calendar.MONTH)) {
                nextButton.setVisibility(View.GONE);
            } else {
                nextButton.setVisibility(View.VISIBLE);
            }

        } else {
            // 隐藏下一个月按钮,立即返回
            nextButton.setVisibility(View.GONE);
            // 点击后的当前月超过截止日期,则直接返回上一个月
            month = cacheMonth;
            // Day 1 was already set above, so restoring month and year is enough to return to the
            // previous month.
            year = cacheYear;
            displayCalendar.set(Calendar.MONTH, month);
            displayCalendar.set(Calendar.YEAR, year);
            return;
        }

    }

    /**
     * Pins displayCalendar to day 1 of its month and copies that month and year into the fields
     * the navigation methods step.
     */
    private void initCalendar() {
        displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
        month = displayCalendar.get(Calendar.MONTH);
        year = displayCalendar.get(Calendar.YEAR);
        int day = displayCalendar.get(Calendar.DAY_OF_WEEK) - 2;

        if (day < 0) {
            day = 6;
        }
        displayCalendar.add(Calendar.DAY_OF_WEEK, 0);
    }

    /**
     * Copies the input before clearing, so passing markDates itself does not wipe the marks. The
     * shared list is refilled in place, keeping the object the adapters and the confirm callback
     * hold. A null argument throws from the ArrayList constructor.
     */
    public void setMarkDates(List<Date> dates) {

        List<Date> copy = new ArrayList<Date>(dates);
        markDates.clear();
        markDates.addAll(copy);
        notifyAdaptersChanged();
    }

    /**
     * Hands the same Calendar to all three adapters and redraws. selectedCalendar is left
     * unchanged.
     */
    public void setAdapterSelectDate(Calendar calendar){

        currentMonthAdapter.setSelectedDate(calendar);
        prevMonthAdapter.setSelectedDate(calendar);
        nextMonthAdapter.setSelectedDate(calendar);
        notifyAdaptersChanged();
    }

    /**
     * Unlike setAdapterSelectDate, this also replaces selectedCalendar and displayCalendar. It
     * does not rebuild the date lists or the title; those follow the new displayCalendar only
     * after the next updateListViewForCalendar.
     */
    public void setDateToCurrentDate(Calendar calendar) {
        this.selectedCalendar = calendar;
        // selectedCalendar holds the caller's Calendar object. displayCalendar holds its own copy,
        // so a month change does not move the selection.
        this.displayCalendar = (Calendar) calendar.clone();

        currentMonthAdapter.setSelectedDate(calendar);
        prevMonthAdapter.setSelectedDate(calendar);
        nextMonthAdapter.setSelectedDate(calendar);

        currentMonthAdapter.notifyDataSetChanged();
        prevMonthAdapter.notifyDataSetChanged();
        nextMonthAdapter.notifyDataSetChanged();
    }

    public void setOnCalendarViewListener(OnCalendarViewListener listener) {
        this.calendarViewListener = listener;
    }

    public void setOnCalendarConfirmListener(OnCalendarConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * Returning false leaves the down event to the grid's own handling. The detector still records
     * it, so later flings and taps are recognised.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * Each grid forwards every touch event to the shared detector. A recognised horizontal fling
     * returns true, marking the event handled.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * A fling counts only if vertical travel is at most 250 px and horizontal travel exceeds 120
     * px at more than 200 px/s. Example: from x 500 to x 300 with 5 px of drift at 800 px/s is a
     * forward fling. Forward is blocked past the deadline or in the deadline's month, and backward
     * is blocked on the current month. Any horizontal fling returns true even when blocked, and
     * exceptions are swallowed with result still false.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        boolean result = false;
        try {
            if (Math.abs(e1.getY() - e2.getY()) > 250) {
                return result;
            }

            if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {

                if (isWithinDeadline()) {
                    flipper.setInAnimation(inFromRightAnimation);

                    // 向定义的日历截止日期进行Fling手势操作
                    if (deadlineCalendar.get(Calendar.YEAR) != displayCalendar.get(Calendar.YEAR)
                            || deadlineCalendar.get(Calendar.MONTH) != displayCalendar.get(Calendar.MONTH)) {

                        goToNextMonth();
                        updateListViewForCalendar(displayCalendar, selectedCalendar);
                    }

                }

                result = true;
            } else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {

                // 拿到系统当前的时间
                Calendar now = Calendar.getInstance();

                if (now.get(Calendar.YEAR) != displayCalendar.get(Calendar.YEAR)
                        || now.get(Calendar.MONTH) != displayCalendar.get(Calendar.MONTH)) {

                    flipper.setInAnimation(inFromLeftAnimation);

                    goToPreviousMonth();
                    updateListViewForCalendar(displayCalendar, selectedCalendar);
                }

                result = true;
            }
        } catch (Exception e) {
            // 忽略手势处理中的异常
        }
        return result;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    /**
     * Maps the tap onto currentMonthGrid, the displayed flipper child, and reads the Date stored
     * in that cell's tag. pointToPosition returns -1 when no item is hit. When no view has the
     * computed id, or it has no tag, the tap does nothing. The method returns false in every case.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        int childId = currentMonthGrid.pointToPosition((int) e.getX(), (int) e.getY());
        LinearLayout calendarCell = (LinearLayout) currentMonthGrid.findViewById(childId + 0x00ff0000);

        if (calendarCell != null) {

            if (calendarCell.getTag() != null) {

                Date selectDate = (Date) calendarCell.getTag();
                Date nowDate = Calendar.getInstance().getTime();
                // 只能选择不早于今天且早于截止日期的日期
                if (CalendarDateUtil.isSameOrAfter(selectDate, nowDate)
                        && !CalendarDateUtil.isSameOrAfter(selectDate, deadlineCalendar.getTime())) {

                    // 不允许选择当天时,忽略当天的点击
                    if(!allowPastSelection && TimeUtil.dateIsEqual(selectDate,nowDate)){
                    }else{

                        // Toggles the date. Every mark that TimeUtil.dateIsEqual matches is
                        // removed through the iterator, which avoids
                        // ConcurrentModificationException, and the date is appended only when none
                        // matched. Example: with marks A and B, a tap matching B leaves only A,
                        // while a tap matching neither leaves A, B and the new date.
                        if(multiSelect){
                            boolean isExist = false;
                            Iterator<Date> i = markDates.iterator();
                            while (i.hasNext()) {
                                Date d = i.next();
                                if (TimeUtil.dateIsEqual(selectDate, d)) {
                                    isExist = true;
                                    i.remove();
                                }

                            }

                            if (!isExist) {
                                markDates.add(selectDate);
                            }
                            notifyAdaptersChanged();
                        }

                        // 设置日历选中的日期
                        selectedCalendar.setTime(selectDate);

                        // Runs in both single and multi-select modes, after any toggle, and only
                        // when a listener is set.
                        if (calendarViewListener != null) {
                            calendarViewListener.onCalendarItemClick(this,
                                    selectDate,
                                    currentMonthAdapter,
                                    prevMonthAdapter,
                                    nextMonthAdapter,
                                    this.selectedCalendar);
                        }
                    }
                }

            }
        }

        return false;
    }

    /**
     * Only the hide animation ends by hiding. INVISIBLE keeps the layout space, and the parent is
     * hidden as well so the container showing the calendar disappears too.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == hideAnimation) {
            setVisibility(View.INVISIBLE);
            View parent = (View) this.getParent();
            if (parent != null) {
                parent.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Runs for both show and hide, since both use this listener, so the slide is drawn even when
     * the view starts out INVISIBLE.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        setVisibility(View.VISIBLE);
    }

    /**
     * Instance accessor for the static value shared by all views.
     */
    public int getPresellDateNum() {
        return sPresellDateNum;
    }

    public static void setPresellDateNum(int presellDateNum) {
        sPresellDateNum = presellDateNum;
    }

    /**
     * Called with the live markDates list rather than a copy, so later taps change what the
     * receiver holds.
     */
    public interface OnCalendarConfirmListener {

        public void onCalendarConfirmClick(CalendarView calendarView, boolean multiSelect, List<Date> dates);
    }

    /**
     * Receives the view, the tapped date, the current, previous and next adapters, and
     * selectedCalendar after it has been set to that date.
     */
    public interface OnCalendarViewListener {

        public void onCalendarItemClick(CalendarView calendarView, Date date,
                CalendarGridViewAdapter tmpAdapter,
                CalendarGridViewAdapter prevAdapter,
                CalendarGridViewAdapter nextAdapter,
                Calendar selectedCalendar);
    }

    // 确定按钮:把多选的日期交给确认监听
    private static class ConfirmClickListener implements View.OnClickListener {
        private final CalendarView calendarView;

        ConfirmClickListener(CalendarView calendarView) {
            this.calendarView = calendarView;
        }

        @Override
        public void onClick(View v) {
            // Reads multiSelect and markDates when clicked, so marks toggled after construction
            // are included.
            if (calendarView.confirmListener != null) {
                calendarView.confirmListener.onCalendarConfirmClick(calendarView, calendarView.multiSelect,
                        calendarView.markDates);
            }
        }
    }

    // 上一个月按钮
    private static class PreviousMonthClickListener implements View.OnClickListener {
        private final CalendarView calendarView;

        PreviousMonthClickListener(CalendarView calendarView) {
            this.calendarView = calendarView;
        }

        @Override
        public void onClick(View v) {
            // Sets the left-hand slide before stepping. No current-month check is needed here,
            // since a GONE button cannot receive clicks.
            calendarView.flipper.setInAnimation(calendarView.inFromLeftAnimation);
            calendarView.goToPreviousMonth();
            calendarView.updateListViewForCalendar(calendarView.displayCalendar, calendarView.selectedCalendar);
        }
    }

    // 下一个月按钮
    private static class NextMonthClickListener implements View.OnClickListener {
        private final CalendarView calendarView;

        NextMonthClickListener(CalendarView calendarView) {
            this.calendarView = calendarView;
        }

        @Override
        public void onClick(View v) {
            // When goToNextMonth undoes a step past the deadline, updateListViewForCalendar still
            // redraws the same month with the right-hand slide.
            calendarView.flipper.setInAnimation(calendarView.inFromRightAnimation);
            calendarView.goToNextMonth();
            calendarView.updateListViewForCalendar(calendarView.displayCalendar, calendarView.selectedCalendar);
        }
    }

    // 标题栏:拦截点击,不做处理
    private static class TitleClickListener implements View.OnClickListener {
        private final CalendarView calendarView;

        TitleClickListener(CalendarView calendarView) {
            this.calendarView = calendarView;
        }

        @Override
        public void onClick(View v) {
        }
    }

}
