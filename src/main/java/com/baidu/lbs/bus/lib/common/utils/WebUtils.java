/*
 * Collects static helpers for the app's network requests, screen navigation, APK download and
 * logging. Requests are built by the API classes as BusClient objects, get extra location or app
 * parameters here, and are sent with get() to a callback that handles the reply. Signed query maps
 * come from wrapRequestParams, which hashes the caller's parameters with signRequestParams and
 * then merges in the head fields from getDefaultRequestMap. The startActivity family looks up the
 * target activity's class name in the H5 page mapping held by BusAppContext. On a match it opens a
 * web view intent from getWebViewIntent instead.
 */
package com.baidu.lbs.bus.lib.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.PublicApi;
import com.baidu.lbs.bus.lib.common.cloudapi.UserApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InitAppResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.loopj.android.http.AsyncHttpClient;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import unnamed.InitAppCallback;
import unnamed.ServerTimeCallback;
import unnamed.UserLoginCallback;
import unnamed.ApkDownloadHandler;
import unnamed.ApkInstallThread;
import unnamed.MeRedDotCallback;
import unnamed.MeRedDotRefreshCallback;
import unnamed.DriverUserInfoCallback;
import unnamed.OrderTipsCallback;

public class WebUtils {
    public static final String TAG = "WebUtils";

    /**
     * Hands the bytes to startWorkerThread, which starts an ApkInstallThread with them and returns
     * at once, so the work runs on that new thread and not on the caller's.
     */
    public static void runInBackground(byte[] result, Activity activity) {
        startWorkerThread(result, activity);
    }

    /**
     * 获得基本的query参数
     */
    public static HashMap<String, String> getDefaultRequestMap() {
        // A new map is built on every call, so head[time] and the location reflect the moment the
        // request is made.
        HashMap<String, String> map = new HashMap<String, String>();
        Context context = BusAppContext.getAppContext();
        map.put("head[version]", BusAppContext.getAppVersion());
        map.put("head[us]", BusAppContext.getAppChannel());
        map.put("head[deviceid]", Utils.getDeivceId(context));
        map.put("head[BDUSS]", BusAppContext.getBDUSS());
        map.put("head[ct]", "1");
        // The time is in seconds, not milliseconds; for example 1700000000123 ms becomes
        // "1700000000".
        map.put("head[time]", String.valueOf(System.currentTimeMillis() / 1000));
        // The location keys are added only when a geo fix exists; without one the map has no
        // head[lng] or head[lat] entry at all.
        if(BusAppContext.getGeo() != null) {
            map.put("head[lng]", String.valueOf(BusAppContext.getGeo().getLongitude()));
            map.put("head[lat]", String.valueOf(BusAppContext.getGeo().getLatitude()));
        }
        return map;
    }

    /**
     * 生成sign值
     */
    public static String signRequestParams(Map<String, String> params) {

        // Copying into a TreeMap orders the keys naturally, so the same parameters always give the
        // same string whatever the input order. For {b=2, a=1} the text is "a=1b=2" and then the
        // suffix, with no separator between pairs; only values are URL-encoded, keys are not.
        Map<String, String> map = new TreeMap<String, String>(params);

        Iterator<String> iterator = map.keySet().iterator();
        StringBuilder stringBuilder = new StringBuilder(64);
        while (iterator.hasNext()) {
            final String key = iterator.next();
            stringBuilder.append(key).append("=")
                    .append(URLEncoder.encode(map.get(key)));
        }
        // The constant suffix is appended after all pairs and before hashing, so the digest can
        // only be reproduced with the same suffix.
        stringBuilder.append("SIGN_SECRET_PLACEHOLDER");
        String decodeString = stringBuilder.toString();
        // The whole string is passed to MD5Util.encode, and its result is returned as the sign.
        return MD5Util.encode(decodeString);
    }

    /**
     * 生成带有基本参数的map
     */
    public static Map<String, String> wrapRequestParams(
            Map<String, String> params) {
        // The sign is computed from the caller's params alone, before the head fields are merged,
        // so no head[...] value, head[sign] included, is covered by it.
        String sign = signRequestParams(params);
        HashMap<String, String> map = getDefaultRequestMap();
        map.put("head[sign]", sign);
        // Merges into and returns the caller's own map, so the argument is changed in place and
        // must be mutable; a head key already present in params is overwritten.
        params.putAll(map);
        return params;
    }

