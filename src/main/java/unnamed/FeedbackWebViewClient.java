/*
 * Links the hot-questions WebView's load results to the pager activity's loading view, no-network
 * panel and the WebView itself, all reached through static getters.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * Hides the loading view when the hot-questions page is in; shows the reload panel when it fails.
 */
public class FeedbackWebViewClient extends WebViewClient {
    final FeedbackViewPagerActivity activity;

    public FeedbackWebViewClient(FeedbackViewPagerActivity activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only the loading view is hidden; a WebView hidden after an earlier error is not made
        // visible again here.
        FeedbackViewPagerActivity.getLoadingView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        FeedbackViewPagerActivity.getLoadingView(activity).setVisibility(View.GONE);
        FeedbackViewPagerActivity.getNoNetworkLayout(activity).setVisibility(View.VISIBLE);
        // The WebView is hidden as well, so the failed load's output does not show behind the
        // no-network panel.
        view.setVisibility(View.GONE);
    }
}
