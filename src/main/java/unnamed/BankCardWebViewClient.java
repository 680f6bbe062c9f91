/*
 * Acts as the WebViewClient for the card detail page. When a page finishes, it calls
 * safeDismissDialog with -1. Every link is sent through advancePageStep and then loaded in the
 * fragment's own WebView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.personal.ui.BankCardDetailFragment;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BankCardWebViewClient extends WebViewClient {

    final BankCardDetailFragment fragment;

    public BankCardWebViewClient(BankCardDetailFragment bankCardDetailFragment) {
        fragment = bankCardDetailFragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        GlobalUtils.safeDismissDialog(BankCardDetailFragment.getHostActivity(fragment),
                -1);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);

    }

    /**
     * Returning true stops the WebView's default handling. The URL is loaded instead through the
     * view from getWebView, after advancePageStep has run.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // loadUrl only schedules the load, so advancePageStep has already run before the new
        // page's onPageStarted and onPageFinished callbacks arrive.
        BankCardDetailFragment.advancePageStep(fragment);
        BankCardDetailFragment.getWebView(fragment).loadUrl(url);
        return true;
    }
}
