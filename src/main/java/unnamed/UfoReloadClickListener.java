/*
 * Reopens the FAQ page on a feedback screen after a failed load. A click hides the no-network
 * panel, shows the loading view, makes the WebView visible and loads FaqHandler.FAQ_URL into it.
 * One listener class serves two activity types. The constructor that is used sets exactly one of
 * the two fields, and onClick reaches that activity's views through its static accessors.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.baidu.ufosdk.ui.FeedbackFaqActivity;
import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * "重新加载" of the feedback screens: hides the reload panel and loads the FAQ page again.
 */
public class UfoReloadClickListener implements View.OnClickListener {
    /**
     * Exactly one of these two fields is non-null. onClick tests faqActivity first and otherwise
     * goes to pagerActivity.
     */
    final FeedbackFaqActivity faqActivity;
    final FeedbackViewPagerActivity pagerActivity;

    public UfoReloadClickListener(FeedbackFaqActivity activity) {
        this.faqActivity = activity;
        this.pagerActivity = null;
    }

    public UfoReloadClickListener(FeedbackViewPagerActivity activity) {
        this.faqActivity = null;
        this.pagerActivity = activity;
    }

    @Override
    public void onClick(View v) {
        WebView webView;
        if (faqActivity != null) {
            FeedbackFaqActivity.getNoNetworkLayout(faqActivity).setVisibility(View.GONE);
            FeedbackFaqActivity.getLoadingView(faqActivity).setVisibility(View.VISIBLE);
            webView = FeedbackFaqActivity.getWebView(faqActivity);
        } else {
            FeedbackViewPagerActivity.getNoNetworkLayout(pagerActivity).setVisibility(View.GONE);
            FeedbackViewPagerActivity.getLoadingView(pagerActivity).setVisibility(View.VISIBLE);
            webView = FeedbackViewPagerActivity.getWebView(pagerActivity);
        }
        // The WebView is shown in both branches before loadUrl, so the page can appear in place of
        // the hidden no-network panel.
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(FaqHandler.FAQ_URL);
    }
}
