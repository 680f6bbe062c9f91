package unnamed;

import android.view.View;

import com.baidu.personal.ui.MyBankCardFragment;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

/**
 * Login result for the bank card screen. Failure shows a toast. Success hides the view from f,
 * passes code and msg to a, then calls e.
 */
public class BindCardLoginListener implements ILoginBackListener {

    final MyBankCardFragment fragment;

    public BindCardLoginListener(MyBankCardFragment myBankCardFragment) {
        fragment = myBankCardFragment;
    }

    @Override
    public void onFail(int code, String msg) {
        GlobalUtils.toast(MyBankCardFragment.b(fragment),
                ResUtils.getString(MyBankCardFragment.b(fragment), "wallet_base_login_fail"));
    }

    @Override
    public void onSuccess(int code, String msg) {
        MyBankCardFragment.f(fragment).setVisibility(View.GONE);
        // code and msg are forwarded unchanged.
        MyBankCardFragment.a(fragment, MyBankCardFragment.b(fragment), code, msg);
        MyBankCardFragment.e(fragment);
    }
}
