/*
 * Reacts to image-loader events for one gallery image. Each callback acts only when the event's
 * URL equals the target URL. It shows the progress view when loading starts and hides it on
 * failure, completion or cancellation. On completion it puts the bitmap in the image view and
 * enables zoom.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.baidu.lbs.bus.lib.common.activity.GalleryActivity;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class GalleryImageLoadingListener implements ImageLoadingListener {
    final GalleryActivity activity;
    final String targetUrl;
    final ImageView imageView;
    public GalleryImageLoadingListener(GalleryActivity galleryActivity, String url, ImageView imageView) {
        this.activity = galleryActivity;
        this.targetUrl = url;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String currUrl, View view) {
        // Events for other URLs are ignored, so a listener left over from an earlier image cannot
        // change this image's progress view.
        if (this.targetUrl.equals(currUrl)) {
            GalleryActivity.getLoadingProgress(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadingFailed(String currUrl, View view, FailReason failReason) {
        if (this.targetUrl.equals(currUrl)) {
            // INVISIBLE keeps the progress view's layout space.
            GalleryActivity.getLoadingProgress(activity).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadingComplete(String currUrl, View view, Bitmap loadedImage) {
        if (this.targetUrl.equals(currUrl)) {
            GalleryActivity.getLoadingProgress(activity).setVisibility(View.INVISIBLE);
            // The bitmap is set before zoom is enabled, so the zoom setup operates on the loaded
            // image.
            imageView.setImageBitmap(loadedImage);
            GalleryActivity.enableZoom(activity, imageView);
        }
    }

    @Override
    public void onLoadingCancelled(String currUrl, View view) {
        // On cancellation the progress view is hidden and the image view is left unchanged.
        if (this.targetUrl.equals(currUrl)) {
            GalleryActivity.getLoadingProgress(activity).setVisibility(View.INVISIBLE);
        }
    }
}
