/*
 * Shares a webpage once its thumbnail image loads, with a loading dialog shown meanwhile. If the
 * image fails, the launcher icon is used instead. A cancelled load dismisses the dialog without
 * sharing. The timeline flag and the share's title, content and URL are passed through to the
 * share call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.WxApiInstance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public final class ShareImageLoadingListener implements ImageLoadingListener {
    final boolean timeline;
    final Share share;
    public ShareImageLoadingListener(boolean shareTimeLine, Share shareData) {
        this.timeline = shareTimeLine;
        this.share = shareData;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        PromptUtils.showLoadingDialog();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // Fall back to the launcher icon as the share thumbnail
        Bitmap icon = BitmapFactory.decodeResource(BusAppContext.getAppContext().getResources(), R.drawable.ic_launcher);
        // Sharing still goes ahead on failure, so an image that cannot be loaded never blocks the
        // share.
        WxApiInstance.shareWebpage(this.timeline, this.share.getTitle(), this.share.getContent(), this.share.getUrl(), icon);
        PromptUtils.dismissLoadingDialog();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        WxApiInstance.shareWebpage(this.timeline, this.share.getTitle(), this.share.getContent(), this.share.getUrl(), loadedImage);
        PromptUtils.dismissLoadingDialog();
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        // Cancellation only closes the dialog, and nothing is shared.
        PromptUtils.dismissLoadingDialog();
    }
}
