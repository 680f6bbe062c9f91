/*
 * Click handler that passes one captured auth info record to the detail page's static
 * showAuthState, so a click on a row shows that row's auth state.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthDetailPage;

/**
 * Auth Info Click Listener
 */
public class AuthInfoClickListener implements View.OnClickListener {

    // Page
    final DriverAuthDetailPage page;

    // AuthInfo
    final Driver.AuthInfo info;

    /**
     * The page and record are stored as given and read on every click.
     */
    public AuthInfoClickListener(DriverAuthDetailPage page, Driver.AuthInfo info) {
        this.page = page;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        DriverAuthDetailPage.showAuthState(page, info);
    }
}
