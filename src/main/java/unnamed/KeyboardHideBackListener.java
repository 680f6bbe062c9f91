/*
 * Click handler that hides the activity's soft keyboard and then runs onBackPressed; hiding comes
 * first, while the activity is still in front.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;

public class KeyboardHideBackListener implements View.OnClickListener {
    final BusActionBarActivity activity;

    public KeyboardHideBackListener(BusActionBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InputMethodUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }
}
