package unnamed;

import com.baidu.lbs.bus.lib.common.activity.LoginActivity;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.sapi2.shell.listener.AuthorizationListener;

/**
 * Receives the passport login outcome for LoginActivity; both success and failure close the
 * activity.
 */
public class LoginAuthorizationListener extends AuthorizationListener {
    final LoginActivity activity;

    public LoginAuthorizationListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Announces the login with an empty payload; -1 is RESULT_OK for the caller.
        MessageManager.fromUI().sendMessage(UIMessageID.USER_LOGIN_FROM_PASSPORT, "");
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public void onFailed(int codeType, String message) {
        // The toast includes the error code and message.
        PromptUtils.showToast(String.format("登录失败(%d:%s)", new Object[]{Integer.valueOf(codeType), message}));
        activity.finish();
    }

    @Override
    public boolean onForgetPwd() {
        return false;
    }
}
