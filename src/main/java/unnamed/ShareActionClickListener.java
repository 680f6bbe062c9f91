/*
 * Opens a share dialog for the stored Share when the header action is clicked, using the activity
 * held by the ShareHeaderHandler.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.base.Action;
import com.baidu.lbs.bus.lib.common.base.OnActionClickListener;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.hybrid.impl.ShareHeaderHandler;

public class ShareActionClickListener implements OnActionClickListener {
    final ShareHeaderHandler handler;
    final Share share;

    public ShareActionClickListener(ShareHeaderHandler handler_, Share share_) {
        handler = handler_;
        share = share_;
    }

    @Override
    public void onClick(Action action) {
        // Passes this listener so the dialog can read share back; false is the dismissAfterShare
        // flag.
        new ShareDialog(this, ShareHeaderHandler.getActivity(handler), false).show();
    }
}
