/*
 * Handles a tap on one banner image. It disables the tapped view, re-enables it 600 ms later
 * through ClickableResetRunnable, logs an ad-click event named after the item, and hands the item
 * to the group's banner click handling.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.home.datamodel.HomeCfgResponseVip;
import com.baidu.home.ui.widget.FocusImageViewGroup;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;

public class BannerItemClickListener implements View.OnClickListener {
    final FocusImageViewGroup group;
    final HomeCfgResponseVip.BannerItem item;

    public BannerItemClickListener(FocusImageViewGroup focusImageViewGroup, HomeCfgResponseVip.BannerItem bannerItem) {
        group = focusImageViewGroup;
        item = bannerItem;
    }

    @Override
    public void onClick(View view) {
        // Block repeated clicks for a short moment
        view.setClickable(false);
        // The runnable goes through the group's delay handler, so the view becomes clickable again
        // 600 ms after the tap.
        FocusImageViewGroup.getDelayHandler(group).postDelayed(new ClickableResetRunnable(this, view), 600);
        // The event is logged only when the group context, the item and its name are all present.
        // The click handling below runs regardless.
        if (!(FocusImageViewGroup.getGroupContext(group) == null || item == null || TextUtils.isEmpty(item.name))) {
            PayStatisticsUtil.onEvent(FocusImageViewGroup.getGroupContext(group), "newHomeAdClick", null, item.name);
        }
        FocusImageViewGroup.handleBannerClick(group, item);
    }
}
