package unnamed;

import com.baidu.paysdk.api.BaiduPay.IBindCardCallback;
import com.baidu.scancode.ui.ShowCodeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

/**
 * Card binding from the pay-code page: a bound card is announced and the pay types are fetched
 * again so it shows in the card list.
 */
public class ShowCodeBindCardCallback implements IBindCardCallback {
    final ShowCodeActivity activity;

    public ShowCodeBindCardCallback(ShowCodeActivity activity) {
        this.activity = activity;
    }

    public void onChangeSucceed() {
        GlobalUtils.toast(ShowCodeActivity.getHostActivity(activity),
                ResUtils.getString(ShowCodeActivity.getHostActivity(activity), "wallet_base_bind_success"));
        ShowCodeActivity.doFetchPayTypeInfo(activity);
    }

    public void onChangeFailed(String msg) {
    }
}
