/*
 * Wraps carpool settings from the response's "data" key; getData creates and stores an empty
 * CarpoolSettings on first access when none was sent, so later calls share that object.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSettings;
import com.google.gson.annotations.SerializedName;

public class CarpoolSettingsResult extends BaseResult {

    private static final long serialVersionUID = 1967914958979772155L;

    /** settings */
    @SerializedName("data")
    private CarpoolSettings mData;

    public CarpoolSettings getData() {
        if (mData == null) {
            mData = new CarpoolSettings();
        }
        return mData;
    }

}
