/*
 * Flags a click that comes within 500 ms of the previous call, using one static timestamp shared
 * by every caller.
 */
package com.baidu.lbs.bus.utils;

/**
 * 按钮双击工具类 
 * 
 */
public class BtnClickUtils {

	// 单击时的毫秒数
	private static long lastClickTime = 0L;

	private static int fastClickIntervalMillis = 500;
	
	private BtnClickUtils() {}

	public static boolean isFastDoubleClick() {
		long time = System.currentTimeMillis();
		long timeD = time - lastClickTime;
		// The time is stored even when true is returned, so each rapid click restarts the window.
		lastClickTime=time;
		if (0 < timeD && timeD < fastClickIntervalMillis) {
			return true;
		}
		return false;
	}
}
