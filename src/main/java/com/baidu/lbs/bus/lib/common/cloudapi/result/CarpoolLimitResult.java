/*
 * Wraps a server response whose "data" key holds carpool limit flags and a message, read through a
 * getter that never yields null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarpoolLimitResult extends BaseResult {

    private static final long serialVersionUID = 4457788261053498690L;
    @SerializedName("data")
    private CarpoolLimit mData;

    /**
     * When the "data" key was absent, an empty CarpoolLimit is created and kept, so its int fields
     * read 0 and msg reads null.
     */
    public CarpoolLimit getData() {
        if (mData == null) {
            mData = new CarpoolLimit();
        }
        return mData;
    }

    public static class CarpoolLimit implements Serializable {

        private static final long serialVersionUID = 4718990868430824408L;
        public int available;
        public int departuretimeconflict;
        public int returntimeconflict;
        public String msg;

    }

}
