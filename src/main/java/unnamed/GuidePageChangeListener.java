/*
 * Shows the given view only while the guide pager is on its last page and hides it on every other
 * page. The scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.baidu.lbs.bus.activity.GuideActivity;

public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;
    final ViewPager pager;
    final View pageIndicator;
    public GuidePageChangeListener(GuideActivity guideActivity, ViewPager viewPager, View view) {
        activity = guideActivity;
        pager = viewPager;
        pageIndicator = view;
    }

    @Override
    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int index) {
        // The page count is read from the adapter on every selection. With two pages, index 1
        // gives 1 + 1 == 2 and shows the view, and index 0 hides it.
        if (index + 1 == pager.getAdapter().getCount()) {
            pageIndicator.setVisibility(View.VISIBLE);
        } else {
            pageIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
