/*
 * Logs in and then pays. After a successful login it saves the credentials, adds the login type,
 * the token and a fixed pay_from tag to the caller's parameter map, and starts payment of the
 * stored order, with ChargeLoginPayCallback receiving the result. A failed login only logs the
 * account out, with no payment and no message.
 */
package unnamed;

import com.baidu.nfc.BusCardDoChargeActivity;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;

import java.util.Map;

public class ChargeLoginPayListener implements ILoginBackListener {
    final BusCardDoChargeActivity activity;
    final String orderInfo;
    final Map params;

    public ChargeLoginPayListener(BusCardDoChargeActivity busCardDoChargeActivity, Map map, String str) {
        this.activity = busCardDoChargeActivity;
        this.params = map;
        this.orderInfo = str;
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onSuccess(int i, String str) {
        AccountManager.getInstance(BusCardDoChargeActivity.getContext(this.activity)).saveBdussOrToken(i, str);
        // The constructor keeps the caller's map itself, so these three entries are added to the
        // caller's map.
        this.params.put("userType", String.valueOf(BaiduWallet.getInstance().getLoginType()));
        this.params.put("tokenValue", BaiduWallet.getInstance().getLoginToken());
        this.params.put("pay_from", "pay_from_nfc_buscard_charge");
        BaiduWallet.getInstance().doPay(this.activity, this.orderInfo, new ChargeLoginPayCallback(this), this.params);
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onFail(int i, String str) {
        AccountManager.getInstance(BusCardDoChargeActivity.getContext(this.activity)).logout();
    }
}
