/*
 * Makes a span of text a clickable link that opens WebViewActivity on a fixed agreement page, with
 * a fixed title, from PwdPayActivity.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.paysdk.ui.PwdPayActivity;
import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class PwdPayAgreementSpan extends ClickableSpan {
    final PwdPayActivity activity;

    public PwdPayAgreementSpan(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        // The page address and title are passed as the jump_url and webview_title_string extras.
        Intent intent = new Intent(activity.getActivity(), WebViewActivity.class);
        intent.putExtra("jump_url", "https://co.baifubao.com/content/mywallet/h5/xemm_eptos.html");
        intent.putExtra("webview_title_string", "\u514d\u5bc6\u652f\u4ed8\u534f\u8bae");
        activity.startActivity(intent);
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint ds) {
        // Not calling super replaces the link color ClickableSpan would apply with this resource
        // color, while an underline is still drawn.
        ds.setColor(ResUtils.getColor(activity.getActivity(), "bd_wallet_pwdfree_gray"));
        ds.setUnderlineText(true);
    }
}
