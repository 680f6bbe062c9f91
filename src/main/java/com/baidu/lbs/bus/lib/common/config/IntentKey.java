/*
 * Holds a flat set of public String constants, grouped by feature under short headers, that other
 * code uses as shared key names instead of repeating literals. Every value in the class is
 * distinct, so keys from different groups can share one container without overwriting each other,
 * and a new constant should keep that true. Values are matched as exact, case-sensitive text, and
 * many differ from the constant's name, so code that reads a key must use the same constant as the
 * code that writes it.
 */
package com.baidu.lbs.bus.lib.common.config;

/**
 * Only static constants are declared, so nothing here holds state or needs an instance.
 */
public class IntentKey {

    // Base
    public static final String SELECTED_DATE_LIST = "SELECTED_DATE_LIST";
    public static final String TITLE = "TITLE";
    public static final String USER_ID = "USER_ID";
    public static final String CHANNEL_TYPE = "CHANNEL_TYPE";
    public static final String EMPTY_FINISH = "EMPTY_FINISH";
    /**
     * Unlike most keys above, the value is camel case rather than the upper-case constant name,
     * and since matching is case-sensitive a literal "SHOW_HEADER" would not find it.
     */
    public static final String SHOW_HEADER = "showHeader";
    public static final String STATION_IDS = "station_ids";
    public static final String SELECT_STATION_ID = "select_station_id";
    public static final String PASSENGERS = "passengers";
    public static final String CONTACT = "contact";
    public static final String SCHEDULE = "schedule";
    /**
     * The value has no separator ("scheduleid"), which keeps it distinct from "schedule" above and
     * "schedule_details" further down.
     */
    public static final String SCHEDULE_ID = "scheduleid";
    public static final String URL = "url";
    public static final String BACK_TO_CHANNEL_ENTRY = "BACK_TO_CHANNEL_ENTRY";
    public static final String DATA = "data";
    public static final String ID = "id";
    public static final String START_CITY = "startCity";
    public static final String ARRIVAL_CITY = "arrivalCity";
    public static final String START_TIME = "startTime";
    public static final String START_STATION = "startStation";
    public static final String ARRIVAL_STATION = "arrivalStation";
    public static final String PREVIOUS_CARPOOL = "PREVIOUS_CARPOOL";
    /**
     * Same pattern as SCHEDULE_ID: the value "orderid" is lower case with no underscore.
     */
    public static final String ORDER_ID = "orderid";
    public static final String FETCHER = "fetcher";
    public static final String INSURANCE = "insurance";
    public static final String PHONE = "phone";
    public static final String AUTO_REFRESH = "AUTO_REFRESH";

    public final static String IS_SHOW_ME = "is_show_me";

    // Map
    public final static String POI_LIST = "POI_LIST";
    public final static String SELECTED_POI = "SELECTED_POI";

    // IntercityBus
    public final static String INTER_CITY_DRIVER_SCHEDULE_ID = "INTER_CITY_DRIVER_SCHEDULE_ID";
    public final static String INTER_CITY_BUS_SCHEDULE_DETAILS = "INTER_CITY_BUS_SCHEDULE_DETAILS";
    public final static String INTER_CITY_PAGE_TYPE = "INTER_CITY_PAGE_TYPE";

    // Auth
    public static final String DRIVER_AUTH_RESULT = "DRIVER_AUTH_RESULT";
    public static final String DRIVER_AUTH_TYPE = "DRIVER_AUTH_TYPE";
    public static final String DRIVER_AUTH_NAME = "DRIVER_AUTH_NAME";
    public static final String DRIVER_AUTH_STATE = "DRIVER_AUTH_STATE";
    public static final String DRIVER_AUTH_INFO = "DRIVER_AUTH_INFO";

    // Coupon
    public static final String COUPON = "coupon";

    // Carpool
    public final static String CARPOOL = "carpool";
    public final static String CARPOOL_ID = "carpool_id";
    public final static String CARPOOL_CAR = "carpool_car";
    public final static String CARPOOL_SEAT = "carpool_seat";
    public final static String CARPOOL_SETTINGS = "carpool_settings";
    public final static String CARPOOL_DEPARTURE_POI = "carpool_depaerture_poi";
    public final static String CARPOOL_DEPARTURE_TIME = "carpool_depaerture_time";
    public final static String CARPOOL_ARRIVAL_POI = "carpool_arrival_poi";
    public final static String CARPOOL_RETURN_TIME = "carpool_return_time";
    public final static String CARPOOL_TRIP_TYPE = "carpool_trip_type";
    public final static String CARPOOL_MAP_OVERLAYS = "carpool_map_overlays";
    public final static String CARPOOL_CONTACT = "carpool_contact";
    public final static String CARPOOL_PRICE = "carpool_price";
    public final static String IS_CARPOOL_DEPARTURE = "is_carpool_departure";
    public static final String CARPOOL_DURATION = "carpool_duration";
    public final static String GET_ON_POI = "GET_ON_POI";
    public final static String GET_OFF_POI = "GET_OFF_POI";
    public static final String USER_TYPE = "user_type";
    /**
     * SCHEDULE_DETAILS and INTER_CITY_BUS_SCHEDULE_DETAILS carry different values, so data stored
     * under one is not visible under the other.
     */
    public static final String SCHEDULE_DETAILS = "schedule_details";
    public static final String CURRENT_CITY = "current_city";

    // Carpool Bus
    public static final String MAX_TICKET_COUNT = "max_ticket_count";

    // Calendar
    public static final String CALENDAR_START_DATE = "CALENDAR_START_DATE";
    public static final String CALENDAR_END_DATE = "CALENDAR_END_DATE";
    public static final String CALENDAR_MULTI_CHOICE = "CALENDAR_MULTI_CHOICE";
    public static final String CALENDAR_SELECTED_TEXT = "CALENDAR_SELECTED_TEXT";
    /**
     * Declared under the calendar header, but its value stands apart from the CALENDAR_ prefixed
     * values above it.
     */
    public static final String CARPOOL_EXTRA_TAG = "CARPOOL_EXTRA_TAG";

}
