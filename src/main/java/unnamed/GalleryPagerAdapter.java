/*
 * Pager adapter that uses the activity's prebuilt image views as pages. The page count follows the
 * URL list. Each page is the image view at the same index: it is attached on instantiate and
 * detached on destroy. The image view list must hold at least as many views as there are URLs.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;

public class GalleryPagerAdapter extends PagerAdapter {
    final GalleryActivity activity;

    public GalleryPagerAdapter(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null URL list gives zero pages.
        return GalleryActivity.getUrls(activity) != null ? GalleryActivity.getUrls(activity).size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = (ImageView) GalleryActivity.getImageViews(activity).get(position);
        container.addView(view);
        return view;
    }
}
