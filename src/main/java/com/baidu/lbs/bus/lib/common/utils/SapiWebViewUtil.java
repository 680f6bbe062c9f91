/*
 * Adds a full-size notice to the sign-in web view that tracks the connection state. The view's
 * attach and detach callbacks register and unregister a connectivity receiver, so updates arrive
 * only while the notice is in a window.
 */
package com.baidu.lbs.bus.lib.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.baidu.sapi2.SapiWebView;

/**
 * Extra views laid over the sign-in web view.
 */
public class SapiWebViewUtil {

    /**
     * Adds a full-size "no network" notice, shown while no network is connected.
     */
    public static void addCustomView(Context context, SapiWebView webView) {
        // The text says the network is unavailable and asks the user to check the network
        // settings.
        final TextView noNetworkView = new TextView(context);
        noNetworkView.setText("网络不可用，请检查网络设置");
        noNetworkView.setGravity(Gravity.CENTER);
        noNetworkView.setBackgroundColor(Color.WHITE);
        // isNetWorkAvailable returns false before EnvironmentUtils.init, so in that case the
        // notice starts out visible.
        noNetworkView.setVisibility(EnvironmentUtils.Network.isNetWorkAvailable() ? View.GONE : View.VISIBLE);
        noNetworkView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // One receiver per notice, kept in the listener, so the same instance is both
            // registered and unregistered.
            private final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    noNetworkView.setVisibility(EnvironmentUtils.Network.isNetWorkAvailable() ? View.GONE : View.VISIBLE);
                }
            };

            @Override
            public void onViewAttachedToWindow(View v) {
                // Registered only while attached, which keeps the registration paired with the
                // unregister on detach.
                v.getContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                // Refreshed on attach, because the network may have changed while the view was
                // detached and no broadcast was received.
                noNetworkView.setVisibility(EnvironmentUtils.Network.isNetWorkAvailable() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getContext().unregisterReceiver(receiver);
            }
        });
        // AbsoluteLayout params at 0,0 with MATCH_PARENT make the notice cover the whole web view.
        webView.addView(noNetworkView, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT,
                AbsoluteLayout.LayoutParams.MATCH_PARENT, 0, 0));
    }
}
