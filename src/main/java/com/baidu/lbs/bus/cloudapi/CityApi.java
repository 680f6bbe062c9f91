/*
 * Builds request clients for the city endpoints, with one static factory per endpoint. Each
 * factory creates a BusClient typed to the result class its response is read into, takes the URL
 * from ApiConfig.getApiUrl and attaches query parameters with chained addParam calls. The
 * configured client is returned to the caller, and this code does nothing more with it.
 */
package com.baidu.lbs.bus.cloudapi;

import com.baidu.lbs.bus.cloudapi.result.CityInfoResult;
import com.baidu.lbs.bus.cloudapi.result.CityListResult;
import com.baidu.lbs.bus.cloudapi.result.CitySearchResult;
import com.baidu.lbs.bus.cloudapi.result.CityStatusResult;
import com.baidu.lbs.bus.config.ApiConfig;
import com.baidu.lbs.bus.request.BusClient;

public class CityApi {

    public static BusClient<CityListResult> getStartCitys(int tag) {
        BusClient<CityListResult> client = new BusClient<CityListResult>(CityListResult.class,
                ApiConfig.getApiUrl("/city/getstartcitys?"));

        return client;
    }

    /**
     * The start city id goes out under the key startcityid, the same key getCityStatus uses for
     * its first city.
     */
    public static BusClient<CityListResult> getArrivalCitys(String cityId, int tag) {
        BusClient<CityListResult> client = new BusClient<CityListResult>(CityListResult.class,
                ApiConfig.getApiUrl("/city/getarrivalcitys?")).addParam("startcityid", cityId);

        return client;
    }

    public static BusClient<CityInfoResult> getCityInfo(String cityId) {
        BusClient<CityInfoResult> client = new BusClient<CityInfoResult>(CityInfoResult.class,
                ApiConfig.getApiUrl("/city/getcityinfo?"))
                .addParam("cityid", cityId);

        return client;
    }

    /**
     * Both ids travel as separate parameters, startcityid and arrivalcityid, so one request covers
     * exactly one pair of cities.
     */
    public static BusClient<CityStatusResult> getCityStatus(String startCity, String arrivalCity) {
        BusClient<CityStatusResult> client = new BusClient<CityStatusResult>(CityStatusResult.class,
                ApiConfig.getApiUrl("/city/getcitystatus?"))
                .addParam("startcityid", startCity).addParam("arrivalcityid", arrivalCity);

        return client;
    }

    /**
     * type is sent as a number, key as word and id as id. searchStart uses the same word key but
     * sends no type or id.
     */
    public static BusClient<CitySearchResult> searchArrival(int type, String key, String id) {
        BusClient<CitySearchResult> client = new BusClient<CitySearchResult>(CitySearchResult.class,
                ApiConfig.getApiUrl("/city/searcharrival?"))
                .addParam("type", type).addParam("word", key).addParam("id", id);

        return client;
    }

    public static BusClient<CitySearchResult> searchStart(String key) {
        BusClient<CitySearchResult> client = new BusClient<CitySearchResult>(CitySearchResult.class,
                ApiConfig.getApiUrl("/city/searchstart?"))
                .addParam("word", key);

        return client;
    }
}
