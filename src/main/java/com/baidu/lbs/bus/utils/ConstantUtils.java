/*
 * Shared numeric constants for sizes, percentages and time conversions, where each millisecond
 * span is built from the smaller one.
 */
package com.baidu.lbs.bus.utils;

public class ConstantUtils {

	public static final int KILO = 1024;

	public static final int MILLIS_PER_SECOND = 1000;

	public static final int SECONDS_PER_MINUTE = 60;

	public static final long MILLIS_PER_MIN = MILLIS_PER_SECOND * SECONDS_PER_MINUTE;

	public static final long MILLIS_PER_HOUR = MILLIS_PER_MIN * SECONDS_PER_MINUTE;

	/**
	 * Works out to 86,400,000: 1000 × 60 gives 60,000 per minute, × 60 gives 3,600,000 per hour, ×
	 * 24 gives a day.
	 */
	public static final long MILLIS_PER_DAY = MILLIS_PER_HOUR * 24;

	public static final int HUNDRED = 100;

	public static final int TEN = 10;
	
	public static final int THOUSAND = 1000;
	
	public static final int HASHCODE_FACTOR = 31;


	
}
