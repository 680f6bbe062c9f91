package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolAddOrderPage;
import com.baidu.lbs.bus.plugin.passenger.widget.DriverInfoDialog;

/**
 * Handles every clickable control of the carpool add-order page by view id; other ids do nothing.
 */
public class CarpoolAddOrderClickListener implements View.OnClickListener {
	final CarpoolAddOrderPage page;

	public CarpoolAddOrderClickListener(CarpoolAddOrderPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		// Changing the seat count recomputes the order info, then reloads coupons for the new
		// count.
		if (R.id.ib_carpool_add_order_seats_count_add == id) {
			CarpoolAddOrderPage.increaseSeatCount(page);
			CarpoolAddOrderPage.updateOrderInfo(page, page.getView(), CarpoolAddOrderPage.getSchedule(page));
			CarpoolAddOrderPage.getCouponView(page).refreshCouponList(CarpoolAddOrderPage.getSeatCount(page),
					CarpoolAddOrderPage.getSchedule(page).getCarpoolId(), CarpoolAddOrderPage.getSchedule(page).getDriver()
							.getUserId(), "", 2);

		} else if (R.id.ib_carpool_add_order_seats_count_sub == id) {
			CarpoolAddOrderPage.decreaseSeatCount(page);
			CarpoolAddOrderPage.updateOrderInfo(page, page.getView(), CarpoolAddOrderPage.getSchedule(page));
			CarpoolAddOrderPage.getCouponView(page).refreshCouponList(CarpoolAddOrderPage.getSeatCount(page),
					CarpoolAddOrderPage.getSchedule(page).getCarpoolId(), CarpoolAddOrderPage.getSchedule(page).getDriver()
							.getUserId(), "", 2);

		} else if (R.id.btn_carpool_add_order_pay == id) {
			// Submitting is blocked with a toast until the contract box is checked.
			if (!CarpoolAddOrderPage.getContractCheckBox(page).isChecked()) {
				PromptUtils.showToast("您需要同意示例拼车协议");
				return;
			}
			CarpoolAddOrderPage.submitOrder(page);

		} else if (R.id.tv_carpool_add_order_contract == id) {
			WebUtils.go2CarpoolContractWebView(CarpoolAddOrderPage.getContractContext(page));

		} else if (R.id.layout_carpool_add_order_price == id) {
			// A zero or negative total leaves the price detail closed.
			if (CarpoolAddOrderPage.getTotalPrice(page) <= 0) {
				return;
			}
			// Selection flips together with the popup; PriceDismissListener clears it again on
			// dismiss.
			CarpoolAddOrderPage.getPriceLayout(page).setSelected(
					!CarpoolAddOrderPage.getPriceLayout(page).isSelected());
			CarpoolAddOrderPage.getPriceDetailPopup(page).toggle();

		} else if (R.id.layout_carpool_add_order_driver == id) {
			new DriverInfoDialog(page.getActivity(), CarpoolAddOrderPage.getSchedule(page).getDriver())
					.show();
		}
	}
}
