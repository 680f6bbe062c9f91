/*
 * Keeps the banner's page indicators in step with the shown page. When the current view changes,
 * the indicator whose index equals the new index is selected and all the others are deselected.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.HorizonScrollableViewGroup;
import com.baidu.lbs.bus.plugin.passenger.widget.BannerView;

public class BannerViewChangeListener implements HorizonScrollableViewGroup.OnCurrentViewChangedListener {

    final BannerView bannerView;

    public BannerViewChangeListener(BannerView v) {
        bannerView = v;
    }

    public void onCurrentViewChanged(View v, int index) {
        final int count = BannerView.getIndicatorLayout(bannerView).getChildCount();
        for (int i = 0; i < count; i++) {
            final View indicator = BannerView.getIndicatorLayout(bannerView).getChildAt(i);
            // Missing children are skipped; an index outside the child range leaves no indicator
            // selected.
            if (indicator != null) {
                indicator.setSelected(i == index);
            }
        }
    }
}
