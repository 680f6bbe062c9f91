/*
 * Keeps the dots in an indicator layout in step with the carousel. Each time the focused image
 * changes, only the dot at the focused position is marked selected.
 */
package unnamed;

import android.widget.LinearLayout;

import com.baidu.home.ui.widget.FocusImageViewGroup;

class IndicatorPageListener implements FocusImageViewGroup.OnFocusImageChangeListener {
    final BannerGridSection owner;
    final LinearLayout indicatorLayout;

    IndicatorPageListener(BannerGridSection bannerGridSection, LinearLayout linearLayout) {
        owner = bannerGridSection;
        indicatorLayout = linearLayout;
    }

    @Override
    public void onFocusImageChanged(int pos, int count) {
        for (int i = 0; i < count; i++) {
            // Positions beyond the layout's children are skipped, so a count larger than the
            // number of dots does no harm.
            if (indicatorLayout.getChildAt(i) != null) {
                indicatorLayout.getChildAt(i).setSelected(i == pos);
            }
        }
    }
}
