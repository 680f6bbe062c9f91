/*
 * Holds a driver profile that Gson maps from the "data" key; getData stores an empty Driver on its
 * first call when none was parsed, so it never returns null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.google.gson.annotations.SerializedName;

/**
 * 司机个人资料.
 *
 */
public class DriverUserInfoResult extends BaseResult {

    private static final long serialVersionUID = -6212968885970402069L;

    @SerializedName("data")
    private Driver mData;

    public Driver getData() {
        if (mData == null) {
            mData = new Driver();
        }
        return mData;
    }
}
