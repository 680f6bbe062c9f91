/*
 * Saves and restores a few user choices across app runs in the default SharedPreferences of the
 * context from BusAppContext.getAppContext(). These are the last start and arrival City and
 * Station as Gson JSON text, the last run version name, and the time the upgrade dialog was last
 * shown. Each public getter and setter pairs its value with a private key and goes through the
 * string and long helpers at the bottom, which open the preferences on every call and write with
 * commit.
 */
package com.baidu.lbs.bus.lib.common.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Station;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.Gson;

public class UserLocalConfig {

    private static final String LAST_START_CITY = "lastStartCity";

    private static final String LAST_ARRIVAL_CITY = "lastArrivalCity";

    /**
     * 读取用户上次选择的城市信息
     */
    public static City getLastStartCity() {
        // Start and arrival cities live under separate keys, so saving one never changes the
        // other.
        return readCity(LAST_START_CITY);
    }

    public static City getLastArrivalCity() {
        return readCity(LAST_ARRIVAL_CITY);
    }

    /**
     * 记录用户上次选择的城市信息
     *
     * @param city
     */
    public static void setLastStartCity(City city) {
        writeCity(city, LAST_START_CITY);
    }

    public static void setLastArrivalCity(City city) {
        writeCity(city, LAST_ARRIVAL_CITY);
    }

    private static void writeCity(City city, String key) {
        // Gson turns a null city into the text "null", unlike writeStation, which stores an empty
        // string for null.
        setStringPreference(BusAppContext.getAppContext(), key, new Gson().toJson(city));
    }

    private static City readCity(String key) {
        // When nothing has been saved under the key, getStringPreference yields "", and that is
        // what gsonNotNullInstance receives.
        return Utils.gsonNotNullInstance(getStringPreference(BusAppContext.getAppContext(), key), City.class);
    }

    /**
     * 获取上次选择的出发汽车站或火车站
     */
    public static Station getLastStartSatation() {
        return readStation(LAST_START_SATATION);
    }

    /**
     * Using this field in the method above its declaration is legal Java. The key text must stay
     * the same for earlier saved values to be found.
     */
    private static final String LAST_START_SATATION = "LastStartSatation";

    /**
     * 获取上次选择的到达汽车站或火车站
     */
    public static Station getLastArrivalSatation() {
        return readStation(LAST_ARRIVAL_SATATION);
    }

    private static final String LAST_ARRIVAL_SATATION = "LastArrivalSatation";

    /**
     * 保存上次选择的出发汽车站或火车站
     */
    public static void setLastStartStation(Station station) {
        writeStation(station, LAST_START_SATATION);
    }

    /**
     * 保存上次选择的到达汽车站或火车站
     *
     * @param station
     */
    public static void setLastArrivalSatation(Station station) {
        writeStation(station, LAST_ARRIVAL_SATATION);
    }

    private static Station readStation(String key) {
        return Utils.gsonNotNullInstance(getStringPreference(BusAppContext.getAppContext(), key), Station.class);
    }

    // a null station is stored as an empty string
    private static void writeStation(Station station, String key) {
        if (station != null) {
            Gson gson = new Gson();
            gson.toJson(station);
            setStringPreference(BusAppContext.getAppContext(), key, new Gson().toJson(station));
        } else {
            setStringPreference(BusAppContext.getAppContext(), key, "");
        }
    }

    // --------------------------------------------------
    // 保存最后一次运行的版本号
    private static final String LAST_VERSION = "lastVersion";

    /**
     * 获取最后一次运行的版本号
     */
    public static String getLastVersion(Context context) {
        // Reads through BusAppContext's context and gives "" when no version has been stored yet.
        return getStringPreference(BusAppContext.getAppContext(), LAST_VERSION);
    }

    /**
     * 设置最后运行的版本号
     *
     * @param versionName
     */
    public static void setLastVersion(Context context, String versionName) {
        setStringPreference(BusAppContext.getAppContext(), LAST_VERSION, versionName);
    }

    // --------------------------------------------------
    // 记录上次显示提示升级框的时间
    private static final String LAST_SHOW_UPGRADE_DIALOG_TIME = "LastShowUpgradeDialogTime";

    public static void setLastShowUpgradeDialogTime(long time) {
        setLongPreference(BusAppContext.getAppContext(), LAST_SHOW_UPGRADE_DIALOG_TIME, time);
    }

    public static long getLastShowUpgradeDialogTime() {
        // Returns 0 until setLastShowUpgradeDialogTime has stored a value.
        return getLongPreference(BusAppContext.getAppContext(), LAST_SHOW_UPGRADE_DIALOG_TIME);
    }

    // --------------------------------------------------
    // 基础方法
    public static String getStringPreference(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key comes back as the empty string default.
        return preferences.getString(key, "");
    }

    public static void setStringPreference(Context context, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously on the calling thread, and its boolean result is ignored
        // here.
        preferences.edit().putString(key, value).commit();
    }

    /**
     * SharedPreferences throws ClassCastException when a key holds another type, so a key written
     * with setLongPreference must be read back here, not with the int or string getters.
     */
    public static long getLongPreference(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getLong(key, 0);
    }

    public static void setLongPreference(Context context, String key, long value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putLong(key, value).commit();
    }

    public static long getIntPreference(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The stored int is widened to the long return type, and an absent key gives 0.
        return preferences.getInt(key, 0);
    }

    public static void setIntPreference(Context context, String key, int value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putInt(key, value).commit();
    }

}
