/*
 * Routes WebView navigation by URL scheme. Hybrid-scheme URLs go to UrlHandler objects looked up
 * by host. Web and file URLs load in the same view. Phone, SMS, email, store, map and weixin URLs
 * open outside apps. Anything else falls back to the default. It also handles page titles, SSL
 * error prompts and calls into the page's window.Hybrid object. Handlers are built at
 * construction, can be extended through addShareAction, and reach back through the client's
 * getters and evaluateJavascript.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.hybrid.impl.ShareUrlHandler;
import com.baidu.lbs.bus.lib.common.hybrid.impl.ShareUrlHandler.ShareAction;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;

import java.util.Map;

import unnamed.SslErrorProceedListener;

public class HybridWebViewClient extends WebViewClient {

	private Map<String, UrlHandler> urlHandlers;
	private Activity activity;
	private WebView webView;
	
	/**
	 * When true, certificate errors proceed without asking. It starts false.
	 */
	private boolean ignoreSslErrors = false;

	public HybridWebViewClient(Activity activity, BasePage fragment, WebView webView) {
		this.activity = activity;
		this.fragment = fragment;
		this.webView = webView;
		// The handlers receive this client itself, so they depend on activity, fragment and
		// webView being set first.
		urlHandlers = HybridHelper.getDefaultUrlHandler(activity, this, webView);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// The page title replaces the activity title after each load. Empty titles are skipped.
		if(null != activity && !TextUtils.isEmpty(view.getTitle())){
			activity.setTitle(view.getTitle());
			LogUtils.d("HybridWebViewClient", "onPageFinished = " + url);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		LogUtils.e("HybridWebViewClient", "onReceivedError = " + failingUrl);
		LogUtils.e("HybridWebViewClient", "errorCode = " + errorCode + " description " + description);
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		LogUtils.e("HybridWebViewClient", "onReceivedSslError = " + error.getCertificate());
		if(ignoreSslErrors){
			handler.proceed();
		}else{
			// Choosing cancel or dismissing the dialog cancels the handler, so the load never
			// waits on an unanswered prompt. The positive button is delegated to
			// SslErrorProceedListener.
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			String hostName = Uri.parse(error.getUrl()).getHost();
			builder.setMessage("网站" + hostName + "证书有问题，是否继续？");
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					handler.cancel();
				}
			});
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					handler.cancel();
				}
			});
			builder.setPositiveButton("继续访问", new SslErrorProceedListener(this, handler, view, error));
			builder.create().show();
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		LogUtils.d("HybridWebViewClient", "shouldOverrideUrlLoading = " + url );
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		if (UrlHandler.HYBRID_SCHEME.equalsIgnoreCase(scheme)) {
			String param = uri.getQueryParameter("param");
			String host = uri.getHost();
			LogUtils.d("HybridWebViewClient", "param = " + param);
			LogUtils.d("HybridWebViewClient", "host = " + host);
			if (!TextUtils.isEmpty(host)) {
				UrlHandler urlHandler = urlHandlers.get(host);
				if (urlHandler != null) {
					// A missing handler and a handler returning false both show the same upgrade
					// prompt. The isFinishing check keeps a dialog from being shown on a closing
					// activity.
					if (!urlHandler.handleUrl(uri)) {
						if(!activity.isFinishing()){
							StandardDialog standardDialog = new StandardDialog(activity);
							standardDialog.setContentText("App版本过低，请先升级");
							standardDialog.show();
						}
					}
				} else {
					if(!activity.isFinishing()){
						StandardDialog standardDialog = new StandardDialog(activity);
						standardDialog.setContentText("App版本过低，请先升级");
						standardDialog.show();
					}
				}
			} else {
				// A hybrid URL with no host cannot select a handler, so the raw URL is shown as
				// invalid.
				if(!activity.isFinishing()){
					StandardDialog standardDialog = new StandardDialog(activity);
					standardDialog.setContentText("无效的请求:" + url);
					standardDialog.show();
				}
			}
			return true;
		} else if (UrlHandler.HTTP.equalsIgnoreCase(scheme) || UrlHandler.HTTPS.equalsIgnoreCase(scheme) || UrlHandler.FILE.equalsIgnoreCase(scheme)) {
			LogUtils.d("HybridWebViewClient", "shouldOverrideUrlLoading = " + url);
			// Loading explicitly and returning true keeps navigation inside this view.
			webView.loadUrl(url);
			return true;
		} else if (UrlHandler.TEL.equalsIgnoreCase(scheme)) {
			HybridHelper.telDialPhone(activity, url);
			return true;
		} else if (UrlHandler.SMSTO.equalsIgnoreCase(scheme)) {
			HybridHelper.smsTo(activity, url);
			return true;
		} else if (UrlHandler.MAILTO.equalsIgnoreCase(scheme)) {
			// The scheme prefix is rebuilt in front of the encoded scheme-specific part so
			// MailTo.parse gets a complete mailto string. Its recipient string becomes the single
			// array element, and no subject is set.
			String[] addresses = new String[]{MailTo.parse(MailTo.MAILTO_SCHEME + uri.getEncodedSchemeSpecificPart()).getTo()};
			HybridHelper.composeEmail(activity, addresses, null);
			return true;
		} else if (UrlHandler.MARKET.equalsIgnoreCase(scheme) || UrlHandler.GEO.equalsIgnoreCase(scheme)) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			try {
				activity.startActivity(intent);
			} catch (Exception e) {
				LogUtils.e("HybridWebViewClient", url, e);
			}
			return true;
		} else if(UrlHandler.WEIXIN.equalsIgnoreCase(scheme)){
			try {
				// Clearing the component and adding BROWSABLE means the parsed intent is matched
				// by action and data rather than an explicit target. Any failure, including no
				// matching app, shows the toast.
				Intent intent = Intent.parseUri(url, 0);
				intent.addCategory("android.intent.category.BROWSABLE");
				intent.setComponent(null);
				activity.startActivityIfNeeded(intent, -1);
			} catch (Exception e) {
				e.printStackTrace();
				PromptUtils.showToast("很抱歉，你未安装微信");
			}
			return true;
		} else {
			// Schemes not listed above get the default WebViewClient behaviour.
			return super.shouldOverrideUrlLoading(webView, url);
		}
	}
	
	
	/**
	 * The share handler replaces any handler with the same host, and returning this allows chained
	 * calls after construction.
	 */
	public HybridWebViewClient addShareAction(ShareAction action){
		ShareUrlHandler shareUrlHandler = new ShareUrlHandler(this, action);
		urlHandlers.put(shareUrlHandler.getHandledUrlHost(), shareUrlHandler);
		return this;
	}

    public Activity getClientActivity(){
		return activity;
	}
	
	
	private BasePage fragment;
	
	public Fragment getClientFragment(){
		return fragment;
	}

	/**
	 * The script is appended to "window.Hybrid." on both paths. Before KitKat it runs through a
	 * javascript: URL, and resultCallback is never called.
	 */
	public void evaluateJavascript(String script, ValueCallback<String> resultCallback){
		LogUtils.e("HybridWebViewClient", "evaluateJavascript = " + script);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			webView.evaluateJavascript("window.Hybrid." + script, resultCallback);
		}else{
			webView.loadUrl("javascript:window.Hybrid." + script);
		}
	}

	/**
	 * A callback name from the page is run as script, so only a plain or dotted identifier is
	 * taken.
	 */
	public static boolean isCallbackName(String name) {
		// For example, "cb" and "app.on_done" pass, while "a..b", "1cb" and "cb()" fail.
		return !TextUtils.isEmpty(name) && name.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
	}

	/**
	 * Returns null for a host with no registered handler.
	 */
	public UrlHandler getUrlHandler(String action) {
		return urlHandlers.get(action);
	}
	

	
	
	
	
	
	
}
