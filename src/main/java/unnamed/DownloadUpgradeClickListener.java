/*
 * Click handler for an upgrade prompt; a click passes the upgrade's URL and the stored Activity
 * context to WebUtils.downloadApk.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Upgrade;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;

public class DownloadUpgradeClickListener implements View.OnClickListener {
    final BusBaseActivity activity;
    final Upgrade upgrade;
    final Activity context;

    public DownloadUpgradeClickListener(BusBaseActivity activity, Upgrade upgrade, Activity context) {
        this.activity = activity;
        this.upgrade = upgrade;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The URL is read at click time from the Upgrade object held since construction.
        WebUtils.downloadApk(upgrade.getUrl(), context);
    }
}
