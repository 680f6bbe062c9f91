/*
 * Wraps city status from the "data" key; getData builds and retains an empty CityStatus when the
 * response had none, so callers need no null check.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CityStatus;
import com.google.gson.annotations.SerializedName;

public class CityStatusResult extends BaseResult {

    private static final long serialVersionUID = -3806583990855171209L;
    @SerializedName("data")
    private CityStatus mData;

    public CityStatus getData() {
        if (mData == null) {
            mData = new CityStatus();
        }
        return mData;
    }
}
