/*
 * Plain serializable holder for one threat's security level, type, summary and description. The
 * setters use different names from the getters: setRatingLevel fills getSecurityLevel and setType
 * fills fromSafeType.
 */
package com.baidu.seclab.sps.sdk.runner;

import com.baidu.seclab.sps.sdk.Threat;

import java.io.Serializable;

public class ThreatImp implements Threat, Serializable {


	private static final long serialVersionUID = 1L;

    private int securityLevel;
    private int safeType;
    private String description;
    private String summary;

	/**
	 * Returns a blank threat with level 0, type 0 and empty strings, so callers reading summary or
	 * description get "" rather than null.
	 */
	public static Threat getPlaceHolder() {
		ThreatImp threat = new ThreatImp();
		threat.setRatingLevel(0);
		threat.setType(0);
		threat.setSummary("");
		threat.setDescription("");
		return threat;
	}

	public int fromSafeType() {
		return this.safeType;
	}

	public String getDescription() {
		return this.description;
	}

	public	int getSecurityLevel() {
		return this.securityLevel;
	}

	public String getSummary() {
		return this.summary;
	}

	public void setDescription(String paramString) {
		this.description = paramString;
	}

	public void setRatingLevel(int paramInt) {
		this.securityLevel = paramInt;
	}

	public void setSummary(String paramString) {
		this.summary = paramString;
	}

	public void setType(int paramInt) {
		this.safeType = paramInt;
	}
}
