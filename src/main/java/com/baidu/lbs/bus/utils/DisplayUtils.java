/*
 * Keeps the application's display metrics in a static field and uses their density to convert
 * between dp and pixels. init must run before any other method, because every method reads that
 * field.
 */
package com.baidu.lbs.bus.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕信息和转换工具类
 * init方法必须在application create的时候调用，不然会出错。
 */
public class DisplayUtils {

	private static DisplayMetrics displayMetrics;

	public static void init(Context context) {
		displayMetrics = context.getResources().getDisplayMetrics();
	}

	public static int getScreenWidth() {
		return displayMetrics.widthPixels;
	}

	public static int getScreenHeight() {
		return displayMetrics.heightPixels;
	}

	public static float getDensity() {
		return displayMetrics.density;
	}

	/**
	 * dp转px
	 */
	public static int dp2px(int dp) {
		// Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 3 dp
		// at density 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dp * displayMetrics.density + 0.5f);
	}

	/**
	 * dp转px
	 */
	public static float dp2px(float dp) {
		// This float version leaves the fraction in place and does not round.
		return dp * displayMetrics.density;
	}

	/**
	 * 把px转换为dp。
	 */
	public static int px2dp(int px) {
		// The same rounding in reverse, e.g. 5 px at density 1.5 gives 3.33 + 0.5, which truncates
		// to 3.
		return (int) (px / displayMetrics.density + 0.5f);
	}

}
