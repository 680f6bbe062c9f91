package unnamed;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * Gives the festival name of a calendar day: the lunar festivals (春节, 元宵, 端午, 七夕, 中秋, 重阳,
 * 除夕) and the fixed-date ones; an empty string on other days.
 */
public class LunarDayLabelFormatter {
    private static final int[][] SOLAR_DAYS = {{1, 1}, {2, 14}, {5, 1}, {6, 1}, {10, 1}, {12, 25}};
    private static final String[] SOLAR_NAMES = {"元旦", "情人节", "劳动节", "儿童节", "国庆", "圣诞"};
    private static final int[][] LUNAR_DAYS = {{1, 1}, {1, 15}, {5, 5}, {7, 7}, {8, 15}, {9, 9}};
    private static final String[] LUNAR_NAMES = {"春节", "元宵", "端午", "七夕", "中秋", "重阳"};

    final Calendar calendar;

    public LunarDayLabelFormatter(Calendar calendar) {
        this.calendar = calendar;
    }

    public String format() {
        ChineseCalendar lunar = new ChineseCalendar(calendar.getTime());
        int lunarMonth = lunar.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        if (!leap) {
            for (int i = 0; i < LUNAR_DAYS.length; i++) {
                if (LUNAR_DAYS[i][0] == lunarMonth && LUNAR_DAYS[i][1] == lunarDay) {
                    return LUNAR_NAMES[i];
                }
            }
            // 除夕 is the last day of the twelfth lunar month, the day before 春节.
            if (lunarMonth == 12 && lunarDay == lunar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)) {
                return "除夕";
            }
        }
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < SOLAR_DAYS.length; i++) {
            if (SOLAR_DAYS[i][0] == month && SOLAR_DAYS[i][1] == day) {
                return SOLAR_NAMES[i];
            }
        }
        return "";
    }
}
