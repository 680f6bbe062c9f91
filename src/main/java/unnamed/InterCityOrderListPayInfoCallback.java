/*
 * Receives the reply to a payment-info request for one intercity order. On success it passes the
 * reply data and the stored order id to the adapter's payWithWallet, which starts the wallet
 * payment.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.adapter.InterCityOrderAdapter;

/**
 * 获取支付串的请求回调。
 */
public class InterCityOrderListPayInfoCallback implements RequestCallback {
    final InterCityOrderAdapter adapter;

    final String orderId;

    public InterCityOrderListPayInfoCallback(InterCityOrderAdapter adapter, String orderId) {
        this.adapter = adapter;
        this.orderId = orderId;
    }

    @Override
    public void onFailure(BaseResult baseResult) {
        // Both paths cast the result to PayInfoResult, so the request must deliver that type.
        handlePayInfoFailure((PayInfoResult) baseResult);
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        handlePayInfo((PayInfoResult) baseResult);
    }

    public void handlePayInfo(PayInfoResult payInfoResult) {
        // The order id comes from construction, not from the reply, so each request needs its own
        // callback.
        InterCityOrderAdapter.payWithWallet(adapter, payInfoResult.getData(), orderId);
    }

    public void handlePayInfoFailure(PayInfoResult payInfoResult) {

    }
}