    /**
     * 初始化app配置
     */
    public static void initAppConfig(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The screen width is passed as the first argument and again, with the height, as the
        // third and fourth; the second is the home banner height in pixels.
        BusClient<InitAppResult> client = PublicApi.initApp(metrics.widthPixels,
                resources.getDimensionPixelSize(R.dimen.bus_home_banner_height),
                metrics.widthPixels, metrics.heightPixels);
        if(BusAppContext.getGeo() != null) {
            client.addParam("longitude", BusAppContext.getGeo().getLongitude());
            client.addParam("latitude", BusAppContext.getGeo().getLatitude());
        }
        // The "app" parameter with value 2 is sent only when the running package name equals this
        // string; any other package sends no app parameter.
        if ("com.baidu.kuai.driver".equals(BusAppContext.getAppPackageName())) {
            client.addParam("app", 2);
        }
        // Nothing is returned; the reply is handled only by the callback when the request
        // completes.
        client.get(new InitAppCallback());
    }

    /**
     * 更新server时间
     */
    public static void updateServerTime(Context context) {
        // Sends the same request as initAppConfig, without the package check, but routes the reply
        // to ServerTimeCallback instead.
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        BusClient<InitAppResult> client = PublicApi.initApp(metrics.widthPixels,
                resources.getDimensionPixelSize(R.dimen.bus_home_banner_height),
                metrics.widthPixels, metrics.heightPixels);
        if(BusAppContext.getGeo() != null) {
            client.addParam("longitude", BusAppContext.getGeo().getLongitude());
            client.addParam("latitude", BusAppContext.getGeo().getLatitude());
        }
        client.get(new ServerTimeCallback());
    }

