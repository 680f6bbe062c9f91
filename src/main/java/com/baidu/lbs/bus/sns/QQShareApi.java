/*
 * Shares a Share item through the Tencent SDK, either to Qzone or to a QQ chat, using static
 * methods and one lazily created Tencent instance. Both methods build a Bundle with request type
 * 1, title, target URL, summary, image and the app name from resources. They then pass the
 * caller's listener on to the SDK.
 */
package com.baidu.lbs.bus.sns;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.data.Share;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QQShareApi {
	/**
	 * Created on first use in getTencent and reused after that.
	 */
	static Tencent tencent;

	private static Tencent getTencent() {
		if (tencent == null) {
			tencent = Tencent.createInstance("YOUR_QQ_APP_ID",
					BusApp.getAppContext());
		}

		return tencent;
	}

	public static void shareToQzone(Activity activity, Share share,
			IUiListener listener) {
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", share.getTitle());
		params.putString("targetUrl", share.getUrl());
		params.putString("summary", share.getContent());
		// Qzone takes the image as a one-element list, while shareToQQ sends the logo as a single
		// string.
		ArrayList<String> images = new ArrayList<String>(1);
		images.add(share.getLogo());
		params.putStringArrayList("imageUrl", images);
		params.putString("appName",
				BusApp.getAppContext().getString(R.string.app_name));
		getTencent().shareToQzone(activity, params, listener);
	}

	public static void shareToQQ(Activity activity, Share share,
			IUiListener listener) {
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", share.getTitle());
		params.putString("targetUrl", share.getUrl());
		params.putString("summary", share.getContent());
		params.putString("imageUrl", share.getLogo());
		params.putString("appName",
				BusApp.getAppContext().getString(R.string.app_name));
		getTencent().shareToQQ(activity, params, listener);
	}
}
