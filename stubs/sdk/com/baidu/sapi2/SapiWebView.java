// Stand-in for the sign-in SDK's web login view: a plain WebView (no passport pages to load).
package com.baidu.sapi2;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.baidu.sapi2.shell.listener.AuthorizationListener;

public class SapiWebView extends WebView {
    private OnFinishCallback onFinishCallback;
    private AuthorizationListener authorizationListener;

    public SapiWebView(Context context) {
        super(context);
    }

    public SapiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishCallback(OnFinishCallback onFinishCallback) {
        this.onFinishCallback = onFinishCallback;
    }

    public void setAuthorizationListener(AuthorizationListener authorizationListener) {
        this.authorizationListener = authorizationListener;
    }

    public void loadLogin(int type) {
        loadUrl("about:blank");
    }

    public void onAuthorizedResult(int requestCode, int resultCode, Intent data) {
    }

    public interface OnFinishCallback {
        void onFinish();
    }
}
