/*
 * Drives the dynamic-password login of NewLoginActivity through the passport SDK callback. onStart
 * shows a loading dialog, and onFinish dismisses it. The SDK's base-typed results are routed to
 * typed success and failure methods. Success broadcasts the login and closes the activity. Failure
 * shows the server message and re-enables the send-code button.
 */
package unnamed;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.sapi2.callback.DynamicPwdLoginCallback;
import com.baidu.sapi2.result.DynamicPwdLoginResult;
import com.baidu.sapi2.result.SapiResult;

public class DynamicPwdLoginHandler extends DynamicPwdLoginCallback {
    final NewLoginActivity activity;

    public DynamicPwdLoginHandler(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoadingDialog();
    }

    @Override
    public void onFailure(SapiResult sapiResult) {
        // The SDK passes a base SapiResult; the cast requires that this callback is registered
        // only for dynamic-password login.
        onLoginFailure((DynamicPwdLoginResult) sapiResult);
    }

    @Override
    public void onSuccess(SapiResult sapiResult) {
        onLoginSuccess((DynamicPwdLoginResult) sapiResult);
    }

    @Override
    public void onFinish() {
        activity.dismissLoadingDialog();
    }

    public void onLoginFailure(DynamicPwdLoginResult result) {
        PromptUtils.showToast(result.getResultMsg());
        // Relabels and enables the send-code button, so the user can request a new code after a
        // failed attempt.
        NewLoginActivity.getSendVcodeButton(activity).setText("重发");
        NewLoginActivity.getSendVcodeButton(activity).setEnabled(true);
    }

    /**
     * Announces the login with the phone number, hides the keyboard, then returns RESULT_OK
     * and closes. The keyboard is hidden before finishing.
     */
    public void onLoginSuccess(DynamicPwdLoginResult result) {
        MessageManager.fromUI().sendMessage(UIMessageID.USER_LOGIN_FROM_PASSPORT, NewLoginActivity.getPhoneNumber(activity));
        InputMethodUtils.hideKeyboard(NewLoginActivity.getVcodeInput(activity));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
