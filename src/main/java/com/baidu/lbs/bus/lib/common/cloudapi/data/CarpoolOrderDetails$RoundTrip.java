package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

/**
 * 往返行程对象
 */
public class CarpoolOrderDetails$RoundTrip implements Serializable {

    private static final long serialVersionUID = -2319070807140335445L;
    private String type;// 行程类型
    private String orderid;// 订单id
    private long time;// 出发时间（秒）
    private String desc;// 描述

    /**
     * 行程类型
     */
    public String getType() {
        return Utils.notNullInstance(type);
    }

    /**
     * 出发时间（毫秒）
     */
    public long getTime() {
        return time * 1000;
    }

    public String getOrderId() {
        return Utils.notNullInstance(orderid);
    }

    /**
     * 描述
     */
    public String getDesc() {
        return Utils.notNullInstance(desc);
    }
}
