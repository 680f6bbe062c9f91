/*
 * A clickable span that opens WebViewActivity on the given url with the given page title. It is
 * drawn in bd_wallet_text_gray and underlined.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class ProtocolLinkSpan extends ClickableSpan {

    final BindCardImplActivity activity;
    final String url;
    final String title;

    public ProtocolLinkSpan(BindCardImplActivity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        Intent webintent = new Intent(activity.getActivity(),WebViewActivity.class);
        // The url and title go to the web view as extras under jump_url and webview_title_string.
        webintent.putExtra("jump_url", url);
        webintent.putExtra("webview_title_string", title);
        activity.startActivity(webintent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ResUtils.getColor(activity.getActivity(),"bd_wallet_text_gray"));
        // Unlike the phone link span, this span keeps the underline so it reads as a link.
        ds.setUnderlineText(true);
    }
}
