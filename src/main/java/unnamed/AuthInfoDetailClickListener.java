/*
 * Click handler that passes one captured auth info record to the detail page's static
 * showAuthState when its view is clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthDetailPage;

/**
 * Auth Info Detail Listener
 */
public class AuthInfoDetailClickListener implements View.OnClickListener {

    // Page
    final DriverAuthDetailPage page;

    // AuthInfo
    final Driver.AuthInfo info;

    /**
     * Each listener instance is bound to one record for its whole lifetime.
     */
    public AuthInfoDetailClickListener(DriverAuthDetailPage page, Driver.AuthInfo info) {
        this.page = page;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        DriverAuthDetailPage.showAuthState(page, info);
    }
}
