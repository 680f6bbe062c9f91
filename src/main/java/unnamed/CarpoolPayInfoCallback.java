/*
 * Handles the reply to a carpool pay-info request. A successful reply goes to onPayInfoReceived,
 * and a failed reply goes to onPayInfoFailed.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolOrderAdapter;

public class CarpoolPayInfoCallback implements RequestCallback<PayInfoResult> {

    final CarpoolOrderAdapter adapter;
    final String orderId;

    public CarpoolPayInfoCallback(CarpoolOrderAdapter carpoolOrderAdapter, String orderId) {
        this.adapter = carpoolOrderAdapter;
        this.orderId = orderId;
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
        // The orderId passed here is the one captured when the request was made, not a value read
        // from the reply.
        CarpoolOrderAdapter.startPolymerPayFor(adapter, payInfo.getData(), orderId);
    }

    /**
     * Failed replies stop here and take no further action, so no payment is started.
     */
    public void onPayInfoFailed(PayInfoResult ret) {
    }
}
