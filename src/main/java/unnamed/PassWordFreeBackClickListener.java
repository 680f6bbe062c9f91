/*
 * Back-button click handler for a PassWordFreeActivity that hides the keyboard of the activity
 * from getActivity(), then calls onBackPressed on the held activity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PassWordFreeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class PassWordFreeBackClickListener implements View.OnClickListener {
	final PassWordFreeActivity activity;
	
	public PassWordFreeBackClickListener(PassWordFreeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        GlobalUtils.hideKeyboard(activity.getActivity());
        activity.onBackPressed();
	}

}
