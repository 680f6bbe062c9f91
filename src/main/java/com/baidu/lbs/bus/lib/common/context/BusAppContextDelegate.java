/*
 * Holds application-wide static state and starts the app's services. onCreate, called once with
 * the Application, does the setup in order. It registers a time and timezone receiver and
 * initializes the utility and config singletons. It then resolves the distribution channel, opens
 * the cache to load the saved InitApp, and picks a root storage path. Last, it configures the
 * account, location, image-loading, statistics, feedback and map SDKs. Other code reads and
 * replaces the shared values (geo, city lists per type, the red dot, the H5 page mapping) through
 * the static getters and setters. Any member touching application needs onCreate to have run
 * first, and exitProcess undoes the receiver registration before killing the process.
 */
package com.baidu.lbs.bus.lib.common.context;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.lbs.bus.lib.common.ActivityManager;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Geo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.data.RedDot;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.config.UserLocalConfig;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.EnvironmentUtils;
import com.baidu.lbs.bus.lib.common.utils.FileUtils;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.IoUtils;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.MD5Util;
import com.baidu.lbs.bus.lib.common.utils.Preferences;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiAccountService;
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
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.UserInfoCallback;
import unnamed.BusTimeZoneReceiver;

public class BusAppContextDelegate {

    /**
     * A single static instance is kept so that exitProcess unregisters the same object onCreate
     * registered; unregisterReceiver needs the identical receiver.
     */
    private static BroadcastReceiver timeChangeReceiver = new BusTimeZoneReceiver();

    public static String getAppPackageName() {
        return "com.baidu.lbs.bus";
    }

    private static Application application;
    /**
     * Starts as "test" and is replaced by initChannel during onCreate; after that it still falls
     * back to "test" when no other source yields a value.
     */
    private static String channel = "test";

    private static LocationClient locationClient;
    private static String userAgent;

    public static boolean sConfigChanged = false;

    /**
     * Set in onCreate and always ends with "/", so callers can append a file name directly.
     */
    public static String ROOT_PATH = "";
    public static InitApp sInitApp;
    private static Geo geo;
    /**
     * Keyed by an int city type; the setters below skip null or empty lists, so a stored non-empty
     * list is never overwritten by an empty result.
     */
    private static SparseArray<List<City>> startCitys = new SparseArray<>();
    private static SparseArray<List<City>> popCitys = new SparseArray<>();
    private static RedDot meRedDot;
    private static Map<String, String> h5PageMapping;

    public static void onCreate(Application application) {
        BusAppContextDelegate.application = application;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        BusAppContextDelegate.application.registerReceiver(timeChangeReceiver,filter);

        EnvironmentUtils.init(BusAppContextDelegate.application);
        DisplayUtils.init(BusAppContextDelegate.application);
        PromptUtils.init(BusAppContextDelegate.application);
        Preferences.init(BusAppContextDelegate.application);
        AppConfig.init(BusAppContextDelegate.application);
        ApiConfig.init(BusAppContextDelegate.application);
        // The channel must be resolved before initStatistics, which passes it to
        // StatService.setAppChannel.
        initChannel();
        Cache.open();
        // May be null if the cache holds nothing; external callers go through getInitApp instead
        // of reading this field directly.
        sInitApp = Cache.getInitApp();

        // Debug builds on emulated external storage write under the app's external Downloads
        // directory; every other case uses the private internal files directory.
        if (AppConfig.isDebug() && Environment.isExternalStorageEmulated()) {
            ROOT_PATH = BusAppContextDelegate.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                    + "/";
        } else {
            ROOT_PATH = BusAppContextDelegate.application.getFilesDir().getAbsolutePath() + "/";
        }

        // The value begins with a space, then "example_bus/" followed by the bus_app_version
        // string resource.
        userAgent = " example_bus/" + BusAppContextDelegate.application.getString(R.string.bus_app_version);
        initSapi();
        initLocation();
        initImageLoader();
        StatConfig.init(BusAppContextDelegate.application);
        initStatistics();
        initUfoSdk();
        SDKInitializer.initialize(application);
        HistoryPreference.init(BusAppContextDelegate.application);
        LogUtils.e("BusAppContextDelegate", "onCreate() sChannel = " + channel);
        String packageSign = Utils.getPackageSign(BusAppContextDelegate.application,
                BusAppContextDelegate.application.getPackageName());
        LogUtils.e("BusAppContextDelegate", "onCreate() PackageSign = " + packageSign);
        // Debug builds show a warning toast when the package signature hash differs from the
        // expected one, and clear the WebView cache on every launch.
        if (AppConfig.isDebug()) {
            if (!"3d96c8b0be8fd5b1db754b8dbb73f23e".equalsIgnoreCase(packageSign)) {
                PromptUtils.showToast("请注意，你现在使用的不是示例出行官方签名包。");
            }
            clearWebCache(BusAppContextDelegate.application);
        } else {
            // Release builds clear the WebView cache only when the version resource differs from
            // the last stored version. Storing the current version afterwards means the next
            // launch of the same version skips the clearing.
            String appVersion = BusAppContextDelegate.application.getString(R.string.bus_app_version);
            if (!appVersion.equals(UserLocalConfig.getLastVersion(BusAppContextDelegate.application))) {
                clearWebCache(BusAppContextDelegate.application);
            }
            UserLocalConfig.setLastVersion(BusAppContextDelegate.application, appVersion);
        }

        // Remote app config is fetched only when a network is connected at startup; otherwise that
        // step is skipped for this launch.
        if (WebUtils.isNetworkConnected(BusAppContextDelegate.application)) {
            WebUtils.initAppConfig(BusAppContextDelegate.application);
        }
    }

