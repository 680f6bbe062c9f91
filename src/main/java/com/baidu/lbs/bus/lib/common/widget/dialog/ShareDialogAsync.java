/*
 * Share dialog whose content always comes from getShareContentAsync, which subclasses supply.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import android.app.Activity;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;

public abstract class ShareDialogAsync extends AbstractShareDialog {

    public ShareDialogAsync(Activity activity, boolean dismissAfterShare) {
        super(activity, dismissAfterShare);
    }

    @Override
    public Share getShareContentSync() {
        return null;
    }

}
