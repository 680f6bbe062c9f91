/*
 * Logs each connectivity change. When built with notifyOnDisconnect, it also shows a no-network
 * toast the first time it sees no connection. getFilter builds the matching CONNECTIVITY_CHANGE
 * filter to register it with.
 */
package com.baidu.lbs.bus.lib.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private boolean notifyOnDisconnect;
    /**
     * Once set it is never cleared, so each receiver instance toasts at most once.
     */
    private boolean toastShown = false;

    public NetworkChangeReceiver(boolean notifyOnDisconnect) {
        this.notifyOnDisconnect = notifyOnDisconnect;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // A null active network and one that is not connected both count as disconnected.
        if (info == null || !info.isConnected()) {
            LogUtils.d("NetworkChangeReceiver", "Network is not connected");
            if (this.notifyOnDisconnect && !this.toastShown) {
                PromptUtils.showToast("无网络连接");
                this.toastShown = true;
                return;
            }
            return;
        }
        LogUtils.d("NetworkChangeReceiver", "Network is connected");
    }

    public IntentFilter getFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.setPriority(Integer.MAX_VALUE);
        return filter;
    }
}
