/*
 * One per-person insurance entry holding a user name and a hint, with both getters passing the
 * stored strings through Utils.notNullInstance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

/**
 * One entry of OrderDetails.OrderInsurance.getList().
 */
public class OrderDetails$SingleInsurance implements Serializable {
    private static final long serialVersionUID = 5702087157042183110L;
    private String username;
    private String hint;

    public String getUsername() {
        return Utils.notNullInstance(username);
    }

    public String getHint() {
        return Utils.notNullInstance(hint);
    }
}
