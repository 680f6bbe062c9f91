/*
 * Describes a rebooking option: a status, start and arrival city ids and names, and a URL.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class ReBook implements Serializable {

	private static final long serialVersionUID = 7563612223712851590L;
	private int status;
	private String startcityid;
	private String arrivalcityid;
	private String startname;
	private String arrivename;
	private String url;

	public int getStatus() {
		return status;
	}

	public String getStartCityId() {
		return Utils.notNullInstance(startcityid);
	}

	public String getArrivalCityiId() {
		return Utils.notNullInstance(arrivalcityid);
	}

	public String getStartName() {
		return Utils.notNullInstance(startname);
	}

	public String getArriveName() {
		return Utils.notNullInstance(arrivename);
	}

	/**
	 * Only status 1 enables it, so 0 or any other code reads as disabled, while getStatus still
	 * exposes the raw value.
	 */
	public boolean isEnable() {
		return status == 1;
	}

	public String getUrl()
	{
		return Utils.notNullInstance(url);
	}
}
