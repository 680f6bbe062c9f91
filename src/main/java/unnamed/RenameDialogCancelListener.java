/*
 * Cancels the rename dialog: it hides the soft keyboard for the dialog's text field, clears the
 * typed text so the next opening starts empty, and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.MyBusCardActivity;
import com.baidu.wallet.base.widget.EditTextDialog;
import com.baidu.wallet.core.utils.GlobalUtils;

public class RenameDialogCancelListener implements View.OnClickListener {
    final MyBusCardActivity activity;
    final EditTextDialog dialog;

    public RenameDialogCancelListener(MyBusCardActivity myBusCardActivity, EditTextDialog editTextDialog) {
        this.activity = myBusCardActivity;
        this.dialog = editTextDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The keyboard is hidden before dismiss, while the edit text is still attached.
        GlobalUtils.hideInputMethod(this.activity, this.dialog.mContentEditText);
        this.dialog.setText("");
        this.dialog.dismiss();
    }
}
