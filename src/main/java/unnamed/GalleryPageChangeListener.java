/*
 * Keeps gallery memory bounded while paging. Each page selection records the index and loads that
 * page. It then clears the drawables of image views more than two positions away. Scroll callbacks
 * are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.ImageView;

import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;

public class GalleryPageChangeListener implements OnPageChangeListener {
    final GalleryActivity activity;

    private GalleryPageChangeListener(GalleryActivity activity) {
        this.activity = activity;
    }

    /**
     * The second argument is not stored; only the activity is kept.
     */
    public GalleryPageChangeListener(GalleryActivity activity, Object marker) {
        this(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        GalleryActivity.setPageIndex(activity, position);
        GalleryActivity.loadPageAt(activity, position);
        // These are the bounds of the kept window; for example, position 5 keeps views 3 to 7.
        int left = position - 2;
        int right = position + 2;
        // release images that are more than two pages away from the current one
        for (int index = 0; index < left; index++) {
            ((ImageView) GalleryActivity.getImageViews(activity).get(index)).setImageDrawable(null);
        }
        // Walks down from the last view; with 10 views at position 5, it clears 9 and 8 and stops
        // at 7.
        for (int index = GalleryActivity.getImageViews(activity).size() - 1; index > right; index--) {
            ((ImageView) GalleryActivity.getImageViews(activity).get(index)).setImageDrawable(null);
        }
    }
}
