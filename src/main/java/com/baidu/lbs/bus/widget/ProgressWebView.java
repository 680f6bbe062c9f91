/*
 * Shows a WebView with a 4dp horizontal ProgressBar added as a child at its top. The bar sits at
 * absolute layout coordinates, and onScrollChanged moves them to the current scroll offset, so the
 * bar stays at the visible top of the page instead of scrolling away with the content.
 */
package com.baidu.lbs.bus.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.baidu.lbs.bus.utils.DisplayUtils;

/**
 * 顶部显示进度条WebView
 * */
public class ProgressWebView extends WebView {

    private ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(4), 0, 0));
        addView(progressBar);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        LayoutParams lp = (android.widget.AbsoluteLayout.LayoutParams) progressBar
                .getLayoutParams();
        // Scroll offsets are content coordinates, so setting x and y to them keeps the bar at the
        // top-left corner of the visible area.
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

}
