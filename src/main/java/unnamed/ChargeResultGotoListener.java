/*
 * Dismisses the charge result prompt and then posts the same go-to-first-screen event as
 * ChargeResultConfirmListener, so both buttons lead to the same place.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.NFCWriteCardActivity;
import com.baidu.wallet.base.widget.PromptDialog;

public class ChargeResultGotoListener implements View.OnClickListener {
    final PromptDialog dialog;
    final NFCWriteCardActivity activity;

    public ChargeResultGotoListener(NFCWriteCardActivity nFCWriteCardActivity, PromptDialog promptDialog) {
        this.activity = nFCWriteCardActivity;
        this.dialog = promptDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.postEvent("ev_nfc_buscardchargeresult_to_goto_firstactivity", "");
    }
}
