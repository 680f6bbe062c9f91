/*
 * Wraps the base pass normalization. When the base onNormalize reports success, the plugin
 * continues to its pass-normalized step; otherwise the plugin is finished.
 */
package unnamed;

import android.content.Context;

import com.baidu.scancode.WalletPlugin;
import com.baidu.wallet.core.utils.PassUtil.PassNormalize;

import java.util.Map;

public class PassNormalizeCallback extends PassNormalize {
    public PassNormalizeCallback(WalletPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onNormalize(Context context, int type, Map params) {
        if (super.onNormalize(context, type, params)) {
            WalletPlugin.onPassNormalized(this.plugin);
        } else {
            this.plugin.finish();
        }

        // False is returned on both branches, whatever the base call reported.
        return false;
    }

    final WalletPlugin plugin;
}
