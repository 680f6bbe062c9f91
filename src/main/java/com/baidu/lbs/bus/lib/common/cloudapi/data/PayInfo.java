package com.baidu.lbs.bus.lib.common.cloudapi.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Payment order from the server: "payparam" is handed unchanged to the polymer pay and holds
 * at least "orderId".
 */
public class PayInfo implements Serializable {

    private static final long serialVersionUID = 3521826413407356871L;

    private HashMap<String, String> payparam;

    /**
     * Never null: a missing payparam becomes an empty map, kept for later calls.
     */
    public Map<String, String> getPayParam() {
        if (payparam == null) {
            payparam = new HashMap<String, String>(0);
        }
        return payparam;
    }
}
