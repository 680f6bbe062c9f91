/*
 * Click handler that asks GlobalUtils.safeDismissDialog to close dialog 3 of the held
 * BindCardBaseActivity when the view is tapped, and does nothing else.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.BindCardBaseActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BindCardBaseDismissClickListener implements View.OnClickListener {
	final BindCardBaseActivity activity;
	
	public BindCardBaseDismissClickListener(BindCardBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(activity,
                3);
	}

}
