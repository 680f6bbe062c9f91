package com.baidu.lbs.bus.lib.common.request;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;

/**
 * Callback in the older form: onSuccess with a status code, onFailure with the error, and
 * onHttpFinish after either. onStart runs when the handler is made, as the request is built.
 */
public abstract class BusResponseHandler<R extends BaseResult> implements RequestCallback<R> {

    public BusResponseHandler() {
        onStart();
    }

    public void onStart() {
    }

    public abstract void onSuccess(int statusCode, R response);

    public void onFailure(Throwable error, R errorResponse) {
    }

    public void onHttpFinish() {
    }

    @Override
    public void onSuccess(R result) {
        onSuccess(200, result);
        onHttpFinish();
    }

    @Override
    public void onFailure(R result) {
        onFailure(new Exception(result == null ? "" : result.getMsg()), result);
        onHttpFinish();
    }
}
