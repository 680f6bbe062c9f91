package com.baidu.home;

import com.baidu.paysdk.ui.WebViewActivity;

// Stand-in for the wallet home's web page screen (see WebViewActivity).
public class HomeWebViewActivity extends WebViewActivity {
}
