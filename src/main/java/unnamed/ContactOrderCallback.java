/*
 * Callback for the request that places a carpool order with a contact. Both outcomes cast the
 * result to PayInfoResult and pass it to a typed handler. On success the contact is cached, a
 * schedule status change is broadcast, and the page starts wallet payment with the returned pay
 * info and its order id.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolAddOrderPage;

public class ContactOrderCallback implements RequestCallback {
	final CarpoolAddOrderPage page;
	final Contact contact;

	public ContactOrderCallback(CarpoolAddOrderPage page, Contact contact) {
		this.page = page;
		this.contact = contact;
	}

	@Override
	public void onFailure(BaseResult baseResult) {
		handleFailure((PayInfoResult) baseResult);
	}

	@Override
	public void onSuccess(BaseResult baseResult) {
		handleSuccess((PayInfoResult) baseResult);
	}

	public void handleSuccess(PayInfoResult result) {
		// The contact is cached only on a successful response, never on failure.
		Cache.addLastContact(contact);
		EventNotification.getInstance().notify(
				Event.CARPOOL_SCHEDULE_STATUS_CHANGED);
		PayInfo payInfo = result.getData();
		// The order id passed alongside is read from the same pay info's parameter map under
		// "orderId".
		CarpoolAddOrderPage.callPayWithWallet(page, payInfo, payInfo.getPayParam()
				.get("orderId"));
	}

	public void handleFailure(PayInfoResult result) {
		// Only error number 10003 triggers a schedule status broadcast. Any other failure is
		// silent here.
		if (result.errno == 10003) {
			EventNotification.getInstance().notify(
					Event.CARPOOL_SCHEDULE_STATUS_CHANGED);
		}
	}
}