    /**
     * On KitKat and later, deletes the "app_webview" directory beside the cache directory, under
     * the app's data directory. Before KitKat, deletes the whole cache directory.
     */
    private static void clearWebCache(Context context) {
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

    public static String getAppChannel() {
        return channel;
    }

    /**
     * Configures the client but does not start it; scan span is 3 * 5000 = 15000 ms, coordinates
     * are bd09ll, and address details are requested.
     */
    private static void initLocation() {
        locationClient = new LocationClient(application);
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationOption.setCoorType("bd09ll");
        locationOption.setScanSpan(3 * 5000);
        locationOption.setIsNeedAddress(true);
        locationOption.setProdName(application.getString(R.string.app_name));
        locationClient.setLocOption(locationOption);
    }

    public static LocationClient getLocationClient() {
        return locationClient;
    }

    /**
     * Picks the online or QA account domain from ApiConfig and initializes the account manager
     * with that configuration.
     */
    private static void initSapi() {
        Domain domain;
        if (ApiConfig.isOnlineApi()) {
            domain = Domain.DOMAIN_ONLINE;
        } else {
            domain = Domain.DOMAIN_QA;
        }
        SapiConfiguration configuration = new SapiConfiguration.Builder(application)
                .setProductLineInfo("YOUR_SAPI_TPL", "YOUR_SAPI_APP_ID", "YOUR_SAPI_APP_SIGN_KEY")
                .setRuntimeEnvironment(domain).initialShareStrategy(LoginShareStrategy.DISABLED)
                .smsLoginConfig(new SapiConfiguration.SmsLoginConfig(Switch.ON, Switch.ON, Switch.ON))
                .debug(true).build();
        SapiAccountManager.getInstance().init(configuration);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);

        // The user-info request runs only when the default preference "showGuide" is true and the
        // current session has a non-empty bduss; a null account service skips it silently.
        boolean showGuide = prefs.getBoolean("showGuide", false);
        if (showGuide) {
            SapiAccount account = SapiAccountManager.getInstance().getSession();
            if (account != null && !StringUtils.isEmpty(account.bduss)) {
                SapiAccountService service = SapiAccountManager.getInstance().getAccountService();
                if (service != null) {
                    service.getUserInfo(new UserInfoCallback(), account.bduss);
                }
            }
        }
    }

    /**
     * Images shown without explicit options are cached both in memory and on disc.
     */
    private static void initImageLoader() {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisc(true).cacheInMemory(true).build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(application)
                .defaultDisplayImageOptions(options).build();
        ImageLoader.getInstance().init(configuration);
    }

    /**
     * Returns an empty string when there is no logged-in session.
     */
    public static String getBDUSS() {
        SapiAccount account = SapiAccountManager.getInstance().getSession();
        if (account != null) {
            return account.bduss;
        }
        return "";
    }

    /**
     * Like getBDUSS, returns an empty string when no session exists, otherwise the session's uid.
     */
    public static String getUserId() {
        SapiAccount account = SapiAccountManager.getInstance().getSession();
        if (account != null) {
            return account.uid;
        }
        return "";
    }

    public static String getUserAgent() {
        return userAgent;
    }

    /**
     * Uses the channel resolved earlier, a 30-second session timeout, no send delay, and sends
     * logs when the app starts.
     */
    private static void initStatistics() {
        StatService.setAppChannel(application, channel, true);
        StatService.setSessionTimeOut(30);
        StatService.setOn(application, 1);
        StatService.setLogSenderDelayed(0);
        StatService.setSendLogStrategy(application, SendStrategyEnum.APP_START, 0);
    }

    public static InitApp getInitApp() {
        return Utils.notNullInstance(sInitApp, InitApp.class);
    }

    public static Geo getGeo() {
        return geo;
    }

    public static void setGeo(final Geo geo) {
        BusAppContextDelegate.geo = geo;
    }

    public static List<City> getStartCitys(int cityType) {
        return startCitys.get(cityType);
    }

    /**
     * Null or empty lists are ignored, leaving any previous list for that city type in place.
     */
    public static void setStartCitys(int cityType, List<City> cities) {
        if (cities != null && cities.size() > 0) {
            startCitys.put(cityType, cities);
        }
    }

