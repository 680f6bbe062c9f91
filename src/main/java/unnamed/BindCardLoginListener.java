package unnamed;

import android.view.View;

import com.baidu.personal.ui.MyBankCardFragment;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

/**
 * Login result for the bank card screen. Failure shows a toast. Success hides the view from
 * getLoginButton, passes code and msg to saveBduss, then calls loadUserInfo.
 */
public class BindCardLoginListener implements ILoginBackListener {

    final MyBankCardFragment fragment;

    public BindCardLoginListener(MyBankCardFragment myBankCardFragment) {
        fragment = myBankCardFragment;
    }

    @Override
    public void onFail(int code, String msg) {
        GlobalUtils.toast(MyBankCardFragment.getHostActivity(fragment),
                ResUtils.getString(MyBankCardFragment.getHostActivity(fragment), "wallet_base_login_fail"));
    }

    @Override
    public void onSuccess(int code, String msg) {
        MyBankCardFragment.getLoginButton(fragment).setVisibility(View.GONE);
        // code and msg are forwarded unchanged.
        MyBankCardFragment.saveBduss(fragment, MyBankCardFragment.getHostActivity(fragment), code, msg);
        MyBankCardFragment.loadUserInfo(fragment);
    }
}
