/*
 * Handles the login result for the charge screen. On success it stores the returned type and token
 * through AccountManager before calling the activity's onLoginSuccess, so the credentials are
 * saved before the activity goes on. On failure it logs the account out and shows a login-failed
 * toast.
 */
package unnamed;

import com.baidu.nfc.BusCardDoChargeActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class ChargeLoginListener implements ILoginBackListener {
    final BusCardDoChargeActivity activity;

    public ChargeLoginListener(BusCardDoChargeActivity busCardDoChargeActivity) {
        this.activity = busCardDoChargeActivity;
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onSuccess(int i, String str) {
        AccountManager.getInstance(BusCardDoChargeActivity.getContext(this.activity)).saveBdussOrToken(i, str);
        BusCardDoChargeActivity.onLoginSuccess(this.activity);
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onFail(int i, String str) {
        AccountManager.getInstance(BusCardDoChargeActivity.getContext(this.activity)).logout();
        GlobalUtils.toast(BusCardDoChargeActivity.getContext(this.activity), ResUtils.getString(BusCardDoChargeActivity.getContext(this.activity), "wallet_base_login_fail"));
    }
}
