/*
 * Wraps the details of an intercity bus order; getData hands the possibly null field and its class
 * to Utils.notNullInstance rather than returning the raw field.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityBusOrderDetails;
import com.baidu.lbs.bus.lib.common.utils.Utils;

public class InterCityBusOrderDetailsResult extends BaseResult {

    private InterCityBusOrderDetails data;

    public InterCityBusOrderDetails getData() {
        return Utils.notNullInstance(data, InterCityBusOrderDetails.class);
    }

    private static final long serialVersionUID = 6566764805919764180L;
}
