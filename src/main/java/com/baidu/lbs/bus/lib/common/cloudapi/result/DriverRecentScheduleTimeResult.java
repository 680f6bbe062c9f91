/*
 * Exposes the most recent schedule time from a driver reply, reading the time field of a nested
 * data object and returning zero when that object is absent.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import java.io.Serializable;

public class DriverRecentScheduleTimeResult extends BaseResult {

    private static final long serialVersionUID = -326697736283781862L;
    private DriverRecentScheduleTime data;

    public long getRecentTime() {
        return data == null ? 0l : data.time;
    }

    static class DriverRecentScheduleTime implements Serializable {

        private static final long serialVersionUID = -1317936628842813L;
        public long time;

        private DriverRecentScheduleTime() {
        }

    }

}
