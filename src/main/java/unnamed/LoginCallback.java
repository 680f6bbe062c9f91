/*
 * Handles the login result for the charge screen. On success the charge click handling runs again
 * with a null view; on failure a toast shows the wallet_base_login_fail string.
 */
package unnamed;

import com.baidu.fastpay.ui.ChargeFragment;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class LoginCallback implements ILoginBackListener {
    
    final ChargeFragment fragment;
    
    public LoginCallback(ChargeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onFail(int errType, String message) {
        // errType and message are not shown; every failure gets the same resource text.
        GlobalUtils.toast(ChargeFragment.getLoginFailToastContext(fragment),
                ResUtils.getString(ChargeFragment.getLoginFailTextContext(fragment), "wallet_base_login_fail"));
    }
    
    @Override
    public void onSuccess(int type, String tip) {
        // A null view is passed because no button tap started this call.
        ChargeFragment.handleChargeClick(fragment, null);
    }
    
}
