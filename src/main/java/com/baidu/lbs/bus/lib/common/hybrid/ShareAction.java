/*
 * A one-method contract for carrying out a share and reporting its outcome to an ActionCallback.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;

public interface ShareAction {
    public void onShare(Share share, ActionCallback callback);
}
