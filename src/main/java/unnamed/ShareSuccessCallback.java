/*
 * After a successful share, calls the page's JavaScript function named by callbackName, with no
 * arguments, through the handler's client; failures do nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.hybrid.HybridWebViewClient;
import com.baidu.lbs.bus.lib.common.hybrid.impl.ShareUrlHandler;

public class ShareSuccessCallback implements ShareUrlHandler.ActionCallback {
    final ShareUrlHandler handler;
    final String callbackName;

    public ShareSuccessCallback(ShareUrlHandler handler_, String callbackName_) {
        handler = handler_;
        callbackName = callbackName_;
    }

    @Override
    public void onSuccess() {
        // Names rejected by HybridWebViewClient.isCallbackName are never evaluated.
        if (!HybridWebViewClient.isCallbackName(callbackName)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // For a callbackName of "onShared" the script is "onShared();", and its result is
        // discarded through the null callback.
        sb.append(callbackName).append("();");
        ShareUrlHandler.getClient(handler).evaluateJavascript(sb.toString(), null);
    }

    @Override
    public void onFailure() {
    }
}
