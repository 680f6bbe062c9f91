/*
 * Builds a GET or POST request for one URL. Callers chain addParam calls, optionally
 * enableLoadingDialog, then get or post. Those wrap the collected parameters through WebUtils and
 * hand a BaseResponseHandler to one AsyncHttpClient that every instance shares. Cancelling the
 * loading dialog cancels the running request.
 */
package com.baidu.lbs.bus.request;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.text.TextUtils;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.utils.LogUtils;
import com.baidu.lbs.bus.utils.StringUtils;
import com.baidu.lbs.bus.utils.WebUtils;
import com.baidu.lbs.bus.widget.dialog.LoadingDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

public class BusClient<R extends BaseResult> {

	/**
	 * Static, so the timeout and user agent set in each constructor apply to requests from every
	 * instance.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();
	private LoadingDialog loadingDialog;

	private Class<R> resultClass;
	private String url;
	private Map<String, String> params = new HashMap<String, String>(0);

	public BusClient(Class<R> aClass, String url) {
		this.resultClass = aClass;
		this.url = url;
		client.setConnectTimeout(30 * 1000);
		client.setUserAgent(BusApp.getUserAgent());
	}

	public BusClient<R> addParam(String name, Object value) {
		// Skips null values and values whose string form is empty, so an empty value never
		// overwrites an earlier one under the same name.
		if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
			params.put(name, value.toString());
		}
		return this;
	}

	public BusClient<R> addParam(Map<String, String> paramMap) {
		if (paramMap != null && !paramMap.isEmpty()) {
			// Entries here overwrite earlier ones with the same name, and empty values are not
			// filtered out.
			params.putAll(paramMap);
		}
		return this;
	}

	public BusClient<R> enableLoadingDialog(Activity context) {
		// Keeps the first dialog; a later call with another Activity is ignored.
		if (context != null && loadingDialog == null) {
			loadingDialog = new LoadingDialog(context);
		}
		return this;
	}

	public RequestHandle get(RequestCallback<R> requestCallback) {
		BaseResponseHandler<R> responseHandler = new BaseResponseHandler<R>(
				resultClass, requestCallback, loadingDialog);
		// buildParams runs here, so parameters added after this call do not go into this request.
		final RequestHandle reqHandle = client.get(url, buildParams(),
				responseHandler);

		if (loadingDialog != null) {
			loadingDialog.setOnCancelListener(new OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {// 进度对话框取消事件监听
					reqHandle.cancel(true);
				}
			});
		}

		LogUtils.d("BusClient",
				"httpGet sign:" + StringUtils.buildUrl(url, params));
		return reqHandle;
	}

	public RequestHandle post(RequestCallback<R> requestCallback) {
		BaseResponseHandler<R> responseHandler = new BaseResponseHandler<R>(
				resultClass, requestCallback, loadingDialog);
		final RequestHandle reqHandle = client.post(url, buildParams(),
				responseHandler);
		if (loadingDialog != null) {
			loadingDialog.setOnCancelListener(new OnCancelListener() {
				@Override
				public void onCancel(DialogInterface arg0) {
					reqHandle.cancel(true);
				}
			});
		}

		LogUtils.d("BusClient",
				"httpPost sign:" + StringUtils.buildUrl(url, params));
		return reqHandle;
	}

	private RequestParams buildParams() {
		return new RequestParams(WebUtils.wrapRequestParams(params));
	}
}
