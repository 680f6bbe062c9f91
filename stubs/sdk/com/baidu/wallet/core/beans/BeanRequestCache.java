package com.baidu.wallet.core.beans;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the wallet SDK's cache of request objects shared between screens.
public final class BeanRequestCache {
    private static final BeanRequestCache sInstance = new BeanRequestCache();
    private final Map<String, Object> cache = new HashMap<String, Object>();

    public static BeanRequestCache getInstance() {
        return sInstance;
    }

    public synchronized void addBeanRequestToCache(String key, Object request) {
        cache.put(key, request);
    }

    public synchronized Object getBeanRequestFromCache(String key) {
        return cache.get(key);
    }

    public synchronized void removeBeanRequestFromCache(String key) {
        cache.remove(key);
    }

    public synchronized void clearPaySdkRequestCache() {
        cache.clear();
    }
}
