/*
 * Wallet payment callback for a carpool order. Whatever result code comes back, it broadcasts an
 * order status change. It then either reports missing order data with a toast, or opens the order
 * details screen and closes the add-order page with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolOrderDetailsActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolAddOrderPage;

public class CarpoolPayCallback implements WalletHelper.IPayCallback {
	final CarpoolAddOrderPage page;
	final PayInfo payInfo;

	public CarpoolPayCallback(CarpoolAddOrderPage page, PayInfo payInfo) {
		this.page = page;
		this.payInfo = payInfo;
	}

	@Override
	public void onPayResult(int resultCode, String resultMsg) {
		// The notification fires before the order id is checked, so listeners hear of the change
		// even when navigation is skipped.
		EventNotification.getInstance().notify(
				Event.CARPOOL_ORDER_STATUS_CHANGED);
		String orderId = payInfo.getPayParam().get("orderId");

		if (StringUtils.isEmpty(orderId)) {
			PromptUtils.showToast("数据异常，请重新下订单");
		} else if (CarpoolAddOrderPage.getPageActivity(page) != null) {
			Intent intent = new Intent(page.getActivity(),
					CarpoolOrderDetailsActivity.class);
			intent.putExtra("orderid", orderId);
			page.startActivity(intent);
			// RESULT_OK is set on the owner activity before the page finishes, so the result is in
			// place for whoever started that activity.
			CarpoolAddOrderPage.getOwnerActivity(page).setResult(Activity.RESULT_OK);
			CarpoolAddOrderPage.callFinish(page);
		}
	}
}
