/*
 * Routes app-wide static state to one of two delegates, chosen by the name of the current process.
 * onCreate looks up the process name and starts the delegate whose package name matches it. Every
 * later getter and setter compares the same name again and forwards to that delegate. In any other
 * process, getters return "", null or false and setters do nothing. onCreate must run first:
 * processName starts as null, and until it is set every call falls through to those defaults.
 */
package com.baidu.lbs.bus.lib.common;

import android.app.Application;
import android.content.Context;

import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Geo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.data.RedDot;
import com.baidu.lbs.bus.lib.common.context.BusAppContextDelegate;
import com.baidu.lbs.bus.lib.common.context.InterCityDriverAppContextDelegate;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.location.LocationClient;

import java.util.List;
import java.util.Map;

/**
* @Description: Application context content by process
*/

public class BusAppContext {
    /**
     * Both package names are read once, at class load, from the delegates. Calling equals on these
     * constants means a null processName simply fails to match instead of throwing.
     */
    private static final String busPackageName = BusAppContextDelegate.getAppPackageName();
    private static final String interCityPackageName = InterCityDriverAppContextDelegate.getAppPackageName();
    /**
     * Set only in onCreate and never cleared. It selects the delegate for every call below.
     */
    private static String processName;
    
    public static void onCreate(Application application) {
        // The name is looked up from this process's pid. For example, a process named after the
        // bus package makes every method below use BusAppContextDelegate.
        processName = Utils.getProcessName(application, android.os.Process.myPid());
        // If both delegates reported the same package name, the bus branch would always win
        // because it is tested first.
        if (busPackageName.equals(processName)) {
            BusAppContextDelegate.onCreate(application);
        } else if (interCityPackageName.equals(processName)) {
            InterCityDriverAppContextDelegate.onCreate(application);
        }
    }

