/*
 * Handles the web page's close button: hides the keyboard, then finishes the page at once,
 * skipping any back history in the web view.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.page.WebViewPage;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;

public class WebViewCloseClickListener implements View.OnClickListener {

    final WebViewPage webViewPage;
    final BusActionBarActivity activity;

    public WebViewCloseClickListener(WebViewPage aWebViewPage,
                                     BusActionBarActivity anActivity) {
        webViewPage = aWebViewPage;
        activity = anActivity;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before the page finishes so it is not left open over the next
        // screen.
        InputMethodUtils.hideKeyboard(activity);
        WebViewPage.finishPage(webViewPage);
    }
}
