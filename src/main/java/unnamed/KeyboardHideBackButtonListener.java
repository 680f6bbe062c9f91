/*
 * Back-button click handler that hides the soft keyboard and then passes control to the activity's
 * back handling, so the keyboard is not left showing on the screen being closed.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;

public class KeyboardHideBackButtonListener implements View.OnClickListener {
    final BusActionBarActivity activity;

    public KeyboardHideBackButtonListener(BusActionBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }
}
