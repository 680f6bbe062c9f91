/*
 * A back button handler for the welcome screen. It hides the soft keyboard using the window token
 * of the view from WelcomeActivity.a, and then calls onBackPressed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.paysdk.ui.WelcomeActivity;

public class WelcomeBackClickListener implements View.OnClickListener {
	final WelcomeActivity activity;

	public WelcomeBackClickListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(WelcomeActivity.a(activity).getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
		activity.onBackPressed();
	}
}
