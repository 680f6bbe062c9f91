/*
 * Only dismisses the given prompt dialog when its button is clicked and does nothing to the
 * activity, which suits buttons that need no follow-up, unlike ChargeResultConfirmListener.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.NFCWriteCardActivity;
import com.baidu.wallet.base.widget.PromptDialog;

public class PromptDialogDismissListener implements View.OnClickListener {
    final PromptDialog dialog;
    final NFCWriteCardActivity activity;

    public PromptDialogDismissListener(NFCWriteCardActivity nFCWriteCardActivity, PromptDialog promptDialog) {
        this.activity = nFCWriteCardActivity;
        this.dialog = promptDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
