package unnamed;

import android.content.Context;

import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.core.utils.PassUtil.PassNormalize;

import java.util.Map;

/**
 * The wallet's default account normalize: a normalized account's pass data ("pass_bduss", ...)
 * is handed to the host app through BaiduWallet.onLoginChange.
 */
public class WalletPassNormalizeCallback extends PassNormalize {
    final BaiduWallet wallet;

    public WalletPassNormalizeCallback(BaiduWallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public boolean onNormalize(Context context, int type, Map params) {
        boolean normalized = super.onNormalize(context, type, params);
        if (normalized && params != null) {
            wallet.onLoginChange(context, params);
        }
        return normalized;
    }
}
