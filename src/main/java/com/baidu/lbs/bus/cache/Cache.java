/*
 * Static wrapper around one shared ObjectCache instance that the app opens and closes. open builds
 * the instance with a folder path from AppConfig, and close releases it and clears the field.
 * Until open runs, or after close, every method does nothing, or returns null, false or 0. The
 * typed helpers at the end store and read the startup data and the history maps, using each
 * ObjectCacheID constant's name() as the string key.
 */
package com.baidu.lbs.bus.cache;

import com.baidu.lbs.bus.cloudapi.data.City;
import com.baidu.lbs.bus.cloudapi.data.InitApp;
import com.baidu.lbs.bus.cloudapi.data.Route;
import com.baidu.lbs.bus.config.AppConfig;
import com.baidu.lbs.bus.utils.StringUtils;

import java.util.Map;

public final class Cache {

    /**
     * Volatile so every thread sees the latest open or close; null means the cache is not open.
     */
    private static volatile ObjectCache objectCache = null;

    public static void open() {
        objectCache = ObjectCache.open(0.05F, AppConfig.getObjectCacheFolderPath());
    }

    public static void notifyMemoryLow() {
        if (objectCache != null) {
            objectCache.notifyMemoryLow();
        }
    }

    public static void close() {
        if (objectCache != null) {
            objectCache.close();
            // Clearing the field makes later calls no-ops instead of letting them reach the closed
            // instance.
            objectCache = null;
        }
    }

    public static void delete(ObjectCacheID id) {
        // The enum constant's name is the key, so ObjectCacheID.HISTORY_ROUTE becomes
        // "HISTORY_ROUTE", the same key the string overloads use.
        delete(id.name());
    }

    public static void delete(String objectCacheID) {
        // Null or empty ids return early and never reach the underlying cache.
        if (objectCache == null || StringUtils.isEmpty(objectCacheID)) {
            return;
        }
        objectCache.delete(objectCacheID);
    }

    public static void clear() {
        if (objectCache != null) {
            objectCache.clear();
        }
    }

    public static Object get(String objectCacheID) {
        return get(objectCacheID, null);
    }

    /**
     * Any exception from the underlying get is printed and swallowed, so the caller gets null
     * instead of a throw.
     */
    public static <T> T get(String objectCacheID, T defaultValue) {
        T value = null;
        try {
            if (objectCache != null) {
                value = objectCache.get(objectCacheID, defaultValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 315360000000 ms is 3650 days × 86,400,000 ms per day, passed on as expiredTime.
     */
    public static void add(String objectCacheID, Object object) {
        // default expiry of ten years, in milliseconds
        add(objectCacheID, object, 315360000000L);
    }

    public static void add(String objectCacheID, Object object, long expiredTime) {
        if (objectCache != null) {
            objectCache.add(objectCacheID, object, expiredTime);
        }
    }

    public static void save(ObjectCacheID id) {
        if (objectCache != null) {
            objectCache.save(id.name());
        }
    }

    public static boolean contain(ObjectCacheID id) {
        // Only this overload checks for null and throws IllegalArgumentException; the message then
        // reads "objectCacheID: null".
        if (id == null) {
            throw new IllegalArgumentException("method contain : objectCacheID: "
                    + id + " cannot be null!");
        }
        return contain(id.name());
    }

    public static boolean contain(String objectCacheID) {
        // When the cache is not open, every id reports false.
        return objectCache != null ? objectCache.contain(objectCacheID) : false;
    }

    public static long getLastCacheTime(ObjectCacheID id) {
        return getLastCacheTime(id.name());
    }

    public static long getLastCacheTime(String objectCacheID) {
        // Returns 0 when the cache is not open.
        return objectCache != null ? objectCache.getLastCacheTime(objectCacheID) : 0;
    }

    /**
     * T is inferred from the caller's return type, so getInitApp receives an InitApp with no cast
     * written.
     */
    private static <T> T getCachedObject(String objectCacheID) {
        T object = null;
        try {
            if (objectCache != null) {
                object = objectCache.get(objectCacheID, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public static InitApp getInitApp() {
        return getCachedObject(ObjectCacheID.INIT_APP.name());
    }

    public static void addInitApp(InitApp initApp) {
        if (objectCache != null) {
            // Calls the two-argument ObjectCache.add directly, not Cache.add with its ten-year
            // default.
            objectCache.add(ObjectCacheID.INIT_APP.name(), initApp);
        }
    }

    public static Map<String, Route> getHistoryRoute() {
        return getCachedObject(ObjectCacheID.HISTORY_ROUTE.name());
    }

    public static void addHistoryRoute(Map<String, Route> historyRoutes) {
        if (objectCache != null) {
            // The whole map is stored as one object under the single HISTORY_ROUTE key.
            objectCache.add(ObjectCacheID.HISTORY_ROUTE.name(), historyRoutes);
        }
    }

    public static Map<String, City> getHistoryStartCities() {
        return getCachedObject(ObjectCacheID.HISTORY_START_CITIES.name());
    }

    public static void addHistoryStartCities(Map<String, City> cities) {
        if (objectCache != null) {
            objectCache.add(ObjectCacheID.HISTORY_START_CITIES.name(), cities);
        }
    }

    public static Map<String, City> getHistoryArrivalCities() {
        return getCachedObject(ObjectCacheID.HISTORY_ARRIVAL_CITIES.name());
    }

    public static void addHistoryArrivalCities(Map<String, City> cities) {
        if (objectCache != null) {
            objectCache.add(ObjectCacheID.HISTORY_ARRIVAL_CITIES.name(), cities);
        }
    }
}
