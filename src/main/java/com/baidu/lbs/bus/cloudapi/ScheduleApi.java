/*
 * Builds clients for schedules: a paged list between two cities from a start time, and the details
 * of one schedule by id. The list request always carries the start time, both city ids, the time
 * type and the page. It adds station filters only when a station is given.
 */
package com.baidu.lbs.bus.cloudapi;

import com.baidu.lbs.bus.cloudapi.result.ScheduleDetailsResult;
import com.baidu.lbs.bus.cloudapi.result.ScheduleListResult;
import com.baidu.lbs.bus.config.ApiConfig;
import com.baidu.lbs.bus.request.BusClient;
import com.baidu.lbs.bus.utils.StringUtils;

public class ScheduleApi {

    public static BusClient<ScheduleListResult> getScheduleList(long startTime, String startCityId, String endCityId,
            String startStationId, String endStationId, String startTimeType, int page) {
        BusClient<ScheduleListResult> client =
                new BusClient<ScheduleListResult>(ScheduleListResult.class,
                        ApiConfig.getApiUrl("/schedule/list?"));

        // startTime is a long and is sent as startdatetime. The four calls after it add the other
        // keys that are always present.
        client.addParam("startdatetime", startTime);
        client.addParam("startcityid", startCityId);
        client.addParam("arrivalcityid", endCityId);
        client.addParam("starttimetype", startTimeType);
        client.addParam("page", page);

        // A station id is sent only when it is non-empty and not "0". "0" counts the same as no
        // station, so the key is left off.
        if (!StringUtils.isEmpty(startStationId) && !"0".equals(startStationId)) {
            client.addParam("startstationid", startStationId);
        }

        // Same rule for the arrival station: endStationId "0" or "" adds no arrivalstationid key.
        if (!StringUtils.isEmpty(endStationId) && !"0".equals(endStationId)) {
            client.addParam("arrivalstationid", endStationId);
        }

        return client;
    }

    public static BusClient<ScheduleDetailsResult> getScheduleDetails(String scheduleId) {
        BusClient<ScheduleDetailsResult> client =
                new BusClient<ScheduleDetailsResult>(ScheduleDetailsResult.class,
                        ApiConfig.getApiUrl("/schedule/getscheduledetail?"))
                        .addParam("scheduleid", scheduleId);

        return client;
    }
}
