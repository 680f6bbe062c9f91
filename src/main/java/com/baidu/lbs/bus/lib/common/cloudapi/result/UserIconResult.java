/*
 * Response whose JSON "data" key maps to mData through Gson's SerializedName; getData creates and
 * keeps an empty UserIconResult$ImageUrl when mData is null.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.result;

import com.google.gson.annotations.SerializedName;

public class UserIconResult extends BaseResult {

	private static final long serialVersionUID = 810394246311145505L;


	@SerializedName("data") private UserIconResult$ImageUrl mData;

    public UserIconResult$ImageUrl getData() {
        if (mData == null) {
            mData = new UserIconResult$ImageUrl();
        }
        return mData;
    }
}
