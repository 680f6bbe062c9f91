/*
 * Parses a text HTTP response into a BaseResult subtype with Gson and passes it to a
 * RequestCallback. The callback's onSuccess runs only when the parsed errno is 0. Every other
 * case, cancellation included, goes to onFailure with the parsed body or a fresh empty instance.
 * onStart shows an optional progress dialog, and onFinish dismisses it and logs the time since
 * construction. A non-zero errno shows the server message as a toast, and errno 20001 also logs
 * the app out; onFailure adds toasts for status 500 and for connect or socket timeouts.
 */
package com.baidu.lbs.bus.request;

import android.app.Dialog;
import android.text.TextUtils;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.utils.LogUtils;
import com.baidu.lbs.bus.utils.PromptUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.TextHttpResponseHandler;

import java.net.SocketTimeoutException;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;

public class BaseResponseHandler<R extends BaseResult> extends
		TextHttpResponseHandler {

	private static final String TAG = "BusClient_BaseReponseHandler";

	private Class<R> resultClass;
	private RequestCallback<R> callback;
	private Dialog progressDialog;
	/**
	 * Holds the construction time in milliseconds until onFinish overwrites it with the elapsed
	 * time.
	 */
	private long startTime;

	public BaseResponseHandler(Class<R> aClass, RequestCallback<R> callback) {
		this(aClass, callback, null);
	}

	public BaseResponseHandler(Class<R> aClass, RequestCallback<R> callback,
			Dialog progressDialog) {
		this.resultClass = aClass;
		this.callback = callback;
		this.progressDialog = progressDialog;
		startTime = System.currentTimeMillis();
	}

	@Override
	public void onStart() {
		try {
			if (progressDialog != null && !progressDialog.isShowing()) {
				progressDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFinish() {
		try {
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				// Dropping the reference means a repeated onFinish skips the dialog.
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// For example, 1500 ms elapsed is logged as "onFinish consume 1.500".
		startTime = System.currentTimeMillis() - startTime;
		LogUtils.d(TAG, "onFinish consume "
				+ String.format("%.3f", startTime / 1000f));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		LogUtils.d(TAG, "onFailure statusCode " + statusCode
				+ " responseString " + responseString);
		LogUtils.e(TAG, "onFailure ", throwable);

		// A missing or unparseable body still gives the callback an object: a new empty instance,
		// which is null only when R cannot be instantiated.
		R parseResult = parseResult(responseString);
		if (parseResult == null) {
			parseResult = createEmptyResult();
		}
		if (callback != null) {
			callback.onFailure(parseResult);
		}

		// Status 500 is checked before the throwable, so a 500 always gets the system-error toast.
		// When onSuccess calls in with its success status and a null throwable, no toast is shown
		// here.
		if (statusCode == 500) {
			PromptUtils.showToast("系统错误，请重试 !");
		} else if (throwable != null) {
			if (throwable instanceof ConnectTimeoutException) {
				PromptUtils.showToast("连接超时，请稍后再试");
			} else if (throwable instanceof SocketTimeoutException) {
				PromptUtils.showToast("连接超时，请稍后再试");
			}
		}
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String responseString) {
		boolean handled = false;
		R result = null;
		try {
			result = parseResult(responseString);
			if (result == null) {
				result = createEmptyResult();
				result.errno = -1;
				result.setMsg("无法解析服务器返回数据");
			}
			if (result.errno == 0) {
				if (callback != null) {
					callback.onSuccess(result);
				}
				LogUtils.d(TAG, "responseString:" + new Gson().toJson(result));
				handled = true;
				LogUtils.d(TAG, "usedtime " + result.usedtime);
			} else {
				// Say a 200 reply carries errno 5: the server message is toasted here. The finally
				// block then sends it through onFailure, which parses the body again and calls
				// back without a second toast.
				int errno = result.errno;

				if (20001 == errno) {
					BusApp.logout();
				}

				PromptUtils.showToast(result.getMsg());
				LogUtils.e(TAG, errno + " msg " + result.getMsg());
				LogUtils.e(TAG, "usedtime " + result.usedtime);
			}
		} catch (JsonSyntaxException jse) {
			jse.printStackTrace();
			LogUtils.e(TAG, responseString);
		} catch (JsonIOException e) {
			e.printStackTrace();
			LogUtils.e(TAG, responseString);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Non-zero errno and parse exceptions both leave handled false. An errno -1 result goes
			// to the callback as it is; the others end in onFailure with a null throwable.
			if (!handled) {
				LogUtils.d(TAG, "responseString:" + responseString);
				if (result != null && result.errno == -1) {
					if (callback != null) {
						callback.onFailure(result);
					}
				} else {
					onFailure(statusCode, headers, responseString, null);
				}
			}
		}

	}

	@Override
	public void onCancel() {
		super.onCancel();
		R emptyResult = createEmptyResult();
		if (callback != null) {
			callback.onFailure(emptyResult);
		}
	}

	/**
	 * Returns null for a null or empty body and for any Gson failure, which is logged and
	 * swallowed.
	 */
	private R parseResult(String responseString) {
		R result = null;
		if (!TextUtils.isEmpty(responseString)) {
			try {
				result = new Gson().fromJson(responseString, resultClass);
			} catch (Exception e) {
				e.printStackTrace();
				LogUtils.e(TAG, responseString);
			}
		}
		return result;
	}

	/**
	 * Needs R to have an accessible no-argument constructor; otherwise the exception is printed
	 * and null is returned.
	 */
	private R createEmptyResult() {
		R result = null;
		try {
			result = resultClass.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		if (result == null) {
			LogUtils.e(TAG, "return null, this should not happen.");
		}
		return result;
	}
}
