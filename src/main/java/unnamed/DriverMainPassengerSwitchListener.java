/*
 * Switches from driver to passenger mode. It starts the passenger plugin's home activity through
 * PluginHelper, records passenger as the current mode, sets a slide transition, and finishes the
 * driver main activity.
 */
package unnamed;

import android.content.Intent;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.activity.DriverMainActivity;

/**
 * Type For [DriverMainActivity]
 * Passenger Mode Switcher
 */
public class DriverMainPassengerSwitchListener implements OnActionClickListener {

    // Activity
    final DriverMainActivity activity;

    public DriverMainPassengerSwitchListener(DriverMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Action action) {
        // An empty intent is passed, so the passenger home receives no extras from here.
        Intent intent = new Intent();
        PluginHelper.startActivity(activity, PluginHelper.getPluginPassengerName(),
                PluginHelper.getPassengerHomeActivityName(),
                intent);
        // Stores the passenger mode after the passenger home start is requested and before this
        // activity finishes.
        HistoryPreference.setCurrentMode(HistoryPreference.MODE_PASSENGER);
        // Called right after the start request, so the given enter and exit animations replace the
        // default transition.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.half_exit_from_left);
        // Finishing removes the driver screen, so back from the passenger home does not return to
        // it.
        activity.finish();
    }
}
