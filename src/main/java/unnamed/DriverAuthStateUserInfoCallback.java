/*
 * Handles the user profile response for the auth state fragment. On success it finds the auth
 * record that matches the fragment's auth type, stores its converted state and result text in the
 * fragment, and redraws it. It then caches the profile and broadcasts a profile change. Both
 * success and failure end a pull refresh when the request came from one, so the refresh indicator
 * is released on either outcome.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthStateFragment;

/**
 * Driver UserInfo Callback
 */
public class DriverAuthStateUserInfoCallback implements RequestCallback {

    // Fragment
    final DriverAuthStateFragment fragment;

    // if invoked from pull refresh
    final boolean refresh;

    public DriverAuthStateUserInfoCallback(DriverAuthStateFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(BaseResult data) {
        onUserInfoFailed((DriverUserInfoResult) data);
    }

    @Override
    public void onSuccess(BaseResult data) {
        onUserInfoLoaded((DriverUserInfoResult) data);
    }

    public void onUserInfoLoaded(DriverUserInfoResult data) {
        final Driver profile = data.getData();

        // The lookup takes the profile's own auth info list and the fragment's auth type value. A
        // null result means there is no record of that type, and the fragment is left as it was.
        Driver.AuthInfo authInfo = profile.getAuthInfo(profile.getAuthinfos(),
                DriverAuthStateFragment.getAuthType(fragment).getValue());
        if (authInfo != null) {
            // The raw state value is converted before it is stored. State and reason are both set
            // before refreshView, so the redraw sees them together.
            DriverAuthStateFragment.setAuthState(fragment,
                    DriverAuthStateFragment.convertAuthState(authInfo.getState().getValue()));
            DriverAuthStateFragment.setFailReason(fragment, authInfo.getResult());
            DriverAuthStateFragment.refreshView(fragment);
        }

        // notify changed
        Cache.addUserProfile(profile);
        // Caching and the change event happen even when no matching auth record was found.
        EventNotification.getInstance().notify(Event.USER_PROFILE_CHANGED,
                profile);

        // When refresh is false, the pull view is not touched, because no pull is in progress for
        // this request.
        if (refresh) {
            // complete refresh
            DriverAuthStateFragment.getPtrView(fragment).refreshComplete();
        }
    }

    public void onUserInfoFailed(DriverUserInfoResult data) {
        // A failed load leaves the fragment's auth state and reason untouched, and only releases
        // the pull view.
        if (refresh) {
            // complete refresh
            DriverAuthStateFragment.getPtrView(fragment).refreshComplete();
        }
    }
}
