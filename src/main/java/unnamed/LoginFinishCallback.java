/*
 * Closes LoginActivity when the passport web view reports that it has finished; no result is set.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.activity.LoginActivity;
import com.baidu.sapi2.SapiWebView.OnFinishCallback;

public class LoginFinishCallback implements OnFinishCallback {
    final LoginActivity activity;

    public LoginFinishCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.finish();
    }
}
