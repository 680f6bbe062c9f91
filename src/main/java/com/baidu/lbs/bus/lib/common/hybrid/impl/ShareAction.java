/*
 * Hands a Share to a handler, which reports the outcome through an ActionCallback.
 */
package com.baidu.lbs.bus.lib.common.hybrid.impl;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Share;

public interface ShareAction {

    void onShare(Share share, ActionCallback callback);

}
