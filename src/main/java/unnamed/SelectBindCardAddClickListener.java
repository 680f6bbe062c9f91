/*
 * Handles the add-card entry of the card selection list. It reads the cached pay response and then
 * either refuses with a toast or calls SelectBindCardActivity.c through the holder's activity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.paysdk.ui.SelectBindCardActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

class SelectBindCardAddClickListener implements View.OnClickListener {
    final SelectBindCardAddCardHolder outer;

    SelectBindCardAddClickListener(SelectBindCardAddCardHolder outer) {
        this.outer = outer;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // A null response or a null card array goes to the add path. With 4 bound cards a card can
        // still be added, while 5 shows the ebpay_bank_count_beyond message.
        DirectPayContentResponse payInfo = PayDataCache.getInstance().getPayResponse();
        // With five or more bound cards a new one cannot be added
        if (payInfo != null && payInfo.getBondCards() != null && payInfo.getBondCards().length >= 5) {
            GlobalUtils.toast(outer.activity.getActivity(), ResUtils.getString(outer.activity.getActivity(), "ebpay_bank_count_beyond"));
        } else {
        	SelectBindCardActivity.c(outer.activity);
        }
    }
}
