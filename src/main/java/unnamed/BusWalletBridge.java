/*
 * Implements the bus app's wallet interface by delegating to the pay, wallet, login and account
 * APIs. Payment results come back through a PolymerPayCallback wrapper. Logout clears both the
 * login utility and the account manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.android.lbspay.BaiduLBSPay;
import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.wallet.Login;
import com.baidu.lbs.bus.wallet.LoginUtil;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;

import java.util.Map;

public class BusWalletBridge implements WalletHelper.IWallet {
    final BusApp app;

    public BusWalletBridge(BusApp app) {
        this.app = app;
    }

    @Override
    public void doPolymerPay(Context context, WalletHelper.IPayCallback cb, Map params) {
        // The caller's callback is wrapped so that the pay SDK's result is forwarded to it
        // unchanged.
        BaiduLBSPay.getInstance().doPolymerPay(context, new PolymerPayCallback(this, cb), params);
    }

    @Override
    public void logout(Context context) {
        LoginUtil.logout(context);
        AccountManager.getInstance(context).logout();
    }

    @Override
    public void startWallet(Activity context) {
        BaiduWallet.getInstance().startWallet(context);
    }

    @Override
    public void onLogin() {
        // The account is stored with the current BDUSS before the listener is notified, so the
        // listener sees the updated login.
        LoginUtil.setAccount(BusAppContext.getAppContext(), BusAppContext.getBDUSS(), 0);
        ILoginBackListener listener = Login.getILoginBackListener();
        if (listener != null) {
            // The listener is called with code 0 and the same BDUSS value that was just stored.
            listener.onSuccess(0, BusAppContext.getBDUSS());
        }
    }
}
