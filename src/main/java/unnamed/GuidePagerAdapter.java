/*
 * Supplies the guide screens as a fixed set of image views, one per entry in imageResIds. It
 * builds them all in the constructor and loads each through the image loader as a drawable URI.
 * The pager then adds and removes those same views by position.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.GuideActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;
    private ArrayList<ImageView> imageViews = new ArrayList<>(0);
    /**
     * This array sets the page count as well as the images to show.
     */
    public final int[] imageResIds = new int[]{R.drawable.bg_guide_1, R.drawable.bg_guide_2};

    public GuidePagerAdapter(GuideActivity guideActivity, Context context) {
        this.activity = guideActivity;
        int len = this.imageResIds.length;
        for (int i = 0; i < len; i++) {
            ImageView view = (ImageView) View.inflate(context, R.layout.view_guide_image, null);
            this.imageViews.add(view);
            ImageLoader.getInstance().displayImage("drawable://" + this.imageResIds[i], view);
        }
    }

    @Override
    public int getCount() {
        return this.imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageView = (View) this.imageViews.get(position);
        try {
            // An exception from addView is printed and the view is still returned, so the pager
            // keeps a key for this position.
            container.addView(imageView, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is removed but kept in imageViews, so the same instance is added again when the
        // position comes back.
        container.removeView((View) this.imageViews.get(position));
    }
}
