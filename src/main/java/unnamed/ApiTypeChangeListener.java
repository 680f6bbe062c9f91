/*
 * Handles a pick in the API environment dialog on the settings screen. A new pick is saved to
 * preferences and may log the user out. The activity then finishes, and the process exits one
 * second later.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.activity.SettingActivity;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.utils.Preferences;
import com.baidu.lbs.bus.lib.common.utils.PreferencesID;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

public class ApiTypeChangeListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    public ApiTypeChangeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Picking the current environment again does nothing; `which` is the dialog item index and
        // is stored directly as the API type.
        if (which != ApiConfig.getApiType()) {
            Preferences.putInt(PreferencesID.API_TYPE, which);
            if (BusAppContext.isLogin()) {
                boolean oldOnline = ApiConfig.isOnlineApi();
                ApiConfig.setApiType(which);
                // Logout happens only when the online status changes, so moving between two
                // non-online types keeps the session.
                if (oldOnline != ApiConfig.isOnlineApi()) {
                    BusAppContext.logout();
                }
            }
            PromptUtils.showToast("切换环境后会退出APP，请自行重新启动");
            // The exit is posted with a 1000 ms delay, so finish() on the next line runs before
            // the process ends.
            SettingActivity.getDebugInfoView(activity).postDelayed(new RestartAppRunnable(this), 1000);
            activity.finish();
        }
    }
}
