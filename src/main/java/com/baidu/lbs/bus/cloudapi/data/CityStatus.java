/*
 * Holds the start and arrival status codes for a city pair along with a message. msg goes through
 * Utils.notNullInstance, while the status ints are returned as they are. STATUS_ERR gives the
 * value 0 a name for comparison against either code.
 */
package com.baidu.lbs.bus.cloudapi.data;

import com.baidu.lbs.bus.utils.Utils;

public class CityStatus {
    /**
     * Being static, this constant is not part of any object's serialized fields.
     */
    public static final transient int STATUS_ERR = 0;

    private int startstatus;
    private int arrivalstatus;
    private String msg;

    public String getMsg() {
        return Utils.notNullInstance(msg);
    }

    public int getStartStatus() {
        return startstatus;
    }

    public int getArrivalStatus() {
        return arrivalstatus;
    }

    @Override
    public String toString() {
        return "CityStatus [startstatus=" + startstatus + ", arrivalstatus=" + arrivalstatus
                + ", msg=" + msg + "]";
    }
}
