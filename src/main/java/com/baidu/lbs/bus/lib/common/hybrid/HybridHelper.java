/*
 * Static helpers for the hybrid WebView: one builds the default host-to-handler map that
 * HybridWebViewClient dispatches custom-scheme URLs through, and the others launch system dial,
 * SMS and email activities. Each launcher catches exceptions so a missing target app does not
 * crash the caller.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.baidu.lbs.bus.lib.common.hybrid.impl.BackUrlHandler;
import com.baidu.lbs.bus.lib.common.hybrid.impl.ForwardUrlHandler;
import com.baidu.lbs.bus.lib.common.hybrid.impl.PayUrlHandler;
import com.baidu.lbs.bus.lib.common.hybrid.impl.PickPhotoUrlHandler;
import com.baidu.lbs.bus.lib.common.hybrid.impl.ShareHeaderHandler;

import java.util.HashMap;

public class HybridHelper {

	/**
	 * Each handler is keyed by its own getHandledUrlHost value, so two handlers reporting the same
	 * host would leave only the later one. Handlers get the client, the WebView or the activity,
	 * depending on what each constructor takes.
	 */
	public static HashMap<String, UrlHandler> getDefaultUrlHandler(Activity activity, HybridWebViewClient fragment, WebView webView) {
		HashMap<String, UrlHandler> urlHandlers = new HashMap<String, UrlHandler>();
		PickPhotoUrlHandler pickPhotoHandler = new PickPhotoUrlHandler(fragment);
		urlHandlers.put(pickPhotoHandler.getHandledUrlHost(), pickPhotoHandler);
		
		ForwardUrlHandler forwardUrlHandler = new ForwardUrlHandler(fragment);
		urlHandlers.put(forwardUrlHandler.getHandledUrlHost(), forwardUrlHandler);
		
		
		PayUrlHandler payUrlHandler = new PayUrlHandler(fragment, webView);
		urlHandlers.put(payUrlHandler.getHandledUrlHost(), payUrlHandler);
		
		BackUrlHandler backUrlHandler = new BackUrlHandler(activity);
		urlHandlers.put(backUrlHandler.getHandledUrlHost(), backUrlHandler);
		
		ShareHeaderHandler shareHeaderHandler = new ShareHeaderHandler(activity);
		urlHandlers.put(shareHeaderHandler.getHandledUrlHost(), shareHeaderHandler);
		
		return urlHandlers;
	}

	/**
	 * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. A
	 * failed start, such as no dialer app, is only printed.
	 */
	public static void telDialPhone(Activity activity, String url) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * send message using Android System
	 * @param activity
	 * @param url
	 */
	public static void smsTo(Activity activity, String url) {
		try {
			// The smsto URL is passed unchanged as the intent data.
			activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * send email using System
	 * @param addresses
	 * @param subject
	 */
	public static void composeEmail(Activity activity, String[] addresses, String subject) {
		try {
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			intent.setData(Uri.parse("mailto:")); // only email apps should handle this
			intent.putExtra(Intent.EXTRA_EMAIL, addresses);
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);
			// Starting only when some activity resolves the intent avoids an exception when no
			// email app exists.
			if (intent.resolveActivity(activity.getPackageManager()) != null) {
				activity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	
	
	
}
