/*
 * Carries the text of a pre-booking notice: price hints, long and short sold-time hints, and a
 * description, each read through Utils.notNullInstance.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class PreBooking implements Serializable {

	private static final long serialVersionUID = -258640050056974521L;
	private String pricehints;
	private String soldtimehints;
	private String soldtimeshorthints;
	private String desc;

	public String getSoldTimeHints() {
		return Utils.notNullInstance(soldtimehints);
	}

	public String getPriceHints() {
		return Utils.notNullInstance(pricehints);
	}

	public String getSoldtimeShortHints() {
		return Utils.notNullInstance(soldtimeshorthints);
	}

	public String getDesc() {
		return Utils.notNullInstance(desc);
	}
}
