/*
 * Holds one image at four sizes: big, medium, small and mini.
 */
package com.baidu.lbs.bus.lib.common.cloudapi.data;

import com.baidu.lbs.bus.lib.common.utils.Utils;

import java.io.Serializable;

public class Picurls implements Serializable {

	private static final long serialVersionUID = -2561963300765203512L;
	private String big;
	private String medium;
	private String small;
	private String mini;

	public String getBig() {
		return Utils.notNullInstance(big);
	}

	public String getMedium() {
		return Utils.notNullInstance(medium);
	}

	public String getSmall() {
		return Utils.notNullInstance(small);
	}

	public String getMini() {
		return Utils.notNullInstance(mini);
	}

	public Picurls()
	{
		
	}
	
	/**
	 * Sets only the medium size from a single URL. The other three stay null and reach callers
	 * through Utils.notNullInstance.
	 */
	public Picurls(String url)
	{
		medium = url;
	}
}
