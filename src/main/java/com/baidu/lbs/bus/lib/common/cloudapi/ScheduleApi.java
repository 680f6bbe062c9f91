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

/**
 * Static factories for schedule queries. Each call returns a new BusClient, and the class keeps no
 * state.
 */
public class ScheduleApi {

    /**
     * 开通城市班次列表
     */
    public static BusClient<BusScheduleListResult> getScheduleList(long dateTime, String startCityId, String arrivalCityId,
                                                                   String startCityT, String arrivalCityT, String timeRange, int page) {
        BusClient<BusScheduleListResult> _BusClient =
                new BusClient<BusScheduleListResult>(BusScheduleListResult.class, ApiConfig.getApiUrl("/schedule/list?"));
        // dateTime is sent as the raw long under "startdatetime".
        _BusClient.addParam("startdatetime", dateTime);
        _BusClient.addParam("startcityid", startCityId);
        _BusClient.addParam("arrivalcityid", arrivalCityId);
        // Here the time range goes under "starttimetype". getBusScheduleList sends the same
        // argument as "starttimerange".
        _BusClient.addParam("starttimetype", timeRange);
        _BusClient.addParam("page", page);
        // Station ids are optional. Empty or "0" means no station, and the parameter is left out.
        if (!StringUtils.isEmpty(startCityT) && !"0".equals(startCityT)) {
            _BusClient.addParam("startstationid", startCityT);
        }
        if (!StringUtils.isEmpty(arrivalCityT) && !"0".equals(arrivalCityT)) {
            _BusClient.addParam("arrivalstationid", arrivalCityT);
        }

        return _BusClient;
    }

    /**
     * 开通城市班次列表
     */
    public static BusClient<BusScheduleListResult> getBusScheduleList(long dateTime, String startCityId, String arrivalCityId,
                                                                      String startCityName, String arrivalCityName,
                                                                      String startCityT, String arrivalCityT,
                                                                      String timeRange, int page) {
        // Both city names and city ids are always added, so the request carries both lookups.
        BusClient<BusScheduleListResult> _BusClient =
                new BusClient<BusScheduleListResult>(BusScheduleListResult.class, ApiConfig.getApiUrl("/schedule/buslist?"));
        _BusClient.addParam("startdatetime", dateTime);

        //用城市名查找
        _BusClient.addParam("startcity", startCityName);
        _BusClient.addParam("arrivalcity", arrivalCityName);
        _BusClient.addParam("starttimerange", timeRange);
        _BusClient.addParam("page", page);
        // Station ids are skipped when empty or "0", the same rule as getScheduleList.
        if (!StringUtils.isEmpty(startCityT) && !"0".equals(startCityT)) {
            _BusClient.addParam("startstationid", startCityT);
        }
        if (!StringUtils.isEmpty(arrivalCityT) && !"0".equals(arrivalCityT)) {
            _BusClient.addParam("arrivalstationid", arrivalCityT);
        }

        //用城市ID查找
        _BusClient.addParam("startcityid", startCityId);
        _BusClient.addParam("arrivalcityid", arrivalCityId);

        return _BusClient;
    }

    /**
     * 获取班次详情
     *
     * @param scheduleId 班次id
     */
    public static BusClient<ScheduleDetailsResult> getScheduleDetails(String scheduleId) {
        BusClient<ScheduleDetailsResult> _BusClient =
                new BusClient<ScheduleDetailsResult>(ScheduleDetailsResult.class, ApiConfig.getApiUrl("/schedule/detail?"));
        _BusClient.addParam("scheduleid", scheduleId);
        return _BusClient;
    }

    /**
     * 开通城市拼车班次列表
     */
    public static BusClient<CarpoolListResult> getCarpoolScheduleList(String startCityId, String arrivalCityId, String scheduleId) {
        // This overload filters by scheduleId instead of paging. It never sends "page".
        BusClient<CarpoolListResult> _BusClient = new BusClient<CarpoolListResult>(CarpoolListResult.class, ApiConfig.getApiUrl("/carpool/list?"));
        _BusClient.addParam("startcityid", startCityId);
        _BusClient.addParam("arrivalcityid", arrivalCityId);
        _BusClient.addParam("scheduleid", scheduleId);
        return _BusClient;
    }

    public static BusClient<CarpoolListResult> getCarpoolScheduleList(String startCityId, String arrivalCityId, int page) {
        // Same endpoint as the overload above, but it sends a page number instead of a scheduleid.
        BusClient<CarpoolListResult> _BusClient = new BusClient<CarpoolListResult>(CarpoolListResult.class, ApiConfig.getApiUrl("/carpool/list?"));
        _BusClient.addParam("startcityid", startCityId);
        _BusClient.addParam("arrivalcityid", arrivalCityId);
        _BusClient.addParam("page", page);
        return _BusClient;
    }

    /**
     * 获取拼车班次详情
     */
    public static BusClient<CarpoolDetailsResult> getCarpoolScheduleDetails(String scheduleId) {
        BusClient<CarpoolDetailsResult> _BusClient =
                new BusClient<CarpoolDetailsResult>(CarpoolDetailsResult.class, ApiConfig.getApiUrl("/carpool/detail?"));
        _BusClient.addParam("scheduleid", scheduleId);
        return _BusClient;
    }

    public static BusClient<InterCityBusListResult> getInterCityBusScheduleList(long dateTime, String startCityId, String arrivalCityId, int page) {
        // This list has no station or time-range filters, only date, cities and page.
        BusClient<InterCityBusListResult> _BusClient =
                new BusClient<InterCityBusListResult>(InterCityBusListResult.class, ApiConfig.getApiUrl("/intercity/list?"));
        _BusClient.addParam("startdatetime", dateTime);
        _BusClient.addParam("startcityid", startCityId);
        _BusClient.addParam("arrivalcityid", arrivalCityId);
        _BusClient.addParam("page", page);
        return _BusClient;
    }

    /**
     * 获取班次详情 直达
     *
     * @param scheduleId 班次id
     */
    public static BusClient<InterCityScheduleDetailsResult> getInterCityBusScheduleDetails(String scheduleId) {
        BusClient<InterCityScheduleDetailsResult> _BusClient =
                new BusClient<InterCityScheduleDetailsResult>(InterCityScheduleDetailsResult.class, ApiConfig.getApiUrl("/intercity/detail"));
        // Same parameter name as getScheduleDetails, but it goes to the intercity endpoint.
        _BusClient.addParam("scheduleid", scheduleId);
        return _BusClient;
    }
}
