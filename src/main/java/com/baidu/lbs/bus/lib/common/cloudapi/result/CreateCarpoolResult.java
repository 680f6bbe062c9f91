/*
 * Holds the reply to a carpool creation request: a message, a list of SingleResult entries and the
 * resulting CarpoolSchedule. Only getData goes through Utils.notNullInstance; the Data getters
 * return their fields raw and can yield null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;
import java.util.List;

public class CreateCarpoolResult extends BaseResult {

    private static final long serialVersionUID = -8132717840443417713L;
    private Data data;

    public Data getData() {
        return Utils.notNullInstance(data, Data.class);
    }

    public static class Data implements Serializable {

        private static final long serialVersionUID = -8310785485720080218L;
        private String msg;
        private List<SingleResult> result;
        private CarpoolSchedule carpool;

        public CarpoolSchedule getCarpool() {
            return carpool;
        }

        public List<SingleResult> getSingleResultList() {
            return result;
        }

        public String getToastMsg() {
            return msg;
        }
    }

    /**
     * Each entry exposes public fields that callers read directly: departuretime, schedualid,
     * relationschedualid, a roundtrip flag and an errno code.
     */
    public static class SingleResult {
        public long departuretime;
        public String schedualid;
        public String relationschedualid;
        public int roundtrip;
        public int errno;
    }
}
