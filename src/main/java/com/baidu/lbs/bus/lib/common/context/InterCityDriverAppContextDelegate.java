/*
 * Keeps process-wide app state in static fields and sets up the app's libraries once at startup.
 * The Application must call onCreate first. It stores the Application object that the SDK setup,
 * version lookups and exitProcess rely on. It then loads the channel, opens the cache, chooses
 * ROOT_PATH and the user agent, and initializes the account, image, statistics, feedback and map
 * SDKs in a fixed order. Other code then reads login data from the account session and reads or
 * writes the shared caches for location, city lists, red-dot state and H5 page mapping.
 * exitProcess undoes the receiver registration and ends the process.
 */
package com.baidu.lbs.bus.lib.common.context;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.lbs.bus.lib.common.ActivityManager;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Geo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.data.RedDot;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.config.UserLocalConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.EnvironmentUtils;
import com.baidu.lbs.bus.lib.common.utils.FileUtils;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.IoUtils;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.Preferences;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiConfiguration;
import com.baidu.sapi2.utils.enums.Domain;
import com.baidu.sapi2.utils.enums.LoginShareStrategy;
import com.baidu.sapi2.utils.enums.Switch;
import com.baidu.ufosdk.UfoSDK;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.InterCityTimeZoneReceiver;

/**
 * All members are static and the class is never instantiated here, so there is exactly one copy of
 * this state per process.
 */
public class InterCityDriverAppContextDelegate {

    /**
     * Stays null until onCreate reads it from Cache, and stays null if nothing was cached;
     * getInitApp wraps this case.
     */
    public static InitApp sInitApp;

    /**
     * Built in onCreate with a leading space: for a version string "1.2" it becomes "
     * baidu_bus/1.2".
     */
    private static String userAgent;

    /**
     * Null until onCreate runs, so getAppVersion, initSapi and the other setup methods cannot be
     * called earlier.
     */
    private static Application application;

    private static LocationClient locationClient;

    public static String getAppPackageName() {
        return "com.baidu.kuai.driver";
    }

    /**
     * Order matters here: loadChannel must run before initStatistics, which passes appChannel on;
     * Cache.open must run before getInitApp reads from it; AppConfig.init must run before isDebug
     * decides ROOT_PATH.
     */
    public static void onCreate(Application application) {
        InterCityDriverAppContextDelegate.application = application;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        // The same receiver instance is unregistered only in exitProcess.
        application.registerReceiver(timeChangeReceiver,filter);
        loadChannel();
        EnvironmentUtils.init(InterCityDriverAppContextDelegate.application);
        DisplayUtils.init(InterCityDriverAppContextDelegate.application);
        PromptUtils.init(InterCityDriverAppContextDelegate.application);
        Preferences.init(InterCityDriverAppContextDelegate.application);

        AppConfig.init(InterCityDriverAppContextDelegate.application);
        ApiConfig.init(InterCityDriverAppContextDelegate.application);

        // The cache has to be opened before any cached data, including InitApp, can be read.
        Cache.open();
        sInitApp = Cache.getInitApp();

        // debug模式下数据放在外部
        if (AppConfig.isDebug() && Environment.isExternalStorageEmulated()) {
            // Debug builds on emulated external storage keep their files in the app's external
            // Downloads directory; both branches end ROOT_PATH with a slash so callers can append
            // file names.
            ROOT_PATH = InterCityDriverAppContextDelegate.application
                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    .getAbsolutePath() + "/";
        } else {
            ROOT_PATH = InterCityDriverAppContextDelegate.application.getFilesDir().getAbsolutePath() + "/";
        }
        userAgent = " baidu_bus/" + getAppVersion();

        initSapi();
        placeholder();

        initImageLoader();

        StatConfig.init(InterCityDriverAppContextDelegate.application);
        initStatistics();
        initUfoSdk();
        SDKInitializer.initialize(application);

        HistoryPreference.init(InterCityDriverAppContextDelegate.application);

        LogUtils.e("BusAppContextDelegate", "onCreate() sChannel = " + appChannel);
        // The signature is only checked in debug builds, and a mismatch only shows a toast;
        // startup continues either way.
        String packageSign = Utils.getPackageSign(InterCityDriverAppContextDelegate.application,
                InterCityDriverAppContextDelegate.application.getPackageName());
        LogUtils.e("BusAppContextDelegate", "onCreate() PackageSign = " + packageSign);
        if (AppConfig.isDebug()) {
            if (!"3d96c8b0be8fd5b1db754b8dbb73f23e".equalsIgnoreCase(packageSign)) {
                PromptUtils.showToast("请注意，你现在使用的不是示例出行官方签名包。");
            }
            // Debug builds clear WebView data on every start.
            clearWebCache(InterCityDriverAppContextDelegate.application);
        } else {
            // Release builds clear WebView data only when the stored last version differs. For
            // example, last "2.0" and current "2.1" clears the data and stores "2.1", so the next
            // start on "2.1" keeps it.
            String appVersion = getAppVersion();
            if (!appVersion.equals(UserLocalConfig.getLastVersion(InterCityDriverAppContextDelegate.application))) {
                clearWebCache(InterCityDriverAppContextDelegate.application);
            }
            UserLocalConfig.setLastVersion(InterCityDriverAppContextDelegate.application, appVersion);
        }

        // Remote app config is only requested when a network is available at startup; nothing here
        // retries it later.
        if (WebUtils.isNetworkConnected(InterCityDriverAppContextDelegate.application)) {
            WebUtils.initAppConfig(InterCityDriverAppContextDelegate.application);
        }
    }

