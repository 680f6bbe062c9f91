/*
 * Opens an InsuranceDialog for one order insurance entry when its view is clicked. The page and
 * the insurance are fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;
import com.baidu.lbs.bus.plugin.passenger.widget.InsuranceDialog;

public class InsuranceClickListener implements View.OnClickListener {
    final BusOrderDetailsPage page;

    final BusOrderDetails.OrderInsurance insurance;

    public InsuranceClickListener(BusOrderDetailsPage page, BusOrderDetails.OrderInsurance insurance) {
        this.page = page;
        this.insurance = insurance;
    }

	@Override
public void onClick(View view) {
			// If the insurance description is empty, the click does nothing and no dialog is
			// shown.
			if (!StringUtils.isEmpty(insurance.getInsurance().getDescription())) {
				new InsuranceDialog(page.getActivity(), insurance).show();
			}
		}
}
