/*
 * Hides the soft keyboard and then runs the activity's normal back handling, so the keyboard is
 * closed before the screen may go away.
 */
package unnamed;

import android.view.View;

import com.baidu.nfc.NFCWriteCardActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class NfcBackClickListener implements View.OnClickListener {
    final NFCWriteCardActivity activity;

    public NfcBackClickListener(NFCWriteCardActivity nFCWriteCardActivity) {
        this.activity = nFCWriteCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        GlobalUtils.hideKeyboard(this.activity.getActivity());
        this.activity.onBackPressed();
    }
}
