/*
 * Supplies share content to ShareDialogSync from the owning ShareActionClickListener, including
 * while the base constructor is still running.
 */
package unnamed;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;
import com.baidu.lbs.bus.lib.common.widget.dialog.ShareDialogSync;

class ShareDialog extends ShareDialogSync {
    final ShareActionClickListener owner;
    // the base constructor asks for the content before owner is assigned
    private static ShareActionClickListener constructing;

    ShareDialog(ShareActionClickListener owner_, Activity activity, boolean dismissAfterShare) {
        // stage is evaluated as the argument before super runs, so constructing is set in time; it
        // returns the activity unchanged.
        super(stage(owner_, activity), dismissAfterShare);
        owner = owner_;
    }

    private static Activity stage(ShareActionClickListener owner_, Activity activity) {
        constructing = owner_;
        return activity;
    }

    @Override
    public Share getShareContentSync() {
        // constructing is static and holds the listener of the most recently built dialog; owner
        // replaces it once assigned.
        return (owner != null ? owner : constructing).share;
    }
}
