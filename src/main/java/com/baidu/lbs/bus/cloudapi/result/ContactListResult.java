/*
 * Maps a reply whose data object carries a contacts array; getData() and getContactList() replace
 * a missing value with a new Data or an empty list.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.Contact;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactListResult extends BaseResult {

	private static final long serialVersionUID = -369672391128796742L;

	@SerializedName("data")
	private Data mData;

	public Data getData() {
		if (mData == null) {
			mData = new Data();
		}
		return mData;
	}

	public static class Data {
		@SerializedName("contacts")
		private ArrayList<Contact> mContactList;

		/**
		 * Returns the concrete ArrayList type, and the stored empty list means later additions
		 * persist.
		 */
		public ArrayList<Contact> getContactList() {
			if (mContactList == null) {
				mContactList = new ArrayList<>(0);
			}
			return mContactList;
		}
	}
}
