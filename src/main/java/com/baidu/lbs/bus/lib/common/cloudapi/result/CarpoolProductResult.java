/*
 * Carries a carpool product detail response, exposing its payload only through
 * Utils.notNullInstance with the payload's class.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolProductDetails;
import com.baidu.lbs.bus.lib.common.utils.Utils;

public class CarpoolProductResult extends BaseResult {

    private static final long serialVersionUID = -5209576294594491041L;
    private CarpoolProductDetails data;

    public CarpoolProductDetails getData() {
        return Utils.notNullInstance(data, CarpoolProductDetails.class);
    }

}
