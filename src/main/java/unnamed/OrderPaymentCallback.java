/*
 * Handles the payment info request for an order details page. On success it passes the returned
 * pay info data to the page's startPay.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

public class OrderPaymentCallback implements RequestCallback<PayInfoResult> {
    final BusOrderDetailsPage page;

    public OrderPaymentCallback(BusOrderDetailsPage page) {
        this.page = page;
    }

	@Override
public void onFailure(PayInfoResult result) {
			onPayInfoFail(result);
		}

	@Override
public void onSuccess(PayInfoResult result) {
			onPayInfoSuccess(result);
		}

	public void onPayInfoSuccess(PayInfoResult payInfoResult) {
		BusOrderDetailsPage.startPay(page, payInfoResult.getData());
	}

	
/**
 * A failed pay info request leaves the page unchanged and shows no prompt.
 */
public void onPayInfoFail(PayInfoResult payInfoResult) {
	}
}
