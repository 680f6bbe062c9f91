/*
 * Tells whether a day is a day off. For one fixed year it looks the day up in a month-by-day
 * table, built lazily on first use. Every Saturday and Sunday is marked first; then listed
 * holidays are set to 1 and make-up working weekends are reset to 0. Any other year is judged by
 * weekday alone.
 */
package com.baidu.lbs.bus.lib.common.widget.calendar;

import java.util.Calendar;

/**
 * 判断某天是否为节假日
 *
 * 2016年按周末加法定节假日表判断（调休上班日不算节假日），
 * 其他年份只按周六、周日判断
 */
public class HolidayUtils {

	/**
	 * Set after the first fill; the arrays are filled in place once and then reused.
	 */
	private static boolean initialized = false;
	
	/*
	 * 2016年有节假日或调休的月份，下标为当月日期减一，1表示节假日
	 */
	private static int[] holidaysJan = new int[31];
	/**
	 * Holds 29 entries because February of that year has 29 days.
	 */
	private static int[] holidaysFeb = new int[29];
	private static int[] holidaysApr = new int[30];
	private static int[] holidaysMay = new int[31];
	private static int[] holidaysJun = new int[30];
	private static int[] holidaysSep = new int[30];
	private static int[] holidaysOct = new int[31];

	/**
	 * The row index is Calendar.MONTH, with 0 for January. Months without listed changes use
	 * unnamed arrays, which fillWeekends still marks.
	 */
	private static final int[][] holidayTable = {
		holidaysJan,
		holidaysFeb,
		new int[31],
		holidaysApr,
		holidaysMay,
		holidaysJun,
		new int[31],
		new int[31],
		holidaysSep,
		holidaysOct,
		new int[30],
		new int[31],
	};

	public static boolean isHoliday(Calendar calendar) {
		boolean result = false;
		if (calendar.get(Calendar.YEAR) == 2016) {
			int month = calendar.get(Calendar.MONTH);
			// The day index is zero-based, so the 1st maps to slot 0.
			int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;
			int[][] holidays = getHoliday2016();
			// The bounds guard makes an index outside the table return false instead of throwing.
			if (month >= 0 && day >= 0 && month < holidays.length
					&& day < holidays[month].length) {
				result = holidays[month][day] == 1;
			}
		} else {
			int dow = calendar.get(Calendar.DAY_OF_WEEK);
			result = dow == Calendar.SUNDAY || dow == Calendar.SATURDAY;
		}
		return result;
	}

	public static int[][] getHoliday2016() {
		if (!initialized) {
			// Weekends must be marked before the overrides; otherwise the resets to 0 would be
			// marked again as weekend days.
			fillWeekends();
			initHolidays();
			initialized = true;
		}
		return holidayTable;
	}

	private static void fillWeekends() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, 2016);
		int monthCount = holidayTable.length;
		for (int month = 0; month < monthCount; month++) {
			calendar.set(Calendar.MONTH, month);
			int days = holidayTable[month].length;
			for (int day = 0; day < days; day++) {
				// Month and day are both set before DAY_OF_WEEK is read, so the weekday is
				// computed for that exact date.
				calendar.set(Calendar.DAY_OF_MONTH, day + 1);
				int dow = calendar.get(Calendar.DAY_OF_WEEK);
				if (dow == Calendar.SUNDAY || dow == Calendar.SATURDAY) {
					holidayTable[month][day] = 1;
				}
			}
		}
	}

	/**
	 * 初始化2016年节假日列表，注意：此方法必须在fillWeekends方法之后调用
	 */
	private static void initHolidays() {
		// 新年元旦
		holidaysJan[0] = 1;
		// 调休
		holidaysFeb[5] = 0;
		// 春节
		holidaysFeb[7] = 1;
		holidaysFeb[8] = 1;
		holidaysFeb[9] = 1;
		holidaysFeb[10] = 1;
		holidaysFeb[11] = 1;
		// 调休
		holidaysFeb[13] = 0;
		// 清明节
		holidaysApr[1] = 1;
		holidaysApr[2] = 1;
		holidaysApr[3] = 1;
		// 五一劳动节
		holidaysApr[29] = 1;
		holidaysMay[0] = 1;
		holidaysMay[1] = 1;
		// 端午节
		holidaysJun[8] = 1;
		holidaysJun[9] = 1;
		// 调休
		holidaysJun[11] = 0;
		// 中秋节
		holidaysSep[14] = 1;
		holidaysSep[15] = 1;
		// 调休
		holidaysSep[17] = 0;
		// 国庆节
		holidaysOct[2] = 1;
		holidaysOct[3] = 1;
		holidaysOct[4] = 1;
		holidaysOct[5] = 1;
		holidaysOct[6] = 1;
		// 调休
		holidaysOct[7] = 0;
		holidaysOct[8] = 0;
	}
}
