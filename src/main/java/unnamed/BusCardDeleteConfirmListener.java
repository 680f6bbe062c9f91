/*
 * Handles the confirm button of the delete dialog. It dismisses dialog 3 first and then asks
 * MyBusCardActivity to delete the selected card, but only if a card is still selected; with no
 * selection the click just closes the dialog.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.MyBusCardActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BusCardDeleteConfirmListener implements View.OnClickListener {
    final MyBusCardActivity activity;

    public BusCardDeleteConfirmListener(MyBusCardActivity myBusCardActivity) {
        this.activity = myBusCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(this.activity, 3);
        if (MyBusCardActivity.getSelectedCard(this.activity) != null) {
            MyBusCardActivity.deleteCard(this.activity);
        }
    }
}
