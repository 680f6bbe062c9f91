/*
 * Builds the request clients for the driver screens. Each method creates a BusClient for one URL
 * constant and result type and returns it, most of them with no parameters. The caller adds the
 * fields named in each method's note before sending. Only getDirection sets parameters itself.
 * Each call makes a new client, and nothing is shared between calls.
 */
package com.baidu.lbs.bus.lib.common.cloudapi;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BookDetailResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookHistoryResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolLimitResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolSettingsResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CreateCarpoolResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DirectResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverAuthResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverCarpoolDetailLiteResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;

/**
 * Static factories for the driver side: user info, identity auth (multipart, the caller puts the
 * images into getRequestParam()), carpool publishing and bookings. Most callers add their own
 * parameters to the returned client.
 */
public class DriverApi {

    /**
     * 用户（司机）信息
     */
    public static BusClient<DriverUserInfoResult> getDriverUserInfo() {
        return new BusClient<DriverUserInfoResult>(DriverUserInfoResult.class, ApiConfig.getApiUrl(ApiConfig.URL_USER_INFO));
    }

    /**
     * 身份证认证: realname, gender, ids, imagefront, imageback
     */
    public static BusClient<DriverAuthResult> driverCommitAuth() {
        // None of the listed fields is added here; the caller puts the two images into
        // getRequestParam() of the returned client and adds the text fields as well.
        return new BusClient<DriverAuthResult>(DriverAuthResult.class, ApiConfig.getApiUrl(ApiConfig.URL_DRIVER_AUTH));
    }

    /**
     * 驾驶证认证: imagefront, driverage
     */
    public static BusClient<DriverAuthResult> authJiaShi() {
        // The three licence checks parse into DriverAuthResult, like the ID card check, so one
        // reply type serves all four auth steps; only the URL constant differs.
        return new BusClient<DriverAuthResult>(DriverAuthResult.class, ApiConfig.getApiUrl(ApiConfig.URL_DRIVER_JIA_SHI_AUTH));
    }

    /**
     * 行驶证认证: imagefront, vehicleid
     */
    public static BusClient<DriverAuthResult> authXingShi() {
        return new BusClient<DriverAuthResult>(DriverAuthResult.class, ApiConfig.getApiUrl(ApiConfig.URL_DRIVER_XING_SHI_AUTH));
    }

    /**
     * 准驾证认证: imagefront
     */
    public static BusClient<DriverAuthResult> authZhunJia() {
        return new BusClient<DriverAuthResult>(DriverAuthResult.class, ApiConfig.getApiUrl(ApiConfig.URL_DRIVER_ZHUN_JIA_AUTH));
    }

    /**
     * 司机发布的拼车列表, the caller adds "page"
     */
    public static BusClient<CarpoolResult> getCarpoolList() {
        // The page number is left to the caller, so the same method serves every page of the list.
        return new BusClient<CarpoolResult>(CarpoolResult.class, ApiConfig.getApiUrl(ApiConfig.URL_DRIVER_CARPOOL_LIST));
    }

    /**
     * 拼车班次当前状态, the caller adds "scheduleid"
     */
    public static BusClient<DriverCarpoolDetailLiteResult> getCarpoolDetailLite() {
        // Parses into the lite detail result; the schedule id comes from the caller.
        return new BusClient<DriverCarpoolDetailLiteResult>(DriverCarpoolDetailLiteResult.class,
                ApiConfig.getApiUrl(ApiConfig.URL_DRIVER_CARPOOL_DETAIL));
    }

    public static BusClient<CarListResult> getCarList() {
        return new BusClient<CarListResult>(CarListResult.class, ApiConfig.getApiUrl(ApiConfig.URL_CARPOOL_CAR_LIST));
    }

    /**
     * 发布拼车设置, the caller may add "carid"
     */
    public static BusClient<CarpoolSettingsResult> getCarpoolSettings() {
        // "carid" is optional, so the settings can be asked for without naming a car.
        return new BusClient<CarpoolSettingsResult>(CarpoolSettingsResult.class, ApiConfig.getApiUrl(ApiConfig.URL_CARPOOL_SETTING));
    }

    /**
     * 发车时间冲突检查: departuretime, carid, [returntime]
     */
    public static BusClient<CarpoolLimitResult> getCarpoolLimit() {
        // Checks a departure time for a car; "returntime" may be left out, as the brackets in the
        // note mark.
        return new BusClient<CarpoolLimitResult>(CarpoolLimitResult.class, ApiConfig.getApiUrl(ApiConfig.URL_CARPOOL_LIMIT));
    }

    /**
     * 路线距离与建议价格, each poi as "poiid,name,longitude,latitude"
     */
    public static BusClient<DirectResult> getDirection(String departurePoi, String arrivalPoi) {
        // The only method here that sets its own parameters; both strings are sent as the caller
        // built them, in the noted field order, for example "p1,Stop,116.3,39.9".
        return new BusClient<DirectResult>(DirectResult.class, ApiConfig.getApiUrl(ApiConfig.URL_CARPOOL_DIRECTION))
                .addParam("departurepoi", departurePoi)
                .addParam("arrivalpoi", arrivalPoi);
    }

    /**
     * 发布拼车 (POST)
     */
    public static BusClient<CreateCarpoolResult> create() {
        // No carpool fields are added here; the caller fills them in and sends the request as a
        // POST.
        return new BusClient<CreateCarpoolResult>(CreateCarpoolResult.class, ApiConfig.getApiUrl(ApiConfig.URL_CARPOOL_CREATE));
    }

    /**
     * 最新预订列表, the caller adds "page"
     */
    public static BusClient<BookResult> getDriverBookList() {
        return new BusClient<BookResult>(BookResult.class, ApiConfig.getApiUrl(ApiConfig.URL_CARPOOL_DRIVER_BOOK_LIST));
    }

    /**
     * 历史预订列表, the caller adds "page" and "state"
     */
    public static BusClient<BookHistoryResult> getDriverBookHistory() {
        // Paged like getDriverBookList; the history list also needs a "state" value from the
        // caller.
        return new BusClient<BookHistoryResult>(BookHistoryResult.class, ApiConfig.getApiUrl(ApiConfig.URL_CARPOOL_DRIVER_BOOK_HISTORY));
    }

    /**
     * 预订详情, the caller adds "orderid" and "userid"
     */
    public static BusClient<BookDetailResult> getDriverBookDetail() {
        // Needs both "orderid" and "userid" from the caller; neither is checked or added here.
        return new BusClient<BookDetailResult>(BookDetailResult.class, ApiConfig.getApiUrl(ApiConfig.URL_CARPOOL_DRIVER_BOOK_DETAIL));
    }
}
