package com.baidu.lbs.bus.plugin.passenger.page.addorder;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;

/**
 * Called with the insurance picked on the selection page. The value may be null.
 */
public interface SelectInsuranceFragment$OnSelectInsuranceListener {
    void onInsuranceSelected(Insurance selectedInsurance);
}
