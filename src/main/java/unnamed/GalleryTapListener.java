/*
 * A tap anywhere on a zoomable gallery image closes the gallery activity; the tap coordinates are
 * ignored.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;
import com.baidu.lbs.bus.lib.common.widget.zoomview.ZoomViewAttacher.OnViewTapListener;

public class GalleryTapListener implements OnViewTapListener {
    final GalleryActivity activity;

    public GalleryTapListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        activity.finish();
    }
}
