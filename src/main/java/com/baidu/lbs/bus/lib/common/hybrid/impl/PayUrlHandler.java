/*
 * Handles "pay" hybrid URLs. The "param" query value is first decoded as a BaseResponseData
 * envelope, and its data field is then parsed again as a PayInfo. The resulting pay parameter goes
 * to WalletHelper's polymer pay flow, along with a PayResultCallback built around this handler.
 * The WebView kept here is reachable through the static accessor. Missing or undecodable input is
 * only logged, and every URL is reported as handled.
 */
package com.baidu.lbs.bus.lib.common.hybrid.impl;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BaseResponseData;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.hybrid.HybridWebViewClient;
import com.baidu.lbs.bus.lib.common.hybrid.UrlHandler;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.Gson;

import unnamed.PayResultCallback;

public class PayUrlHandler implements UrlHandler {
    private HybridWebViewClient hybridClient;
    private WebView webView;

    private static final String logTag = PayUrlHandler.class.getSimpleName();

    // 供支付回调访问WebView
    public static WebView getWebView(PayUrlHandler handler) {
        return handler.webView;
    }

    public PayUrlHandler(HybridWebViewClient client, WebView view){
        hybridClient = client;
        webView = view;
    }

    @Override
    public String getHandledUrlHost(){
        return "pay";
    }

    @Override
    public boolean handleUrl(Uri url){
        String param = url.getQueryParameter("param");
        if(TextUtils.isEmpty(param)){
        	LogUtils.e(logTag, "empty pay param");
        } else {
        	Gson gson = new Gson();
        	// The envelope is decoded first, and getData() is then parsed separately with the
        	// plain Gson instance. An envelope that is null or has no data stops here.
        	BaseResponseData payInfoData = Utils.gsonNotNullInstance(param,BaseResponseData.class);
            if (payInfoData!=null&&payInfoData.getData()!=null) {
            	startPolymerPay(gson.fromJson(payInfoData.getData(), PayInfo.class));
			}else {
				LogUtils.e(logTag, "invliad pay param");
			}
        }
        return true;
    }
    
    private void startPolymerPay(PayInfo payInfo){
    	// Payment runs against the application context rather than the page's activity. Its
    	// outcome arrives only through the callback, not through a return value.
    	WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(), new PayResultCallback(PayUrlHandler.this), payInfo.getPayParam());
    	
    }


}
