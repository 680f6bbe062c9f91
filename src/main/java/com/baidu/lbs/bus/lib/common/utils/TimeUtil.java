package com.baidu.lbs.bus.lib.common.utils;

public class TimeUtil {
    public static class DateFormat {}
}
