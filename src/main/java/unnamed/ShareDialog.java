package unnamed;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.widget.dialog.ShareDialogSync;

class ShareDialog extends ShareDialogSync {
    final ShareActionClickListener owner;

    ShareDialog(ShareActionClickListener owner_, Activity activity, boolean flag) {
        super(activity, flag);
        owner = owner_;
    }

    @Override
    public Share getShareContentSync() {
        return owner.share;
    }
}
