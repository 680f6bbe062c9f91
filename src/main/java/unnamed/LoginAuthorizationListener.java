/*
 * Receives the outcome of the passport web login for LoginActivity. Success broadcasts the login
 * and returns RESULT_OK. Failure shows a toast with the error code and message, then closes
 * without setting a result.
 */
package unnamed;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.activity.LoginActivity;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.sapi2.shell.listener.AuthorizationListener;

public class LoginAuthorizationListener extends AuthorizationListener {
    final LoginActivity activity;

    public LoginAuthorizationListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Announces the login with an empty payload; the caller gets RESULT_OK.
        MessageManager.fromUI().sendMessage(UIMessageID.USER_LOGIN_FROM_PASSPORT, "");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailed(int codeType, String message) {
        // The toast text holds the code and message; for example, code 3 with message "x" fills in
        // as "3:x".
        PromptUtils.showToast(String.format("登录失败(%d:%s)", new Object[]{Integer.valueOf(codeType), message}));
        activity.finish();
    }

    @Override
    public boolean onForgetPwd() {
        return false;
    }
}
