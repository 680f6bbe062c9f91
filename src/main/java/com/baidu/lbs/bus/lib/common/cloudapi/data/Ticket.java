package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;

/**
 * One ticket of a bus order ("tickets" of the order details).
 */
public class Ticket implements Serializable {

    private static final long serialVersionUID = -6317942250468350971L;
}
