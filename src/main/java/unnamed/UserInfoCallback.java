/*
 * Receives user-info lookup results from SapiAccountManager and acts on only one of them. An
 * onBdussExpired result logs the user out through SapiAccountManager, while success, failure,
 * start and finish do nothing.
 */
package unnamed;

import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.callback.GetUserInfoCallback;
import com.baidu.sapi2.result.GetUserInfoResult;
import com.baidu.sapi2.result.SapiResult;

public final class UserInfoCallback extends GetUserInfoCallback {

    @Override
    public void onBdussExpired(SapiResult sapiResult) {
        // The SapiResult must be a GetUserInfoResult, or the cast throws ClassCastException before
        // logout is reached.
        handleBdussExpired((GetUserInfoResult) sapiResult);
    }

    @Override
    public void onFailure(SapiResult sapiResult) {
        handleFailure((GetUserInfoResult) sapiResult);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(SapiResult sapiResult) {
        handleSuccess((GetUserInfoResult) sapiResult);
    }

    public void handleBdussExpired(GetUserInfoResult result) {
        SapiAccountManager.getInstance().logout();
    }

    public void handleSuccess(GetUserInfoResult result) {
    }

    public void handleFailure(GetUserInfoResult result) {
    }
}
