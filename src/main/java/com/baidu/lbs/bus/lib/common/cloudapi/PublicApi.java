package com.baidu.lbs.bus.lib.common.cloudapi;

import com.baidu.lbs.bus.lib.common.cloudapi.result.InitAppResult;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.request.BusClient;

public class PublicApi {

    /**
     * Sends banner width and height (w, h) and screen width and height (sw, sh) as four integer
     * parameters.
     */
    public static BusClient<InitAppResult> initApp(int w, int h, int sw, int sh) {
        return new BusClient<InitAppResult>(InitAppResult.class, ApiConfig.getApiUrl("/user/initapp?"))
                .addParam("bannerwide", w)
                .addParam("bannerhigh", h)
                .addParam("screenwide", sw)
                .addParam("screenhigh", sh);
    }
}
