/*
 * Lists app-wide events, each declaring the parameter classes that EventNotification.notify checks
 * supplied arguments against. Events declared with no classes get an empty array, so they accept
 * only a notify call with no arguments or with a null array.
 */
package com.baidu.lbs.bus.observer;

import com.baidu.lbs.bus.cloudapi.data.OrderDetails;
import com.baidu.lbs.bus.cloudapi.data.RedDot;
import com.baidu.lbs.bus.cloudapi.data.ScheduleDetails;
import com.baidu.lbs.bus.cloudapi.result.GrantCouponResult;
import com.tencent.mm.sdk.modelbase.BaseResp;

public enum Event {

    // background
    /**
     * param1 : OrderDetails
     */
    REQUEST_ORDER_DETAILS_SUCCESS(OrderDetails.class),
    
    /**
     * param1 : ScheduleDetails
     */
    REQUEST_SCHEDULE_DETAILS_SUCCESS(ScheduleDetails.class),

    /**
     * param null
     */
    SCHEDULE_STASUS_CHANGED(),
    
    /**
     * param null
     */
    LOGIN_STASUS_CHANGED(),
    
    /**
     * param null
     */
    USER_STASUS_CHANGED(),
    
    
    /**
     * param null
     */
    ORDER_STASUS_CHANGED(),
    
    /**
     * param : BaseResp
     */
    WEIXIN_SHARE_FINISH(BaseResp.class),


    // front
    
    
    /**
     * param null
     */
    APP_CONFIG_CHANGED(),
    
    /**
     * param null
     */
    REQUEST_SHARE_CONTENT_SUCCESS(),
    
    /**
     * param1 : Data
     */
    GENERATE_COUPON_SUCCESS(GrantCouponResult.Data.class),
    
    /**
     * param1 : RedDot
     */
    ME_REDDOT_CHANGED(RedDot.class),
    
    /**
     * param1 : stationid
     */
    SELECT_MAP_START_STATION(String.class);

    /**
     * Never null, because a varargs constructor called with nothing receives an empty array.
     */
    private Class[] mParamsTypes;

    // constructor
    private Event(Class... types) {
        this.mParamsTypes = types;
    }

    /**
     * Returns the enum's own array, so writing into it changes the checks for every later notify
     * of that event.
     */
    public final Class[] getParamTypes() {
        return mParamsTypes;
    }

}
