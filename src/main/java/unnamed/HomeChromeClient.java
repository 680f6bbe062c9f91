/*
 * Copies each page title the WebView reports into the activity's title bar.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baidu.home.HomeWebViewActivity;
import com.baidu.wallet.core.utils.ResUtils;

public class HomeChromeClient extends WebChromeClient {
    
    final HomeWebViewActivity activity;
    
    private HomeChromeClient(HomeWebViewActivity activity) {
        super();
        this.activity = activity;
    }
    
    public HomeChromeClient(HomeWebViewActivity activity, WebBackClickListener listener) {
        this(activity);
    }
    
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // TextUtils.isEmpty covers null and "", so either falls back to the ebpay_bd_wallet string
        // resource.
        HomeWebViewActivity.setTitleText(activity, TextUtils.isEmpty(title) ? ResUtils.getString(
                activity.getActivity(), "ebpay_bd_wallet") : title);

    }
}
