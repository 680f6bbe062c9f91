/*
 * Response whose data is a single CarpoolSchedule, passed through Utils.notNullInstance on each
 * getData call and never stored back.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.utils.Utils;

public class CarpoolDetailsResult extends BaseResult {

    private CarpoolSchedule data;

    public CarpoolSchedule getData() {
        return Utils.notNullInstance(data, CarpoolSchedule.class);
    }
}
