/*
 * Fixed cache keys; Cache turns each constant's name() into the stored string key.
 */
package com.baidu.lbs.bus.cache;

public enum ObjectCacheID {
    INIT_APP, HISTORY_ROUTE, HISTORY_START_CITIES, HISTORY_ARRIVAL_CITIES
}
