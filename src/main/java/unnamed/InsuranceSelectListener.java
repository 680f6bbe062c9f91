/*
 * Insurance selection listener for the carpool add-order page. Choosing any insurance recomputes
 * the price details using the view and schedule captured at construction, rather than reading them
 * from the page again. The chosen insurance itself is not passed on.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.SelectInsuranceFragment;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolAddOrderPage;

public class InsuranceSelectListener implements SelectInsuranceFragment.OnSelectInsuranceListener {
	final CarpoolAddOrderPage page;
	final View view;
	final CarpoolSchedule schedule;

	public InsuranceSelectListener(CarpoolAddOrderPage page, View view,
			CarpoolSchedule schedule) {
		this.page = page;
		this.view = view;
		this.schedule = schedule;
	}

	@Override
	public void onInsuranceSelected(Insurance insurance) {
		CarpoolAddOrderPage.callRefreshPriceDetails(page, view, schedule);
	}
}
