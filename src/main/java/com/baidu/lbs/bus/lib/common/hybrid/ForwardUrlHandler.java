/*
 * Handles the "forward" bridge URL by choosing a native action from the "topage" field of its JSON
 * param. A "releasebus" page with data hands a Car back to the calling activity as its result. A
 * "driverCertificate" page opens the driver auth-state screen with state and result extras, and
 * any other page closes the activity. The hosting activity is reached through the MyWebViewClient
 * that registered this handler.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ForwardUrlHandler implements UrlHandler {

    private MyWebViewClient client;
    public ForwardUrlHandler(MyWebViewClient client) {
        this.client = client;
    }

    @Override
    public String getHandledUrlHost() {
        return "forward";
    }


    @Override
    public boolean handleUrl(Uri uri) {
        String param = uri.getQueryParameter("param");
        if (TextUtils.isEmpty(param)) {
            LogUtils.e("ForwardUrlHandler", "empty forward param");
        } else {
            String page = null;
            JSONObject data = null;
            try {
                JSONObject json = new JSONObject(param);
                // getString and getJSONObject throw when a key is missing. Because page is
                // assigned first, a missing data object still leaves page set. A missing topage
                // leaves both values null, and control falls through to finish().
                page = json.getString("topage");
                data = json.getJSONObject("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // equalsIgnoreCase returns false for a null page, so an unparsable param skips both
            // named branches and only finishes the activity.
            if ("releasebus".equalsIgnoreCase(page) && data != null) {
                LogUtils.e("ForwardUrlHandler", "forward param\n" + param);
                Car instance = Utils.gsonNotNullInstance(data.toString(), Car.class);
                // When the conversion yields null, the activity stays open and no result is set.
                if (instance != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", instance);
                    intent.putExtras(bundle);
                    client.getClientActivity().setResult(Activity.RESULT_OK, intent);
                    client.getClientActivity().finish();
                }
            } else if ("driverCertificate".equalsIgnoreCase(page)) {
                // When data is absent or lacks these keys, the auth screen receives the defaults
                // of -1 and an empty string.
                int authState = -1;
                String authResult = "";
                if (data != null) {
                    authState = data.optInt("state", -1);
                    authResult = data.optString("result");
                }
                Intent intent = PluginHelper.getIntent(client.getClientActivity(),
                        ".plugin.driver", ".activity.DriverAuthStateActivity");
                intent.putExtra("auth_state", authState);
                intent.putExtra("auth_result", authResult);
                client.getClientActivity().startActivity(intent);
            } else {
                client.getClientActivity().finish();
            }
        }

        // Returns true even when param is empty and only a log line is written.
        return true;
    }
}
