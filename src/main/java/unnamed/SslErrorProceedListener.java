/*
 * Acts on a dialog button for an SSL error: it tells the WebView's SslErrorHandler to proceed,
 * then loads the error's URL into the WebView.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.baidu.lbs.bus.lib.common.hybrid.HybridWebViewClient;

public class SslErrorProceedListener implements android.content.DialogInterface.OnClickListener {
    final HybridWebViewClient client;
    final SslErrorHandler handler;
    final WebView webView;
    final SslError sslError;

    public SslErrorProceedListener(HybridWebViewClient webViewClient, SslErrorHandler handler_,
                                   WebView webView_, SslError sslError_) {
        client = webViewClient;
        handler = handler_;
        webView = webView_;
        sslError = sslError_;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog and which are not read, so whichever button this listener is attached to
        // continues past the error.
        handler.proceed();
        webView.loadUrl(sslError.getUrl());
    }
}
