/*
 * Builds the app-initialisation request. Its one static method resolves /user/initapp through
 * ApiConfig, attaches the banner and screen dimensions as integer parameters under short wire
 * keys, and returns the BusClient to the caller.
 */
package com.baidu.lbs.bus.lib.common.cloudapi;

import com.baidu.lbs.bus.lib.common.cloudapi.result.InitAppResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;

public class PublicApi {

    /**
     * Sends banner width and height and screen width and height as four integer parameters.
     */
    public static BusClient<InitAppResult> initApp(int bannerWidth, int bannerHeight, int screenWidth, int screenHeight) {
        return new BusClient<InitAppResult>(InitAppResult.class, ApiConfig.getApiUrl("/user/initapp?"))
                .addParam("bannerwide", bannerWidth)
                .addParam("bannerhigh", bannerHeight)
                .addParam("screenwide", screenWidth)
                .addParam("screenhigh", screenHeight);
    }
}
