/*
 * Receives the login result: a failure shows a toast with the login-fail string from resources,
 * and a success submits the order through TrafficFragment.submitOrderFor.
 */
package unnamed;

import android.view.View;

import com.baidu.traffic.ui.TrafficFragment;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class TrafficLoginCallback implements ILoginBackListener {
    final TrafficFragment fragment;

    public TrafficLoginCallback(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    public void onFail(int code, String data) {
        GlobalUtils.toast(TrafficFragment.getAfterChangeActivity(this.fragment), ResUtils.getString(TrafficFragment.getAfterChangeActivity(this.fragment), "wallet_base_login_fail"));
    }

    public void onSuccess(int code, String data) {
        // No view is passed, since this submit comes from the login result rather than from a tap.
        TrafficFragment.submitOrderFor(this.fragment, (View) null);
    }
}
