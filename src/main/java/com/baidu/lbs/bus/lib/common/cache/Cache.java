/*
 * Static facade over a single ObjectCache instance, kept in one shared field that open() fills and
 * close() clears. Each typed add/get pair stores a domain object under a fixed key built from an
 * ObjectCacheID constant's name. The profile, last car and last contact keys also have the current
 * user id appended. While the field is null, every write quietly does nothing and every read
 * returns null, false or 0. Reads also catch any exception from the underlying cache and return
 * null, so no cached data can be seen until open() has run.
 */
package com.baidu.lbs.bus.lib.common.cache;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Route;
import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.util.List;
import java.util.Map;

/**
 * Cache class.
 *
 */
public final class Cache {

    /**
     * Shared by every static method. It is volatile so an instance set by open() or cleared by
     * close() on one thread is seen by the others; null means the cache is closed.
     */
    private static volatile ObjectCache objectCache;

    /**
     * Opens the object cache. Calling it again replaces the current instance.
     */
    public static void open() {
        // The 0.05F factor and the folder path from AppConfig go straight to ObjectCache.open, and
        // the result is not checked. A null return leaves the cache in the closed state.
        objectCache = ObjectCache.open(0.05F,
                AppConfig.getObjectCacheFolderPath());
    }

    /**
     * Notifies the cache that memory is low.
     */
    public static void notifyMemoryLow() {
        if (null != objectCache) {
            objectCache.notifyMemoryLow();
        }
    }

