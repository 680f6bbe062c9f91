/*
 * Shows the driver's avatar after a user info request. On success it takes the big picture URL
 * from the profile and hands it to Universal Image Loader, which displays it in the fragment's
 * avatar view. Failures do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverUserInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAddAvatarFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Avatar Loading Callback
 */
public class DriverAvatarLoadCallback implements RequestCallback {

    // Fragment
    final DriverAddAvatarFragment fragment;

    public DriverAvatarLoadCallback(DriverAddAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(BaseResult data) {
        onAvatarFailure((DriverUserInfoResult) data);
    }

    @Override
    public void onSuccess(BaseResult data) {
        loadAvatar((DriverUserInfoResult) data);
    }

    public void loadAvatar(DriverUserInfoResult data) {
        // getData and getPicurls must be non-null. A null or empty URL is handled by the loader,
        // which shows the default avatar set through showImageForEmptyUri.
        String url = data.getData().getPicurls().getBig();
        // RGB_565 uses two bytes per pixel instead of four, which halves the avatar's memory. The
        // same default drawable covers loading, an empty URL and a failed load. The image is
        // cached in memory and on disk, so repeat views skip the download.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.ic_avatar)
                .showImageForEmptyUri(R.drawable.ic_avatar)
                .showImageOnFail(R.drawable.ic_avatar)
                .cacheInMemory(true)
                .cacheOnDisc(true).build();
        // displayImage loads asynchronously and sets the bitmap on the view once it is ready.
        ImageLoader.getInstance().displayImage(url, DriverAddAvatarFragment.getAvatarView(fragment), options);
    }

    public void onAvatarFailure(DriverUserInfoResult data) {

    }
}
