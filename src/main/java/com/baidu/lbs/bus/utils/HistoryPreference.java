/*
 * Keeps recently used start cities and arrival cities (six of each) and routes (four) in in-memory
 * LRU caches. After each add it writes a full snapshot of that cache to Cache. It also stores the
 * last fetcher contact as JSON per user in a private SharedPreferences file. init must be called
 * first. It opens the preferences, moves any older JSON city lists stored there into the caches,
 * and then loads the maps that Cache holds. The getters return entries with the most recently used
 * first.
 */
package com.baidu.lbs.bus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.cache.Cache;
import com.baidu.lbs.bus.cloudapi.data.City;
import com.baidu.lbs.bus.cloudapi.data.Contact;
import com.baidu.lbs.bus.cloudapi.data.Route;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.CityListType;

public class HistoryPreference {

    public static final String TAG = "HistoryPreference";

    public static final String NAME = "history";

    public static final String KEY_START_CITIES = "start_cities";

    public static final String KEY_ARRIVAL_CITIES = "arrival_cities";

    public static final String KEY_LAST_FETCHER = "last_fetcher";

    private static SharedPreferences preferences;

    public static final int MAX_SIZE = 6;

    /**
     * Each entry counts as size 1, so at most six cities are kept. Putting a region id that is
     * already present moves it to most recent instead of adding a second entry.
     */
    private static LruCache<String, City> startCityCache = new LruCache<String, City>(MAX_SIZE);

    private static LruCache<String, City> arrivalCityCache = new LruCache<String, City>(MAX_SIZE);

    /**
     * Holds at most four routes, keyed by the caller's route key.
     */
    private static LruCache<String, Route> routeCache = new LruCache<String, Route>(4);

    public static void init(Context context) {
        preferences = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);

        // An empty default means no older list is stored. The key is removed before parsing, so
        // the same list is not moved again on a later init.
        String old_cities = preferences.getString(KEY_START_CITIES, "");
        Gson gson = new Gson();
        Type type = new CityListType().getType();
        if (!TextUtils.isEmpty(old_cities)) {
            preferences.edit().remove(KEY_START_CITIES).apply();
            List<City> oldList = gson.fromJson(old_cities, type);
            if (oldList != null && oldList.size() > 0) {

                // Each add also saves a snapshot to Cache, and later items in the list become the
                // more recently used.
                for (City c : oldList) {
                    addStartCity(c.getRegionId(), c);
                }
            }
        }

        String old_arrivals = preferences.getString(KEY_ARRIVAL_CITIES, "");
        if (!TextUtils.isEmpty(old_arrivals)) {
            preferences.edit().remove(KEY_ARRIVAL_CITIES).apply();
            List<City> oldList = gson.fromJson(old_arrivals, type);
            if (oldList != null && oldList.size() > 0) {

                for (City c : oldList) {
                    addArrivalCity(c.getRegionId(), c);
                }
            }
        }


        // Restores the saved history. A null map leaves the cache holding only the cities moved
        // above, if any.
        Map<String, City> start_cities = Cache.getHistoryStartCities();
        if (start_cities != null) {
            for (Map.Entry<String, City> entry : start_cities.entrySet()) {
                startCityCache.put(entry.getKey(), entry.getValue());
            }
        }

        Map<String, City> arrival_cities = Cache.getHistoryArrivalCities();
        if (arrival_cities != null) {
            for (Map.Entry<String, City> entry : arrival_cities.entrySet()) {
                arrivalCityCache.put(entry.getKey(), entry.getValue());
            }
        }

        Map<String, Route> routes = Cache.getHistoryRoute();
        if (routes != null) {
            for (Map.Entry<String, Route> entry : routes.entrySet()) {
                routeCache.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public static void addRoute(String routeKey, Route route) {
        routeCache.put(routeKey, route);
        // The whole snapshot is saved each time, not just the new route.
        Cache.addHistoryRoute(routeCache.snapshot());
    }

    public static List<Route> getRoutes() {
        Map<String, Route> routes = routeCache.snapshot();
        List<Route> result = new ArrayList<Route>(routes.size());
        for (Route key : routes.values()) {
            result.add(key);
        }
        // The snapshot is ordered from least to most recently used, so reversing it puts the
        // newest first. For example, adding A, then B, then A again yields [A, B].
        Collections.reverse(result);
        return result;
    }

    public static void addStartCity(String regionId, City city) {
        startCityCache.put(regionId, city);
        Cache.addHistoryStartCities(startCityCache.snapshot());
    }

    public static void addArrivalCity(String regionId, City city) {
        arrivalCityCache.put(regionId, city);
        Cache.addHistoryArrivalCities(arrivalCityCache.snapshot());
    }

    /**
     * Taking a snapshot does not count as access, so reading the cities leaves their order
     * unchanged.
     */
    public static ArrayList<City> getCities(LruCache<String, City> cache) {
        Map<String, City> map = cache.snapshot();
        Collection<City> collection = map.values();
        ArrayList<City> list = new ArrayList<City>(map.size());
        for (City c : collection) {
            list.add(c);
        }
        Collections.reverse(list);
        return list;
    }

    public static ArrayList<City> getStartCities() {
        return getCities(startCityCache);
    }

    public static ArrayList<City> getArrivalCities() {
        return getCities(arrivalCityCache);
    }

    public static Contact getLastFetcher() {
        String user_id = BusApp.getUserId_2();
        String json = "";
        //兼容之前保存的类型
        json = preferences.getString(KEY_LAST_FETCHER, "");
        // A value saved under the bare key is moved to the current user's key and the bare key is
        // blanked. Whichever user calls first therefore takes over that value.
        if (!TextUtils.isEmpty(json)) {
            preferences.edit().putString(KEY_LAST_FETCHER, "").commit();
            preferences.edit().putString(KEY_LAST_FETCHER+user_id, json).commit();
        }else{
            json = preferences.getString(KEY_LAST_FETCHER+user_id, "");
        }
        Gson gson = new Gson();
        // Malformed JSON is printed and returns null, the same result as when nothing is stored.
        if (!TextUtils.isEmpty(json)){
            try {
                Contact contact = gson.fromJson(json, Contact.class);
                return contact;
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static void setLastFetcher(final Contact contact) {
        // A null contact is ignored, which leaves any stored fetcher in place.
        if (contact != null){
            Gson gson = new Gson();
            String json = gson.toJson(contact);
            String user_id = BusApp.getUserId_2();
            preferences.edit().putString(KEY_LAST_FETCHER + user_id, json).commit();
        }
    }

}
