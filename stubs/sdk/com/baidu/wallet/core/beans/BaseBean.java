package com.baidu.wallet.core.beans;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the wallet SDK's network bean. There is no wallet server: a query answers an empty
// response of its type; a bean that pays, transfers, charges or binds answers failed (failWithoutService).
public abstract class BaseBean {
    public static final int ERROR_NO_SERVICE = -8;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected Context mContext;
    private IBeanResponseCallback mRspCallback;

    public BaseBean(Context context) {
        mContext = context;
    }

    public void setResponseCallback(IBeanResponseCallback callback) {
        mRspCallback = callback;
    }

    public abstract void execBean();

    public List generateRequestParam() {
        return new ArrayList();
    }

    public abstract int getBeanId();

    public String getUrl() {
        return "";
    }

    public void destroyBean() {
        mRspCallback = null;
    }

    protected void execBean(final Class<?> responseClass) {
        MAIN.post(new Runnable() {
            public void run() {
                IBeanResponseCallback cb = mRspCallback;
                if (cb == null) return;
                Object response;
                try {
                    response = responseClass.newInstance();
                } catch (Exception e) {
                    cb.onBeanExecFailure(getBeanId(), ERROR_NO_SERVICE, "");
                    return;
                }
                cb.onBeanExecSuccess(getBeanId(), response, "");
            }
        });
    }

    protected void failWithoutService() {
        MAIN.post(new Runnable() {
            public void run() {
                IBeanResponseCallback cb = mRspCallback;
                if (cb != null) cb.onBeanExecFailure(getBeanId(), ERROR_NO_SERVICE, "");
            }
        });
    }
}
