/*
 * Turns a span of write-card screen text into an underlined blue link that opens the system NFC
 * settings screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.nfc.NFCWriteCardActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class WriteCardNfcSettingsSpan extends ClickableSpan {
    final NFCWriteCardActivity activity;

    public WriteCardNfcSettingsSpan(NFCWriteCardActivity nFCWriteCardActivity) {
        this.activity = nFCWriteCardActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        this.activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // As in NfcSettingsSpan, the color is looked up through the activity's context each time
        // the span is drawn.
        textPaint.setColor(ResUtils.getColor(NFCWriteCardActivity.getContext(this.activity), "wallet_nfc_rect_blue_color"));
        textPaint.setUnderlineText(true);
    }
}
