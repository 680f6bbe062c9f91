/*
 * Opens the NFC help page in the in-app web view, or shows dialog 11 instead when no network is
 * available.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.home.HomeWebViewActivity;
import com.baidu.nfc.NFCWriteCardActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.NetworkUtils;

public class NfcHelpClickListener implements View.OnClickListener {
    final NFCWriteCardActivity activity;

    public NfcHelpClickListener(NFCWriteCardActivity nFCWriteCardActivity) {
        this.activity = nFCWriteCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!NetworkUtils.isNetworkAvailable(NFCWriteCardActivity.getContext(this.activity))) {
            GlobalUtils.safeShowDialog(this.activity, 11, "");
            return;
        }
        Intent intent = new Intent(NFCWriteCardActivity.getContext(this.activity), HomeWebViewActivity.class);
        intent.putExtra("jump_url", "http://wallet.example/content/mywallet/h5/buspass/help-nfc.html");
        // The title is passed as a resource name string, not as resolved text.
        intent.putExtra("webview_title", "wallet_nfc_buscard_h5_title");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000); setFlags replaces any flags the
        // intent already has.
        intent.setFlags(268435456);
        this.activity.startActivity(intent);
    }
}
