/*
 * Builds clients for the share and coupon endpoints, each bound to its result class and to a URL
 * from ApiConfig.getApiUrl. grantCoupon and getShareBannerContent both send the fixed type value
 * oldusershare. getShareContent sends no parameters.
 */
package com.baidu.lbs.bus.cloudapi;

import com.baidu.lbs.bus.cloudapi.result.GrantCouponResult;
import com.baidu.lbs.bus.cloudapi.result.ShareBannerResult;
import com.baidu.lbs.bus.cloudapi.result.ShareContentResult;
import com.baidu.lbs.bus.config.ApiConfig;
import com.baidu.lbs.bus.request.BusClient;

public class CouponApi {

    public static BusClient<ShareContentResult> getShareContent() {
        BusClient<ShareContentResult> client = new BusClient<ShareContentResult>(ShareContentResult.class,
                ApiConfig.getApiUrl("/share/getcontent?"));

        return client;
    }

    /**
     * The type comes from this code, not from the caller, so every grant request sends
     * oldusershare.
     */
    public static BusClient<GrantCouponResult> grantCoupon() {
        BusClient<GrantCouponResult> client = new BusClient<GrantCouponResult>(GrantCouponResult.class,
                ApiConfig.getApiUrl("/coupon/grantcoupon?"))
                .addParam("type", "oldusershare");

        return client;
    }

    public static BusClient<ShareBannerResult> getShareBannerContent() {
        BusClient<ShareBannerResult> client = new BusClient<ShareBannerResult>(ShareBannerResult.class,
                ApiConfig.getApiUrl("/share/shareticketout?"))
                .addParam("type", "oldusershare");

        return client;
    }
}
