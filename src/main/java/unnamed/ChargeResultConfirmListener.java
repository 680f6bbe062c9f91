/*
 * Closes the charge result prompt and then posts the event that returns the user to the first
 * screen; the dialog is dismissed before the event is posted.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.NFCWriteCardActivity;
import com.baidu.wallet.base.widget.PromptDialog;

public class ChargeResultConfirmListener implements View.OnClickListener {
    final PromptDialog dialog;
    final NFCWriteCardActivity activity;

    public ChargeResultConfirmListener(NFCWriteCardActivity nFCWriteCardActivity, PromptDialog promptDialog) {
        this.activity = nFCWriteCardActivity;
        this.dialog = promptDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.postEvent("ev_nfc_buscardchargeresult_to_goto_firstactivity", "");
    }
}
