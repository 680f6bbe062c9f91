package com.baidu.paysdk.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.wallet.core.BaseActivity;

// Stand-in for the wallet SDK's web page screen: shows extra "jump_url", titled by "webview_title".
public class WebViewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("webview_title");
        if (!TextUtils.isEmpty(title)) setTitle(title);
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        String url = getIntent().getStringExtra("jump_url");
        if (!TextUtils.isEmpty(url)) web.loadUrl(url);
    }
}
