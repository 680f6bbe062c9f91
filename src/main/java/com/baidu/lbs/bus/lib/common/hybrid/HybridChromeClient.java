/*
 * Mirrors the page's JavaScript console messages into an optional on-screen text view and the
 * debug log, drives the progress bar of a ProgressWebView, and copies non-empty page titles onto
 * the host activity. The console text is kept in one buffer that is trimmed before each append, so
 * the view shows only recent output.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.widget.ProgressWebView;

public class HybridChromeClient  extends WebChromeClient{
	private Activity activity;
	private StringBuilder consoleLog = new StringBuilder(512);
	private TextView consoleView;

	public HybridChromeClient(Activity activity, TextView consoleView) {
		this.consoleView = consoleView;
		this.activity = activity;
	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		if (consoleView != null) {
			// Once the buffer passes 512 chars, the first 256 are dropped. For example, 600 chars
			// leaves 344 before the new message is appended.
			if (consoleLog.length() > 512) {
				String leftLog = consoleLog.substring(256);
				consoleLog.setLength(0);
				consoleLog.append(leftLog);
			}
			consoleLog.append(consoleMessage.message());
			consoleLog.append("\n");
			consoleView.setText(consoleLog);
		}
		LogUtils.d("onConsoleMessage", consoleMessage.message());
		return super.onConsoleMessage(consoleMessage);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if(view instanceof ProgressWebView){
			ProgressBar progressBar = ((ProgressWebView) view).getProgressBar();
			progressBar.setProgress(newProgress);
			// Progress above 90 hides the bar, so it disappears before the page reports 100.
			if(newProgress > 90){
				progressBar.setVisibility(View.GONE);
			}else{
				progressBar.setVisibility(View.VISIBLE);
			}
		}
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// Empty or null titles are skipped, so the activity keeps its previous title.
		if(!TextUtils.isEmpty(title)){
			activity.setTitle(title);
		}
	}
	
	
}
