/*
 * Serializable holder for an order's alternative-schedule hint text, which getHints reads through
 * Utils.notNullInstance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public final class BusOrderDetails$Alternative implements Serializable {
    private static final long serialVersionUID = -5625316190934698096L;
    private String hints;

    public String getHints() {
        return Utils.notNullInstance(hints);
    }
}
