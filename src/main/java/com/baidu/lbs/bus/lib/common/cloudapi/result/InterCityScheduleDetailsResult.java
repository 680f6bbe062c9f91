/*
 * Wraps intercity schedule details; getData passes the possibly null field and
 * InterCityScheduleDetails.class to Utils.notNullInstance instead of returning the raw field.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityScheduleDetails;
import com.baidu.lbs.bus.lib.common.utils.Utils;

public class InterCityScheduleDetailsResult extends BaseResult {

    private static final long serialVersionUID = -3241246303832002694L;
    private InterCityScheduleDetails data;

    public InterCityScheduleDetails getData() {
        return Utils.notNullInstance(data, InterCityScheduleDetails.class);
    }
}
