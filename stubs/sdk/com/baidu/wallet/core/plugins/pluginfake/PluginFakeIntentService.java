package com.baidu.wallet.core.plugins.pluginfake;

import android.content.Intent;

// Stand-in for the wallet SDK's plugin service component, run by WalletProxyIntentService.
public class PluginFakeIntentService extends PluginFakeComponent {
    public void onHandleIntent(Intent intent) {
    }
}
