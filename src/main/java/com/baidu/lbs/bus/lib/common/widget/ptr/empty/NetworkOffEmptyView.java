/*
 * Network-off panel: a hint text with a default message and a retry button whose click handler
 * wraps the given retry listener. Drawable settings are ignored.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;

import unnamed.NetworkOffRetryClickListener;

public class NetworkOffEmptyView extends AbsEmptyStateView {
    private static final int wifiOffHint = R.string.ptr_empty_wifi_off_hint;

    private TextView hintView;

    public NetworkOffEmptyView(Context context) {
        super(context);
    }

    public NetworkOffEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        View.inflate(context, R.layout.ptr_empty_view_network_off, this);
        hintView = (TextView) findViewById(R.id.ptr_tv_empty_view_network_off);
        // Default hint set at inflation; setHint overrides it later.
        hintView.setText(wifiOffHint);
    }

    @Override
    public void setHint(String hint) {
        hintView.setText(hint);
    }

    @Override
    public void setHintDrawableResource(int resId) {
    }

    @Override
    public void setHintDrawablePadding(int padding) {
    }

    @Override
    public void setOnRetryListener(OnRetryListener listener) {
        // Only the retry button gets the handler; each call replaces the previous one with a new
        // wrapper around this view and the listener.
        findViewById(R.id.ptr_btn_empty_view_network_off_retry).setOnClickListener(new NetworkOffRetryClickListener(this, listener));
    }

}
