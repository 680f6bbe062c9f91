/*
 * Click handler for the show-code screen. It sets the home flag in the pay data cache, hides the
 * soft keyboard through the proxy activity, and finishes the host activity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.scancode.ui.ShowCodeActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class HomeClickListener implements View.OnClickListener {
    public HomeClickListener(ShowCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The flag is set before the activity finishes, so it is already in place when the screen
        // closes.
        PayDataCache.getInstance().setmPpHome(true);
        GlobalUtils.hideKeyboard(ShowCodeActivity.getProxyActivity(this.activity).getActivity());
        this.activity.getActivity().finish();
    }

    final ShowCodeActivity activity;
}
