package com.baidu.lbs.bus.plugin.passenger.adapter;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;

/**
 * Set through setUnpaidListener. Rows in state 0 get a click handler only when one is set.
 */
public interface BusOrderAdapter$OnClickUnpayOrderListener {
    public void onClick(BusOrder busOrder);
}
