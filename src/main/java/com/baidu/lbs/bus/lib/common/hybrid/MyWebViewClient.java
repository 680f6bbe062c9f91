package com.baidu.lbs.bus.lib.common.hybrid;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;

import java.util.HashMap;
import java.util.Map;

public class MyWebViewClient extends WebViewClient {

    private Activity activity;

    /**
     * Keyed by host name; filled in the constructor and by addShareAction.
     */
    private Map<String, UrlHandler> urlHandlers;

    private boolean hasError;

    private ProgressDialog loadingDialog;

    private WebView webView;

    private BasePage page;

    private boolean openExternal;

    public MyWebViewClient(Activity activity, BasePage page, WebView webView, boolean openExternal) {
        this.activity = activity;
        this.page = page;
        this.webView = webView;
        this.openExternal = openExternal;
        // The fields above must be set before registering, because the handlers keep this client,
        // the WebView and the activity.
        urlHandlers = new HashMap<>();
        registerHandlers();
    }

    /**
     * Keys come from each handler's getHandledUrlHost, so a later handler with the same host
     * replaces an earlier one.
     */
    private void registerHandlers() {
        PickPhotoUrlHandler pickPhotoUrlHandler = new PickPhotoUrlHandler(this);
        urlHandlers.put(pickPhotoUrlHandler.getHandledUrlHost(), pickPhotoUrlHandler);
        ForwardUrlHandler forwardUrlHandler = new ForwardUrlHandler(this);
        urlHandlers.put(forwardUrlHandler.getHandledUrlHost(), forwardUrlHandler);
        PayUrlHandler payUrlHandler = new PayUrlHandler(this, webView);
        urlHandlers.put(payUrlHandler.getHandledUrlHost(), payUrlHandler);
        BackUrlHandler backUrlHandler = new BackUrlHandler(activity);
        urlHandlers.put(backUrlHandler.getHandledUrlHost(), backUrlHandler);
    }

    /**
     * Returns this so the call can be chained after construction. A share URL that arrives before
     * this call finds no handler and falls through to the upgrade dialog.
     */
    public MyWebViewClient addShareAction(ShareAction shareAction) {
        ShareUrlHandler shareUrlHandler = new ShareUrlHandler(this, shareAction);
        urlHandlers.put(shareUrlHandler.getHandledUrlHost(), shareUrlHandler);
        return this;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Uses the loaded document's title as the activity title.
        if (activity != null) {
            activity.setTitle(view.getTitle());
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogUtils.e("MyWebViewClient", "onReceivedError = " + failingUrl);
        LogUtils.e("MyWebViewClient", "errorCode = " + errorCode + " description " + description);
        // Stays set until the next http link is handled; that link then loads in this view and
        // clears the flag.
        hasError = true;
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.e("MyWebViewClient", "shouldOverrideUrlLoading = " + url);
        if (url.startsWith("baidubus://")) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host)) {
                UrlHandler urlHandler = urlHandlers.get(host);
                if (urlHandler != null) {
                    if (urlHandler.handleUrl(uri)) {
                        return true;
                    }
                }
            }
            // showLoading and hideLoading have no registered handler, so they are matched by
            // prefix. Any other unhandled baidubus URL shows a dialog asking the user to upgrade
            // the app.
            if (url.startsWith("baidubus://showLoading")) {
                showLoading();
                return true;
            } else if (url.startsWith("baidubus://hideLoading")) {
                hideLoading();
                return true;
            } else {
                StandardDialog dialog = new StandardDialog(activity);
                dialog.setContentText("App版本过低，请先升级");
                dialog.show();
                return true;
            }
        } else if (url.startsWith("http")) {
            LogUtils.d("MyWebViewClient", "shouldOverrideUrlLoading = " + url);
            // With openExternal set and no recent error, the link is started as the intent from
            // WebUtils.getWebViewIntent. Otherwise it loads in this view.
            if (openExternal && !hasError) {
                Intent intent = WebUtils.getWebViewIntent(activity, url);
                activity.startActivity(intent);
            } else {
                view.loadUrl(url);
                hasError = false;
            }
            return true;
        } else if (url.startsWith("tel:")) {
            dialPhone(url);
            return true;
        } else if (url.startsWith("smsto:")) {
            sendSms(url);
            return true;
        }
        // Other schemes get the default WebViewClient behaviour.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Any exception from starting the dial intent is caught and printed, and the URL still counts
     * as handled.
     */
    private void dialPhone(String url) {
        try {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            activity.startActivity(dialIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendSms(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is created on first use and reused afterwards. It is not shown while the activity
     * is finishing.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            loadingDialog.setMessage("加载中");
        }
        if (!activity.isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Any exception from dismissing, including one when no dialog was ever created, is caught and
     * printed.
     */
    private void hideLoading() {
        try {
            if (!activity.isFinishing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Activity getClientActivity() {
        return activity;
    }

    public Fragment getClientFragment() {
        return page;
    }

    /**
     * API 19 and newer use evaluateJavascript, which can deliver the script's value to callback.
     * Older versions load a javascript: URL, and callback is not invoked.
     */
    public void evaluateJavascript(String javascript, ValueCallback<String> callback) {
        if (Build.VERSION.SDK_INT >= 19) {
            webView.evaluateJavascript(javascript, callback);
        } else {
            webView.loadUrl("javascript:" + javascript);
        }
    }

    /**
     * Returns the handler registered for that host, or null when none is registered.
     */
    public UrlHandler getUrlHandler(String name) {
        return urlHandlers.get(name);
    }
}
