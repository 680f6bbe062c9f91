package com.baidu.lbs.bus.lib.common.utils;

/**
 * 常量
 */
public class ConstantUtils {
    /**
     * 哈希计算因子
     */
    public static final int HASHCODE_FACTOR = 0x1f;

    /**
     * 1百
     */
    public static final int HUNDRED = 100;
    /**
     * 1千
     */
    public static final int THOUSAND = 1000;
    /**
     * 十
     */
    public static final int TEN = 10;
    /**
     * 1K（1024）
     */
    public static final int KILO = 1024;
    /**
     * 毫秒数/天
     */
    public static final long MILLIS_PER_DAY = 24 * 3600 * 1000L;
    /**
     * 毫秒数/小时
     */
    public static final long MILLIS_PER_HOUR = 3600 * 1000L;
    /**
     * 毫秒数/分钟
     */
    public static final long MILLIS_PER_MIN = 60 * 1000L;
    /**
     * 秒数/一分钟
     */
    public static final int SECONDS_PER_MINUTE = 60;
    /**
     * 毫秒/一秒
     */
    public static final int MILLIS_PER_SECOND = 1000;
    
}
