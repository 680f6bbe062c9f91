/*
 * Home-key listener: a short press sets the PayDataCache home flag to true, and a long press does
 * nothing.
 */
package unnamed;

import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.utils.support.HomeWatcher;

public class HomePressListener implements HomeWatcher.OnHomePressedListener {
    final BaseActivity activity;

    public HomePressListener(BaseActivity baseactivity) {
        activity = baseactivity;
    }
    
    @Override
    public void onHomeLongPressed() {

    }

    @Override
    public void onHomePressed() {
        PayDataCache.getInstance().setmPpHome(true);
    }
}
