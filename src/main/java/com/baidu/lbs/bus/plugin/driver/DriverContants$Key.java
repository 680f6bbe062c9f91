package com.baidu.lbs.bus.plugin.driver;

/**
 * 认证变量key
 */
public final class DriverContants$Key {
    /**补充认证的类型**/
    public static final String AUTH_STATE_KEY = "AUTH_STATE_KEY";
    /**补充认证的失败原因**/
    public static final String AUTH_STATE_FAIL_REASON = "AUTH_STATE_FAIL_REASON";
    /** 照片来源字段 **/
    public static final String PHOTO_SOURCE_TYPE = "PHOTO_SOURCE_TYPE";
    /** 照片是国徽还是人像字段 **/
    public static final String IDENTITY_CARD_PHOTO_LOCATION = "IDENTITY_CARD_PHOTO_LOCATION";


}
