/*
 * On a click, only dismisses dialog 203 on the home screen's host activity; unlike the 202
 * listener, it opens no page afterwards.
 */
package unnamed;

import android.view.View;

import com.baidu.transfer.TransferHomePageActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class HomeDialog203DismissListener implements android.view.View.OnClickListener {

	public HomeDialog203DismissListener(TransferHomePageActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(TransferHomePageActivity.getHostActivity(activity),
				203);
	}

	final TransferHomePageActivity activity;
}
