/*
 * Handles the "pay" bridge URL. The param is parsed as a BaseResponseData, and its data is read as
 * a PayInfo. A payment is then started through BaiduLBSPay with the app context and that PayInfo's
 * pay parameter. The outcome goes to a PayCallback built with this handler, and the static
 * accessors expose the stored WebView and the log tag.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.android.lbspay.BaiduLBSPay;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BaseResponseData;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.google.gson.Gson;

import unnamed.PayCallback;

public class PayUrlHandler implements UrlHandler {

    private MyWebViewClient client;

    private WebView webView;

    private static final String TAG = PayUrlHandler.class.getSimpleName();

    public static WebView getWebView(PayUrlHandler handler) {
        return handler.webView;
    }

    public static String getTag() {
        return TAG;
    }

    public PayUrlHandler(MyWebViewClient client, WebView webView) {
        this.client = client;
        this.webView = webView;
    }

    @Override
    public String getHandledUrlHost() {
        return "pay";
    }


    @Override
    public boolean handleUrl(Uri uri) {
        String param = uri.getQueryParameter("param");
        if (TextUtils.isEmpty(param)) {
            LogUtils.e(TAG, "empty pay param");
        } else {
            Gson gson = new Gson();
            BaseResponseData responseData = Utils.gsonNotNullInstance(param, BaseResponseData.class);
            // An unparsable param, or one without data, is only logged, and no payment starts.
            if (responseData == null || responseData.getData() == null) {
                LogUtils.e(TAG, "invliad pay param");
            } else {
                // The data value is parsed a second time with a plain Gson into PayInfo.
                PayInfo payInfo = gson.fromJson(responseData.getData(), PayInfo.class);
                BaiduLBSPay.getInstance().doPolymerPay(BusAppContext.getAppContext(),
                        new PayCallback(this), payInfo.getPayParam());
            }
        }

        // Returns true in every case, so the pay URL never reaches the WebView.
        return true;
    }
}
