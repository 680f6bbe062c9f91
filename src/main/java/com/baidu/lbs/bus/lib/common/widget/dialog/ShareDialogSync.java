/*
 * Share dialog whose content comes only from getShareContentSync, which subclasses supply.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.app.Activity;

public abstract class ShareDialogSync extends AbstractShareDialog {

    public ShareDialogSync(Activity activity, boolean dismissAfterShare) {
        super(activity, dismissAfterShare);
    }

    @Override
    public void getShareContentAsync(int shareType, boolean shareImmediately, GetShareContentCallback callback) {
    }

}
