/*
 * Builds the request clients for share texts, the share banner and coupon grants. Each method
 * creates a BusClient for one URL and result type, adds any fixed or given parameters, and returns
 * it for the caller to send.
 */
package com.baidu.lbs.bus.lib.common.cloudapi;

import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolShareContentResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.GrantCouponResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ShareBannerResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.ShareContentResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;

/**
 * Static factories for the share and coupon endpoints.
 */
public class CouponApi {

    public static BusClient<ShareContentResult> getShareContent() {
        return new BusClient<ShareContentResult>(ShareContentResult.class, ApiConfig.getApiUrl(ApiConfig.URL_GET_SHARE_CONTENT));
    }

    /**
     * "type" is fixed to "oldusershare".
     */
    public static BusClient<GrantCouponResult> grantCoupon() {
        // Sends the same fixed "type" value as getShareBannerContent, but to URL_GRANT_COUPON, and
        // the reply is parsed as GrantCouponResult.
        return new BusClient<GrantCouponResult>(GrantCouponResult.class, ApiConfig.getApiUrl(ApiConfig.URL_GRANT_COUPON))
                .addParam("type", "oldusershare");
    }

    public static BusClient<ShareBannerResult> getShareBannerContent() {
        return new BusClient<ShareBannerResult>(ShareBannerResult.class, ApiConfig.getApiUrl(ApiConfig.URL_SHARE_DIALOG_CONTENT))
                .addParam("type", "oldusershare");
    }

    /**
     * 乘客分享拼车班次
     */
    public static BusClient<CarpoolShareContentResult> getPassengerShareContent(String scheduleId) {
        // The schedule id is the only parameter.
        return new BusClient<CarpoolShareContentResult>(CarpoolShareContentResult.class,
                ApiConfig.getApiUrl(ApiConfig.URL_CARPOOL_PASSENGER_SHARE))
                .addParam("scheduleid", scheduleId);
    }

    /**
     * 乘客分享城际专线班次: intercity schedules share through the same passenger share endpoint.
     */
    public static BusClient<CarpoolShareContentResult> getInterCityShareContent(String scheduleId) {
        // Builds a request identical to getPassengerShareContent: same URL, same "scheduleid"
        // parameter and same result type.
        return new BusClient<CarpoolShareContentResult>(CarpoolShareContentResult.class,
                ApiConfig.getApiUrl(ApiConfig.URL_CARPOOL_PASSENGER_SHARE))
                .addParam("scheduleid", scheduleId);
    }
}
