/*
 * Wraps a short carpool status from the "data" key: carpoolid, state, soldcount and statehint.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DriverCarpoolDetailLiteResult extends BaseResult {

    private static final long serialVersionUID = -9198425645818163918L;
    @SerializedName("data")
    private CarpoolDetailLite mData;

    /**
     * When no data was sent, the created object reads state 0, soldcount 0 and null strings, and
     * it is kept for later calls.
     */
    public CarpoolDetailLite getData() {
        if (mData == null) {
            mData = new CarpoolDetailLite();
        }
        return mData;
    }

    public static class CarpoolDetailLite implements Serializable {

        private static final long serialVersionUID = -6299469736386718572L;
        public String carpoolid;
        public int state;
        public int soldcount;
        public String statehint;

    }
}
