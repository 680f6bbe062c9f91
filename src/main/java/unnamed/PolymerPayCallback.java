/*
 * Passes a payment result from the pay SDK unchanged to the caller's callback supplied by
 * BusWalletBridge.
 */
package unnamed;

import com.baidu.android.lbspay.LBSPayBack;
import com.baidu.lbs.bus.lib.common.WalletHelper;

class PolymerPayCallback implements LBSPayBack {
    final BusWalletBridge owner;
    final WalletHelper.IPayCallback callback;

    PolymerPayCallback(BusWalletBridge busWalletBridge, WalletHelper.IPayCallback iPayCallback) {
        owner = busWalletBridge;
        callback = iPayCallback;
    }

    @Override
    public void onPayResult(int statusCode, String result) {
        callback.onPayResult(statusCode, result);
    }
}
