/*
 * Handles a tap on one banner. It logs a statistics event, then either switches the app to the
 * driver plugin or opens the banner URL in a web view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Banner;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.widget.BannerView;

public class BannerClickListener implements View.OnClickListener {

    final BannerView bannerView;
    final Banner banner;

    public BannerClickListener(BannerView v, Banner b) {
        bannerView = v;
        banner = b;
    }

    public void onClick(View v) {
        StatConfig.onEvent(StatConfig.INDEX_BANNER);
        if (banner.getUrl().toLowerCase().startsWith("bdbus://switchtodriver/")) {
            Intent intent = new Intent();
            // Switches to the driver plugin and records the driver mode in HistoryPreference.
            PluginHelper.startActivity(bannerView.getContext(), PluginHelper.getPluginDriverName(),
                    PluginHelper.getDriverHomeActivityName(), intent);
            HistoryPreference.setCurrentMode(HistoryPreference.MODE_DRIVER);
            // The slide transition is set and the Activity finished only when the banner's context
            // is an Activity; otherwise nothing is finished.
            if (bannerView.getContext() instanceof Activity) {
                Activity activity = (Activity) bannerView.getContext();
                activity.overridePendingTransition(
                        R.anim.enter_from_right,
                        R.anim.half_exit_from_left);
                activity.finish();
            }
        } else {
            // Any other URL opens in a web view titled with the banner title, launched through the
            // banner view.
            Intent intent = WebUtils.getWebViewIntent(
                    bannerView.getContext(), banner.getUrl(), true, banner.getTitle());
            BannerView.launchIntentFor(bannerView, intent);
        }
    }
}