    public static List<City> getPopCitys(int cityType) {
        return popCitys.get(cityType);
    }

    /**
     * Same rule as setStartCitys: only non-empty lists replace the entry for the given type.
     */
    public static void setPopCitys(int cityType, List<City> cities) {
        if (cities != null && cities.size() > 0) {
            popCitys.put(cityType, cities);
        }
    }

    /**
     * Does not end the session here; it posts USER_REQUEST_LOGOUT through MessageManager, and
     * whatever handles that message performs the logout.
     */
    public static void logout() {
        MessageManager.fromUI().sendMessage(UIMessageID.USER_REQUEST_LOGOUT);
    }

    /**
     * Resolves the channel in three steps: a verified META-INF entry in the APK, then the first
     * line of the "channel" asset, then "test". An IOException, such as a missing asset, is
     * printed and the fallback is used.
     */
    private static void initChannel() {
        channel = getChannel(application);
        if (StringUtils.isEmpty(channel)) {
            BufferedReader br = null;
            try {
                br = new BufferedReader(new InputStreamReader(application.getAssets().open("channel")));
                String assetChannel = br.readLine();
                if (!TextUtils.isEmpty(assetChannel)) {
                    channel = assetChannel;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtils.safeClose(br);
            }
        }
        if (StringUtils.isEmpty(channel)) {
            channel = "test";
        }
    }

    private static void initUfoSdk() {
        UfoSDK.init(application);
        UfoSDK.setTitleTextColor(Color.WHITE);
        UfoSDK.setRightBtnTextColor(Color.WHITE);
        UfoSDK.setLogLevel(Log.ERROR);
    }

    public static RedDot getMeRedDot() {
        return meRedDot;
    }

    public static void setMeRedDot(final RedDot meRedDot) {
        BusAppContextDelegate.meRedDot = meRedDot;
    }

    public static boolean isLogin() {
        return SapiAccountManager.getInstance().isLogin();
    }

    public static void setH5PageMapping(Map<String, String> h5PageMapping) {
        BusAppContextDelegate.h5PageMapping = h5PageMapping;
    }

    /**
     * Creates and keeps an empty map on first access when none was set, so callers get a map
     * rather than null; a later setH5PageMapping replaces it.
     */
    public static Map<String, String> getH5PageMapping() {
        if (h5PageMapping == null) {
            h5PageMapping = new HashMap<>(0);
        }
        return h5PageMapping;
    }

    /**
     * Activities are finished and the receiver is unregistered before the process is killed.
     */
    public static void exitProcess() {
        ActivityManager.instance().finishActivities();
        application.unregisterReceiver(timeChangeReceiver);
        Process.killProcess(Process.myPid());
    }

    public static String getAppVersion(){
        return application.getString(R.string.bus_app_version);
    }

    public static String getAppVersionTime(){
        return application.getString(R.string.bus_app_version_time);
    }

    /**
     * Scans the installed APK's zip entries and takes the first name that starts with
     * "META-INF/kxchannel". The result is empty when the APK cannot be read or no such entry
     * exists.
     */
    public static String getChannel(Context context) {
        long fetchStart = System.currentTimeMillis();

        final String ApkFile = context.getApplicationInfo().sourceDir;
        String channel = "";

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(ApkFile);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();
                if (entryName.startsWith("META-INF/kxchannel")) {
                    channel = entryName;
                    LogUtils.d("BusAppContextDelegate", "find " + entryName);
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != zipFile) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // With no matching entry or no underscore in its name, the result is the empty string.
        if (StringUtils.isEmpty(channel) || !channel.contains("_")) {
            LogUtils.d("BusAppContextDelegate", "not find empty channel file in " + ApkFile);
            channel = "";
        } else {
            // Entry name is "<prefix>_<channel>_<md5>"; the md5 must match the salted channel
            int startIndex = channel.indexOf("_");
            int endIndex = channel.lastIndexOf("_");
            // With only one underscore, both indexes are equal and there is no hash part, so the
            // channel is cleared.
            if (endIndex > startIndex) {
                String md5 = channel.substring(endIndex + 1);
                String channel_content = channel.substring(startIndex + 1, endIndex);
                // Accepts the content only if the suffix equals, ignoring case, the MD5 of the
                // fixed salt concatenated with the content; otherwise the channel is cleared.
                if (md5.equalsIgnoreCase(MD5Util.encode("YOUR_CHANNEL_SALT" + channel_content))) {
                    LogUtils.d("BusAppContextDelegate", "check ok ");
                    channel = channel_content;
                } else {
                    channel = "";
                    LogUtils.d("BusAppContextDelegate", "check failed ");
                }
            } else {
                channel = "";
            }
        }

        // Logs the elapsed milliseconds spent reading the APK entries.
        long fetchEnd = System.currentTimeMillis();
        LogUtils.d("BusAppContextDelegate", "consume " + (fetchEnd - fetchStart));
        return channel;
    }
}
