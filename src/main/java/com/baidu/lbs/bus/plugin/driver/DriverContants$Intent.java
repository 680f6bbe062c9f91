package com.baidu.lbs.bus.plugin.driver;

/**
 * 组件传递的标识
 */
public final class DriverContants$Intent {
    /**
     * orderId
     */
    public static final String INTENT_BOOK_ORDER_ID = "INTENT_BOOK_ORDER_ID";
    /**
     * userId
     */
    public static final String INTENT_BOOK_ORDER_USER_ID = "INTENT_BOOK_ORDER_USER_ID";
}