    /**
     * 判断网络是否打开
     */
    public static boolean isNetworkConnected(Context context) {
        // Returns false for a null context and when there is no active network; otherwise it
        // reports isAvailable, which is about availability, not an established connection.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager
                    .getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    public static Intent getWebViewIntent(Context context, String pageUrl) {
        // The shorter overloads default showHeader to false and the title to null.
        return getWebViewIntent(context, pageUrl, false);
    }

    public static Intent getWebViewIntent(Context context, String pageUrl, boolean showHeader) {
        return getWebViewIntent(context, pageUrl, showHeader, null);
    }

    public static Intent getWebViewIntent(Context context, String pageUrl, boolean showHeader, String actionTitle) {
        Intent intent = PluginHelper.getIntent(context, "", ".lib.common.activity.WebViewActivity");
        Bundle bundle = new Bundle();
        bundle.putString("url", pageUrl);
        bundle.putBoolean("showHeader", showHeader);
        // A null or empty title falls back to the app name, so every intent carries a TITLE extra;
        // the startActivity helpers pass "" and so get the app name.
        if(TextUtils.isEmpty(actionTitle)) {
            bundle.putString("TITLE", context.getString(R.string.app_name));
        } else {
            bundle.putString("TITLE", actionTitle);
        }
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * 以下方法是替换Activity或Fragment的startActivity，实现内部将Activity地址替换为H5地址
     */
    public static void startActivity(Context context, Intent intent){
        // A null context or intent starts nothing. The lookup key is the target component's fully
        // qualified class name, so the intent must name an explicit component.
        if(context!=null&&intent!=null) {
            String key = intent.getComponent().getClassName();
            if(!StringUtils.isEmpty(key)&&BusAppContext.getH5PageMapping().containsKey(key)) {
                // On a match the original activity is never started: the mapped path becomes a web
                // view URL, and the intent's extras are handed to StringUtils.buildUrl with it.
                String url = ApiConfig.getWebViewUrl(BusAppContext.getH5PageMapping().get(key));
                String fullUrl = StringUtils.buildUrl(url, intent.getExtras());
                Intent webIntent = WebUtils.getWebViewIntent(context, fullUrl, true, "");
                // Copying the flags keeps launch flags such as FLAG_ACTIVITY_NEW_TASK that the
                // caller set on the original intent.
                webIntent.setFlags(intent.getFlags());
                context.startActivity(webIntent);
            } else {
                context.startActivity(intent);
            }
        }
    }

    public static void startActivity(Fragment frg, Intent intent){
        // The fragment must also be attached, because the web view intent is built from its
        // activity; a detached fragment starts nothing. Starting through the fragment keeps it as
        // the caller.
        if(frg!=null&&intent!=null&&frg.getActivity()!=null) {
            String key = intent.getComponent().getClassName();
            if(!StringUtils.isEmpty(key)&&BusAppContext.getH5PageMapping().containsKey(key)) {
                String url = ApiConfig.getWebViewUrl(BusAppContext.getH5PageMapping().get(key));
                String fullUrl = StringUtils.buildUrl(url, intent.getExtras());
                Intent webIntent = WebUtils.getWebViewIntent(frg.getActivity(), fullUrl, true, "");
                webIntent.setFlags(intent.getFlags());
                frg.startActivity(webIntent);
            } else {
                frg.startActivity(intent);
            }
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode){
        if(activity!=null&&intent!=null) {
            String key = intent.getComponent().getClassName();
            // The request code is passed unchanged to whichever intent is started, so
            // onActivityResult sees the same code from the web view page.
            if(!StringUtils.isEmpty(key)&&BusAppContext.getH5PageMapping().containsKey(key)) {
                String url = ApiConfig.getWebViewUrl(BusAppContext.getH5PageMapping().get(key));
                String fullUrl = StringUtils.buildUrl(url, intent.getExtras());
                Intent webIntent = WebUtils.getWebViewIntent(activity, fullUrl, true, "");
                webIntent.setFlags(intent.getFlags());
                activity.startActivityForResult(webIntent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    public static void startActivityForResult(Fragment frg, Intent intent, int requestCode){
        if(frg!=null&&intent!=null&&frg.getActivity()!=null) {
            String key = intent.getComponent().getClassName();
            // Same mapping as the activity variant, but the fragment starts the intent, so the
            // result goes back to the fragment.
            if(!StringUtils.isEmpty(key)&&BusAppContext.getH5PageMapping().containsKey(key)) {
                String url = ApiConfig.getWebViewUrl(BusAppContext.getH5PageMapping().get(key));
                String fullUrl = StringUtils.buildUrl(url, intent.getExtras());
                Intent webIntent = WebUtils.getWebViewIntent(frg.getActivity(), fullUrl, true, "");
                webIntent.setFlags(intent.getFlags());
                frg.startActivityForResult(webIntent, requestCode);
            } else {
                frg.startActivityForResult(intent, requestCode);
            }
        }
    }

    public static void userLogin(String bduss) {
        BusClient<BaseResult> client = UserApi.login();
        // The argument is sent as the "phone" parameter; when it is null or empty the login
        // request goes out without that parameter.
        if (!TextUtils.isEmpty(bduss)) {
            client.addParam("phone", bduss);
        }
        client.get(new UserLoginCallback());
    }

    public static void downloadApk(String url, Activity activity) {
        LogUtils.d(TAG, "downloadApk url " + url);
        // An empty URL or a null activity means no download. The dialog is set up for 0 to 100 and
        // cannot be cancelled, then handed to the download handler with the activity.
        if (!TextUtils.isEmpty(url) && activity != null) {
            ProgressDialog progressBar = new ProgressDialog(activity);
            progressBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressBar.setProgress(0);
            progressBar.setMax(100);
            progressBar.setMessage("正在下载...");
            progressBar.setCancelable(false);
            new AsyncHttpClient().get(url, new ApkDownloadHandler(new String[]{".*"}, activity, progressBar));
        }
    }

    private static void startWorkerThread(byte[] result, Activity activity) {
        new ApkInstallThread(result, activity).start();
    }

    /**
     * 获取小红点
     */
    public static void getRedDot() {
        UserApi.getRedDots().get(new MeRedDotCallback());
    }

    /**
     * 请求服务器删除小红点
     */
    public static void removeRedDot(String type) {
        UserApi.removeRedDot(type).get(new MeRedDotRefreshCallback());
    }

    /**
     * 拼车合作协议
     */
    public static void go2CarpoolContractWebView(Activity activity) {
        // Unlike the startActivity helpers, this skips the H5 mapping and starts the web view
        // directly, titled from resources; the activity must be non-null.
        String url = ApiConfig.getWebViewUrl("/carpool/protocol.html");
        String title = activity.getString(R.string.carpool_protocol);
        Intent intent = WebUtils.getWebViewIntent(activity, url, true, title);
        activity.startActivity(intent);
    }

    /**
     * Statistics of a page view; only logged (no statistics server here).
     */
    public static void reportPageShow(String page, String productLine) {
        LogUtils.d(TAG, "reportPageShow page=" + page + " product_line=" + productLine);
    }

    /**
     * Statistics of a click on a page; only logged (no statistics server here).
     */
    public static void reportClick(String page, String productLine, String clickEvent) {
        LogUtils.d(TAG, "reportClick page=" + page + " product_line=" + productLine + " click=" + clickEvent);
    }

    public static void getUserInfo() {
        // Unlike queryOrderTips, this sends the request without checking login.
        DriverApi.getDriverUserInfo().get(new DriverUserInfoCallback());
    }

    public static void queryOrderTips() {
        // When the user is not logged in, no request is sent and the callback never runs.
        if (BusAppContext.isLogin()) {
            OrderApi.getOrderTrip().get(new OrderTipsCallback());
        }
    }
}
