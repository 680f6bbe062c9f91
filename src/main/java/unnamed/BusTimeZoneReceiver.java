/*
 * Keeps the process default time zone on GMT+08:00 and resyncs server time for the bus app. When
 * the zone changes to anything else, the default is reset. On that change or on a clock change,
 * AppConfig.sServerTimeDelta is cleared and WebUtils.updateServerTime runs with the bus app
 * context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.context.BusAppContextDelegate;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;

import java.util.TimeZone;

public final class BusTimeZoneReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
            // A zone change that leaves the default already at GMT+08:00 is ignored entirely, and
            // the delta is left as it is.
            if (!"GMT+08:00".equals(TimeZone.getDefault().getID())) {
                TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
                AppConfig.sServerTimeDelta = 0;
                WebUtils.updateServerTime(BusAppContextDelegate.getAppContext());
            }
        } else if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
            AppConfig.sServerTimeDelta = 0;
            WebUtils.updateServerTime(BusAppContextDelegate.getAppContext());
        }
    }
}
