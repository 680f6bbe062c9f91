/*
 * Sends a web page's file-input requests to the system content picker and parks the WebView's
 * answer callback on the page until the picked result comes back. The older single-Uri entry uses
 * request code 0x0004, and onShowFileChooser uses 0x0005 with an array callback. Both build the
 * same openable GET_CONTENT intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.hybrid.HybridChromeClient;
import com.baidu.lbs.bus.lib.common.page.WebViewPage;

/**
 * Chrome client of WebViewPage: console lines go to the page's log view, and file inputs open a
 * content picker whose result WebViewPage.onActivityResult hands back.
 */
public class LogChromeClient extends HybridChromeClient {
    final WebViewPage page;

    public LogChromeClient(WebViewPage page, Activity activity, TextView logView) {
        super(activity, logView);
        this.page = page;
    }

    // WebView before 5.0 calls this hidden method by name.
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        page.mUploadMessage = uploadMsg;
        page.startActivityForResult(Intent.createChooser(pickIntent(acceptType), null), 0x0004);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Only one array callback is kept at a time. An earlier one is answered with null first,
        // so its request ends empty before the new callback replaces it.
        if (page.mFilePathCallback != null) {
            page.mFilePathCallback.onReceiveValue(null);
        }
        page.mFilePathCallback = filePathCallback;
        // Only the first accept type is used. Null params or an empty array fall through to the
        // any-type default.
        String[] types = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        page.startActivityForResult(Intent.createChooser(
                pickIntent(types != null && types.length > 0 ? types[0] : null), null), 0x0005);
        // Returning true tells WebView that the chooser is handled here and that the callback will
        // be answered later.
        return true;
    }

    private static Intent pickIntent(String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType == null || acceptType.length() == 0 ? "*/*" : acceptType);
        return intent;
    }
}
