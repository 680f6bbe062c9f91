/*
 * Action handler on the driver main screen that opens the book history activity with an explicit
 * intent.
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.plugin.driver.activity.DriverBookHistoryActivity;
import com.baidu.lbs.bus.plugin.driver.activity.DriverMainActivity;

/**
 * Type For [DriverMainActivity]
 * Book History Entry
 */
public class DriverMainOpenBookHistoryListener implements OnActionClickListener {

    // Activity
    final DriverMainActivity activity;

    public DriverMainOpenBookHistoryListener(DriverMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Action action) {
        // The intent carries no extras. Unlike the passenger switch, this handler does not finish
        // the main activity, so back returns to it.
        final Intent intent = new Intent(activity, DriverBookHistoryActivity.class);
        activity.startActivity(intent);
    }
}
