package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

/**
 * A trip rating. Star stays 0 if it is never set.
 */
public class CarpoolOrderDetails$OrderComment implements Serializable {

    private static final long serialVersionUID = -9060249338567201192L;
    private String msg;// comment
    private int star;// 出行评星

    /**
     * 出行评语
     */
    public String getMsg() {
        return Utils.notNullInstance(msg);
    }

    /**
     * 出行评星
     */
    public int getStar() {
        return star;
    }
}
