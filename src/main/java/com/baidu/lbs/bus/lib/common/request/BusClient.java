/*
 * Configures and sends one HTTP request whose response is parsed into a BaseResult subtype. String
 * parameters, an optional loading dialog, the error-toast flag and a tag are collected through
 * chained calls. get or post then wraps them in a BaseResponseHandler and sends through one static
 * AsyncHttpClient shared by every instance. The handler takes the dialog, flag and tag at that
 * moment, so all configuration must come before get or post. The parameter map goes through
 * WebUtils.wrapRequestParams again on every send.
 */
package com.baidu.lbs.bus.lib.common.request;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.LoadingDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

import unnamed.DuplicateRequestCancelListener;
import unnamed.RequestCancelListener;

public class BusClient<R extends BaseResult> {
    private Class<R> resultClass;
    private String url;
    private Map<String, String> params = new HashMap<String, String>(0);
    private boolean showErrMsg = true;
    /**
     * All requests share this client. The static block configures it once when the class loads,
     * with 30-second connect and response timeouts and a user agent read only at that time.
     */
    private static AsyncHttpClient httpClient = new AsyncHttpClient();
    private LoadingDialog loadingDialog;
    private Object tag;

    static {
        httpClient.setConnectTimeout(30 * 1000);
        httpClient.setResponseTimeout(30 * 1000);
        httpClient.setUserAgent(BusAppContext.getUserAgent());
        httpClient.setLoggingEnabled(false);
    }

    /**
     * 构造函数
     */
    public BusClient(Class<R> resultClass, String url) {
        this.resultClass = resultClass;
        this.url = url;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * 添加请求参数
     */
    public BusClient<R> addParam(String k, Object v) {

        // Null values, and values whose string form is empty, are skipped. For example
        // addParam("page", 0) stores "0" but addParam("q", "") stores nothing. A repeated key
        // overwrites the earlier value.
        if ((null != v) && !TextUtils.isEmpty(String.valueOf(v))) {
            params.put(k, v.toString());
        }

        return this;
    }

    /**
     * 添加请求参数
     */
    public BusClient<R> addParam(Map<String, String> p) {

        // putAll overwrites any keys that are already set. Entries in p, including null values,
        // are copied unchecked.
        if ((null != p) && !p.isEmpty()) {
            params.putAll(p);
        }

        return this;
    }

    /**
     * 请求时显示 LoadingDialog
     *
     * @param host Activity 用来显示 LoadingDialog
     */
    public BusClient<R> enableLoadingDialog(Activity host) {

        if (null != host) {
            // The dialog is created once per client with the first non-null host. Later hosts are
            // ignored.
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialog(host);
            }
        }
        return this;
    }

    /**
     * http get method
     */
    public RequestHandle get(RequestCallback<R> callback) {

        BaseResponseHandler<R> handler = new BaseResponseHandler<R>(resultClass,
            callback,
            loadingDialog, showErrMsg, tag);

        RequestHandle requestHandle = httpClient.get(url, buildRequestParams(), handler);
        if (loadingDialog != null) {
            // Each request installs a new cancel listener, so cancelling the dialog acts on the
            // latest handle.
            loadingDialog.setOnCancelListener(new RequestCancelListener(this, requestHandle));
        }
        LogUtils.d("BusClient", "httpGet" + " sign:" + StringUtils.buildUrl(url, params));
        return requestHandle;
    }

    /**
     * http post method
     */
    public RequestHandle post(RequestCallback<R> callback) {
        return post(callback, buildRequestParams());
    }

    /**
     * http post method
     */
    public RequestHandle post(RequestCallback<R> callback, RequestParams requestParams) {

        BaseResponseHandler<R> handler = new BaseResponseHandler<R>(resultClass, callback,
            loadingDialog, showErrMsg, tag);

        // The given RequestParams are sent as they are, not the params map, yet the log line below
        // still prints the map.
        RequestHandle requestHandle = httpClient.post(url, requestParams, handler);

        if (loadingDialog != null) {
            loadingDialog.setOnCancelListener(
                new DuplicateRequestCancelListener(this, requestHandle));
        }
        LogUtils.d("BusClient", "httpPost" + " sign:" + StringUtils.buildUrl(url, params));
        return requestHandle;
    }

    /**
     * 是否显示错误信息
     */
    public BusClient<R> setShowErrMsg(boolean showErrMsg) {
        this.showErrMsg = showErrMsg;
        return this;
    }

    /**
     * Each call builds a new RequestParams from the current map.
     */
    public RequestParams getRequestParam() {
        return buildRequestParams();
    }

    /**
     * 构建请求参数
     */
    private RequestParams buildRequestParams() {
        return new RequestParams(WebUtils.wrapRequestParams(params));
    }
}
