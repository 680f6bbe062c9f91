/*
 * Turns a span of welcome-screen text into a link to the system NFC settings screen, drawn
 * underlined in the wallet blue color.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.nfc.BusCardWelcomeActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class NfcSettingsSpan extends ClickableSpan {
    final BusCardWelcomeActivity activity;

    public NfcSettingsSpan(BusCardWelcomeActivity busCardWelcomeActivity) {
        this.activity = busCardWelcomeActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        // If the settings activity cannot be started, for example on a device without that screen,
        // the exception is caught and printed, so the tap does nothing instead of crashing.
        try {
            this.activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // updateDrawState runs whenever the span is drawn, so the color is read from resources on
        // each draw.
        textPaint.setColor(ResUtils.getColor(BusCardWelcomeActivity.getContext(this.activity), "wallet_nfc_rect_blue_color"));
        textPaint.setUnderlineText(true);
    }
}
