/*
 * On click, opens the web view page at the banner URL of the activity's quota response, passing
 * that URL as the jump_url extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.balance.WithdrawBalanceToBankActivity;
import com.baidu.paysdk.ui.WebViewActivity;

public class WithdrawJumpClickListener implements View.OnClickListener {

	final WithdrawBalanceToBankActivity activity;

	public WithdrawJumpClickListener(
			final WithdrawBalanceToBankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(WithdrawBalanceToBankActivity
				.getProxyActivity(activity), WebViewActivity.class);
		// getQuotaResponse must return a response here, since its field is read directly.
		intent.putExtra(
				"jump_url",
				WithdrawBalanceToBankActivity.getQuotaResponse(activity).banner_url);
		activity.startActivity(intent);
	}
}
