/*
 * Maps a reply whose data object is a ScheduleDetails; getData() creates and keeps a new
 * ScheduleDetails when the key was missing.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.ScheduleDetails;
import com.google.gson.annotations.SerializedName;

public class ScheduleDetailsResult extends BaseResult {

	private static final long serialVersionUID = -7371295155638425115L;

	@SerializedName("data")
	private ScheduleDetails mData;

	public ScheduleDetails getData() {
		if (mData == null) {
			mData = new ScheduleDetails();
		}
		return mData;
	}
}
