package com.baidu.lbs.bus.lib.common.utils;

import com.baidu.lbs.bus.lib.common.config.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts. Times are milliseconds; formats use the default time zone, which
 * ApiConfig.init sets to GMT+08:00.
 */
public class TimeUtil {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] NEAR_DAYS = {"今天", "明天", "后天"};
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * Patterns for formatTime and millisToTime.
     */
    public static class DateFormat {
        public static final String HHMM = "HH:mm";
        public static final String MMDD_HHMM = "MM-dd HH:mm";
        public static final String YYYYMM = "yyyy年MM月";
        public static final String YYYY_MM_DD = "yyyy-MM-dd";
        public static final String YYYYMMDD_HHMM = "yyyy-MM-dd HH:mm";
        public static final String YYYYMMDDHHMM = "yyyy年MM月dd日 HH:mm";
        public static final String YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";
        public static final String YYYYMMDDEEEE = "yyyy-MM-dd EEEE";
    }

    /**
     * Now on the server's clock: the local clock plus the offset learnt from the last answer.
     */
    public static long getServerTime() {
        return System.currentTimeMillis() + AppConfig.sServerTimeDelta;
    }

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String millisToTime(long millis, String pattern) {
        return formatTime(millis, pattern);
    }

    /**
     * "MM月dd日 HH:mm", e.g. "12月15日 08:30".
     */
    public static String formatTime(Date date) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(date);
    }

    /**
     * "12月15日 今天" for the next three days, else "12月18日 周五".
     */
    public static String getTimeText(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String day = formatFromToday2TheDayAfterTomorror(c);
        if (StringUtils.isEmpty(day)) {
            day = dayOfWeek2Chinese(c.get(Calendar.DAY_OF_WEEK));
        }
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date) + " " + day;
    }

    public static String getTimeText(long millis) {
        return getTimeText(new Date(millis));
    }

    /**
     * "12月15日 周二".
     */
    public static String getOrderListTimeText(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date) + " "
                + dayOfWeek2Chinese(c.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * Calendar.DAY_OF_WEEK value (1 = Sunday) to "周日".."周六"; "" outside 1..7.
     */
    public static String dayOfWeek2Chinese(int dayOfWeek) {
        if (dayOfWeek < Calendar.SUNDAY || dayOfWeek > Calendar.SATURDAY) {
            return "";
        }
        return WEEK_DAYS[dayOfWeek - Calendar.SUNDAY];
    }

    /**
     * "今天", "明天" or "后天" for those days, else "".
     */
    public static String formatFromToday2TheDayAfterTomorror(Calendar calendar) {
        long days = daysFromToday(calendar.getTime());
        return days >= 0 && days < NEAR_DAYS.length ? NEAR_DAYS[(int) days] : "";
    }

    /**
     * True when the day lies before tomorrow (today or earlier), so no earlier day can be chosen.
     */
    public static boolean isDayBeforeTomorrow(Calendar calendar) {
        return daysFromToday(calendar.getTime()) < 1;
    }

    /**
     * Carpool day: "今天", "明天", "后天" or "12月18日".
     */
    public static String formatCarpoolDate(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        String day = formatFromToday2TheDayAfterTomorror(c);
        return StringUtils.isEmpty(day) ? new SimpleDateFormat("MM月dd日", Locale.CHINA).format(c.getTime()) : day;
    }

    /**
     * Carpool day and time, e.g. "明天 08:30" or "12月18日 08:30".
     */
    public static String formatCarpoolTime(long millis) {
        return formatCarpoolDate(millis) + " " + formatTime(millis, DateFormat.HHMM);
    }

    /**
     * "12月18日 周五 08:30".
     */
    public static String formatInterCityTime(long millis) {
        return getOrderListTimeText(new Date(millis)) + " " + formatTime(millis, DateFormat.HHMM);
    }

    /**
     * A span as "X小时Y分钟", "X小时" or "Y分钟".
     */
    public static String calcDuration(long millis) {
        long hours = millis / HOUR;
        long minutes = (millis % HOUR) / MINUTE;
        if (hours > 0 && minutes > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return hours > 0 ? hours + "小时" : minutes + "分钟";
    }

    /**
     * Time from the server's now until the given time, as "X小时Y分钟"; "0分钟" once passed.
     */
    public static String calcExactDurationFromNow(long millis) {
        long span = millis - getServerTime();
        if (span <= 0) {
            return "0分钟";
        }
        long hours = (span + MINUTE - 1) / HOUR;
        long minutes = ((span + MINUTE - 1) % HOUR) / MINUTE;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    public static Calendar getTodayAtZero() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public static Calendar getTodayAtEnd() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c;
    }

    /**
     * True when both dates fall on the same calendar day.
     */
    public static boolean dateIsEqual(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(Date a, Date b) {
        return dateIsEqual(a, b);
    }

    /**
     * Whole calendar days from today to the date's day (negative for past days).
     */
    private static long daysFromToday(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long diff = day.getTimeInMillis() - getTodayAtZero().getTimeInMillis();
        // Rounded, so a daylight-saving hour does not shift the count.
        return Math.round(diff / (24.0 * HOUR));
    }
}
