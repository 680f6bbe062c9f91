/*
 * BroadcastManager calls this with the broadcast's ID and its already checked arguments.
 */
package com.baidu.lbs.bus.lib.common.modules.core.broadcast;

import com.baidu.lbs.bus.lib.common.modules.BroadcastID;

public interface OnBroadcastReceiver {
    void onBroadcastReceived(BroadcastID broadcastId, Object... params);
}
