/*
 * Image-loading listener that has the map page redraw its markers from the overlay and view lists
 * given at construction once an avatar load completes or fails; start and cancel events are
 * ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolMapOverlay;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolsMapPage;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * When a driver avatar has loaded (or failed), the map page redraws its markers.
 */
public class DriverHeadLoadedListener implements ImageLoadingListener {
    final CarpoolsMapPage page;
    /**
     * The overlay list and the view list are kept as given and passed on unchanged to each redraw.
     */
    final List<CarpoolMapOverlay> overlays;
    final List<View> views;

    public DriverHeadLoadedListener(CarpoolsMapPage page, List<CarpoolMapOverlay> overlays, List<View> views) {
        this.page = page;
        this.overlays = overlays;
        this.views = views;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Redrawing on failure as on success means a failed avatar does not stop the markers from
        // being drawn.
        CarpoolsMapPage.accessDrawMarkers(page, overlays, views);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        CarpoolsMapPage.accessDrawMarkers(page, overlays, views);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
