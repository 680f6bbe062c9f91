package com.baidu.lbs.bus.plugin.driver;

/**
 * 认证类型
 */
public final class DriverContants$Value {

    /**最大拍照／获取图片来源个数**/
    public static final int PHOTO_SOURCE_TOTAL = 2;
    /**相机图片表示**/
    public static final int PHOTO_SOURCE_CAMERA = 0;
    /**相册图片标识**/
    public static final int PHOTO_SOURCE_GALLERY = 1;

    /**
     * 身份证照片位置：无效（空）
     */
    public static final int IDENTITY_CARD_PHOTO_INVALID = 0;

    /**
     * 身份证照片位置：左（即人像面）
     */
    public static final int IDENTITY_CARD_PHOTO_LEFT = 1;

    /**
     * 身份证照片位置：右（即国徽面）
     */
    public static final int IDENTITY_CARD_PHOTO_RIGHT = 2;

    /**
     * 身份证位
     */
    public static final int AUTH_BIT_CONTROL_IDENTITY_CARD = 0x0001;

    /**
     * 驾驶证位
     */
    public static final int AUTH_BIT_CONTROL_DRIVER_LICENCE = 0x0002;

    /**
     * 驾照位
     */
    public static final int AUTH_BIT_CONTROL_DRIVE_AUTH = 0x0004;

    /**
     * 从业资格证位
     */
    public static final int AUTH_BIT_CONTROL_TOURIST_CERTIFICATE = 0x0008;

    /**
     * 性别 未知
     */
    public static final int AUTH_NAME_GENDER_UNKNOWN = 0;

    /**
     * 性别 男
     */
    public static final int AUTH_NAME_GENDER_MAN = 1;

    /**
     * 性别 女
     */
    public static final int AUTH_NAME_GENDER_WOMAN = 2;

    /**
     * 未进行认证状态
     */
    public static final int AUTH_STATE_NO_AUTH = 0;

    /**
     * 认证中
     */
    public static final int AUTH_STATE_AUTH_ING = 1;

    /**
     * 认证失败
     */
    public static final int AUTH_STATE_AUTH_FAIL = 2;

    /**
     * 认证通过
     */
    public static final int AUTH_STATE_AUTH_SUCCESS = 3;

    /**
     * 无效状态，用于查询
     */
    public static final int AUTH_STATE_INVALID = -1;

    /**
     * 身份证
     */
    public static final int AUTH_TYPE_IDENTITY_CARD = 0;

    /**
     * 驾驶证
     */
    public static final int AUTH_TYPE_DRIVER_LICENCE = 1;

    /**
     * 驾照
     */
    public static final int AUTH_TYPE_DRIVE_AUTH = 2;

    /**
     * 从业资格证
     */
    public static final int AUTH_TYPE_TOURIST_CERTIFICATE = 3;

    /**
     * 顺风车主状态
     */
    /**待接单**/
    public static final int STATE_CARPOOL_OFFLINE = 0;
    /**待发车**/
    public static final int STATE_CARPOOL_BOOKING = 1;
    /**已满员**/
    public static final int STATE_CARPOOL_FULL = 2;
    /**订单已完成**/
    public static final int STATE_CARPOOL_BOOK_COMPLETED= 3;
    /**行程已结束**/
    public static final int STATE_CARPOOL_COMPLETED = 4;
    /**行程已取消**/
    public static final int STATE_CARPOOL_CANCELED =5;
    /**行程已过期**/
    public static final int STATE_CARPOOL_EXPIRED =6;
}
