/*
 * Builds and signs the common request header for the app's cloud API calls, and also holds small
 * helpers for network checks, WebView intents, query-string parsing, login, APK download and
 * red-dot requests. wrapRequestParams is the usual entry point: it signs the caller's parameters
 * with signRequestParams, then merges in the header from getDefaultRequestMap along with that
 * signature. The header and init helpers read shared state kept on BusApp, such as the app
 * context, the user string, BDUSS and the last geo fix. The network helpers hand a handler object
 * to an asynchronous client and return at once, so results arrive later in those handlers.
 */
package com.baidu.lbs.bus.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.WebViewActivity;
import com.baidu.lbs.bus.cloudapi.PublicApi;
import com.baidu.lbs.bus.cloudapi.UserApi;
import com.baidu.lbs.bus.cloudapi.result.InitAppResult;
import com.baidu.lbs.bus.request.BusClient;
import com.loopj.android.http.AsyncHttpClient;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import unnamed.AddLayoutListenerRunnable;
import unnamed.ApkDownloadHandler;
import unnamed.DataWorkerThread;
import unnamed.InitAppHandler;
import unnamed.LoginHandler;
import unnamed.RedDotsHandler;
import unnamed.RemoveRedDotHandler;

public class WebUtils {

    public static final String TAG = "WebUtils";

    /**
     * userLogin passes this callback to LoginHandler; nothing in this class invokes it.
     */
    public interface LoginCallback {
        void onSuccess();
    }

    /**
     * A new DataWorkerThread is created and started on every call, and the caller does not wait
     * for it.
     */
    public static void startWorker(byte[] data, Activity activity) {
        new DataWorkerThread(activity, data).start();
    }

    /**
     * Returns a new mutable map on each call, so callers may add entries to it. head[time] is
     * whole Unix seconds, for example 12345678 ms becomes "12345". BDUSS is stored as returned,
     * even when null. head[lng] and head[lat] are present only while BusApp has a geo fix.
     */
    public static HashMap<String, String> getDefaultRequestMap() {
        HashMap<String, String> params = new HashMap<String, String>();
        Context context = BusApp.getAppContext();

        String version = context.getString(R.string.customer_version);
        params.put("head[version]", version);
        params.put("head[us]", BusApp.sUS);
        params.put("head[deviceid]", Utils.getDeivceId(context));

        String bduss = BusApp.getBDUSS();
        params.put("head[BDUSS]", bduss);
        params.put("head[ct]", "1");
        params.put("head[time]", String.valueOf(System.currentTimeMillis() / 1000));
        if (BusApp.getGeo() != null) {
            params.put("head[lng]", String.valueOf(BusApp.getGeo().getLongitude()));
            params.put("head[lat]", String.valueOf(BusApp.getGeo().getLatitude()));
        }
        return params;
    }

