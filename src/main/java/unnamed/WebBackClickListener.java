/*
 * Handles a back tap on the web page. It hides the soft keyboard and then calls the activity's
 * onBackPressed.
 */
package unnamed;

import android.view.View;

import com.baidu.home.HomeWebViewActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class WebBackClickListener implements View.OnClickListener {
    final HomeWebViewActivity activity;
    public WebBackClickListener(HomeWebViewActivity homeWebViewActivity) {
        this.activity = homeWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        // Hiding the keyboard before going back keeps it from staying open over whatever screen
        // comes next.
        GlobalUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }
}
