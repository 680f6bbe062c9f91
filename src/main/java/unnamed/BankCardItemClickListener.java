/*
 * Handles a tap on a bound-card row. The view's tag is read as an index into getBindCards, and the
 * matching card is stored as selected in the BankCardHolder singleton. A BankCardDetailFragment is
 * then started for result under request code 1, and the fragment is registered on EventBus for
 * "ev_personal_bankcardfragment_for_result".
 */
package unnamed;

import android.view.View;

import com.baidu.personal.data.BankCardHolder;
import com.baidu.personal.ui.BankCardDetailFragment;
import com.baidu.personal.ui.MyBankCardFragment;
import com.baidu.wallet.base.datamodel.CardData;
import com.baidu.wallet.core.eventbus.EventBus;

public class BankCardItemClickListener implements View.OnClickListener {

    final MyBankCardFragment fragment;

    public BankCardItemClickListener(MyBankCardFragment myBankCardFragment) {
        fragment = myBankCardFragment;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer set when the row was built, because unboxing a null tag or
        // casting another type throws.
        int index = (Integer) view.getTag();
        // An out-of-range index makes the click do nothing, for example -1 or a value equal to the
        // list size.
        if (index >= 0 && index < MyBankCardFragment.getBindCards(fragment).size()) {
            BankCardHolder.getInstance().setSelectedCard(
                    (CardData.BondCard) MyBankCardFragment.getBindCards(fragment).get(index));
            BankCardDetailFragment bankCardDetailFragment = new BankCardDetailFragment();
            bankCardDetailFragment.setActivity(MyBankCardFragment.getHostActivity(fragment));
            fragment.startFragmentForResult(bankCardDetailFragment,
                    "fragment_tag_card_detail",
                    1, null);
            EventBus.getInstance().register(fragment, "ev_personal_bankcardfragment_for_result",
                    0, EventBus.ThreadMode.MainThread);
        }
    }
}
