/*
 * Mirrors page console messages into an optional on-screen TextView and drives the progress bar of
 * a ProgressWebView. Console text collects in a bounded StringBuilder, which drops its older half
 * once it grows past the limit.
 */
package com.baidu.lbs.bus.hybrid;

import android.app.Activity;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.lbs.bus.widget.ProgressWebView;

public class MyChromeClient extends WebChromeClient {

    private Activity activity;
    
    private TextView consoleView;
    /**
     * Rolling console log that starts with room for LOG_BUFFER_LENGTH characters; it can exceed
     * that until the next message trims it.
     */
    private StringBuilder logBuffer = new StringBuilder(LOG_BUFFER_LENGTH);
    
    private static final int LOG_BUFFER_LENGTH = 512;

    public MyChromeClient(Activity activity, TextView view) {
        this.consoleView = view;
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleView != null) {
            int length = logBuffer.length();
            // Trimming happens before the append: at 600 characters, the first 256 are dropped and
            // 344 remain, then the new line is added.
            if (length > LOG_BUFFER_LENGTH) {
                String newStr = logBuffer.substring(LOG_BUFFER_LENGTH / 2);
                logBuffer.setLength(0);
                logBuffer.append(newStr);
            }
            logBuffer.append(consoleMessage.message()).append("\n");
            consoleView.setText(logBuffer);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (view instanceof ProgressWebView) {
            ProgressWebView webView = (ProgressWebView) view;
            ProgressBar progressBar = webView.getProgressBar();
            progressBar.setProgress(newProgress);
            // The bar hides once progress passes 90, so 91 hides it and 90 still shows it; a later
            // lower value shows it again.
            if (newProgress > 90) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        super.onProgressChanged(view, newProgress);
    }
}
