package com.baidu.lbs.bus.hybrid;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.android.lbspay.BaiduLBSPay;
import com.baidu.lbs.bus.cloudapi.data.BaseResponseData;
import com.baidu.lbs.bus.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.cloudapi.data.Share;
import com.baidu.lbs.bus.observer.Event;
import com.baidu.lbs.bus.observer.EventNotification;
import com.baidu.lbs.bus.utils.LogUtils;
import com.baidu.lbs.bus.utils.StringUtils;
import com.baidu.lbs.bus.utils.WebUtils;
import com.baidu.lbs.bus.widget.dialog.StandardDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PayResultCallback;
import unnamed.ShareResultCallback;

public class MyWebViewClient extends WebViewClient {

    private Activity activity;
    private ShareAction shareAction;
    /**
     * When true, http links open through a new activity rather than in this view, unless the last
     * load failed.
     */
    private boolean openInNewActivity;
    /**
     * Set on any load error and cleared only after an http link is loaded in place.
     */
    private boolean loadFailed;
    /**
     * Created on the first showLoading command and reused after that.
     */
    private ProgressDialog loadingDialog;

    public MyWebViewClient(Activity activity, boolean openInNewActivity) {
        this.activity = activity;
        this.openInNewActivity = openInNewActivity;
    }

    /**
     * Returns this so the call can be chained after the constructor; without a share action, share
     * commands are consumed and ignored.
     */
    public MyWebViewClient addShareAction(ShareAction shareAction) {
        this.shareAction = shareAction;
        return this;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
    
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogUtils.e("MyWebViewClient", "onReceivedError = " + failingUrl);
        LogUtils.e("MyWebViewClient", "errorCode = " + errorCode + " description " + description);
        // Makes the next http link load inside this view, so a retry happens where the error
        // occurred.
        loadFailed = true;
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("baidubus://")) {
            Map<String, String> params = WebUtils.parseURLRequest(url);
            
            // Parsed for every command, though only pay, back and share use it; it is null when
            // the query has no param.
            String paramValue = params.get("param");
            if (url.startsWith("baidubus://showLoading")) {
                if (loadingDialog == null) {
                    loadingDialog = new ProgressDialog(activity);
                    loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    loadingDialog.setMessage("加载中");
                }
                loadingDialog.show();
                return true;
            } else if (url.startsWith("baidubus://hideLoading")) {
                try {
                    // If no showLoading came first, the dialog is null and the resulting exception
                    // is caught here.
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (url.startsWith("baidubus://pay")) {
                if (TextUtils.isEmpty(paramValue)) {
                    LogUtils.e("MyWebViewClient", "empty pay param");
                    return true;
                }
                // The decoded text is parsed as BaseResponseData, and its data field is then
                // parsed a second time as PayInfo.
                String json = URLDecoder.decode(paramValue);
                Gson g = new Gson();
                BaseResponseData responseData = null;
                try {
                    responseData = g.fromJson(json, BaseResponseData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Malformed JSON leaves responseData null, so both a parse failure and a missing
                // data field end here.
                if (responseData == null || responseData.getData() == null) {
                    LogUtils.e("MyWebViewClient", "invliad pay param");
                    return true;
                }
                PayInfo payInfo = g.fromJson(responseData.getData(), PayInfo.class);
                // The payment result is reported through PayResultCallback, which is given this
                // client and the WebView.
                BaiduLBSPay.getInstance().doPolymerPay(activity,
                        new PayResultCallback(this, view), payInfo.getPayParam());
            } else if (url.startsWith("baidubus://back")) {
                if (TextUtils.isEmpty(paramValue)) {
                    LogUtils.e("MyWebViewClient", "empty pay param");
                    return true;
                }
                String json = URLDecoder.decode(paramValue);
                LogUtils.d("MyWebViewClient", "raw " + json);
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    String toPage = jsonObj.optString("topage");
                    // Only a list target with a non-empty stationid posts
                    // SELECT_MAP_START_STATION, an event that expects exactly one String
                    // parameter.
                    if ("list".equals(toPage)) {
                        String stationId = jsonObj.optString("stationid");
                        if (!StringUtils.isEmpty(stationId)) {
                            EventNotification.getInstance().notify(Event.SELECT_MAP_START_STATION, stationId);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The activity finishes whether or not the payload parsed.
                activity.finish();
            } else if (url.startsWith("baidubus://share")) {
                if (TextUtils.isEmpty(paramValue)) {
                    LogUtils.e("MyWebViewClient", "empty share param");
                    return true;
                }
                String json = URLDecoder.decode(paramValue);
                LogUtils.d("MyWebViewClient", "raw " + json);
                // Without a share action the command is still consumed, but nothing is shared.
                if (shareAction != null) {
                    // ShareResultCallback is given the parsed query params and the WebView.
                    ShareResultCallback cb = new ShareResultCallback(this, params, view);
                    Share share;
                    try {
                        share = new Gson().fromJson(json, Share.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        return true;
                    }
                    shareAction.onShare(share, cb);
                }
            } else {
                // Unrecognised baidubus commands show a prompt asking the user to upgrade the app.
                StandardDialog dialog = new StandardDialog(activity);
                dialog.setContentText("App版本过低，请先升级");
                dialog.show();
            }
            return true;
            
        } else if (url.startsWith("http")) {
            LogUtils.d("MyWebViewClient", "shouldOverrideUrlLoading = " + url);
            // Example: with openInNewActivity true and no earlier error, a link opens a new web
            // activity; after an error it loads here and the flag resets.
            if (openInNewActivity && !loadFailed) {
                Intent intent = WebUtils.getWebViewIntent(activity, url);
                activity.startActivity(intent);
            } else {
                view.loadUrl(url);
                loadFailed = false;
            }
        } else if (url.startsWith("tel:")) {
            // If the dialer cannot be started, for example because no activity handles the intent,
            // the failure is only logged.
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.startsWith("smsto:")) {
            try {
                Uri u = Uri.parse(url);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, u);
                activity.startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Other schemes fall back to the default WebViewClient decision.
            return super.shouldOverrideUrlLoading(view, url);
        }
        // Returning true tells the WebView the URL was handled here, so it does not load it
        // itself.
        return true;
    }

}