    /**
     * Close and release resources.
     */
    public static void close() {
        if (null != objectCache) {
            objectCache.close();
            // Clearing the field after closing makes every later call a no-op until open() runs
            // again, instead of reaching a closed instance.
            objectCache = null;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param cacheIDObj ObjectCacheID.
     */
    public static void delete(ObjectCacheID cacheIDObj) {
        // Uses the enum constant's name, the same key the typed add methods write. A null argument
        // throws NullPointerException here, unlike contain(ObjectCacheID), which checks first.
        delete(cacheIDObj.name());
    }

    /**
     *
     * @param objectID String.
     */
    public static void delete(String objectID) {
        // Null or empty ids are skipped rather than forwarded, as is any call while the cache is
        // closed.
        if (null != objectCache && !StringUtils.isEmpty(objectID)) {
            objectCache.delete(objectID);
        }
    }

    /**
     * Forwards to ObjectCache.clear; does nothing while the cache is closed.
     */
    public static void clear() {
        if (null != objectCache) {
            objectCache.clear();
        }
    }

    /**
     *
     * @param objectID String.
     * @return Object.
     */
    public static Object get(String objectID) {
        // With a null default, the caller gets null both when the cache is closed and when
        // ObjectCache.get falls back to its default.
        return get(objectID, null);
    }

    /**
     *
     * @param objectID String.
     * @param dflt Object.
     * @param <T> Object.
     * @return Object.
     */
    public static <T> T get(String objectID, T dflt) {
        // Same logic as getSafely: any exception thrown by ObjectCache.get is printed and
        // swallowed.
        try {
            if (null != objectCache) {
                return objectCache.get(objectID, dflt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the cache is closed or the read threw; in both cases the result is null,
        // not dflt.
        return null;
    }

    /**
     *
     * @param objectID String.
     * @param obj Object.
     */
    public static void add(String objectID, Object obj) {
        // Default lifetime of 315,360,000,000 ms, which is 3,650 days of 24 hours, used when no
        // expiry is given.
        add(objectID, obj, 315360000000L);
    }

    /**
     *
     * @param objectID String.
     * @param obj Object.
     * @param expiredTimeInMillis long.
     */
    public static void add(String objectID, Object obj, long expiredTimeInMillis) {
        if (null != objectCache) {
            objectCache.add(objectID, obj, expiredTimeInMillis);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param objectCacheID ObjectCacheID.
     */
    public static void save(ObjectCacheID objectCacheID) {
        if (null != objectCache) {
            // Forwards the constant's name to ObjectCache.save, which decides what saving means. A
            // null id throws NullPointerException.
            objectCache.save(objectCacheID.name());
        }
    }

    /**
     *
     * @param objectCacheID ObjectCacheID.
     * @return boolean.
     */
    public static boolean contain(ObjectCacheID objectCacheID) {
        // Rejects null explicitly, so callers get IllegalArgumentException instead of the
        // NullPointerException that name() would throw.
        if (null == objectCacheID) {
            throw new IllegalArgumentException("method contain : objectCacheID: " + objectCacheID + " cannot be null!");
        }
        return contain(objectCacheID.name());
    }

    /**
     *
     * @param objectID String.
     * @return boolean.
     */
    public static boolean contain(String objectID) {
        // A closed cache reports false, the same as an absent key.
        return null != objectCache ? objectCache.contain(objectID) : false;
    }

    /**
     *
     * @param objectCacheID ObjectCacheID.
     * @return long.
     */
    public static long getLastCacheTime(ObjectCacheID objectCacheID) {
        return getLastCacheTime(objectCacheID.name());
    }

    /**
     *
     * @param objectID String.
     * @return long.
     */
    public static long  getLastCacheTime(String objectID) {
        // Returns 0 while the cache is closed, so a closed cache looks like an entry cached at
        // time 0.
        return null != objectCache ? objectCache.getLastCacheTime(objectID) : 0L;
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Reads a cached object; returns null if the cache is closed or the read fails.
    private static <T> T getSafely(String objectID, T dflt) {
        try {
            if (null != objectCache) {
                return objectCache.get(objectID, dflt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @return InitApp
     */
    public static InitApp getInitApp() {
        // Every typed getter passes a null default. Each returns null when ObjectCache.get yields
        // its default, when the cache is closed, or when the read fails.
        return getSafely(ObjectCacheID.INIT_APP.name(), null);
    }

    /**
     *
     * @param initApp InitApp.
     */
    public static void addInitApp(InitApp initApp) {
        if (null != objectCache) {
            // Uses the two-argument ObjectCache.add, so the expiry is whatever that overload
            // applies, not the default set in add(String, Object) above.
            objectCache.add(ObjectCacheID.INIT_APP.name(), initApp);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @return Map<String, Route>.
     */
    public static Map<String, Route> getHistoryRoute() {
        return getSafely(ObjectCacheID.HISTORY_ROUTE.name(), null);
    }

    /**
     *
     * @param routeHistory Map<String, Route>.
     */
    public static void addHistoryRoute(Map<String, Route> routeHistory) {
        if (null != objectCache) {
            objectCache.add(ObjectCacheID.HISTORY_ROUTE.name(), routeHistory);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @return Map<String, City>.
     */
    public static Map<String, City> getHistoryStartCities() {
        return getSafely(ObjectCacheID.HISTORY_START_CITY_LIST.name(), null);
    }

    /**
     *
     * @param cityHistory Map<String, City>.
     */
    public static void addHistoryStartCities(Map<String, City> cityHistory) {
        if (null != objectCache) {
            objectCache.add(ObjectCacheID.HISTORY_START_CITY_LIST.name(), cityHistory);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @return Map<String, City>.
     */
    public static Map<String, City> getHistoryArrivalCities() {
        return getSafely(ObjectCacheID.HISTORY_ARRIVAL_CITY_LIST.name(), null);
    }

    /**
     *
     * @param cityHistory Map<String, City>.
     */
    public static void addHistoryArrivalCities(Map<String, City> cityHistory) {
        if (null != objectCache) {
            objectCache.add(ObjectCacheID.HISTORY_ARRIVAL_CITY_LIST.name(), cityHistory);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param driver Driver.
     */
    public static void addUserProfile(Driver driver) {
        if (null != objectCache) {
            // The key joins the enum name, the literal "2.1.3" and the current user id with no
            // separators, giving each user a separate profile entry. getUserProfile must build the
            // identical string.
            String cacheKey = ObjectCacheID.UESR_PROFILE.name() + "2.1.3" + BusAppContext.getUserId();
            objectCache.add(cacheKey, driver);
        }
    }

    /**
     *
     * @return Driver.
     */
    public static Driver getUserProfile() {
        String cacheKey = ObjectCacheID.UESR_PROFILE.name() + "2.1.3" + BusAppContext.getUserId();
        Driver driver = getSafely(cacheKey, null);

        // Passes the possibly null cached Driver to Utils.notNullInstance together with its class
        // and returns that call's result.
        return Utils.notNullInstance(driver, Driver.class);
    }

    /////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param regions Map<String, Poi>.
     */
    public static void addHistoryCarpoolDepartureRegions(Map<String, Poi> regions) {
        if (null != objectCache) {
            objectCache.add(ObjectCacheID.DRIVER_HISTORY_DEPARTURE_REGIONS.name(), regions);
        }
    }

    /**
     *
     * @return Map<String, Poi>.
     */
    public static Map<String, Poi> getHistoryCarpoolDepartureRegions() {
        return getSafely(ObjectCacheID.DRIVER_HISTORY_DEPARTURE_REGIONS.name(), null);
    }

    /**
     *
     * @param regions Map<String, Poi>.
     */
    public static void addHistoryCarpoolArrivalRegions(Map<String, Poi> regions) {
        if (null != objectCache) {
            objectCache.add(ObjectCacheID.DRIVER_HISTORY_ARRIVAL_REGIONS.name(), regions);
        }
    }

    /**
     *
     * @return Map<String, Poi>.
     */
    public static Map<String, Poi> getHistoryCarpoolArrivalRegions() {
        return getSafely(ObjectCacheID.DRIVER_HISTORY_ARRIVAL_REGIONS.name(), null);
    }

    /////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param region Poi.
     */
    public static void addLastCarpoolDepartureRegion(Poi region) {
        if (null != objectCache) {
            objectCache.add(ObjectCacheID.DRIVER_LAST_DEPARTURE_REGION.name(), region);
        }
    }

    /**
     *
     * @return Poi.
     */
    public static Poi getLastCarpoolDepartureRegion() {
        return getSafely(ObjectCacheID.DRIVER_LAST_DEPARTURE_REGION.name(), null);
    }

    /**
     *
     * @param region Poi.
     */
    public static void addLastCarpoolArrivalRegion(Poi region) {
        if (null != objectCache) {
            objectCache.add(ObjectCacheID.DRIVER_LAST_ARRIVAL_REGION.name(), region);
        }
    }

    /**
     *
     * @return Poi.
     */
    public static Poi getLastCarpoolArrivalRegion() {
        return getSafely(ObjectCacheID.DRIVER_LAST_ARRIVAL_REGION.name(), null);
    }

    /**
     *
     * @param car Car.
     */
    public static void addLastCar(Car car) {
        // A null car is ignored rather than stored, so an earlier car for this user stays in
        // place; removeLastCar is the way to drop it.
        if (null != objectCache && null != car) {
            // Appending the user id makes this entry per user: for user id U, the key is
            // DRIVER_LAST_CAR followed by U. getLastCar and removeLastCar build the same key.
            objectCache.add(ObjectCacheID.DRIVER_LAST_CAR.name() + BusAppContext.getUserId(), car);
        }
    }

    /**
     *
     * @return Car.
     */
    public static Car getLastCar() {
        return getSafely(ObjectCacheID.DRIVER_LAST_CAR.name() + BusAppContext.getUserId(), null);
    }

    public static void removeLastCar() {
        // Goes through delete(String), which also skips the call while the cache is closed.
        delete(ObjectCacheID.DRIVER_LAST_CAR.name() + BusAppContext.getUserId());
    }

    /**
     *
     * @param contact Contact.
     */
    public static void addLastContact(Contact contact) {
        if (null != objectCache) {
            // Uses a per-user key like the last car, but a null contact is stored as given rather
            // than skipped.
            objectCache.add(ObjectCacheID.LAST_CARPOOL_CONTACT.name() + BusAppContext.getUserId(), contact);
        }
    }

    public static Contact getLastContact() {
        return getSafely(ObjectCacheID.LAST_CARPOOL_CONTACT.name() + BusAppContext.getUserId(), null);
    }

    /**
     * add last fetcher phone number.
     *
     * @param phoneNumber Phone number.
     */
    public static void addLastFetcherPhone(String phoneNumber) {
        if (null != objectCache) {
            // This key carries no user id, so one value is shared across all users of the app; the
            // same holds for the fetcher and passenger entries below.
            objectCache.add(ObjectCacheID.LAST_FETCHER_PHONE.name(), phoneNumber);
        }
    }

    /**
     * Get last fetcher phone number.
     * @return phone number.
     */
    public static String getLastFetcherPhone() {
        return getSafely(ObjectCacheID.LAST_FETCHER_PHONE.name(), null);
    }

    /**
     * add keyboard height.
     *
     * @param height Keyboard height.
     */
    public static void addKeyboardHeight(int height) {
        if (null != objectCache) {
            // The height is boxed to an Integer so it can be stored as an Object;
            // getKeyboardHeight reads it back through the same key.
            objectCache.add(ObjectCacheID.KEYBOARD_HEIGHT.name(), new Integer(height));
        }
    }

    /**
     * get keyboard height.
     * @return keyboard height.
     */
    public static int getKeyboardHeight() {
        // The explicit type witness makes getSafely return Integer. That result is passed to
        // Utils.notNullInstance, whose return value is given back as an int.
        return Utils.notNullInstance(Cache.<Integer>getSafely(ObjectCacheID.KEYBOARD_HEIGHT.name(), null));
    }
    /**
     *
     * @param fetcher Contact.
     */
    public static void addLastFetcher(Contact fetcher) {
        if (null != objectCache) {
            objectCache.add(ObjectCacheID.LAST_FETCHER.name(), fetcher);
        }
    }

    /**
     *
     * @return Contact.
     */
    public static Contact getLastFetcher() {
        return getSafely(ObjectCacheID.LAST_FETCHER.name(), null);
    }

    public static void removeLastFetcher() {
        // Removes only the regular last fetcher; the anonymous fetcher under its own key is left
        // untouched.
        delete(ObjectCacheID.LAST_FETCHER.name());
    }
    /**
     *
     * @param fetcher Contact.
     */
    public static void addLastAnonymousFetcher(Contact fetcher) {
        if (null != objectCache) {
            // Kept under a separate key from addLastFetcher, so the regular and anonymous fetchers
            // never overwrite each other.
            objectCache.add(ObjectCacheID.LAST_ANONYMOUS_FETCHER.name(), fetcher);
        }
    }

    /**
     *
     * @return Contact.
     */
    public static Contact getLastAnonymousFetcher() {
        return getSafely(ObjectCacheID.LAST_ANONYMOUS_FETCHER.name(), null);
    }
    /**
     *
     * @param fetchers List<Contact>.
     */
    public static void addLastPassengerList(List<Contact> fetchers) {
        if (null != objectCache) {
            objectCache.add(ObjectCacheID.LAST_PASSENGER_LIST.name(), fetchers);
        }
    }

    /**
     *
     * @return List<Contact>.
     */
    public static List<Contact> getLastPassengerList() {
        // Returns null when nothing was stored; no empty list is substituted.
        return getSafely(ObjectCacheID.LAST_PASSENGER_LIST.name(), null);
    }
    /**
    *
    * @param fetchers List<Contact>.
    */
   public static void addLastAnonymousPassengerList(List<Contact> fetchers) {
       if (null != objectCache) {
           objectCache.add(ObjectCacheID.LAST_ANONYMOUS_PASSENGER_LIST.name(), fetchers);
       }
   }

   /**
    *
    * @return List<Contact>.
    */
   public static List<Contact> getLastAnonymousPassengerList() {
       // Reads its own key, separate from the regular passenger list, so the two lists are stored
       // and cleared independently.
       return getSafely(ObjectCacheID.LAST_ANONYMOUS_PASSENGER_LIST.name(), null);
   }
    /**
     * add last anonymous fetcher phone number.
     *
     * @param fetcherPhone Phone number.
     */
    public static void addLastAnonymousFetcherPhone(String fetcherPhone) {
        if (null != objectCache) {
            objectCache.add(ObjectCacheID.LAST_ANONYMOUS_FETCHER_PHONE.name(), fetcherPhone);
        }
    }

    /**
     * Get last anonymous fetcher phone number.
     * @return phone number.
     */
    public static String getLastAnonymousFetcherPhone() {
        // Reads the key written by addLastAnonymousFetcherPhone. Returns null when nothing was
        // stored, the cache is closed or the read fails.
        return getSafely(ObjectCacheID.LAST_ANONYMOUS_FETCHER_PHONE.name(), null);
    }
}