    /**
     * The TreeMap sorts keys in natural String order, so the digest does not depend on the caller
     * map's iteration order. Each pair is written as key=encodedValue with no separator between
     * pairs, so {b:"2", a:"x y"} gives "a=x+yb=2" before the suffix. A null key or null value
     * throws a NullPointerException.
     */
    public static String signRequestParams(Map<String, String> params) {
        SortedMap<String, String> sortedMap = new TreeMap<String, String>(params);
        Iterator<String> iterator = sortedMap.keySet().iterator();
        StringBuilder sb = new StringBuilder(64);
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = sortedMap.get(key);
            sb.append(key).append("=").append(URLEncoder.encode(value));
        }
        // A fixed suffix goes after all pairs, and the whole string is then hashed by
        // MD5Util.encode.
        sb.append("SIGN_SALT_PLACEHOLDER");
        String string = MD5Util.encode(sb.toString());
        return string;
    }

    /**
     * Mutates the caller's map and returns that same map. The signature is computed before the
     * head[...] entries are added, so it covers only the caller's own parameters and not the time
     * or location. Because putAll runs last, a caller key equal to a header key is overwritten by
     * the header value.
     */
    public static Map<String, String> wrapRequestParams(Map<String, String> params) {
        String sign = signRequestParams(params);
        Map<String, String> defaultParams = getDefaultRequestMap();
        defaultParams.put("head[sign]", sign);
        params.putAll(defaultParams);
        return params;
    }

    /**
     * Sends the init request with the screen width (in the first and third arguments), the screen
     * height and a dimension resource. The reply is handled asynchronously by InitAppHandler.
     */
    public static void initAppConfig(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        BusClient<InitAppResult> mInitAppClient = PublicApi
                .initApp(metrics.widthPixels,
                        resources.getDimensionPixelSize(2131296327),
                        metrics.widthPixels, metrics.heightPixels);
        // Coordinates are added only when a geo fix exists, matching the rule in
        // getDefaultRequestMap.
        if (BusApp.getGeo() != null) {
            mInitAppClient.addParam("longitude",
                    Double.valueOf(BusApp.getGeo().getLongitude()));
            mInitAppClient.addParam("latitude",
                    Double.valueOf(BusApp.getGeo().getLatitude()));
        }
        mInitAppClient.get(new InitAppHandler());
    }

    /**
     * Returns true only for a non-null context whose active network reports itself available. No
     * active network gives false. "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager localConnectivityManager = (ConnectivityManager) context
                    .getSystemService("connectivity");

            NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();

            if (localNetworkInfo != null) {
                return localNetworkInfo.isAvailable();
            }
        }

        return false;
    }

    public static Intent getWebViewIntent(Context context, String url) {
        return getWebViewIntent(context, url, false, null);
    }

    /**
     * The extras go under the keys "url", "showHeader" and "header_title". The short overload
     * passes false and a null title.
     */
    public static Intent getWebViewIntent(Context context, String url, boolean showHeader,
            String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("showHeader", showHeader);
        bundle.putString("header_title", title);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Splitting on every '?' means only the text between the first and second '?' is parsed.
     * Values are not URL-decoded. Each pair splits on its first '=', so "a=b=c" maps a to "b=c".
     * For duplicate keys the last one wins. Example: "h/p?x=1&y&&x=2" gives {x:"2", y:""}. A null
     * url throws.
     */
    public static Map<String, String> parseURLRequest(String url) {
        Map<String, String> params = new HashMap<String, String>();

        String queryStr = null;
        String[] urlParts = url.split("[?]");
        if (url.length() > 1 && urlParts.length > 1 && urlParts[1] != null) {
            queryStr = urlParts[1];
        }

        if (queryStr != null) {

            for (String arg : queryStr.split("[&]")) {
                String key, val;
                String[] args = arg.split("[=]", 2);
                if (args.length > 1) {
                    key = args[0];
                    val = args[1];
                    params.put(key, val);
                } else {
                    // Empty segments, such as the one between "&&", are skipped. A bare key such
                    // as "y" maps to the empty string.
                    if (!"".equals(args[0])) {
                        key = args[0];
                        params.put(key, "");
                    }
                }
            }
        }
        return params;
    }

    /**
     * With a null context nothing is sent, and the callback is never reached.
     */
    public static void userLogin(Context context, LoginCallback loginCallback) {
        if (context != null) {
            UserApi.login().get(new LoginHandler(context, loginCallback));
        }
    }

    /**
     * Returns silently for an empty url or a null activity. The dialog is set to a 0 to 100 range
     * and cannot be cancelled, but it is not shown here; it is handed to ApkDownloadHandler
     * together with the activity.
     */
    public static void downloadApk(String url, Activity activity) {
        LogUtils.d(TAG, "downloadApk url " + url);
        if (TextUtils.isEmpty(url) || activity == null) {
            return;
        }
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        progressDialog.setMax(100);// 设置进度条的最大值
        progressDialog.setMessage("正在下载...");
        progressDialog.setCancelable(false);

        AsyncHttpClient httpClient = new AsyncHttpClient();
        // This single ".*" pattern is passed to ApkDownloadHandler as its allowed content types.
        String[] allowedTypes = new String[] { ".*" };
        httpClient.get(url, new ApkDownloadHandler(allowedTypes, activity,
                progressDialog));
    }

    /**
     * Fire-and-forget: the result is processed in RedDotsHandler, just as removeRedDot's result is
     * in RemoveRedDotHandler.
     */
    public static void getRedDot() {
        UserApi.getRedDots().get(new RedDotsHandler());
    }

    public static void removeRedDot(String id) {
        UserApi.removeRedDot(id).get(new RemoveRedDotHandler());
    }

}
