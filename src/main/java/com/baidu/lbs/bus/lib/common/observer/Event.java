/*
 * Names the events passed through EventNotification, and each may declare the classes of the
 * parameters it carries. The constructor stores these types, and notify checks a call's arguments
 * against them by count and by assignability. A constant written without a type list gets an empty
 * array. Passing any argument with such a constant fails the count check, while calling any
 * constant with no arguments skips checking altogether.
 */
package com.baidu.lbs.bus.lib.common.observer;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityBusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.RedDot;
import com.baidu.lbs.bus.lib.common.cloudapi.result.GrantCouponResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.IndustryListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ProfileCityListResult;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * 事件通知消息
 * 
 */

public enum Event {

	BUS_REQUEST_ORDER_DETAILS_SUCCESS(BusOrderDetails.class),
	/**
	 * 请求班次详情成功
	 */
	REQUEST_SCHEDULE_DETAILS_SUCCESS(BusScheduleDetails.class),
	/**
	 * No declared types, so notify(BUS_SCHEDULE_STATUS_CHANGED, x) throws an Error because the
	 * count 0 does not equal 1.
	 */
	BUS_SCHEDULE_STATUS_CHANGED,
	/**
	 * 状态
	 */
	LOGIN_STATUS_CHANGED(Boolean.class),
	/**
	 * 用户数据修改
	 */
	USER_STATUS_CHANGED,
	/**
	 * 订单信息变化
	 */
	BUS_ORDER_STATUS_CHANGED,
	/**
	 * Accepts a BaseResp or any subclass of it, since the check uses isAssignableFrom.
	 */
	WEIXIN_SHARE_FINISH(BaseResp.class),
	/**
	 * 应用配置修改
	 */
	APP_CONFIG_CHANGED,
	/**
	 * 分享内容拉取成功
	 */
	REQUEST_SHARE_CONTENT_SUCCESS,
	/**
	 * 生成优惠券
	 */
	GENERATE_COUPON_SUCCESS(GrantCouponResult.Data.class),
	
	ME_REDDOT_CHANGED(RedDot.class),
	
	/**
	 * Carries exactly one String, and any other argument type throws an Error.
	 */
	SELECT_MAP_START_STATION(String.class),

	CARPOOL_SCHEDULE_STATUS_CHANGED,

	CARPOOL_ORDER_STATUS_CHANGED,

	/**
	 * 跨城班次状态变化
	 */
	INTER_CITY_BUS_SCHEDULE_STATUS_CHANGED,
	/**
	 * 跨城订单状态变化
	 */
	INTER_CITY_BUS_ORDER_STATUS_CHANGED,
	/**
	 * 跨城班次详情请求成功
	 */
	INTER_CITY_REQUEST_SCHEDULE_DETAILS_SUCCESS(InterCityScheduleDetails.class),

	/**
	 * 跨城班次详情信息变化
	 */
	INTER_CITY_BUS_SCHEDULE_DETAILS_CHANGED(InterCityScheduleDetails.class),

	/**
	 * 跨城订单详情请求成功
	 */
	INTER_CITY_REQUEST_ORDER_DETAILS_SUCCESS(InterCityBusOrderDetails.class),

	REQUEST_CARPOOL_ORDER_DETAILS_SUCCESS(CarpoolOrderDetails.class),

	/**
	 * 跨城发起行程提交信息
	 */
	CARPOOL_ADD(CarpoolSchedule.class),
	/**
	 * 选中行业
	 */
	SELECT_ONE_INDUSTRY(IndustryListResult.Industry.class),

	/**
	 * 选中城市
	 */
	SELECT_ONE_CITY(ProfileCityListResult.City.class),

	/**
	 * 用户信息修改
	 */
	USER_PROFILE_CHANGED(Driver.class),
	/**
	 * 开通网约车提交信息
	 */
	DRIVER_AUTH_COMMIT_SUCCESS,

	/**
	 * 切换UI
	 */
	SWITCH_TAB_INDEX,
	/**
	 * 红点数据变化
	 */
	RED_DOT_ORDER_CENTER_CHANGED,
	ACCESS_H5_TRAIN_URL,
	TIME_CHANGED;

	/**
	 * Varargs constructor. LOGIN_STATUS_CHANGED(Boolean.class) stores a one-element array, and a
	 * constant with no parentheses stores a zero-length array rather than null.
	 */
	Event(Class... paramTypes) {
		this.mParamsTypes = paramTypes;
	}

	private Class[] mParamsTypes;

	/**
	 * Zero-length for constants declared without types, which notify treats as expecting no
	 * arguments.
	 */
	public Class[] getParamTypes() {
		return mParamsTypes;
	}
}
