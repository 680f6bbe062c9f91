/*
 * Records the clock offset from an init-app response; on failure the previous offset stays in
 * AppConfig.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InitAppResult;
import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

/**
 * 记录服务器时间与本地时间的差值
 */
public final class ServerTimeCallback implements RequestCallback {

    @Override
    public void onSuccess(BaseResult result) {
        handleServerTime((InitAppResult) result);
    }

    @Override
    public void onFailure(BaseResult result) {
        handleServerTimeFailure((InitAppResult) result);
    }


    public void handleServerTime(InitAppResult result) {
        // The offset is server minus local time; e.g. a server time of 5000 ms and a local time of
        // 4200 ms give 800, meaning the server clock is ahead.
        AppConfig.sServerTimeDelta = result.getServertime() - System.currentTimeMillis();
    }

    public void handleServerTimeFailure(InitAppResult result) {
    }
}
