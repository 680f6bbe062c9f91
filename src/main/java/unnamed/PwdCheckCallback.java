package unnamed;

import com.baidu.scancode.ui.ShowCodeActivity;
import com.baidu.wallet.base.controllers.PasswordController.IPwdListener;

/**
 * Password check before adding a card on the pay-code page: a passed check goes on to bind a card.
 */
public class PwdCheckCallback implements IPwdListener {
    final ShowCodeActivity activity;

    public PwdCheckCallback(ShowCodeActivity activity) {
        this.activity = activity;
    }

    public void onSucceed(String passwd) {
        ShowCodeActivity.doBindBankCard(activity);
    }

    public void onFail(int errorCode, String errorMsg) {
    }
}
