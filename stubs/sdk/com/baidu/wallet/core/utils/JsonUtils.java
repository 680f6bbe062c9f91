package com.baidu.wallet.core.utils;

import com.google.gson.Gson;

// Stand-in for the wallet SDK's JSON helper (gson).
public final class JsonUtils {
    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
