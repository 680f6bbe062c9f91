/*
 * A chrome client that mirrors page console messages into an optional on-screen TextView and
 * drives the progress bar of a ProgressWebView. Console text builds up in one buffer shared across
 * calls. The buffer is trimmed before each append, so the view keeps showing recent output.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import android.app.Activity;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.widget.ProgressWebView;

public class MyChromeClient extends WebChromeClient {

    private TextView consoleView;

    private Activity activity;

    /**
     * The initial capacity equals the trim threshold below, but the buffer can still grow past it
     * after an append.
     */
    private StringBuilder consoleBuffer = new StringBuilder(512);

    public MyChromeClient(Activity activity, TextView textView) {
        this.consoleView = textView;
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleView != null) {
            // keep only the most recent part of the console output
            if (consoleBuffer.length() > 512) {
                // Drops the first 256 chars. For example, a 600-char buffer keeps its last 344
                // chars before the new message is added.
                String sub = consoleBuffer.substring(256);
                consoleBuffer.setLength(0);
                consoleBuffer.append(sub);
            }
            consoleBuffer.append(consoleMessage.message());
            consoleBuffer.append("\n");
            // Messages are still logged and passed to the superclass when no console view was
            // given.
            consoleView.setText(consoleBuffer);
        }
        LogUtils.d("onConsoleMessage", consoleMessage.message());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (view instanceof ProgressWebView) {
            ProgressBar bar = ((ProgressWebView) view).getProgressBar();
            bar.setProgress(newProgress);
            // The bar hides once progress passes 90, for example at 91 or 100. It shows again
            // whenever a later report is 90 or less.
            if (newProgress > 90) {
                bar.setVisibility(View.GONE);
            } else {
                bar.setVisibility(View.VISIBLE);
            }
        }
        super.onProgressChanged(view, newProgress);
    }
}
