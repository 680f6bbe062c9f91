/*
 * Maps a reply whose data object is a single Contact; getData() creates and keeps a new Contact
 * when the key was missing.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.Contact;
import com.google.gson.annotations.SerializedName;

public class ContactResult extends BaseResult {

	private static final long serialVersionUID = 6079326185476452284L;

	@SerializedName("data")
	private Contact mData;

	public Contact getData() {
		if (mData == null) {
			mData = new Contact();
		}
		return mData;
	}
}
