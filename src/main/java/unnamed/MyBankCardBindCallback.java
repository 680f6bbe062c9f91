/*
 * Reacts to the wallet's bind-card result on behalf of the bank-card fragment.
 */
package unnamed;

import com.baidu.paysdk.api.BaiduPay.IBindCardCallback;
import com.baidu.personal.ui.MyBankCardFragment;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

/**
 * Bind-card callback. Success shows a toast and then calls loadUserInfo. A failure does nothing here.
 */
public class MyBankCardBindCallback implements IBindCardCallback {

    final MyBankCardFragment fragment;

    public MyBankCardBindCallback(final MyBankCardFragment myBankCardFragment) {
        fragment = myBankCardFragment;
    }

    @Override
    public void onChangeFailed(String msg) {

    }

    @Override
    public void onChangeSucceed() {
        // The success text is looked up by resource name through the host activity, which is also
        // the toast's context.
        GlobalUtils.toast(MyBankCardFragment.getHostActivity(fragment), ResUtils.getString(
                MyBankCardFragment.getHostActivity(fragment), "wallet_base_bind_success"));
        // The user info is reloaded only on success, after the toast has been shown.
        MyBankCardFragment.loadUserInfo(fragment);
    }
}
