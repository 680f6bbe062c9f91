package unnamed;

import com.baidu.personal.ui.BankCardDetailFragment;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;

/**
 * Only a successful password check continues, and the entered password is passed to the fragment's
 * unbindCard.
 */
class UnbindPwdListener implements IPwdListener {

    final BankCardUnbindClickListener unbindClick;

    UnbindPwdListener(BankCardUnbindClickListener unbindClick) {
        this.unbindClick = unbindClick;
    }

    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    public void onSucceed(String pwd) {
        BankCardDetailFragment.unbindCard(unbindClick.fragment, pwd);

    }
}
