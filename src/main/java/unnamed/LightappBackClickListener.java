/*
 * Back-button click handler for a LightappBrowseActivity: it hides the soft keyboard first, then
 * hands control to the activity's own onBackPressed.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.LightappBrowseActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class LightappBackClickListener implements View.OnClickListener {
	final LightappBrowseActivity activity;
	
	public LightappBackClickListener(LightappBrowseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        GlobalUtils.hideKeyboard(activity);
        activity.onBackPressed();
	}

}
