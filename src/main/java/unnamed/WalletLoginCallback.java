/*
 * Receives the wallet login result for the VIP home screen. A failure shows a login-failed toast.
 * A success saves the returned code and data as the account credential and then refreshes the home
 * configuration.
 */
package unnamed;

import com.baidu.home.WalletHomeActivityVip;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class WalletLoginCallback implements ILoginBackListener {
    final WalletHomeActivityVip activity;
    public WalletLoginCallback(WalletHomeActivityVip homeActivityVip) {
        activity = homeActivityVip;
    }

    @Override
    public void onFail(int code, String data) {
        GlobalUtils.toast(WalletHomeActivityVip.getHostActivityForCashBack(activity), ResUtils.getString(WalletHomeActivityVip.getHostActivityForCashBack(activity), "wallet_base_login_fail"));
    }

    @Override
    public void onSuccess(int code, String data) {
        // The credential is saved before the refresh, so the refreshed configuration is requested
        // with the new login.
        AccountManager.getInstance(WalletHomeActivityVip.getHostActivityForCashBack(activity)).saveBdussOrToken(code, data);
        WalletHomeActivityVip.refreshHomeConfig(activity);
    }
}
