/*
 * Handles the passport request for a dynamic login password. Success starts the resend countdown
 * on NewLoginActivity. Failure logs the message and code under the activity's tag and shows the
 * message as a toast. Start and finish do nothing, so this request shows no loading dialog.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.GetDynamicPwdResult;
import com.baidu.sapi2.result.SapiResult;

public class GetDynamicPwdCallback implements SapiCallback {
    final NewLoginActivity activity;

    public GetDynamicPwdCallback(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(SapiResult sapiResult) {
        // The SDK's base result is cast, so it must be a GetDynamicPwdResult here.
        onGetPwdFailure((GetDynamicPwdResult) sapiResult);
    }

    @Override
    public void onSuccess(SapiResult sapiResult) {
        onGetPwdSuccess((GetDynamicPwdResult) sapiResult);
    }

    public void onGetPwdFailure(GetDynamicPwdResult result) {
        LogUtils.e(NewLoginActivity.getLogTag(activity), "onFailure " + result.getResultMsg());
        LogUtils.e(NewLoginActivity.getLogTag(activity), "onFailure " + result.getResultCode());
        PromptUtils.showToast(result.getResultMsg());
    }

    @Override
    public void onFinish() {
    }

    public void onGetPwdSuccess(GetDynamicPwdResult result) {
        NewLoginActivity.triggerCountDown(activity);
    }
}
