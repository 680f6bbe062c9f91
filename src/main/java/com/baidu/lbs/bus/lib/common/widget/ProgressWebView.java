/*
 * A WebView that carries a thin horizontal progress bar as a child. The bar is placed with
 * absolute-layout coordinates and moved on every scroll so it stays at the top of the visible
 * page. Callers drive its progress through getProgressBar.
 */
package com.baidu.lbs.bus.lib.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;

public class ProgressWebView extends WebView {

    private ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is full width, 4dp tall, and starts at the origin.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(4), 0, 0);
        progressBar.setLayoutParams(params);
        this.addView(progressBar);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        LayoutParams layoutParams = (LayoutParams) progressBar.getLayoutParams();
        // Moving the bar to the scroll offset keeps it pinned to the top-left of the viewport
        // instead of scrolling away with the page content.
        layoutParams.x = l;
        layoutParams.y = t;
        progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public ProgressBar getProgressBar(){
        return progressBar;
    }
}