    /**
     * In a matching process this returns the same value as the cached constant. Elsewhere it
     * returns an empty string.
     */
    public static String getAppPackageName() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getAppPackageName();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getAppPackageName();
        } else {
            return "";
        }
    }

    /**
     * This one is not routed: it returns the bus package name in every process.
     */
    public static String getBusAppPackageName() {
        return BusAppContextDelegate.getAppPackageName();
    }
    
    /**
     * Returns null outside the two known processes, and callers such as GuideActivity pass that
     * value straight on.
     */
    public static Context getAppContext() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getAppContext();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getAppContext();
        } else {
            return null;
        }
    }

    public static String getAppChannel() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getAppChannel();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getAppChannel();
        } else {
            return "";
        }
    }

    public static LocationClient getLocationClient() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getLocationClient();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getLocationClient();
        } else {
            return null;
        }
    }

    /**
     * Like the other String getters, this gives "" rather than null in an unknown process.
     */
    public static String getBDUSS() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getBDUSS();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getBDUSS();
        } else {
            return "";
        }
    }

    public static String getUserId() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getUserId();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getUserId();
        } else {
            return "";
        }
    }

    public static String getUserAgent() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getUserAgent();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getUserAgent();
        } else {
            return "";
        }
    }

    public static InitApp getInitApp() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getInitApp();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getInitApp();
        } else {
            return null;
        }
    }

    public static Geo getGeo() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getGeo();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getGeo();
        } else {
            return null;
        }
    }

    /**
     * The setters mirror the getters, so a value set here is read back from the same delegate in
     * the same process.
     */
    public static void setGeo(Geo geo) {
        if (busPackageName.equals(processName)) {
            BusAppContextDelegate.setGeo(geo);
        } else if (interCityPackageName.equals(processName)) {
            InterCityDriverAppContextDelegate.setGeo(geo);
        }
    }

    /**
     * groupIndex is passed to the delegate unchecked. Its valid range is whatever the delegate
     * accepts.
     */
    public static List<City> getStartCitys(int groupIndex) {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getStartCitys(groupIndex);
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getStartCitys(groupIndex);
        } else {
            return null;
        }
    }

    public static void setStartCitys(int groupIndex, List<City> cityInfos) {
        if (busPackageName.equals(processName)) {
            BusAppContextDelegate.setStartCitys(groupIndex, cityInfos);
        } else if (interCityPackageName.equals(processName)) {
            InterCityDriverAppContextDelegate.setStartCitys(groupIndex, cityInfos);
        }
    }

    /**
     * In an unknown process nothing is logged out. isLogin also returns false there, so
     * SplashActivity skips this call.
     */
    public static void logout() {
        if (busPackageName.equals(processName)) {
            BusAppContextDelegate.logout();
        } else if (interCityPackageName.equals(processName)) {
            InterCityDriverAppContextDelegate.logout();
        }
    }

    public static RedDot getMeRedDot() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getMeRedDot();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getMeRedDot();
        } else {
            return null;
        }
    }

    public static void setMeRedDot(RedDot redDot) {
        if (busPackageName.equals(processName)) {
            BusAppContextDelegate.setMeRedDot(redDot);
        } else if (interCityPackageName.equals(processName)) {
            InterCityDriverAppContextDelegate.setMeRedDot(redDot);
        }
    }

    /**
     * Falls back to false, so code that checks login before acting does nothing in an unknown
     * process.
     */
    public static boolean isLogin() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.isLogin();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.isLogin();
        } else {
            return false;
        }
    }

    public static void setH5PageMapping(Map<String, String> h5PageMappings) {
        if (busPackageName.equals(processName)) {
            BusAppContextDelegate.setH5PageMapping(h5PageMappings);
        } else if (interCityPackageName.equals(processName)) {
            InterCityDriverAppContextDelegate.setH5PageMapping(h5PageMappings);
        }
    }

    public static Map<String, String> getH5PageMapping() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getH5PageMapping();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getH5PageMapping();
        } else {
            return null;
        }
    }

    /**
     * In an unknown process this returns without exiting.
     */
    public static void exitProcess() {
        if (busPackageName.equals(processName)) {
            BusAppContextDelegate.exitProcess();
        } else if (interCityPackageName.equals(processName)) {
            InterCityDriverAppContextDelegate.exitProcess();
        }
    }

    /**
     * Reads the delegate's sConfigChanged field directly, and setConfigChanged writes that same
     * field. So a value set in one process is seen only by that process's delegate.
     */
    public static boolean getConfigChanged() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.sConfigChanged;
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.sConfigChanged;
        } else {
            return false;
        }
    }
    
    /**
     * Returns the delegate's ROOT_PATH constant, or "" when the process matches neither package.
     */
    public static String getRootPath() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.ROOT_PATH;
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.ROOT_PATH;
        } else {
            return "";
        }

    }

    public static void setConfigChanged(boolean b) {
        if (busPackageName.equals(processName)) {
            BusAppContextDelegate.sConfigChanged = b;
        } else if (interCityPackageName.equals(processName)) {
            InterCityDriverAppContextDelegate.sConfigChanged = b;
        }
    }

    /**
     * Writes the sInitApp field directly, while getInitApp reads through the delegate's getInitApp
     * method.
     */
    public static void setInitApp(InitApp initApp) {
        if (busPackageName.equals(processName)) {
            BusAppContextDelegate.sInitApp = initApp;
        } else if (interCityPackageName.equals(processName)) {
            InterCityDriverAppContextDelegate.sInitApp = initApp;
        }
    }

    public static String getAppVersion() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getAppVersion();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getAppVersion();
        } else {
            return "";
        }
    }

    public static String getAppVersionTime() {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getAppVersionTime();
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getAppVersionTime();
        } else {
            return "";
        }
    }
    
    /**
     * Keyed by groupIndex like the start-city lists, and routed the same way.
     */
    public static List<City> getPopCitys(int groupIndex) {
        if (busPackageName.equals(processName)) {
            return BusAppContextDelegate.getPopCitys(groupIndex);
        } else if (interCityPackageName.equals(processName)) {
            return InterCityDriverAppContextDelegate.getPopCitys(groupIndex);
        } else {
            return null;
        }
    }

    /**
     * Does nothing outside the two known processes, so getPopCitys there keeps returning null.
     */
    public static void setPopCitys(int groupIndex, List<City> cityInfos) {
        if (busPackageName.equals(processName)) {
            BusAppContextDelegate.setPopCitys(groupIndex, cityInfos);
        } else if (interCityPackageName.equals(processName)) {
            InterCityDriverAppContextDelegate.setPopCitys(groupIndex, cityInfos);
        }
    }

}
