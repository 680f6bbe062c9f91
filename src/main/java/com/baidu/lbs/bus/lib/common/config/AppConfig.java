/*
 * Static application settings. init stores the cache directory from Storage.getCachePath, and
 * setDebug sets the flag that ApiConfig.init reads, so the flag must be set before that call.
 */
package com.baidu.lbs.bus.lib.common.config;

import android.content.Context;

import com.baidu.lbs.bus.lib.common.utils.EnvironmentUtils.Storage;

import java.io.File;

public class AppConfig {
	public static final String DEFAULT_TIME_ZONE = "GMT+08:00";
	private static String cachePath;
	private static boolean debug = false;
	public static long sServerTimeDelta = 0;


	public static final float OBJECT_CACHE_MEM_PERCENT = 0.05f;

	public static final int MAX_COPY_CARPOOL_DAY = 30;// 复制拼车单，最多可选择的可选日期数目

	public static final int MAX_PRE_SELL_DAY = 90;

	public static void init(Context ctx) {
		cachePath = Storage.getCachePath(ctx);
	}

	/**
	 * Before init, cachePath is null, so string concatenation yields "null" followed by the
	 * separator and "object".
	 */
	public static String getObjectCacheFolderPath() {
		return cachePath + File.separator + "object";
	}

	public static boolean isDebug() {
		return debug;
	}

	public static void setDebug(boolean isDebug) {
		debug = isDebug;
	}
}
