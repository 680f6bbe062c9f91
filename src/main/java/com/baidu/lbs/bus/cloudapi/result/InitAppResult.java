/*
 * Maps a reply whose data object is an InitApp; getData() creates and keeps a new InitApp when the
 * key was missing.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.InitApp;
import com.google.gson.annotations.SerializedName;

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
