/*
 * Handles the web page's back button: steps back in the web view's history when it can, otherwise
 * hides the keyboard and runs the activity's back handling. Either way it logs stat event 135.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.page.WebViewPage;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;

/**
 * WebView页面后退按钮点击事件处理器
 */
public class WebViewBackClickListener implements View.OnClickListener {

    final WebViewPage webViewPage;
    final BusActionBarActivity activity;

    public WebViewBackClickListener(WebViewPage aWebViewPage,
                                    BusActionBarActivity anActivity) {
        webViewPage = aWebViewPage;
        activity = anActivity;
    }

    @Override
    public void onClick(View view) {
        if (WebViewPage.getWebView(webViewPage).canGoBack()) {
            WebViewPage.getWebView(webViewPage).goBack();
        } else {
            // The keyboard is hidden first so it does not stay up once the activity handles back.
            InputMethodUtils.hideKeyboard(activity);
            activity.onBackPressed();
        }
        StatConfig.onEvent(135);
    }
}
