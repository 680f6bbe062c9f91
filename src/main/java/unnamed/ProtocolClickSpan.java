/*
 * Clickable span placed in the protocol text.
 */
package unnamed;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.scancode.URLProvider;
import com.baidu.scancode.ui.OpenScanCodeActivity;

/**
 * The protocol link at the end of the scan-code protocol text: opens the protocol page.
 */
public class ProtocolClickSpan extends ClickableSpan {
    final OpenScanCodeActivity activity;

    public ProtocolClickSpan(OpenScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(OpenScanCodeActivity.getAct(activity), WebViewActivity.class);
        // The page address goes under the jump_url extra and comes from URLProvider.getUserHelpUrl
        // for the host activity.
        intent.putExtra("jump_url", URLProvider.getUserHelpUrl(OpenScanCodeActivity.getHostAct(activity)));
        // The intent is built with the context from getAct but is started from the activity
        // itself.
        activity.startActivity(intent);
    }
}
