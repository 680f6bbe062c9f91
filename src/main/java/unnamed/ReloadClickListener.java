/*
 * On click, posts a ReloadRunnable to the web view's queue; the runnable hides the target view and
 * reloads the page.
 */
package unnamed;

import android.view.View;

import com.baidu.sapi2.SapiWebView;

public final class ReloadClickListener implements View.OnClickListener {

    final SapiWebView webView;
    final View targetView;

    public ReloadClickListener(SapiWebView webView, View targetView) {
        this.webView = webView;
        this.targetView = targetView;
    }

    @Override
    public void onClick(View v) {
        webView.post(new ReloadRunnable(this));
    }
}
