/*
 * Maps a schedule search reply whose data object holds two counts plus lists of start stations,
 * arrival stations and schedules; getData() and each list getter create and store an empty value
 * when Gson left the field null.
 */
package com.baidu.lbs.bus.cloudapi.result;

import com.baidu.lbs.bus.cloudapi.data.Schedule;
import com.baidu.lbs.bus.cloudapi.data.Station;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListResult extends BaseResult {

	private static final long serialVersionUID = 4358894163135724881L;

	@SerializedName("data")
	private Data mData;

	public Data getData() {
		if (mData == null) {
			mData = new Data();
		}
		return mData;
	}

	public static class Data {
		/**
		 * Two separate JSON keys, total and totalschedules, fill these counts; each stays 0 when
		 * absent, and the setters overwrite the parsed value.
		 */
		@SerializedName("total")
		private int mTotal;
		@SerializedName("totalschedules")
		private int mTotalschedules;
		@SerializedName("startstations")
		private List<Station> mStartStationList;
		@SerializedName("arrivalstations")
		private List<Station> mArrivalStationList;
		@SerializedName("schedules")
		private List<Schedule> mScheduleList;

		public int getTotal() {
			return mTotal;
		}

		public void setTotal(int mTotal) {
			this.mTotal = mTotal;
		}

		public int getTotalschedules() {
			return mTotalschedules;
		}

		public void setTotalschedules(int mTotalschedules) {
			this.mTotalschedules = mTotalschedules;
		}

		/**
		 * Each list getter keeps its own empty list, so filling one list leaves the other two
		 * empty, and additions made through a getter persist.
		 */
		public List<Station> getStartStationList() {
			if (mStartStationList == null) {
				mStartStationList = new ArrayList<>(0);
			}
			return mStartStationList;
		}

		public List<Station> getArrivalStationList() {
			if (mArrivalStationList == null) {
				mArrivalStationList = new ArrayList<>(0);
			}
			return mArrivalStationList;
		}

		public List<Schedule> getScheduleList() {
			if (mScheduleList == null) {
				mScheduleList = new ArrayList<>(0);
			}
			return mScheduleList;
		}
	}
}