    // 清除webView APP中存储的cache及webStorage数据
    private static void clearWebCache(Context context) {
        // On KitKat and later, WebView data is deleted from the "app_webview" directory next to
        // the cache directory; older versions delete the cache directory itself.
        File cacheDir = context.getCacheDir();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FileUtils.delete(new File(cacheDir.getParentFile(), "app_webview"));
        } else {
            FileUtils.delete(cacheDir);
        }
    }

    public static Context getAppContext() {
        return application;
    }

    private static void placeholder() {
    }
    
    public static LocationClient getLocationClient(){
        return locationClient;
    }
    private static void initSapi() {
        // ApiConfig chooses between the online and QA account environments; login sharing is
        // disabled and all three SMS login switches are on.
        Domain domain = ApiConfig.isOnlineApi() ? Domain.DOMAIN_ONLINE : Domain.DOMAIN_QA;
        SapiConfiguration configuration = new SapiConfiguration.Builder(application)
                .setProductLineInfo("bdbus", "1", "YOUR_SAPI_SIGN_KEY")
                .setRuntimeEnvironment(domain)
                .initialShareStrategy(LoginShareStrategy.DISABLED)
                .smsLoginConfig(new SapiConfiguration.SmsLoginConfig(Switch.ON, Switch.ON, Switch.ON))
                .debug(true)
                .build();
        SapiAccountManager.getInstance().init(configuration);
    }

    private static void initImageLoader() {
        // Images are cached both on disk and in memory by default; ImageLoader has to be
        // initialized before other code can display images through it.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheOnDisc(true)
                .cacheInMemory(true)
                .build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(application)
                .defaultDisplayImageOptions(options).build();
        ImageLoader.getInstance().init(configuration);
    }

    public static String getBDUSS() {
        SapiAccount session = SapiAccountManager.getInstance().getSession();
        // Returns an empty string instead of null when nobody is signed in.
        return session != null ? session.bduss : "";
    }

    public static String getUserId() {
        SapiAccount session = SapiAccountManager.getInstance().getSession();
        // Same as getBDUSS: an empty string when there is no session.
        return session != null ? session.uid : "";
    }

    public static String getUserAgent() {

        return userAgent;
    }


    public static String getAppChannel() {
        return appChannel;
    }

    private static void initStatistics() {
        // 1.设置发布渠道
        StatService.setAppChannel(application, appChannel, true);
        // 2.设置session超时时间
        StatService.setSessionTimeOut(30);
        StatService.setOn(application, 1);
        // 3.设置日志发送延迟
        StatService.setLogSenderDelayed(0);
        // 4.设置日志发送策略：应用启动时发送
        StatService.setSendLogStrategy(application, SendStrategyEnum.APP_START, 0);

    }

    /** --------api版本配置-------- */

    public static InitApp getInitApp() {
        // Passes the possibly null cached value along with its class to Utils.notNullInstance
        // instead of returning sInitApp directly.
        return Utils.notNullInstance(sInitApp, InitApp.class);
    }

    /** --------地理位置缓存-------- */

    private static Geo geo;

    public static Geo getGeo() {
        return geo;
    }

    public static void setGeo(Geo geo) {
        InterCityDriverAppContextDelegate.geo = geo;
    }
    /** --------城市数据缓存-------- */
    public static boolean sConfigChanged = false;
    /**
     * Both maps are keyed by the integer city type that callers pass in.
     */
    private static SparseArray<List<City>> startCitys = new SparseArray<List<City>>();
    private static SparseArray<List<City>> popCitys = new SparseArray<List<City>>();
    public static String ROOT_PATH = "";

    public static List<City> getStartCitys(int cityType) {
        // Returns null when no list was stored for that type.
        return startCitys.get(cityType);
    }

    public static void setStartCitys(int cityType, List<City> startCitys) {
        // Null or empty lists are ignored, so an earlier non-empty list for the same type is kept;
        // setStartCitys(1, emptyList) leaves type 1 unchanged.
        if (startCitys != null && startCitys.size() > 0) {
            InterCityDriverAppContextDelegate.startCitys.put(cityType, startCitys);
        }
    }

    public static List<City> getPopCitys(int cityType) {
        return popCitys.get(cityType);
    }

    public static void setPopCitys(int cityType, List<City> popCitys) {
        // Same rule as setStartCitys: only non-empty lists replace an entry.
        if (popCitys != null && popCitys.size() > 0) {
            InterCityDriverAppContextDelegate.popCitys.put(cityType, popCitys);
        }
    }
    /** --------退出登录清理数据-------- */

    public static void logout() {
        // Does nothing when not signed in. Otherwise it stores an empty Driver profile, signs out
        // of the account and the wallet, and only then notifies observers with false.
        if (isLogin()) {
            Cache.addUserProfile(new Driver());
            SapiAccountManager.getInstance().logout();
            WalletHelper.getInstance().logout(application);
            EventNotification.getInstance().notify(Event.LOGIN_STATUS_CHANGED, false);
        }
    }



    /** --------注册渠道号-------- */

    private static String appChannel = "test";

    /**
     * Reads only the first line of the "channel" asset. If the asset is missing or unreadable, or
     * the line is empty, appChannel keeps its default "test". The reader is handed to
     * IoUtils.safeClose in the finally block.
     */
    private static void loadChannel() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(application.getAssets().open("channel")));
            String substring = reader.readLine();
            if (!TextUtils.isEmpty(substring)) {
                appChannel = substring;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.safeClose(reader);
        }
    }

    private static void initUfoSdk() {
        // The feedback SDK uses white text for the title and the right button and logs only at
        // error level.
        UfoSDK.init(application);
        // 设置标题栏文字的颜色
        UfoSDK.setTitleTextColor(Color.WHITE);
        // 设置标题栏右侧按钮文字的颜色
        UfoSDK.setRightBtnTextColor(Color.WHITE);
        // 设置日志
        UfoSDK.setLogLevel(Log.ERROR);
    }


    /** -------- 我的界面小红点-------- */

    public static RedDot getMeRedDot() {
        return meRedDot;
    }

    public static void setMeRedDot(RedDot meRedDot) {
        InterCityDriverAppContextDelegate.meRedDot = meRedDot;
    }
    private static RedDot meRedDot;

    /**
     * Created when the class loads, so onCreate and exitProcess register and unregister the same
     * instance, which unregisterReceiver requires.
     */
    private static BroadcastReceiver timeChangeReceiver = new InterCityTimeZoneReceiver();

    /** --------登录状态-------- */
    public static boolean isLogin() {
        return SapiAccountManager.getInstance().isLogin();
    }

    private static Map<String, String> h5PageMapping;

    public static void setH5PageMapping(Map<String, String> h5PageMapping) {
        InterCityDriverAppContextDelegate.h5PageMapping = h5PageMapping;
    }

    public static Map<String, String> getH5PageMapping() {
        // Created lazily so callers never get null, even after setH5PageMapping(null); the next
        // get replaces a null with a new empty map.
        if (h5PageMapping == null) {
            h5PageMapping = new HashMap<>(0);
        }
        return h5PageMapping;
    }

    /** --------退出应用-------- */
    public static void exitProcess() {
        // Activities are finished and the receiver registered in onCreate is removed before the
        // process kills itself.
        ActivityManager.instance().finishActivities();
        application.unregisterReceiver(timeChangeReceiver);
        Process.killProcess(Process.myPid());
    }

    public static String getAppVersion() {
            // Both version strings come from string resources, so they need application to be set
            // by onCreate.
            return application.getString(R.string.driver_app_version);
    }

    public static String getAppVersionTime() {
            return application.getString(R.string.driver_app_version_time);
    }

}
