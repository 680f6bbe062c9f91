/*
 * When the card dialog closes, its selected index is checked against the activity's bound cards. A
 * valid index stores that card as the withdrawal card and writes the card's description into the
 * selected-bank view.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.balance.WithdrawBalanceToBankActivity;
import com.baidu.balance.ui.widget.BankCardDialog;
import com.baidu.wallet.base.datamodel.CardData;

/**
 * Closing the card list (65522): the card picked there becomes the withdrawal card and is shown.
 */
public class BankDialogDismissListener implements DialogInterface.OnDismissListener {
    final WithdrawBalanceToBankActivity activity;

    public BankDialogDismissListener(WithdrawBalanceToBankActivity activity) {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) {
        int index = ((BankCardDialog) dialog).getSelectedIndex();
        // A null card list, or any index outside 0 to size-1 (for example -1), returns early and
        // leaves the earlier selection and its text unchanged.
        if (WithdrawBalanceToBankActivity.getBindCards(activity) == null || index < 0
                || index >= WithdrawBalanceToBankActivity.getBindCards(activity).size()) {
            return;
        }
        // The card returned by setSelectedCard is the one used to build the label below.
        CardData.BondCard card = WithdrawBalanceToBankActivity.setSelectedCard(activity,
                (CardData.BondCard) WithdrawBalanceToBankActivity.getBindCards(activity).get(index));
        WithdrawBalanceToBankActivity.getSelectedBankView(activity)
                .setText(WithdrawBalanceToBankActivity.getCardDescription(activity, card));
    }
}
