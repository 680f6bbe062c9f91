/*
 * Shows a login web view. onCreate only inflates the layout; onPostCreate, once creation is
 * complete, sets up the SapiWebView with a custom view, a finish callback and the authorization
 * listener, then loads the login page. onActivityResult passes results of activities started
 * during login on to the web view.
 */
package com.baidu.lbs.bus.activity;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.base.BusBaseActivity;
import com.baidu.lbs.bus.utils.SapiWebViewUtil;
import com.baidu.sapi2.SapiWebView;
import com.baidu.sapi2.shell.listener.AuthorizationListener;

import unnamed.LoginAuthorizationListener;
import unnamed.LoginFinishCallback;

public class LoginActivity extends BusBaseActivity {
    /**
     * Built with this activity when the object is constructed and attached to the web view in
     * setupViews.
     */
    private AuthorizationListener authorizationListener = new LoginAuthorizationListener(this);
    private SapiWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_login);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupViews();
    }

    protected void setupViews() {
        this.webView = (SapiWebView) findViewById(R.id.bus_login_webview);
        SapiWebViewUtil.addCustomView(this, this.webView);
        this.webView.setOnFinishCallback(new LoginFinishCallback(this));
        this.webView.setAuthorizationListener(this.authorizationListener);
        this.webView.loadLogin(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.webView.onAuthorizedResult(requestCode, resultCode, data);
    }
}
