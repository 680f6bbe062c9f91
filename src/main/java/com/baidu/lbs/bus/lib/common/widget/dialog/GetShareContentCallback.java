/*
 * Result callback for getShareContentAsync; AbstractShareDialog shares at once only when nowShare
 * is true.
 */
package com.baidu.lbs.bus.lib.common.widget.dialog;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;

public interface GetShareContentCallback {

    public void onRequestSuccess(Share share, boolean nowShare);

    public void onRequestFail(boolean nowShare);

}
