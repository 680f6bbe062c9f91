/*
 * Handles the driver user-info request. On success it takes the Driver from the result and stores
 * it with Cache.addUserProfile. It then notifies USER_PROFILE_CHANGED with that Driver, so
 * observers run after the cache holds it. Failures do nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;

public final class DriverUserInfoCallback implements RequestCallback {
    @Override
    public void onSuccess(BaseResult response) {
        // The cast assumes this request delivers DriverUserInfoResult; any other BaseResult throws
        // ClassCastException.
        handleSuccess((DriverUserInfoResult) response);
    }

    @Override
    public void onFailure(BaseResult response) {
        handleFailure((DriverUserInfoResult) response);
    }

    public void handleSuccess(DriverUserInfoResult response) {
        Driver driver = response.getData();

        Cache.addUserProfile(driver);

        //noinspection unchecked
        EventNotification.getInstance().notify(Event.USER_PROFILE_CHANGED, driver);
    }

    public void handleFailure(DriverUserInfoResult response) {
    }
}
