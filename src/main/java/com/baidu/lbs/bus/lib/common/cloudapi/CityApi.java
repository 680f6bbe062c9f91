/*
 * Builds the request clients for the city, station, POI and industry list endpoints. Each method
 * creates a BusClient typed to its result class, against the URL that ApiConfig.getApiUrl makes
 * from one path constant. It then adds the parameters taken from its arguments and returns the
 * client, so the caller can add more and send it. Each call makes a new client, and nothing is
 * shared between calls.
 */
package com.baidu.lbs.bus.lib.common.cloudapi;

import com.baidu.lbs.bus.lib.common.cloudapi.result.ArrivalCityListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BusStartStationResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CityListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CitySearchResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.IndustryListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InterCityDeparturePoiListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ProfileCityListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.SearchCityResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.SuggestionResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;

/**
 * Static factories for the city, station and POI endpoints. The channel type (Channel.ChannelType
 * code) goes out as "channel", a search text as "word".
 */
public class CityApi {

    /**
     * 出发城市列表
     */
    public static BusClient<CityListResult> getStartCitys(int channelType) {
        // Only the channel code is sent.
        return new BusClient<CityListResult>(CityListResult.class, ApiConfig.getApiUrl(ApiConfig.URL_GET_START_CITIYS))
                .addParam("channel", channelType);
    }

    /**
     * 到达城市列表
     */
    public static BusClient<CityListResult> getArrivalCitys(String startCityId, int channelType) {
        // The start city id is sent under "startcityid", next to the same channel code that
        // getStartCitys sends.
        return new BusClient<CityListResult>(CityListResult.class, ApiConfig.getApiUrl(ApiConfig.URL_GET_ARRIVAL_CITYS))
                .addParam("startcityid", startCityId)
                .addParam("channel", channelType);
    }

    /**
     * 搜索出发地
     */
    public static BusClient<SearchCityResult> searchBusStart(String keyword, int channelType) {
        // Sends the same parameter names as searchStartV1, but to URL_START, and the reply is
        // parsed into SearchCityResult, so the two are separate endpoints with separate reply
        // types.
        return new BusClient<SearchCityResult>(SearchCityResult.class, ApiConfig.getApiUrl(ApiConfig.URL_START))
                .addParam("word", keyword)
                .addParam("channel", channelType);
    }

    /**
     * 搜索到达地, id is the start station id or the start city's region id
     */
    public static BusClient<SearchCityResult> searchBusArrival(int channelType, String keyword, String id) {
        // Sends the keyword and channel as searchBusStart does, plus "id"; nothing here checks
        // which kind of id is passed, so the caller must pick the one that matches the chosen
        // start.
        return new BusClient<SearchCityResult>(SearchCityResult.class, ApiConfig.getApiUrl(ApiConfig.URL_ARRIVAL))
                .addParam("channel", channelType)
                .addParam("word", keyword)
                .addParam("id", id);
    }

    public static BusClient<CitySearchResult> searchStartV1(String keyword, int channelType) {
        return new BusClient<CitySearchResult>(CitySearchResult.class, ApiConfig.getApiUrl(ApiConfig.URL_SEARCH_START))
                .addParam("word", keyword)
                .addParam("channel", channelType);
    }

    /**
     * type is 1 for a start station id, else the start city's type.
     */
    public static BusClient<CitySearchResult> searchArrivalV1(int type, int channelType, String keyword, String id) {
        // Adds "type" to the fields searchBusArrival sends and targets URL_SEARCH_ARRIVAL; type
        // and id must describe the same start, since the type says how the id is read.
        return new BusClient<CitySearchResult>(CitySearchResult.class, ApiConfig.getApiUrl(ApiConfig.URL_SEARCH_ARRIVAL))
                .addParam("type", type)
                .addParam("word", keyword)
                .addParam("id", id)
                .addParam("channel", channelType);
    }

    /**
     * Same endpoint and same four parameters as searchArrivalV1; only the reply is parsed as
     * ArrivalCityListResult, and the arguments come in another order, with channelType last.
     */
    public static BusClient<ArrivalCityListResult> searchArrivalList(int type, String keyword, String id, int channelType) {
        return new BusClient<ArrivalCityListResult>(ArrivalCityListResult.class, ApiConfig.getApiUrl(ApiConfig.URL_SEARCH_ARRIVAL))
                .addParam("type", type)
                .addParam("word", keyword)
                .addParam("id", id)
                .addParam("channel", channelType);
    }

    /**
     * 出发站点地图
     */
    public static BusClient<BusStartStationResult> getStartStationsPoi(long startDatetime, String startCity, String arrivalCity,
                                                                       String startCityId, String arrivalCityId) {
        // Unlike getInterCityDeparturePoiList, both cities go out by name and by id; startDatetime
        // is passed on with no unit conversion here.
        return new BusClient<BusStartStationResult>(BusStartStationResult.class, ApiConfig.getApiUrl(ApiConfig.URL_BUS_GET_START_STATIONS_MAP))
                .addParam("startdatetime", startDatetime)
                .addParam("startcity", startCity)
                .addParam("arrivalcity", arrivalCity)
                .addParam("startcityid", startCityId)
                .addParam("arrivalcityid", arrivalCityId);
    }

    /**
     * 城际专线上车点, startDateTime in seconds
     */
    public static BusClient<InterCityDeparturePoiListResult> getInterCityDeparturePoiList(long startDateTime, String startCity,
                                                                                           String arrivalCity) {
        // Only the time and the two city names are sent; a time held in milliseconds must be
        // divided by 1000 first, so 1,500,000,000,000 ms becomes 1,500,000,000.
        return new BusClient<InterCityDeparturePoiListResult>(InterCityDeparturePoiListResult.class,
                ApiConfig.getApiUrl(ApiConfig.URL_INTER_CITY_DEPARTURE_POI_LIST))
                .addParam("startdatetime", startDateTime)
                .addParam("startcity", startCity)
                .addParam("arrivalcity", arrivalCity);
    }

    /**
     * 省份列表
     */
    public static BusClient<ProfileCityListResult> getProviceList() {
        // No parameters are added.
        return new BusClient<ProfileCityListResult>(ProfileCityListResult.class, ApiConfig.getApiUrl(ApiConfig.URL_GET_PROVICE_LIST));
    }

    /**
     * 城市列表, the caller adds "regionid"
     */
    public static BusClient<ProfileCityListResult> getCityList() {
        return new BusClient<ProfileCityListResult>(ProfileCityListResult.class, ApiConfig.getApiUrl(ApiConfig.URL_GET_CITY_LIST));
    }

    /**
     * 行业列表
     */
    public static BusClient<IndustryListResult> getIndustryList() {
        // No parameters are added; the reply is parsed into IndustryListResult.
        return new BusClient<IndustryListResult>(IndustryListResult.class, ApiConfig.getApiUrl(ApiConfig.URL_GET_INDUSTRY_LIST));
    }

    /**
     * 地点联想
     */
    public static BusClient<SuggestionResult> poiSuggestion(String key, String regionId) {
        // The search text goes out as "word", the same key the city searches use, together with
        // "regionid" for the region.
        return new BusClient<SuggestionResult>(SuggestionResult.class, ApiConfig.getApiUrl(ApiConfig.URL_POI_SUGGESTION))
                .addParam("word", key)
                .addParam("regionid", regionId);
    }
}
