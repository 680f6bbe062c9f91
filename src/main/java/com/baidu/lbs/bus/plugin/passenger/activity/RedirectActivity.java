/*
 * Acts as a trampoline: it inspects the launching intent's URI and, when the link matches, opens
 * the passenger home activity through PluginHelper and records passenger mode. It finishes itself
 * in every case, matched or not, including when no URI is present.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;

public class RedirectActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // 匹配的网页链接或自定义scheme均启动乘客端首页，并记录当前模式
        if (uri != null) {
            // A web link must use http or https, the exact host and the exact path /app. The query
            // string is not checked, and other paths such as /app/ do not match. A custom link
            // needs scheme baidubus and host launcher, with any path.
            if (("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                    && "app-landing.example".equals(uri.getHost()) && "/app".equals(uri.getPath())) {
                PluginHelper.startActivity(this, PluginHelper.getPluginPassengerName(),
                        PluginHelper.getPassengerHomeActivityName(), null);
                HistoryPreference.setCurrentMode(HistoryPreference.MODE_PASSENGER);
            } else if ("baidubus".equals(uri.getScheme()) && "launcher".equals(uri.getHost())) {
                PluginHelper.startActivity(this, PluginHelper.getPluginPassengerName(),
                        PluginHelper.getPassengerHomeActivityName(), null);
                HistoryPreference.setCurrentMode(HistoryPreference.MODE_PASSENGER);
            }
        }
        finish();
    }
}
