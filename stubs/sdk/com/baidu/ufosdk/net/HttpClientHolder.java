/* Stand-in for the feedback SDK's HTTP client: an HttpClient whose requests are answered on this machine.
 * "postmsg" stores a feedback (text in SharedPreferences, pictures in the app files dir), "getmsglist"
 * lists a client's feedback, newest first. Answers use the SDK's {errno, ...} JSON. */
package com.baidu.ufosdk.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.util.EncryptUtil;

import org.apache.http.ConnectionReuseStrategy;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.AuthenticationHandler;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.RedirectHandler;
import org.apache.http.client.RequestDirector;
import org.apache.http.client.UserTokenHandler;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpProcessor;
import org.apache.http.protocol.HttpRequestExecutor;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class HttpClientHolder {
    private static HttpClient client;

    public static synchronized HttpClient getHttpClient() {
        if (client == null) {
            client = new DefaultHttpClient() {
                @Override
                protected RequestDirector createClientRequestDirector(HttpRequestExecutor executor,
                        ClientConnectionManager manager, ConnectionReuseStrategy reuse,
                        ConnectionKeepAliveStrategy keepAlive, HttpRoutePlanner planner, HttpProcessor processor,
                        HttpRequestRetryHandler retry, RedirectHandler redirect, AuthenticationHandler targetAuth,
                        AuthenticationHandler proxyAuth, UserTokenHandler userToken, HttpParams params) {
                    return (target, request, context) -> answer(request);
                }
            };
        }
        return client;
    }

    private static synchronized HttpResponse answer(HttpRequest request) throws IOException {
        Context context = UfoSDK.context;
        if (context == null) {
            throw new IOException("UfoSDK.init was not called");
        }
        Map<String, String> form = new HashMap<String, String>();
        if (request instanceof HttpEntityEnclosingRequest && ((HttpEntityEnclosingRequest) request).getEntity() != null) {
            for (String pair : EntityUtils.toString(((HttpEntityEnclosingRequest) request).getEntity(), "UTF-8").split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String uri = request.getRequestLine().getUri();
        JSONObject result = new JSONObject();
        try {
            String encrypted = form.get("sdk_encrypt");
            JSONObject params = new JSONObject(encrypted == null ? "{}" : EncryptUtil.decrypt(encrypted.getBytes("UTF-8")));
            SharedPreferences prefs = context.getSharedPreferences("UfoFeedbackRecords", Context.MODE_PRIVATE);
            JSONArray records = new JSONArray(prefs.getString("records", "[]"));
            String clientid = params.optString("clientid");
            if (uri.contains("a=postmsg")) {
                String id = params.optString("id");
                JSONObject record = null;
                for (int i = 0; i < records.length(); i++) {
                    JSONObject r = records.getJSONObject(i);
                    if (r.getString("id").equals(id) && r.getString("clientid").equals(clientid)) {
                        record = r;
                    }
                }
                if (record == null) {
                    id = String.valueOf(System.currentTimeMillis());
                    record = new JSONObject().put("id", id).put("clientid", clientid)
                            .put("content", params.optString("content")).put("pics", new JSONArray());
                    records.put(record);
                } else {
                    record.put("content", record.getString("content") + "\n" + params.optString("content"));
                }
                record.put("time", System.currentTimeMillis());
                if (params.has("faq_id")) {
                    record.put("faq_id", params.getString("faq_id"));
                }
                String shots = form.get("screenshot");
                if (shots != null && shots.length() > 0) {
                    File dir = new File(context.getFilesDir(), "ufo_feedback");
                    dir.mkdirs();
                    JSONArray pics = record.getJSONArray("pics");
                    for (String shot : shots.split(",")) {
                        File file = new File(dir, id + "_" + pics.length() + ".img");
                        FileOutputStream out = new FileOutputStream(file);
                        out.write(Base64.decode(shot, Base64.DEFAULT));
                        out.close();
                        pics.put(file.getAbsolutePath());
                    }
                }
                prefs.edit().putString("records", records.toString()).commit();
                result.put("errno", 0).put("id", id);
            } else if (uri.contains("a=getmsglist")) {
                JSONArray list = new JSONArray();
                for (int i = records.length() - 1; i >= 0; i--) {
                    if (records.getJSONObject(i).getString("clientid").equals(clientid)) {
                        list.put(records.getJSONObject(i));
                    }
                }
                result.put("errno", 0).put("msg", list);
            } else {
                result.put("errno", 404).put("msg", "unknown request");
            }
        } catch (JSONException e) {
            throw new IOException("bad feedback request: " + e.getMessage());
        }
        BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        response.setEntity(new StringEntity(EncryptUtil.encrypt(result.toString()), "UTF-8"));
        return response;
    }
}
