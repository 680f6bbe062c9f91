/*
 * Settings click handler that posts ExitAppRunnable on the debug info view, so the process exits
 * about one second after the tap.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.activity.SettingActivity;

public class SettingRestartClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public SettingRestartClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.getDebugInfoView(activity).postDelayed(new ExitAppRunnable(this), 1000);
    }
}
