/*
 * Ties a WebView's load outcome to the loading, no-network and web views that the FAQ activity
 * exposes through static getters.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.ufosdk.ui.FeedbackFaqActivity;

/**
 * Hides the loading view when the FAQ page is in; shows the reload panel when it fails.
 */
public class FaqWebViewClient extends WebViewClient {
    final FeedbackFaqActivity activity;

    public FaqWebViewClient(FeedbackFaqActivity activity, byte unused) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only the loading view changes here, so a WebView hidden by an earlier error stays hidden
        // until other code shows it again.
        FeedbackFaqActivity.getLoadingView(activity).setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        FeedbackFaqActivity.getLoadingView(activity).setVisibility(View.GONE);
        FeedbackFaqActivity.getNoNetworkLayout(activity).setVisibility(View.VISIBLE);
        // Hiding the WebView keeps whatever the failed load drew out of sight behind the
        // no-network panel.
        view.setVisibility(View.GONE);
    }
}
