/*
 * When run, applies the loaded bitmap and its url string to the callback's NetImageView through
 * setRemoteDrawable.
 */
package unnamed;

import android.graphics.Bitmap;

class NetImageSetRunnable implements Runnable {
    final NetImageLoadCallback callback;
    final String url;
    final Bitmap bitmap;

    NetImageSetRunnable(NetImageLoadCallback netimageloadcallback, String s, Bitmap bitmap1) {
        callback = netimageloadcallback;
        url = s;
        bitmap = bitmap1;
    }
    
    @Override
    public void run() {
        callback.view.setRemoteDrawable(url, bitmap);
    }
}
