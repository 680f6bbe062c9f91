/*
 * Holds one picture URL; getPicUrl passes the raw picurl field through Utils.notNullInstance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.utils.Utils;

public class UserIconResult$ImageUrl {
    private String picurl;

    public String getPicUrl() {
        return Utils.notNullInstance(picurl);
    }
}
