/*
 * Handles taps on a banner close icon whose tag holds the banner view. A tap hides that view,
 * records the closure in HomePrefs under the second argument 1, and logs a close event.
 */
package unnamed;

import android.view.View;

import com.baidu.home.prefs.HomePrefs;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;

class AdCloseClickListener implements View.OnClickListener {
    final BannerGridSection owner;

    AdCloseClickListener(BannerGridSection bannerGridSection) {
        owner = bannerGridSection;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // Does nothing unless the icon's tag is a View, so a close icon with no tag ignores the
        // tap.
        if (tag instanceof View) {
            ((View) tag).setVisibility(View.GONE);
            HomePrefs.setBannerClosed(v.getContext(), 1, 1);
            PayStatisticsUtil.onEvent(owner.getContext(), "newHomePageAdClose");
        }
    }
}
