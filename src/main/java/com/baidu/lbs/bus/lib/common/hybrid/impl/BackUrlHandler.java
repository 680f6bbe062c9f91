/*
 * Handles "back" hybrid URLs by reading a JSON "param" query value. When its "topage" is "list"
 * and its "stationid" is non-empty, it broadcasts that station id as SELECT_MAP_START_STATION
 * through the shared EventNotification, then closes the activity. An empty param is only logged
 * and leaves the activity open, while malformed JSON still closes it. The method returns true for
 * every URL.
 */
package com.baidu.lbs.bus.lib.common.hybrid.impl;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.hybrid.UrlHandler;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回操作
 */
public class BackUrlHandler implements UrlHandler {
    /**
     * The activity this handler closes; it is fixed for the handler's lifetime.
     */
    private Activity activity;

    public BackUrlHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getHandledUrlHost() {
        return "back";
    }

    @Override
    public boolean handleUrl(Uri url) {
        String param = url.getQueryParameter("param");
        if (TextUtils.isEmpty(param)) {
            LogUtils.e("", "empty back param");
        } else {
            LogUtils.d("", "raw " + param);
            try {
                JSONObject json = new JSONObject(param);
                String topage = json.optString("topage");
                // Any other topage value, or a missing one (optString then gives ""), skips the
                // notification but still reaches finish.
                if ("list".equals(topage)) {
                    String station = json.optString("stationid");
                    if (!StringUtils.isEmpty(station)) {
                        EventNotification.getInstance().notify(Event.SELECT_MAP_START_STATION, station);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This sits after the try block, so a JSON parse error still closes the page instead
            // of leaving it open.
            activity.finish();
        }
        return true;
    }
}
