/*
 * Handles the VIP banner's close icon. It hides the banner view held in the icon's tag, records
 * the closure under HomePrefs key 2 and logs a close event.
 */
package unnamed;

import android.view.View;

import com.baidu.home.prefs.HomePrefs;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;

class VipAdCloseClickListener implements View.OnClickListener {
    final HomeVipSection owner;

    VipAdCloseClickListener(HomeVipSection homeVipSection) {
        owner = homeVipSection;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof View) {
            ((View) tag).setVisibility(View.GONE);
            // HomeVipSection.getBannerGroupPos checks key 2, so after this call later renders skip
            // the banner.
            HomePrefs.setBannerClosed(v.getContext(), 1, 2);
            PayStatisticsUtil.onEvent(owner.getContext(), "newHomePageAdClose");
        }
    }
}
