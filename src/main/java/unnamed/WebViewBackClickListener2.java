/*
 * A back button handler for the web view screen. It hides the soft keyboard first, then runs the
 * activity's own back handling.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.WebViewActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class WebViewBackClickListener2 implements View.OnClickListener {
	final WebViewActivity activity;

	public WebViewBackClickListener2(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
        GlobalUtils.hideKeyboard(activity.getActivity());
		activity.onBackPressed();
	}
}
