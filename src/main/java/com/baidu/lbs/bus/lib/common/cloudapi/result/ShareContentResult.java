package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class ShareContentResult extends BaseResult {

    /**
     * Fixed serialVersionUID: changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 6730979381074801504L;
    private ShareContentResult$Data data;

    public ShareContentResult$Data getData() {
        return Utils.notNullInstance(data, ShareContentResult$Data.class);
    }
}
