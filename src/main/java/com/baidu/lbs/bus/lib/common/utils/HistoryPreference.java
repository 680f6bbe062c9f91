/*
 * Keeps short histories of recent choices: start and arrival cities, routes, and carpool departure
 * and arrival regions. Each is held in a static in-memory LRU cache mirrored to Cache, while the
 * last fetcher contact and the last mode live in a private SharedPreferences file. init must run
 * first: it opens the preferences and refills each LRU from Cache. Every add method puts into its
 * LRU and then writes the whole snapshot back to Cache, and the getters return snapshots newest
 * first. All state is static and shared across the process.
 */
package com.baidu.lbs.bus.lib.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Route;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HistoryPreference {

    public static final int MODE_UNKNOWN = 0;
    public static final int MODE_PASSENGER = 1;
    public static final int MODE_DRIVER = 2;

    /**
     * Entry cap for each history LRU. LruCache counts each entry as size 1 by default, so three
     * entries are kept per history, and routes allow one more (four).
     */
    public static final int MAX_SIZE = 3;

    public static final String TAG = "HistoryPreference";

    public static final String NAME = "history";

    public static final String KEY_LAST_MODE = "key_last_mode";
    public static final String KEY_LAST_FETCHER = "last_fetcher";

    /**
     * Null until init runs, and every fetcher and mode method dereferences it, so calling them
     * before init throws NullPointerException.
     */
    private static SharedPreferences preferences;

    /**
     * Adding a fourth key evicts the least recently used one: putting A, B, C, then D leaves B, C,
     * D. Re-putting an existing key replaces its value and makes it the most recent.
     */
    private static LruCache<String, City> startCities = new LruCache<String, City>(MAX_SIZE);
    private static LruCache<String, City> arrivalCities = new LruCache<String, City>(MAX_SIZE);
    private static LruCache<String, Route> routes = new LruCache<String, Route>(MAX_SIZE + 1);
    private static LruCache<String, Poi> carpoolDepartureRegions = new LruCache<String, Poi>(MAX_SIZE);
    private static LruCache<String, Poi> carpoolArrivalRegions = new LruCache<String, Poi>(MAX_SIZE);



    /**
     * Entries are put on top of what the LRUs already hold, so a second call re-puts them rather
     * than resetting. The recency order restored follows the iteration order of the maps that
     * Cache returns.
     */
    public static void init(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);

        Map<String, City> cachedStartCities = Cache.getHistoryStartCities();
        if (cachedStartCities != null) {
            for (Map.Entry<String, City> entry : cachedStartCities.entrySet()) {
                startCities.put(entry.getKey(), entry.getValue());
            }
        }

        Map<String, City> cachedArrivalCities = Cache.getHistoryArrivalCities();
        if (cachedArrivalCities != null) {
            for (Map.Entry<String, City> entry : cachedArrivalCities.entrySet()) {
                arrivalCities.put(entry.getKey(), entry.getValue());
            }
        }

        Map<String, Route> cachedRoutes = Cache.getHistoryRoute();
        if (cachedRoutes != null) {
            for (Map.Entry<String, Route> entry : cachedRoutes.entrySet()) {
                routes.put(entry.getKey(), entry.getValue());
            }
        }
        
        Map<String, Poi> cachedCarpoolDepartureRegions = Cache.getHistoryCarpoolDepartureRegions();
        if(cachedCarpoolDepartureRegions != null) {
        	for (Map.Entry<String, Poi> entry : cachedCarpoolDepartureRegions.entrySet()) {
        		carpoolDepartureRegions.put(entry.getKey(), entry.getValue());
            }
        }
        
        Map<String, Poi> cachedCarpoolArrivalRegions = Cache.getHistoryCarpoolArrivalRegions();
        if(cachedCarpoolArrivalRegions != null) {
        	for (Map.Entry<String, Poi> entry : cachedCarpoolArrivalRegions.entrySet()) {
        		carpoolArrivalRegions.put(entry.getKey(), entry.getValue());
            }
        }

    }


    /**
     * LruCache.put throws NullPointerException for a null key or route before Cache is touched.
     * The full snapshot is persisted after each add, so evictions reach Cache as well.
     */
    public static void addRoute(String key, Route route){
        routes.put(key, route);
        Cache.addHistoryRoute(routes.snapshot());
    }

    public static List<Route> getRoutes(){
        Map<String, Route> map = routes.snapshot();
        List<Route> list = new ArrayList<Route>(map.size());
        for (Route v : map.values()) {
            list.add(v);
        }
        // snapshot lists entries from least to most recently used, so reversing puts the latest
        // first: after adding A, B, C the list is C, B, A.
        Collections.reverse(list);
        return list;
    }

    public static void addStartCity(String key, City city){
        startCities.put(key, city);
        Cache.addHistoryStartCities(startCities.snapshot());
    }

    public static void addArrivalCity(String key, City city){
        arrivalCities.put(key, city);
        Cache.addHistoryArrivalCities(arrivalCities.snapshot());
    }
    
    /**
     * Uses the same newest-first conversion as getRoutes and is shared by the city and region
     * getters. It returns a fresh list on each call, so callers can modify it without affecting
     * the LRU.
     */
    public static <T extends Object> ArrayList<T> lruCache2List(LruCache<String, T> cache){
    	Map<String, T> map = cache.snapshot();
    	Collection<T> values = map.values();
    	ArrayList<T> list = new ArrayList<T>(map.size());
    	for(T v:values){
    		list.add(v);
    	}
    	Collections.reverse(list);
    	return list;
    }

    public static ArrayList<City> getStartCities(){
         return lruCache2List(startCities);
    }
    
    public static ArrayList<City> getArrivalCities(){
         return lruCache2List(arrivalCities);
    }
    
    public static ArrayList<Poi> getCarpoolArrivalRegions(){
        return lruCache2List(carpoolArrivalRegions);
    }
    
    public static ArrayList<Poi> getCarpoolDepartureRegions(){
        return lruCache2List(carpoolDepartureRegions);
    }


    public static Contact getLastFetcher() {
        // The per-user key is KEY_LAST_FETCHER with the current user id appended.
        String userId = BusAppContext.getUserId();
        // move a fetcher stored under the old, user-independent key to the per-user key
        String json = preferences.getString(KEY_LAST_FETCHER, "");
        // If the old key holds a value, that value is returned and copied to the current user's
        // key, and the old key is blanked so later calls read the per-user key. The two commits
        // are separate, synchronous writes.
        if (!TextUtils.isEmpty(json)) {
            preferences.edit().putString(KEY_LAST_FETCHER, "").commit();
            preferences.edit().putString(KEY_LAST_FETCHER + userId, json).commit();
        } else {
            json = preferences.getString(KEY_LAST_FETCHER + userId, "");
        }

        return com.baidu.lbs.bus.lib.common.utils.Utils.gsonNotNullInstance(json, Contact.class);
    }

    public static void setLastFetcher(Contact contact) {
        // A null contact is ignored and leaves the stored fetcher unchanged. apply writes
        // asynchronously, unlike the commit calls elsewhere in this class.
        if (contact != null) {
            String json = new Gson().toJson(contact);
            String userId = BusAppContext.getUserId();
            preferences.edit().putString(KEY_LAST_FETCHER + userId, json).apply();
        }
    }

    public static int getCurrentMode() {
        // Returns MODE_UNKNOWN until setCurrentMode has stored a value.
        return preferences.getInt(KEY_LAST_MODE, MODE_UNKNOWN);
    }

    public static void setCurrentMode(int mode) {
        // The mode is stored as given, with no check against the MODE_ constants.
        preferences.edit().putInt(KEY_LAST_MODE, mode).commit();
    }
    
    
    public static void addCarpoolDepartureRegions(String key, Poi city) {
        carpoolDepartureRegions.put(key, city);
        Cache.addHistoryCarpoolDepartureRegions(carpoolDepartureRegions.snapshot());
    }

    public static void addCarpoolArrivalRegions(String key, Poi city) {
        carpoolArrivalRegions.put(key, city);
        Cache.addHistoryCarpoolArrivalRegions(carpoolArrivalRegions.snapshot());
    }

}
