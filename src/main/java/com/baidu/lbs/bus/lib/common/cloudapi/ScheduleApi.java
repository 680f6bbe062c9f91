/*
 * Builds request clients for searching and viewing schedules of the general bus, carpool and
 * intercity lines. Each static method resolves its path through ApiConfig.getApiUrl, creates a
 * BusClient typed to the result class, adds parameters one call at a time and returns the client.
 * The two general-bus searches filter by optional start and arrival stations, where an empty value
 * or "0" means no station filter. The carpool and intercity searches take only cities plus a date,
 * a schedule id or a page.
 */
package com.baidu.lbs.bus.lib.common.cloudapi;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BusScheduleListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolDetailsResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InterCityBusListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InterCityScheduleDetailsResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ScheduleDetailsResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

public class ScheduleApi {

    /**
     * 开通城市班次列表
     */
    public static BusClient<BusScheduleListResult> getScheduleList(long dateTime, String startCityId, String arrivalCityId,
                                                                   String startCityT, String arrivalCityT, String timeRange, int page) {
        BusClient<BusScheduleListResult> client =
                new BusClient<BusScheduleListResult>(BusScheduleListResult.class, ApiConfig.getApiUrl("/schedule/list?"));
        // dateTime is passed as a long and page as an int, and the city ids and timeRange are
        // added without checks.
        client.addParam("startdatetime", dateTime);
        client.addParam("startcityid", startCityId);
        client.addParam("arrivalcityid", arrivalCityId);
        // Here the time range goes under starttimetype, whereas getBusScheduleList sends the same
        // argument as starttimerange.
        client.addParam("starttimetype", timeRange);
        client.addParam("page", page);
        // A station id is added only when it is non-empty and not "0". For example, startCityT "0"
        // sends no startstationid, while "12" sends startstationid=12.
        if (!StringUtils.isEmpty(startCityT) && !"0".equals(startCityT)) {
            client.addParam("startstationid", startCityT);
        }
        if (!StringUtils.isEmpty(arrivalCityT) && !"0".equals(arrivalCityT)) {
            client.addParam("arrivalstationid", arrivalCityT);
        }

        return client;
    }

    /**
     * 开通城市班次列表
     */
    public static BusClient<BusScheduleListResult> getBusScheduleList(long dateTime, String startCityId, String arrivalCityId,
                                                                      String startCityName, String arrivalCityName,
                                                                      String startCityT, String arrivalCityT,
                                                                      String timeRange, int page) {
        // Searches the buslist path by both city names and city ids, which are always added.
        // Station ids follow the same non-empty, non-"0" rule as in getScheduleList.
        BusClient<BusScheduleListResult> client =
                new BusClient<BusScheduleListResult>(BusScheduleListResult.class, ApiConfig.getApiUrl("/schedule/buslist?"));
        client.addParam("startdatetime", dateTime);

        //用城市名查找
        client.addParam("startcity", startCityName);
        client.addParam("arrivalcity", arrivalCityName);
        client.addParam("starttimerange", timeRange);
        client.addParam("page", page);
        if (!StringUtils.isEmpty(startCityT) && !"0".equals(startCityT)) {
            client.addParam("startstationid", startCityT);
        }
        if (!StringUtils.isEmpty(arrivalCityT) && !"0".equals(arrivalCityT)) {
            client.addParam("arrivalstationid", arrivalCityT);
        }

        //用城市ID查找
        client.addParam("startcityid", startCityId);
        client.addParam("arrivalcityid", arrivalCityId);

        return client;
    }

    /**
     * 获取班次详情
     *
     * @param scheduleId 班次id
     */
    public static BusClient<ScheduleDetailsResult> getScheduleDetails(String scheduleId) {
        BusClient<ScheduleDetailsResult> client =
                new BusClient<ScheduleDetailsResult>(ScheduleDetailsResult.class, ApiConfig.getApiUrl("/schedule/detail?"));
        client.addParam("scheduleid", scheduleId);
        return client;
    }

    /**
     * 开通城市拼车班次列表
     */
    public static BusClient<CarpoolListResult> getCarpoolScheduleList(String startCityId, String arrivalCityId, String scheduleId) {
        // Looks up carpool schedules between two cities for one scheduleId. The overload below
        // uses the same path with a page number instead.
        BusClient<CarpoolListResult> client = new BusClient<CarpoolListResult>(CarpoolListResult.class, ApiConfig.getApiUrl("/carpool/list?"));
        client.addParam("startcityid", startCityId);
        client.addParam("arrivalcityid", arrivalCityId);
        client.addParam("scheduleid", scheduleId);
        return client;
    }

    public static BusClient<CarpoolListResult> getCarpoolScheduleList(String startCityId, String arrivalCityId, int page) {
        BusClient<CarpoolListResult> client = new BusClient<CarpoolListResult>(CarpoolListResult.class, ApiConfig.getApiUrl("/carpool/list?"));
        client.addParam("startcityid", startCityId);
        client.addParam("arrivalcityid", arrivalCityId);
        // Only page distinguishes this request from the scheduleId overload, and no scheduleid key
        // is sent.
        client.addParam("page", page);
        return client;
    }

    /**
     * 获取拼车班次详情
     */
    public static BusClient<CarpoolDetailsResult> getCarpoolScheduleDetails(String scheduleId) {
        BusClient<CarpoolDetailsResult> client =
                new BusClient<CarpoolDetailsResult>(CarpoolDetailsResult.class, ApiConfig.getApiUrl("/carpool/detail?"));
        client.addParam("scheduleid", scheduleId);
        return client;
    }

    /**
     * The intercity search takes the date, the two city ids and a page, with no station or
     * time-range filters.
     */
    public static BusClient<InterCityBusListResult> getInterCityBusScheduleList(long dateTime, String startCityId, String arrivalCityId, int page) {
        BusClient<InterCityBusListResult> client =
                new BusClient<InterCityBusListResult>(InterCityBusListResult.class, ApiConfig.getApiUrl("/intercity/list?"));
        client.addParam("startdatetime", dateTime);
        client.addParam("startcityid", startCityId);
        client.addParam("arrivalcityid", arrivalCityId);
        client.addParam("page", page);
        return client;
    }

    /**
     * 获取班次详情 直达
     *
     * @param scheduleId 班次id
     */
    public static BusClient<InterCityScheduleDetailsResult> getInterCityBusScheduleDetails(String scheduleId) {
        BusClient<InterCityScheduleDetailsResult> client =
                new BusClient<InterCityScheduleDetailsResult>(InterCityScheduleDetailsResult.class, ApiConfig.getApiUrl("/intercity/detail"));
        client.addParam("scheduleid", scheduleId);
        return client;
    }
}
