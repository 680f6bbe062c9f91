/*
 * Single factory for the app start-up call. It sends the banner and screen dimensions as four
 * integer parameters to /user/initapp and returns a client typed to InitAppResult.
 */
package com.baidu.lbs.bus.cloudapi;

import com.baidu.lbs.bus.cloudapi.result.InitAppResult;
import com.baidu.lbs.bus.config.ApiConfig;
import com.baidu.lbs.bus.request.BusClient;

public class PublicApi {

    /**
     * Keys follow the argument order: banner width and height first, then screen width and height.
     */
    public static BusClient<InitAppResult> initApp(int bannerwide, int bannerhigh, int screenwide, int screenhigh) {
        BusClient<InitAppResult> client = new BusClient<InitAppResult>(InitAppResult.class,
                ApiConfig.getApiUrl("/user/initapp?"))
                .addParam("bannerwide", bannerwide)
                .addParam("bannerhigh", bannerhigh)
                .addParam("screenwide", screenwide)
                .addParam("screenhigh", screenhigh);

        return client;
    }
}
