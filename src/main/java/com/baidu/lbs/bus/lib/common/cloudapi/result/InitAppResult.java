/*
 * Holds the app-initialisation reply that Gson maps from the "data" key; getData stores an empty
 * InitApp on its first call when none was parsed, so it never returns null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.InitApp;
import com.google.gson.annotations.SerializedName;

/**
 * 初始化接口返回.
 *
 */
public class InitAppResult extends BaseResult {

    private static final long serialVersionUID = -1874583468599450057L;

    @SerializedName("data")
    private InitApp mData;

    public InitApp getData() {
        if (mData == null) {
            mData = new InitApp();
        }
        return mData;
    }
}
