package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails.OrderInsurance;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderDetailsPage;
import com.baidu.lbs.bus.plugin.passenger.widget.InsuranceDialog;

/**
 * On click, opens an InsuranceDialog for one order insurance entry.
 */
public class InterCityInsuranceClickListener implements View.OnClickListener {

    final InterCityOrderDetailsPage page;
    final OrderInsurance insurance;

    public InterCityInsuranceClickListener(InterCityOrderDetailsPage page, OrderInsurance insurance) {
        this.page = page;
        this.insurance = insurance;
    }

    @Override
    public void onClick(final View v) {
        // getInsurance() is called without a null check, so it must be non-null. When the
        // description is empty the click does nothing.
        if (!StringUtils.isEmpty(insurance.getInsurance().getDescription())) {
            new InsuranceDialog(page.getActivity(), insurance).show();
        }
    }

}
