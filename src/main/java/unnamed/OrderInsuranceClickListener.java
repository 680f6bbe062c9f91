/*
 * Shows the insurance dialog for one order insurance when its view is clicked, but only when that
 * insurance has a non-empty description; otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;
import com.baidu.lbs.bus.plugin.passenger.widget.InsuranceDialog;

public class OrderInsuranceClickListener implements View.OnClickListener
{

	final CarpoolOrderDetailsPage page;

	final BusOrderDetails.OrderInsurance insurance;

	public OrderInsuranceClickListener(CarpoolOrderDetailsPage page, BusOrderDetails.OrderInsurance orderInsurance)
	{
		this.page = page;
		insurance = orderInsurance;
	}

	@Override
	public void onClick(View view)
	{
		// The description is read at click time from the insurance object captured at
		// construction.
		if (!StringUtils.isEmpty(insurance.getInsurance().getDescription()))
		{
			(new InsuranceDialog(page.getActivity(), insurance)).show();
		}
	}
}
