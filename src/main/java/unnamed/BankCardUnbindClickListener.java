/*
 * Runs the unbind step on the card detail screen, starting by dismissing 3843, the value shown by
 * BankCardMenuItemClickListener. With a mobile password it asks PasswordController for a check,
 * whose success reaches unbindCard through UnbindPwdListener. Without one it starts an
 * UnbindCardSmsFragment for result, carrying the card and phone numbers. In both cases the
 * "unbindBankCard" statistics event is sent right away, without waiting for either outcome.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.baidu.personal.ui.BankCardDetailFragment;
import com.baidu.personal.ui.UnbindCardSmsFragment;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.core.BaseFragment;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BankCardUnbindClickListener implements View.OnClickListener {

    final BankCardDetailFragment fragment;

    public BankCardUnbindClickListener(final BankCardDetailFragment bankCardDetailFragment) {
        fragment = bankCardDetailFragment;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(BankCardDetailFragment.getHostActivity(fragment),
                3843);
        // When hasMobilePwd is true, the password check is used and the result arrives in
        // UnbindPwdListener.
        if (BankCardDetailFragment.hasMobilePwd(fragment)) {
            PasswordController.getPassWordInstance().checkPwd(
                    BankCardDetailFragment.getHostActivity(fragment),
                    "from_unbind", new UnbindPwdListener(this));
        } else {
            // getBondCard must return a non-null card here, since account_no and mobile are read
            // from it for the "extra_card_no" and "extra_phone_no" keys.
            Bundle b = new Bundle();
            b.putString("extra_card_no", BankCardDetailFragment
                    .getBondCard(fragment).account_no);
            b.putString("extra_phone_no", BankCardDetailFragment
                    .getBondCard(fragment).mobile);
            BaseFragment smsFragement = new UnbindCardSmsFragment();
            smsFragement.setActivity(BankCardDetailFragment.getHostActivity(fragment));
            // Request code 16 and the tag "fragment_tag_unbind_sms" identify this start when its
            // result comes back.
            fragment.startFragmentForResult(smsFragement,
                    "fragment_tag_unbind_sms",
                    16, b);
        }
        PayStatisticsUtil.onEvent(BankCardDetailFragment.getHostActivity(fragment),
                "unbindBankCard", "unbind");
    }

}
