/*
 * Holds one app's package name together with the list of threats found for it, and can be
 * serialized. The name is kept as bytes: when SdkContext.appContext is set they are encrypted with
 * CryptoUtils using cipher parameters "3" and "4", otherwise they are the string's
 * platform-default bytes. getPackageName reverses this the same way, so a name must be read back
 * with appContext in the same state as when it was written.
 */
package com.baidu.seclab.sps.sdk.runner;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.seclab.sps.sdk.SdkContext;
import com.baidu.seclab.sps.sdk.SdkUtils;
import com.baidu.seclab.sps.sdk.Threat;
import com.baidu.seclab.sps.sdk.ThreatFromApp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThreatFromAppImp implements ThreatFromApp,Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] packageNameBytes;
	
	private List threats;
	
	public ThreatFromAppImp() {
		threats = new ArrayList();
	}	
	
	public void addThreat(Threat paramThreat) {
		// indexOf compares with equals, so a threat equal to one already held is ignored and the
		// list keeps one copy.
		if (threats.indexOf(paramThreat) == -1) {
			threats.add(paramThreat);
		}
	}

	
	public String getPackageName() {
		
		Context context = SdkContext.appContext;
		
		// A name that was never set, or that was set empty, reads as "" without touching the
		// context.
		if (packageNameBytes == null || packageNameBytes.length == 0) {
			return "";
		}
		
		if (context == null) {
			return new String(packageNameBytes);
		} else {
			byte[] tmp = com.baidu.seclab.sps.sdk.crypto.CryptoUtils.decrypt(SdkUtils.getCipherParam(context, "3"), this.packageNameBytes, SdkUtils.getCipherParam(context, "4"), context);
			return new String(tmp);
		}
	}

	public List getThreatList() {
		return threats;
	}
	
	public void setPackageName(String packageName) {
		if (TextUtils.isEmpty(packageName)) {
			// A null or empty name is ignored, so any earlier value stays in place.
			return;
		}

		Context context = SdkContext.appContext;
		
		if (context == null) {
			packageNameBytes = packageName.getBytes();
		} else {
			packageNameBytes = com.baidu.seclab.sps.sdk.crypto.CryptoUtils.encrypt(SdkUtils.getCipherParam(context, "3"), packageName.getBytes(), SdkUtils.getCipherParam(context, "4"), context);
		}
	}
}
