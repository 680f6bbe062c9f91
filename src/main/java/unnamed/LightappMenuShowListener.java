/*
 * Click handler that calls show() on whatever LightappBrowseActivity.b returns for the held
 * activity, and keeps no state of its own.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.LightappBrowseActivity;

public class LightappMenuShowListener implements View.OnClickListener {
	final LightappBrowseActivity activity;
	
	public LightappMenuShowListener(LightappBrowseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        LightappBrowseActivity.b(activity).show();
	}

}
