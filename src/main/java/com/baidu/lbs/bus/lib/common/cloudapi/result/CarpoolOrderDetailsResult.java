/*
 * Carries a carpool order detail response; getData creates and keeps an empty CarpoolOrderDetails
 * when the payload had none, so callers always get an object.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrderDetails;

/**
 * 拼车订单详情
 */

public class CarpoolOrderDetailsResult extends BaseResult {

    private static final long serialVersionUID = -9023570347771011270L;
    private CarpoolOrderDetails data;

    public CarpoolOrderDetails getData() {
        if (data == null) {
            data = new CarpoolOrderDetails();
        }
        return data;
    }

}
