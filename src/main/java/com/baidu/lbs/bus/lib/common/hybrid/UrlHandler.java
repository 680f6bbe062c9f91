/*
 * Contract for hybrid URL handlers: each names the host it serves under the custom scheme and
 * returns false from handleUrl to make the client show its upgrade prompt. The constants are the
 * schemes the client dispatches on.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import android.net.Uri;

public interface UrlHandler {


	String HYBRID_SCHEME = "baidubus";

	String FILE = "file";

	String GEO = "geo";

	String MARKET = "market";

	String MAILTO = "mailto";

	String SMSTO = "smsto";

	String TEL = "tel";
	
	String HTTP = "http";
	
	String HTTPS = "https";
	
	String WEIXIN = "weixin";
	
	String HYBRID_CALLBACK_PREFIX = "window.Hybrid.";
	
	String getHandledUrlHost();

	boolean handleUrl(Uri uri);
	
	
}
