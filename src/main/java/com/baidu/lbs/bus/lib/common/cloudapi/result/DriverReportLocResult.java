/*
 * Reads three values from the nested data object of a driver location-report reply: a
 * more-locations flag, the next loop interval and a minimum distance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import java.io.Serializable;

public class DriverReportLocResult extends BaseResult {

    private static final long serialVersionUID = -326697736283781862L;
    private DriverReportLoc data;

    public boolean reportMoreLoc() {
        return data == null ? false : data.needmore;
    }

    public int getInterval() {
        // Returns -1 when data is absent, a value distinct from a zero the server might send;
        // getThreshhold does the same, and reportMoreLoc falls back to false.
        return data == null ? -1 : data.nextloopinterval;
    }

    public int getThreshhold() {
        return data == null ? -1 : data.mindistance;
    }

    static class DriverReportLoc implements Serializable {

        private static final long serialVersionUID = -1317936628842813L;

        public boolean needmore;
        public int nextloopinterval;
        public int mindistance;

        private DriverReportLoc() {
        }
    }

}
