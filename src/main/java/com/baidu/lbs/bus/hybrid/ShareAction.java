/*
 * Contract for performing a share and reporting its outcome through an ActionCallback.
 */
package com.baidu.lbs.bus.hybrid;

import com.baidu.lbs.bus.cloudapi.data.Share;

public interface ShareAction {

    void onShare(Share share, ActionCallback callback);
}
