/*
 * Runs account login inside a SapiWebView. onCreate only sets the layout. onPostCreate then finds
 * the web view, adds custom views, sets the finish callback and the field-held authorization
 * listener, and loads the login page. Any activity result is passed on to the web view, so flows
 * it launches can report back.
 */
package com.baidu.lbs.bus.lib.common.activity;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.utils.SapiWebViewUtil;
import com.baidu.sapi2.SapiWebView;
import com.baidu.sapi2.shell.listener.AuthorizationListener;

import unnamed.LoginAuthorizationListener;
import unnamed.LoginFinishCallback;

/**
 * @class: LoginActivity
 * @description: 百度账号地址登录
 */
public class LoginActivity extends BusBaseActivity {


    private SapiWebView sapiWebView;
    private AuthorizationListener authorizationListener = new LoginAuthorizationListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sapi_webview);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupViews();
    }

    protected void setupViews() {
        sapiWebView = (SapiWebView) this.findViewById(R.id.sapi_webview);
        SapiWebViewUtil.addCustomView(this, sapiWebView);
        sapiWebView.setOnFinishCallback(new LoginFinishCallback(this));
        sapiWebView.setAuthorizationListener(authorizationListener);
        sapiWebView.loadLogin(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode. It relies on sapiWebView already
        // being set by setupViews.
        sapiWebView.onAuthorizedResult(requestCode, resultCode, data);
    }
}
