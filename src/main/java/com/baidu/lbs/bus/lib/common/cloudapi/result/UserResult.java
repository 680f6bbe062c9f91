/*
 * Wraps a server reply whose JSON "data" field Gson fills with a User; the getter creates an empty
 * User when none arrived, so callers never get null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.baidu.lbs.bus.lib.common.cloudapi.data.User;
import com.google.gson.annotations.SerializedName;

public class UserResult extends BaseResult {

    private static final long serialVersionUID = 810394246311145505L;

    @SerializedName("data")
    private User mData;

    public User getData() {
        if (mData == null) {
            mData = new User();
        }
        return mData;
    }

}
