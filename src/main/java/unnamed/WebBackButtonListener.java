/*
 * Handles the web page's back button. It hides the soft keyboard first and then performs the
 * activity's normal back action.
 */
package unnamed;

import android.view.View;

import com.baidu.home.HomeWebViewActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class WebBackButtonListener implements View.OnClickListener {
    final HomeWebViewActivity activity;
    public WebBackButtonListener(HomeWebViewActivity homeWebViewActivity) {
        this.activity = homeWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before going back so it does not stay on screen after the page
        // closes.
        GlobalUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }
}
