/*
 * Month calendar widget: a header with a title and previous/next buttons, a weekday row, and a
 * ViewFlipper holding three grids for the previous, displayed and next month, each fed by a
 * CalendarGridViewAdapter over a list this class refills. prevMonth and nextMonth move
 * currentCalendar, held on the 1st of the displayed month, within a range from today's month to
 * the month of presellLimitCalendar. updateListViewForCalendar then rebuilds all three 42-day
 * lists, notifies the adapters and retitles the header. Grid touches go to a GestureDetector:
 * horizontal flings change month, and single taps resolve the tapped cell's Date and report it to
 * the OnCalendarViewListener. show and hide start animations whose callbacks set the visibility of
 * this view and its parent.
 */
package com.baidu.lbs.bus.widget.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.utils.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CalendarGridView;
import unnamed.HeaderClickListener;
import unnamed.NextMonthClickListener;
import unnamed.PrevMonthClickListener;
import unnamed.WeekdayAdapter;

public class CalendarView extends LinearLayout implements
		GestureDetector.OnGestureListener, View.OnTouchListener,
		Animation.AnimationListener {

	/**
	 * 可提前预约的日期数
	 */
	public static int sPresellDateNum = 0;
	
	private Context context;
	private LinearLayout container;
	private ViewFlipper viewFlipper;
	private GestureDetector gestureDetector = null;
	private OnCalendarViewListener listener;

	private Animation rightInAnimation;
	private Animation rightOutAnimation;
	private Animation leftInAnimation;
	private Animation leftOutAnimation;
	private int screenWidth;

	private TextView titleView;
	private ImageButton prevButton;
	private ImageButton nextButton;

	private GridView prevGrid;
	private GridView currentGrid;
	private GridView nextGrid;
	private CalendarGridViewAdapter prevAdapter;
	private CalendarGridViewAdapter currentAdapter;
	private CalendarGridViewAdapter nextAdapter;

	boolean animating = false;

	/**
	 * Held on the 1st of the displayed month by init and the navigation methods; its time of day
	 * is kept from creation, which matters in isWithinPresellRange's timestamp comparison.
	 */
	private Calendar currentCalendar = Calendar.getInstance();
	/**
	 * Changed in place by onSingleTapUp, so anything holding the same instance sees the tapped
	 * date.
	 */
	private Calendar selectedCalendar = Calendar.getInstance();
	/**
	 * The three lists are handed to the adapters once in init and afterwards only cleared and
	 * refilled, never replaced.
	 */
	private ArrayList<Date> currentMonthDates = new ArrayList<Date>();
	private ArrayList<Date> prevMonthDates = new ArrayList<Date>();
	private ArrayList<Date> nextMonthDates = new ArrayList<Date>();
	/**
	 * Filled only through setMarkDates, which copies into this list so the adapters keep the same
	 * reference.
	 */
	private final List<Date> markDates;
	private int displayedMonth = 0;
	private int displayedYear = 0;

	private int showAnimationResId = R.anim.page_show;
	private Animation showAnimation;

	private int hideAnimationResId = R.anim.page_hide;
	private Animation hideAnimation;

	/**
	 * The later-month bound for navigation, set once at the end of init.
	 */
	private Calendar presellLimitCalendar = null;

	// static accessors used by the header and button click listeners
	public static Animation getLeftInAnimation(CalendarView view) {
		return view.leftInAnimation;
	}

	public static ViewFlipper getViewFlipper(CalendarView view) {
		return view.viewFlipper;
	}

	public static void showPrevMonth(CalendarView view) {
		// Only fields and button visibility change here; the grids are not refilled.
		view.prevMonth();
	}

	public static Calendar getCurrentCalendar(CalendarView view) {
		return view.currentCalendar;
	}

	public static Calendar getSelectedCalendar(CalendarView view) {
		return view.selectedCalendar;
	}

	public static Animation getRightInAnimation(CalendarView view) {
		return view.rightInAnimation;
	}

	public static void showNextMonth(CalendarView view) {
		view.nextMonth();
	}

	public CalendarView(Context context) {
		this(context, null);
	}

	/**
	 * The show/hide animations are loaded and given this view as their listener, so visibility
	 * follows them.
	 */
	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		showAnimation = AnimationUtils.loadAnimation(context,
				showAnimationResId);
		showAnimation.setAnimationListener(this);
		hideAnimation = AnimationUtils.loadAnimation(context,
				hideAnimationResId);
		hideAnimation.setAnimationListener(this);
		this.context = context;
		markDates = new ArrayList<Date>();
		init();
	}

	protected void init() {
		// The four slide animations each travel the full screen width in pixels over 400 ms.
		screenWidth = context.getResources().getDisplayMetrics().widthPixels;

		rightInAnimation = new TranslateAnimation(screenWidth, 0f, 0f, 0f);
		rightInAnimation.setDuration(400L);

		leftOutAnimation = new TranslateAnimation(0f, -screenWidth, 0f, 0f);
		leftOutAnimation.setDuration(400L);

		leftInAnimation = new TranslateAnimation(-screenWidth, 0f, 0f, 0f);
		leftInAnimation.setDuration(400L);

		rightOutAnimation = new TranslateAnimation(0f, screenWidth, 0f, 0f);
        rightOutAnimation.setDuration(400L);

		gestureDetector = new GestureDetector(context, this);
		gestureDetector.setIsLongpressEnabled(false);

		// Anchored on the 1st so that later month changes cannot spill over; on the 31st, setting
		// the month to April would land on 1 May.
		currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
		displayedMonth = currentCalendar.get(Calendar.MONTH);
		displayedYear = currentCalendar.get(Calendar.YEAR);
		currentCalendar.get(Calendar.DAY_OF_WEEK); // 当月1号所在星期几
		currentCalendar.add(Calendar.DAY_OF_WEEK, 0);

		setOrientation(HORIZONTAL);

		container = new LinearLayout(context);
		LinearLayout.LayoutParams containerParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(containerParams);
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		container.setOrientation(VERTICAL);
		addView(container);

		/**
		 * title
		 */

		RelativeLayout header = new RelativeLayout(context);
		header.setBackgroundColor(Color.argb(255, 255, 255, 255));
		header.setLayoutParams(new LayoutParams(-1, ViewUtil.dip2px(context, 45)));

		container.addView(header);

		titleView = new TextView(context);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		titleView.setLayoutParams(titleParams);
		titleView.setTextColor(Color.rgb(0, 179, 88));
		titleView.setTextSize(18);
		titleView.setFocusableInTouchMode(true);
		titleView.setMarqueeRepeatLimit(-1);
		titleView.setEllipsize(TruncateAt.MARQUEE);
		titleView.setSingleLine(true);
		titleView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		titleView.setHorizontallyScrolling(true);
		// Placeholder text; updateTitle later in this method replaces it.
		titleView.setText("2015年05月");
		header.addView(titleView);

		prevButton = new ImageButton(context);
		Drawable drawable = getContext().getResources().getDrawable(
				R.drawable.btn_cal_left);
		prevButton.setImageDrawable(drawable); 
		prevButton.setBackgroundDrawable(null);

		RelativeLayout.LayoutParams previousParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		previousParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		previousParams.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);
		int pad = ViewUtil.dip2px(context, 15);
		prevButton.setPadding(pad, pad, pad, pad);
		prevButton.setScaleType(ScaleType.CENTER);
		prevButton.setLayoutParams(previousParams);
		prevButton.setOnClickListener(new PrevMonthClickListener(this));
		header.addView(prevButton);

		nextButton = new ImageButton(context);
		StateListDrawable nextDrawable = new StateListDrawable();
		
		Drawable nextButtonDrawable = getContext().getResources().getDrawable(R.drawable.btn_cal_right);
		nextButton.setImageDrawable(nextButtonDrawable);
		nextButton.setBackgroundDrawable(nextDrawable);

		RelativeLayout.LayoutParams nextParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		nextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		nextParams.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);
		nextButton.setPadding(pad, pad, pad, pad);
		nextButton.setLayoutParams(nextParams);
		nextButton.setScaleType(ScaleType.CENTER);
		nextButton.setOnClickListener(new NextMonthClickListener(this));
		
		Calendar todayCalendar = Calendar.getInstance();
		int todayMonth = todayCalendar.get(Calendar.MONTH);
		int todayYear = todayCalendar.get(Calendar.YEAR);
		// No month before today's can be reached, so on today's month the previous button starts
		// hidden.
		if (todayYear == currentCalendar.get(Calendar.YEAR)
				&& todayMonth == currentCalendar.get(Calendar.MONTH)) {
			prevButton.setVisibility(View.GONE);
		} else {
			prevButton.setVisibility(View.VISIBLE);
		}
		
		header.addView(nextButton);

		header.setOnClickListener(new HeaderClickListener(this));
		updateTitle();

		/**
		 * calendar header
		 */
		GridView weekGridView = new GridView(context);
		weekGridView.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, ViewUtil.dip2px(context, 25)));
		weekGridView.setNumColumns(7);
		weekGridView.setGravity(Gravity.CENTER_VERTICAL);
		weekGridView.setVerticalSpacing(1);
		
		weekGridView.setBackgroundColor(Color.rgb(237 , 237 , 237));
		int pad2 = ViewUtil.dip2px(context, 13);
		weekGridView.setPadding(pad2, 0, pad2, 0);

		WeekdayAdapter weekAdapter = new WeekdayAdapter(context);
		weekGridView.setAdapter(weekAdapter);
		container.addView(weekGridView);

		/**
		 * calendar content
		 */
		viewFlipper = new ViewFlipper(context);
		RelativeLayout.LayoutParams gridViewParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		gridViewParams.addRule(RelativeLayout.BELOW, 0x42);
		container.addView(viewFlipper, gridViewParams);

		prevGrid = new CalendarGridView(context);
		prevGrid.setCacheColorHint(0);
		prevGrid.setSelector(new ColorDrawable(0));
		prevGrid.setHorizontalScrollBarEnabled(false);
		prevGrid.setVerticalScrollBarEnabled(false);
		prevAdapter = new CalendarGridViewAdapter(context,
				prevMonthDates, markDates);
		prevGrid.setAdapter(prevAdapter);
		prevGrid.setId(55);

		currentGrid = new CalendarGridView(context);
		currentGrid.setCacheColorHint(0);
		currentGrid.setSelector(new ColorDrawable(0));
		currentGrid.setHorizontalScrollBarEnabled(false);
		currentGrid.setVerticalScrollBarEnabled(false);
		currentAdapter = new CalendarGridViewAdapter(context,
				currentMonthDates, markDates);
		currentGrid.setAdapter(currentAdapter);
		currentGrid.setId(56);

		nextGrid = new CalendarGridView(context);
		nextGrid.setCacheColorHint(0);
		nextGrid.setSelector(new ColorDrawable(0));
		nextGrid.setHorizontalScrollBarEnabled(false);
		nextGrid.setVerticalScrollBarEnabled(false);
		nextAdapter = new CalendarGridViewAdapter(context,
				nextMonthDates, markDates);
		nextGrid.setAdapter(nextAdapter);
		nextGrid.setId(57);

		currentGrid.setOnTouchListener(this);
		prevGrid.setOnTouchListener(this);
		nextGrid.setOnTouchListener(this);
		
		/**
		 * 确保填入父容器前viewFlipper没有子View
		 */
		if (viewFlipper.getChildCount() != 0) {
			viewFlipper.removeAllViews();
		}
		
		// Child 0 is the displayed-month grid; updateListViewForCalendar always returns the
		// flipper to it.
		viewFlipper.addView(currentGrid, 0);
		viewFlipper.addView(nextGrid, 1);
		viewFlipper.addView(prevGrid, 2);
		
		// Fills the three lists and sets the title; nothing in that call reads
		// presellLimitCalendar, which is set only below.
		updateListViewForCalendar(currentCalendar, selectedCalendar);

		// calendar bottom line
		LinearLayout lineView = new LinearLayout(context);
		lineView.setBackgroundColor(Color.argb(255, 227, 238, 244));
		LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, 3);
		container.addView(lineView, lineParam);
		
		// The limit is the Date TimeUtil returns for the current time and sPresellDateNum; it is
		// not recomputed, so a later change to the count does not move it.
		Date nd = TimeUtil.getDateAfterTodayNday(Calendar.getInstance().getTime(), sPresellDateNum);
		presellLimitCalendar = Calendar.getInstance();
		presellLimitCalendar.setTime(nd);
	}
	
    /**
     * 判断是否在预约范围内
     * @return 是回true,否回false
     */
    private boolean isWithinPresellRange() {
    	// Because currentCalendar sits on the 1st, a month passes while its 1st is not later than
    	// the limit; e.g. with a limit of 10 May, May (1 May) passes and June (1 June) fails.
    	return currentCalendar.compareTo(presellLimitCalendar) <= 0;
    }

	/**
	 * Mutates the given calendar and returns 42 consecutive dates (six weeks) starting on a
	 * Sunday, with 1 to 7 days of the previous month in front. E.g. a 1st on Wednesday
	 * (DAY_OF_WEEK 4) gives leftDays 2, stepping back to Monday, then one more day to Sunday:
	 * three leading days. A 1st on Sunday (1) gives leftDays 6 and seven leading days.
	 */
	private static ArrayList<Date> buildCalendarDays(Calendar currentCalendar) {
		currentCalendar.set(Calendar.DAY_OF_MONTH, 1); // 设置当月日历为以1号为起始点，其他数据因此可以用num+1来实现
		int calendarStartDayOfWeek = currentCalendar.get(Calendar.DAY_OF_WEEK); // 当月1号所在星期几
		int leftDays = calendarStartDayOfWeek - 2;
		if (leftDays < 0) {
			leftDays = 6;
		}
		// Adding to DAY_OF_WEEK moves the date the same way as adding days.
		currentCalendar.add(Calendar.DAY_OF_WEEK, 0 - leftDays);

		currentCalendar.add(Calendar.DATE, -1);

		ArrayList<Date> days = new ArrayList<Date>();
		int DAYS_COUNT = 42;
		for (int i = 1; i <= DAYS_COUNT; i++) {
			Date ret = currentCalendar.getTime();
			days.add(ret);
			currentCalendar.add(Calendar.DATE, 1);
		}

		return days;
	}

	/**
	 * The shown month comes from calendar and the selection from clickCalendar, which is stored by
	 * reference, not copied.
	 */
	public void updateListViewForCalendar(Calendar calendar,
			Calendar clickCalendar) {
		selectedCalendar = clickCalendar;

		displayedMonth = calendar.get(Calendar.MONTH);
		displayedYear = calendar.get(Calendar.YEAR);
		// The day is set first so that a date on the 31st cannot spill into the following month
		// when the new month is applied.
		currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
		currentCalendar.set(Calendar.MONTH, displayedMonth);
		currentCalendar.set(Calendar.YEAR, displayedYear);

		Calendar preCalendar = Calendar.getInstance();
		Calendar currentC = Calendar.getInstance();
		Calendar nextCalendar = Calendar.getInstance();
		// Copies keep buildCalendarDays, which mutates its argument, from changing the caller's
		// calendar; add clamps the day, so 31 March minus one month is the last day of February.
		preCalendar.setTime(calendar.getTime());
		currentC.setTime(calendar.getTime());
		nextCalendar.setTime(calendar.getTime());
		preCalendar.add(Calendar.MONTH, -1);
		nextCalendar.add(Calendar.MONTH, 1);
		// Cleared and refilled rather than replaced, because each adapter holds these exact list
		// objects.
		prevMonthDates.clear();
		currentMonthDates.clear();
		nextMonthDates.clear();
		prevMonthDates.addAll(buildCalendarDays(preCalendar));
		currentMonthDates.addAll(buildCalendarDays(currentC));
		nextMonthDates.addAll(buildCalendarDays(nextCalendar));

		// Notified after the lists are filled, so each adapter's getDisplayMonth sees the new
		// dates.
		notifyAdapters();

		this.viewFlipper.setDisplayedChild(0);

		updateTitle();
	}

	private void updateTitle() {
		int month = currentCalendar.get(Calendar.MONTH);
		int year = currentCalendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based; e.g. MONTH 2 becomes 3, formatted as 03 in the title.
		month++;
		DecimalFormat df = new DecimalFormat("00");

		String monthStr = df.format(month);
		String title = year + "年" + monthStr + "月";
		titleView.setText(title);
	}

	private void notifyAdapters() {
		currentAdapter.notifyDataSetChanged();
		prevAdapter.notifyDataSetChanged();
		nextAdapter.notifyDataSetChanged();
	}

	/**
	 * Steps the displayed month back one, wrapping January to December of the previous year, and
	 * updates the buttons; the caller must refill the grids afterwards.
	 */
	private void prevMonth() {
		int backupDisplayMonth = this.displayedMonth;
		int backupDisplayYear = this.displayedYear;
		
		this.displayedMonth--;

		if (this.displayedMonth == -1) {
			this.displayedMonth = 11;
			this.displayedYear--;
		}
		currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
		currentCalendar.set(Calendar.MONTH, this.displayedMonth);
		currentCalendar.set(Calendar.YEAR, this.displayedYear);
		
		Calendar todayCalendar = Calendar.getInstance();
		int todayMonth = todayCalendar.get(Calendar.MONTH);
		int todayYear = todayCalendar.get(Calendar.YEAR);
		// Landing on today's month hides the previous button. The lines below set the month to
		// backup minus one with the backup year, which names the same month; from January this
		// gives -1, which the lenient Calendar turns into December of the year before.
		// displayedMonth stays -1, and nextMonth's increment maps that back to January.
		if (todayYear == currentCalendar.get(Calendar.YEAR) && todayMonth == currentCalendar.get(Calendar.MONTH)) {
			prevButton.setVisibility(View.GONE);
			
			backupDisplayMonth--;
			displayedMonth = backupDisplayMonth;
			displayedYear = backupDisplayYear;
			currentCalendar.set(Calendar.MONTH, this.displayedMonth);
			currentCalendar.set(Calendar.YEAR, this.displayedYear);
		}
		
		// Having gone back, a later month exists again, so next is shown.
		nextButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Steps forward one month, wrapping December to January. If the new 1st lies past
	 * presellLimitCalendar, the step is undone and next is hidden. Like prevMonth, it does not
	 * refill the grids.
	 */
	private void nextMonth() {
		int backupDisplayMonth = this.displayedMonth;
		int backupDisplayYear = this.displayedYear;
		
		this.displayedMonth++;

		if (this.displayedMonth == 12) {
			this.displayedMonth = 0;
			this.displayedYear++;
		}
		currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
		currentCalendar.set(Calendar.MONTH, this.displayedMonth);
		currentCalendar.set(Calendar.YEAR, this.displayedYear);
		prevButton.setVisibility(View.VISIBLE);
		if (isWithinPresellRange()) {
			int currentMonth = currentCalendar.get(Calendar.MONTH);
			int presellLimitMonth = presellLimitCalendar.get(Calendar.MONTH);
			// Within range, next hides once the new month number equals the limit's; e.g. with a
			// limit of 10 May, stepping to May hides it and stepping to April keeps it.
			if (currentMonth == presellLimitMonth) {
				nextButton.setVisibility(View.GONE);
			} else {
				nextButton.setVisibility(View.VISIBLE);
			}
		} else {
			nextButton.setVisibility(View.GONE);
			// Reverting restores the month and year; the day is already the 1st.
			this.displayedMonth = backupDisplayMonth;
			this.displayedYear = backupDisplayYear;
			currentCalendar.set(Calendar.MONTH, this.displayedMonth);
			currentCalendar.set(Calendar.YEAR, this.displayedYear);
		}
	}

	public void setMarkDates(List<Date> markDates) {
		this.markDates.clear();
		// Copied into the final list the adapters already hold, then every grid redraws.
		this.markDates.addAll(markDates);
		notifyAdapters();
	}

	public void setAdapterSelectDate(Calendar calendar) {
		// All three adapters share this one instance.
		currentAdapter.setSelectedDate(calendar);
		prevAdapter.setSelectedDate(calendar);
		nextAdapter.setSelectedDate(calendar);
		notifyAdapters();
	}

	/**
	 * Both fields now hold separate copies of the caller's Calendar, so later month steps and taps
	 * do not change it or each other. The grids are not refilled here.
	 */
	public void setDateToCurrentDate(Calendar currentDate) {
		selectedCalendar = (Calendar) currentDate.clone();
		currentCalendar = (Calendar) currentDate.clone();
		// The adapters get the caller's own Calendar, not the clones made above.
		currentAdapter.setSelectedDate(currentDate);
		prevAdapter.setSelectedDate(currentDate);
		nextAdapter.setSelectedDate(currentDate);
		currentAdapter.notifyDataSetChanged();
		prevAdapter.notifyDataSetChanged();
		nextAdapter.notifyDataSetChanged();
	}

	public void setOnCalendarViewListener(OnCalendarViewListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every grid touch passes through the detector, which calls back onFling and onSingleTapUp
		// on this view.
		return this.gestureDetector.onTouchEvent(event);
	}

	@Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        // Any exception inside is swallowed and the fling reports false. A swipe that passes the
        // distance and speed checks returns true even when the month does not change.
        try {
            // 向左滑动
            if (Math.abs(e1.getY() - e2.getY()) > 250) { // 防止斜向上滑动时切换
               return false;
            }
            
            // A leftward swipe needs over 120 px of travel and over 200 px/s of horizontal speed;
            // rightward swipes below use the same thresholds.
            if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
                if (isWithinPresellRange()) {
                    viewFlipper.setInAnimation(rightInAnimation);
                    // Moves on only while the displayed year or month differs from the limit's;
                    // with the limit in May and May shown, the swipe is consumed but nothing
                    // changes.
                    if ((presellLimitCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)) || 
                            (presellLimitCalendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH))){
                        nextMonth();
                        // nextMonth only updates fields, so the grids are rebuilt here with the
                        // current selection.
                        updateListViewForCalendar(currentCalendar, selectedCalendar);
                    }
                }
 
                return true;
            }

            // 向右滑动
            else if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
                Calendar todayCalendar = Calendar.getInstance();
                // Going back stops at today's month.
                if ((todayCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)) || 
                        (todayCalendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH))) {
                    viewFlipper.setInAnimation(leftInAnimation);
                    prevMonth();
                    updateListViewForCalendar(currentCalendar, selectedCalendar);
                }
                return true;
            }

        } catch (Exception e) {
        }
 
        return false;
    }
	
	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		// Maps the tap to an adapter position, then finds the cell by the id the adapter gave it
		// (position + 0xff0000) and reads its Date tag.
		int id = currentGrid.pointToPosition((int) event.getX(),
				(int) event.getY());
		LinearLayout itemCell = (LinearLayout) currentGrid
				.findViewById(id + 0xff0000);
		if (itemCell != null && itemCell.getTag() != null) {
			Date clickDate = (Date) itemCell.getTag();

			// selectedCalendar is updated in place rather than replaced.
			selectedCalendar.setTime(clickDate);

			if (listener != null) {
				listener.onCalendarItemClick(this, clickDate, currentAdapter,
						prevAdapter, nextAdapter, selectedCalendar);
			}
		}
		// Returning false leaves the tap unconsumed.
		return false;
	}

	/**
	 * While an animation is set, only the show animation counts as visible, so a view in mid-hide
	 * already reports false.
	 */
	public final boolean isVisible() {
		Animation anim = getAnimation();
		if (anim != null) {
			return showAnimation == anim;
		} else {
			return getVisibility() == VISIBLE;
		}
	}

	public void hide() {
		startAnimation(hideAnimation);
	}

	/**
	 * Before animating in, button visibility is re-derived from the displayed month: previous
	 * hides on today's month, next hides on the limit's month, each compared by year and month.
	 */
	public void show() {
		Calendar calendar = Calendar.getInstance();
		int todayMonth = calendar.get(Calendar.MONTH);
		int todayYear = calendar.get(Calendar.YEAR);
		if (todayYear == currentCalendar.get(Calendar.YEAR)
				&& todayMonth == currentCalendar.get(Calendar.MONTH)) {
			prevButton.setVisibility(View.GONE);
		} else {
			prevButton.setVisibility(View.VISIBLE);
		}
		
		if (presellLimitCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
				&& presellLimitCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)) {
			nextButton.setVisibility(View.GONE);
		} else {
			nextButton.setVisibility(View.VISIBLE);
		}
		
		View s = (View) getParent();
		if (s != null) {
			// The parent is made visible too, since the end of the hide animation hides it along
			// with this view.
			s.setVisibility(View.VISIBLE);
		}
		startAnimation(showAnimation);
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Runs for both animations, so the view stays visible while the hide animation plays.
		setVisibility(VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (animation == hideAnimation) {
			// Only the hide animation hides this view and its parent when it ends; after show,
			// visibility stays as set at its start.
			setVisibility(INVISIBLE);
			View s = (View) getParent();
			if (s != null) {
				s.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/**
	 * Instance access to the static count, whose value is shared by all instances.
	 */
	public int getPresellDateNum() {
		return sPresellDateNum;
	}
	
	public static void setPresellDateNum(int presellDateNum) {
		// Affects cell colouring on the next redraw but not the presellLimitCalendar of views
		// already built.
		sPresellDateNum = presellDateNum;
	}

	public interface OnCalendarViewListener {
		void onCalendarItemClick(CalendarView view, Date clickDate,
				CalendarGridViewAdapter currentDateListView,
				CalendarGridViewAdapter preDateListView,
				CalendarGridViewAdapter nextDateListView, Calendar selecteCalendar);
	}

}
