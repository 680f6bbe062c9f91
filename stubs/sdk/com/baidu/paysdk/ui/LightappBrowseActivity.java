package com.baidu.paysdk.ui;

// Stand-in for the wallet SDK's light-app page screen (a web page, see WebViewActivity).
public class LightappBrowseActivity extends WebViewActivity {
}
