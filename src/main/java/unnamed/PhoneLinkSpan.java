/*
 * A clickable span that opens the dialer with the given phone number and draws in the
 * ebpay_text_link_nomal color with no underline. The context that starts the dialer comes from
 * IdentifyCodeGetFailDialog.b, and the one used for the color comes from a.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.paysdk.ui.widget.IdentifyCodeGetFailDialog;
import com.baidu.wallet.core.utils.ResUtils;

public class PhoneLinkSpan extends ClickableSpan {

	final IdentifyCodeGetFailDialog dialog;
	final String phone;

	public PhoneLinkSpan(IdentifyCodeGetFailDialog dialog, String phone) {
		this.dialog = dialog;
		this.phone = phone;
	}

	@Override
	public void onClick(View view) {
		// A null number makes the click do nothing. ACTION_DIAL only fills in the number; the call
		// is not placed.
		if (null != phone) {
			Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
			IdentifyCodeGetFailDialog.b(dialog).startActivity(intent);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(ResUtils.getColor(IdentifyCodeGetFailDialog.a(dialog), "ebpay_text_link_nomal"));
		ds.setUnderlineText(false);
	}
}
