/*
 * Dispatches clicks on the carpool add-order page by view id: the seat count add and subtract
 * buttons, the pay button, the contract link, the price row and the driver row. Every branch
 * reaches into the page through its static accessors. The listener keeps no state beyond the page
 * reference, so one instance can serve all of these views.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolAddOrderPage;
import com.baidu.lbs.bus.plugin.passenger.widget.DriverInfoDialog;

public class CarpoolAddOrderClickListener implements View.OnClickListener {
	final CarpoolAddOrderPage page;

	public CarpoolAddOrderClickListener(CarpoolAddOrderPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (R.id.ib_carpool_add_order_seats_count_add == id) {
			CarpoolAddOrderPage.postIncrementPassengerCount(page);
			// After the passenger count changes, the price details are recomputed first, and then
			// the coupon list is reloaded with the new count, the carpool id and the driver's user
			// id.
			CarpoolAddOrderPage.callRefreshPriceDetails(page, page.getView(), CarpoolAddOrderPage.accessSchedule(page));
			CarpoolAddOrderPage.accessCouponFragment(page).refreshCouponList(CarpoolAddOrderPage.accessPassengerCount(page),
					CarpoolAddOrderPage.accessSchedule(page).getCarpoolId(), CarpoolAddOrderPage.accessSchedule(page).getDriver()
							.getUserId(), "", 2);

		} else if (R.id.ib_carpool_add_order_seats_count_sub == id) {
			CarpoolAddOrderPage.postDecrementPassengerCount(page);
			CarpoolAddOrderPage.callRefreshPriceDetails(page, page.getView(), CarpoolAddOrderPage.accessSchedule(page));
			CarpoolAddOrderPage.accessCouponFragment(page).refreshCouponList(CarpoolAddOrderPage.accessPassengerCount(page),
					CarpoolAddOrderPage.accessSchedule(page).getCarpoolId(), CarpoolAddOrderPage.accessSchedule(page).getDriver()
							.getUserId(), "", 2);

		} else if (R.id.btn_carpool_add_order_pay == id) {
			// Submission is blocked until the contract checkbox is ticked, and the early return
			// means callCheckAndSubmit never runs. Only a toast is shown.
			if (!CarpoolAddOrderPage.accessContractCheckBox(page).isChecked()) {
				PromptUtils.showToast("您需要同意示例拼车协议");
				return;
			}
			CarpoolAddOrderPage.callCheckAndSubmit(page);

		} else if (R.id.tv_carpool_add_order_contract == id) {
			WebUtils.go2CarpoolContractWebView(CarpoolAddOrderPage.getContextActivity(page));

		} else if (R.id.layout_carpool_add_order_price == id) {
			// With a total of zero or less there is nothing to break down, so neither the row nor
			// the popup changes.
			if (CarpoolAddOrderPage.accessTotalPrice(page) <= 0) {
				return;
			}
			// The row's selected state is flipped along with the popup toggle so that the two stay
			// in step. PriceDismissListener sets it back to unselected when its dialog is
			// dismissed.
			CarpoolAddOrderPage.getPriceLayout(page).setSelected(
					!CarpoolAddOrderPage.getPriceLayout(page).isSelected());
			CarpoolAddOrderPage.accessPriceDetailsPopupFragment(page).toggle();

		} else if (R.id.layout_carpool_add_order_driver == id) {
			new DriverInfoDialog(page.getActivity(), CarpoolAddOrderPage.accessSchedule(page).getDriver())
					.show();
		}
	}
}
