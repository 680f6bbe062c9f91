/*
 * Carries a driver location response, returning its DriverLoc payload only through
 * Utils.notNullInstance with DriverLoc.class.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.DriverLoc;
import com.baidu.lbs.bus.lib.common.utils.Utils;

public class DriverLocResult extends BaseResult {

    private static final long serialVersionUID = -8720829181064575675L;
    private DriverLoc data;

    public DriverLoc getData() {
        return Utils.notNullInstance(data, DriverLoc.class);
    }

}
