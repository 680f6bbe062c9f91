package com.baidu.wallet.core.plugins.pluginmanager;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;

// Stand-in for the wallet SDK's plugin loading service. The modules are built in, so there is no
// plugin to load: the caller's receiver gets result 0 (not loaded).
public class WalletPluginService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ResultReceiver callback = intent == null ? null
                : (ResultReceiver) intent.getParcelableExtra("com.baidu.paysdk.core.plugins.service.SERVICE_CALLBACK");
        if (callback != null) callback.send(0, new Bundle());
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
