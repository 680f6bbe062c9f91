package com.baidu.wallet.core.plugins.pluginproxy;

import android.app.IntentService;
import android.content.Intent;

import com.baidu.wallet.core.plugins.pluginfake.PluginFakeIntentService;

// Stand-in for the wallet SDK's proxy service: runs the plugin service component named by the intent.
public class WalletProxyIntentService extends IntentService {
    public WalletProxyIntentService() {
        super("WalletProxyIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String name = intent.getStringExtra(BaseWalletProxyActivity.PACKAGE_NAME) + "."
                    + intent.getStringExtra(BaseWalletProxyActivity.COMPONENT_NAME);
            ((PluginFakeIntentService) Class.forName(name).newInstance()).onHandleIntent(intent);
        } catch (Exception ignored) {
        }
    }
}
