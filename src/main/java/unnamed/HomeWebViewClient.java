/*
 * Customises the home WebView. It dismisses the activity's progress dialog when a page finishes
 * and picks how to answer certificate errors from the debug environment. It hands tel: links to
 * the dialer and mailto: links to a mail app, and loads every other link inside the same WebView.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.home.HomeWebViewActivity;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.utils.GlobalUtils;

public class HomeWebViewClient extends WebViewClient {
    
    final HomeWebViewActivity activity;
    
    private HomeWebViewClient(HomeWebViewActivity activity) {
        super();
        this.activity = activity;
    }
    
    public HomeWebViewClient(HomeWebViewActivity activity, WebBackClickListener listener) {
        this(activity);
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Dialog id -1 is passed to GlobalUtils.safeDismissDialog once the page has loaded.
        GlobalUtils.safeDismissDialog(activity, -1);
    }
    
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }
    
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // For the QA or RD environment, the load goes on past the certificate error. For any other
        // value, the WebViewClient default applies, which cancels the load.
        String environment = DebugConfig.getInstance(activity).getEnvironment();
        if ("QA".equals(environment) || "RD".equals(environment)) {
            handler.proceed();
        } else {
            super.onReceivedSslError(view, handler, error);
        }
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith("tel:")) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            activity.startActivity(intent);
        } else if (url.startsWith("mailto:")) {
            try {
                Intent email = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse(url));
                email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { url });
                activity.startActivity(email);
            } catch (Exception e) {
                e.printStackTrace();
                GlobalUtils.toast(activity, "请先配置邮箱");
            }
        } else {
            webView.loadUrl(url);
        }
        // Returning true stops the WebView from handling the URL itself, which is why the else
        // branch loads it explicitly.
        return true;
    }
}
