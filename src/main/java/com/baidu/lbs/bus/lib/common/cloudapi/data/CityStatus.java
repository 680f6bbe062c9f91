/*
 * Reports whether the start and arrival places are supported, with a message for the unsupported
 * case; the status getters return raw codes that callers compare with STATUS_ERR.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import static com.baidu.lbs.bus.lib.common.utils.Utils.notNullInstance;

public class CityStatus {
    /**
     * Same value as the 0 code that the startstatus comment gives for unsupported.
     */
    public static final transient int STATUS_ERR = 0;

    /** 支持范围状态, 0: 表示不支持，1: 表示支持 */
    private int startstatus;
    private int arrivalstatus;
    /** 不支持出发或到达地的文案信息 **/
    private String msg;

    public String getMsg() {
        return notNullInstance(msg);
    }

    public int getStartStatus() {
        return startstatus;
    }

    public int getArrivalStatus() {
        return arrivalstatus;
    }

    @Override
    public String toString() {
        return "CityStatus [startstatus=" + startstatus + ", arrivalstatus=" + arrivalstatus + ", msg=" + msg + "]";
    }

}
