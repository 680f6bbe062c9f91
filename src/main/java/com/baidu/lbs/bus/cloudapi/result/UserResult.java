/*
 * Maps a reply whose data object is a User; getData() creates and keeps a new User when the key
 * was missing.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.User;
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
