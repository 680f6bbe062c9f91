package com.baidu.lbs.bus.lib.common.hybrid;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BackUrlHandler implements UrlHandler {

    private Activity activity;
    public BackUrlHandler(Activity context) {
        this.activity = context;
    }

    @Override
    public String getHandledUrlHost() {
        return "back";
    }

    @Override
    public boolean handleUrl(Uri uri) {
        String param = uri.getQueryParameter("param");
        if (TextUtils.isEmpty(param)) {
            LogUtils.e("", "empty back param");
        } else {
            LogUtils.d("", "raw " + param);
            try {
                JSONObject json = new JSONObject(param);
                String toPage = json.optString("topage");
                // Only topage "list" with a non-empty stationid fires SELECT_MAP_START_STATION.
                // For example, {"topage":"list","stationid":"12"} notifies with "12" before the
                // activity finishes.
                if ("list".equals(toPage)) {
                    String stationId = json.optString("stationid");
                    if (!StringUtils.isEmpty(stationId)) {
                        EventNotification.getInstance().notify(Event.SELECT_MAP_START_STATION, stationId);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even when the JSON is malformed, so any non-empty param closes the activity; an
            // empty param leaves it open.
            activity.finish();
        }

        // Reports the URL as consumed in every case, so the WebView never loads it.
        return true;
    }

}
