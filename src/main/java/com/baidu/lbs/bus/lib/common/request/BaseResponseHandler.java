/*
 * Turns a text HTTP response from the async client into a BaseResult subtype with Gson and hands
 * it to a RequestCallback. onStart shows the optional dialog. onSuccess and onFailure parse the
 * body and dispatch it. onFinish dismisses the dialog and logs the time since the handler was
 * built. A body whose errno is 0 goes to callback.onSuccess. A non-zero errno, an unparseable
 * body, an HTTP failure or a cancel goes to callback.onFailure, carrying the parsed result or, if
 * none, one from newEmptyResult, with the handler's tag set on it.
 */
package com.baidu.lbs.bus.lib.common.request;

import android.app.Dialog;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.TextHttpResponseHandler;

import java.net.SocketTimeoutException;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;

public class BaseResponseHandler<R extends BaseResult> extends TextHttpResponseHandler {
    private static final String TAG = "BusClient_BaseReponseHandler";
    /**
     * result class
     */
    private Class<R> resultClass;
    /**
     * request callback
     */
    private RequestCallback<R> callback;
    /**
     * loading dialog
     */
    private Dialog dialog;
    /**
     * start time of the request
     */
    private long startTime;
    /**
     * showing error msg
     */
    private boolean showErrMsg = true;

    /**
     * Copied onto every result this handler produces through setTag.
     */
    private Object tag;

    public BaseResponseHandler(Class<R> resultClass, RequestCallback<R> callback) {
        this(resultClass, callback, null);
    }

    public BaseResponseHandler(Class<R> resultClass, RequestCallback<R> callback, boolean showErrMsg) {
        this(resultClass, callback, null, showErrMsg, null);
    }

    public BaseResponseHandler(Class<R> resultClass, RequestCallback<R> callback, Dialog dialog) {
        this(resultClass, callback, dialog, true, null);
    }

    public BaseResponseHandler(Class<R> resultClass, RequestCallback<R> callback,
                               Dialog dialog, boolean showErrMsg, Object tag) {

        this.resultClass = resultClass;
        this.callback = callback;
        this.dialog = dialog;
        // The clock starts when the handler is built, not in onStart, so the logged time includes
        // any wait before the request starts.
        this.startTime = System.currentTimeMillis();
        this.showErrMsg = showErrMsg;
        this.tag = tag;
    }

    @Override
    public void onStart() {
        try {
            // BusClient reuses one LoadingDialog across its requests, so the dialog may already be
            // showing. Exceptions from showing it, for example when its host activity is gone, are
            // only printed.
            if ((null != dialog) && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        try {
            if (null != dialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Dropping the reference means any later onFinish on this handler leaves the
                // dialog alone.
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        // For example, 1534 ms is logged as "1.534".
        LogUtils.d(TAG, "onFinish consume " + String.format("%.3f", costTime / 1000.0f));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString,
                          Throwable throwable) {
        LogUtils.d(TAG, "onFailure \n" + getRequestURI());
        LogUtils.d(TAG, "onFailure statusCode " + statusCode + " responseString " + responseString);

        // A failed response may still carry a JSON error body. When it does not, an empty instance
        // is used so the callback still gets a tagged result, which is null only if resultClass
        // cannot be instantiated.
        R result = parseResult(responseString);
        if (null == result) {
            result = newEmptyResult();
        }
        if (null != callback) {
            callback.onFailure(result);
        }
        // 网络请求失败的错误码，做专门的提示，方便排查问题
        if (statusCode == 500) {
            PromptUtils.showToast("500 系统繁忙，请稍后再试 !");
        } else if (statusCode == 502) {
            PromptUtils.showToast("502 系统错误，请稍后再试 !");
        } else {
            // The throwable is null when onSuccess falls back to this method, so in that case only
            // the 500 and 502 toasts can appear.
            if (null != throwable) {
                LogUtils.e(TAG, "onFailure ", throwable);

                if (throwable instanceof ConnectTimeoutException) {
                    PromptUtils.showToast("连接超时，请稍后再试");
                } else if (throwable instanceof SocketTimeoutException) {
                    PromptUtils.showToast("连接超时，请稍后再试");
                }
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        // isParse is set only after callback.onSuccess returns. If that callback throws, the flag
        // stays false and the finally block reports a failure as well.
        boolean isParse = false;
        R result = null;

        try {
            result = parseResult(responseString);

            if (null == result) {
                result = newEmptyResult();
                // An errno of -1 marks a result built here. The finally block passes it straight
                // to callback.onFailure and skips this.onFailure.
                result.errno = -1;
                result.setMsg("无法解析服务器返回数据");
            }

            if (0 == result.errno) {
                if (null != callback) {
                    callback.onSuccess(result);
                }
                LogUtils.d(TAG, "responseString:" + LogUtils.formatJson(new Gson().toJson(result)));
                isParse = true;
                LogUtils.d(TAG, "usedtime " + result.usedtime);
            } else {
                // 20001：登录状态失效
                if (20001 == result.errno) {
                    BusAppContext.logout();
                }

                // The toast appears only when showErrMsg is true and the server sent a non-empty
                // message.
                if (!StringUtils.isEmpty(result.getMsg()) && showErrMsg) {
                    PromptUtils.showToast(result.getMsg());
                }
                LogUtils.e(TAG, result.errno + " msg " + result.getMsg());
                LogUtils.e(TAG, "usedtime " + result.usedtime);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            LogUtils.e(TAG, responseString);
        } catch (JsonIOException e) {
            e.printStackTrace();
            LogUtils.e(TAG, responseString);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // With errno 0 nothing more happens. With errno -1 the callback gets this result
            // directly. Any other errno, for example 20001, or a null result after an exception,
            // goes through this.onFailure: it parses the body again into a new result, calls
            // callback.onFailure, and may show a status-code toast.
            if (!isParse) {
                LogUtils.d(TAG, "responseString:" + LogUtils.formatJson(responseString));
                if (null != result && -1 == result.errno) {
                    if (null != callback) {
                        callback.onFailure(result);
                    }
                } else {
                    this.onFailure(statusCode, headers, responseString, null);
                }
            }
        }
    }

    @Override
    public void onCancel() {
        // A cancel is reported as a failure with an empty result, so the callback hears about it
        // even though no body arrived.
        super.onCancel();
        R result = newEmptyResult();
        if (null != callback) {
            callback.onFailure(result);
        }
    }

    /**
     * Returns null for a null or empty body and for any exception. That includes Gson returning
     * null for a body such as "null", because setTag then throws and result stays null.
     */
    private R parseResult(String responseString) {
        R result = null;

        if (!TextUtils.isEmpty(responseString)) {
            try {
                result = new Gson().fromJson(responseString, resultClass);
                result.setTag(tag);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(TAG, responseString);
            }
        }
        return result;
    }

    /**
     * A resultClass that has no accessible no-argument constructor yields null here after the
     * error is logged.
     */
    private R newEmptyResult() {
        R result = null;
        try {
            result = resultClass.newInstance();
            result.setTag(tag);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (null == result) {
            LogUtils.e(TAG, "return null, this should not happen.");
        }

        return result;
    }
}
