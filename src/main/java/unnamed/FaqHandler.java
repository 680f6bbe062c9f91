package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import com.baidu.ufosdk.ui.FeedbackFaqActivity;

/**
 * FAQ screen's handler: 1 loads the FAQ page once, 2 refreshes the new-reply badge.
 */
public class FaqHandler extends Handler {
    /** the FAQ page shipped in the app's assets */
    public static final String FAQ_URL = "file:///android_asset/ufo/faq.html";

    final FeedbackFaqActivity activity;

    public FaqHandler(FeedbackFaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            WebView webView = FeedbackFaqActivity.getWebView(activity);
            if (webView.getUrl() == null) {
                webView.loadUrl(FAQ_URL);
            }
        } else if (msg.what == 2) {
            // feedback stays on this machine: no reply ever comes in, so no badge
            FeedbackFaqActivity.getBadgeView(activity).setVisibility(View.GONE);
        }
    }
}
