/* Stand-in for the feedback SDK's JSON writer (org.json). */
package com.baidu.ufosdk.json;

import org.json.JSONObject;

import java.util.Map;

public class JsonUtil {
    public static String toJson(Map<String, Object> map) {
        return new JSONObject(map).toString();
    }
}
