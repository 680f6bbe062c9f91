/*
 * Applies the app-init response: records the server clock offset, stores the InitApp data in the
 * app context and cache, and builds the H5 page mapping for this app version. It then sends the
 * config-changed and red-dot events. Failure does nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.H5PageMap;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.InitAppResult;
import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 初始化App配置信息的回调
 */
public final class InitAppCallback implements RequestCallback {

    @Override
    public void onSuccess(BaseResult result) {
        handleInitApp((InitAppResult) result);
    }

    @Override
    public void onFailure(BaseResult result) {
        handleInitAppFailure((InitAppResult) result);
    }

    public void handleInitApp(InitAppResult result) {
        // A positive delta means the server clock is ahead; e.g. a server time of 1000500 ms and a
        // local time of 1000000 ms give 500.
        AppConfig.sServerTimeDelta = result.getServertime() - System.currentTimeMillis();
        BusAppContext.setConfigChanged(true);
        final InitApp initApp = result.getData();
        BusAppContext.setInitApp(initApp);
        Cache.addInitApp(initApp);
        List<H5PageMap> h5PageMappingList = initApp.getH5PageMappingList();
        // An empty map is still passed to setH5PageMapping when nothing matches.
        Map<String, String> h5PageMapping = new HashMap<String, String>(0);
        if (!h5PageMappingList.isEmpty()) {
            try {
                String appVersion = BusAppContext.getAppVersion();
                for (H5PageMap h5PageMap : h5PageMappingList) {
                    // An entry is used only if its status is 1, its component and H5 values are
                    // both non-empty, and one of its versions equals the app version. E.g.
                    // versions {"2.0","2.1"} with app version "2.1" map the component to its H5
                    // value.
                    if (h5PageMap.getStatus() == 1) {
                        if (!StringUtils.isEmpty(h5PageMap.getComponent()) && !StringUtils.isEmpty(h5PageMap.getH5())) {
                            String[] versions = h5PageMap.getVersions();
                            for (String version : versions) {
                                if (version.equals(appVersion)) {
                                    // A later entry for the same component overwrites an earlier
                                    // one, since HashMap.put keeps the last value.
                                    h5PageMapping.put(h5PageMap.getComponent(), h5PageMap.getH5());
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while scanning ends the loop early; pairs mapped before it are
                // still stored below.
                e.printStackTrace();
            }
        }
        BusAppContext.setH5PageMapping(h5PageMapping);

        // The events are sent only after the context holds the new config and mapping, so
        // listeners read the updated values.
        EventNotification.getInstance().notify(Event.APP_CONFIG_CHANGED);
        EventNotification.getInstance().notify(Event.RED_DOT_ORDER_CENTER_CHANGED);
    }

    public void handleInitAppFailure(InitAppResult result) {
    }
}
