/*
 * Keeps the VIP banner's indicator dots in step with the carousel. Each time the focused image
 * changes, only the dot at the focused position is marked selected.
 */
package unnamed;

import android.widget.LinearLayout;

import com.baidu.home.ui.widget.FocusImageViewGroup;

class VipIndicatorPageListener implements FocusImageViewGroup.OnFocusImageChangeListener {
    final HomeVipSection owner;
    final LinearLayout indicatorLayout;
    VipIndicatorPageListener(HomeVipSection homeVipSection, LinearLayout linearLayout) {
        owner = homeVipSection;
        indicatorLayout = linearLayout;
    }

    @Override
    public void onFocusImageChanged(int pos, int count) {
        for (int i = 0; i < count; i++) {
            // Null children are skipped, so a count larger than the number of dots added does no
            // harm.
            if (indicatorLayout.getChildAt(i) != null) {
                indicatorLayout.getChildAt(i).setSelected(i == pos);
            }
        }
    }
}
