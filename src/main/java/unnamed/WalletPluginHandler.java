/*
 * Message handler for the plugin. A message whose what equals the plugin's query code carries a
 * long under the plugin's query key, and that long is saved through ScanCodeStorage.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.scancode.WalletPlugin;

public class WalletPluginHandler extends Handler {
    public WalletPluginHandler(WalletPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == WalletPlugin.getQueryWhat(this.plugin)) {
            Bundle data = msg.getData();

            // If the key is missing, Bundle.getLong returns 0, and that 0 is what gets stored.
            com.baidu.scancode.storage.ScanCodeStorage.storeQueryValue(this.plugin.getActivity(), data.getLong(WalletPlugin.getQueryKey(this.plugin)));
        }

        // Every message, including query messages, is still passed on to the base Handler.
        super.handleMessage(msg);
    }

    final WalletPlugin plugin;
}
