/*
 * Close-button click handler that hides the soft keyboard for the held LightappBrowseActivity and
 * then finishes the activity directly instead of going back.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.LightappBrowseActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class LightappCloseClickListener implements View.OnClickListener {
	final LightappBrowseActivity activity;
	
	public LightappCloseClickListener(LightappBrowseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        GlobalUtils.hideKeyboard(activity);
        activity.finish();
	}

}
