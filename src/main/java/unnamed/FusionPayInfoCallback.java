/*
 * Handles the reply to a pay-info request for a combined order. A successful reply goes to
 * onPayInfoReceived, and a failed reply goes to onPayInfoFailed.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.adapter.FusionOrderAdapter;

public class FusionPayInfoCallback implements RequestCallback<PayInfoResult> {

    final FusionOrderAdapter adapter;
    final String orderId;
    /**
     * The order type from the original request is carried through to the wallet payment.
     */
    final int type;

    public FusionPayInfoCallback(FusionOrderAdapter adapter, String orderId, int type) {
        this.adapter = adapter;
        this.orderId = orderId;
        this.type = type;
    }

    @Override
    public void onFailure(PayInfoResult data) {
        onPayInfoFailed(data);
    }

    @Override
    public void onSuccess(PayInfoResult result) {
        onPayInfoReceived(result);

    }

    /**
     * 收到服务端返回的此orderid对应的PayInfo结构后交给adapter处理
     *
     * @param payInfo PayInfo
     */
    public void onPayInfoReceived(PayInfoResult payInfo) {
        // The orderId and type passed here are the values captured at construction, not values
        // read from the reply.
        FusionOrderAdapter.payWithWallet(adapter, payInfo.getData(), orderId, type);
    }

    /**
     * Failed replies stop here and take no further action, so the wallet is never opened.
     */
    public void onPayInfoFailed(PayInfoResult result) {
    }
}
