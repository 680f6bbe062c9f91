/*
 * Hands WebView download requests for http and https URLs to the system DownloadManager, saving
 * under the public Downloads folder with a completion notification. A null context or any other
 * scheme makes the call do nothing beyond logging.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;

import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

public class HybridDownloadListener implements DownloadListener {
	
	
	private Context context;
	
	public HybridDownloadListener(Context context) {
		this.context = context;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		LogUtils.e(getClass().getSimpleName(), "onDownloadStart = " + url);
		if(context == null){
			return;
		}
		// The scheme is compared case-sensitively here, unlike the case-insensitive checks in
		// HybridWebViewClient.
		Uri uri = Uri.parse(url);
		if(UrlHandler.HTTP.equals(uri.getScheme()) || UrlHandler.HTTPS.equals(uri.getScheme())){
			DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
			DownloadManager.Request request = new DownloadManager.Request(uri);
			// The last path segment serves as both the notification title suffix and the saved
			// file name.
			String fileName = uri.getLastPathSegment();
			request.setTitle("下载"+fileName );
			request.setDescription(contentDisposition);
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			// Destination and enqueue errors are only printed. The toast below runs whether or not
			// enqueue succeeded.
			try {
				request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
				downloadManager.enqueue(request);
			} catch (Exception e) {
				e.printStackTrace();
			}
			PromptUtils.showToast("开始下载...");
		}
		
	}
	
	
	
	
	
	
}
