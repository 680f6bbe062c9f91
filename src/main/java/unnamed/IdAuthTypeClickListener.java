/*
 * Click handler that opens the auth activity for the ID auth type by passing the enum's numeric
 * value to the detail page's static startAuthActivity.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthDetailPage;

/**
 * IdAuth Type Click Listener
 */
public class IdAuthTypeClickListener implements View.OnClickListener {

    // Page
    final DriverAuthDetailPage page;

    public IdAuthTypeClickListener(DriverAuthDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        DriverAuthDetailPage.startAuthActivity(page, Driver.AuthType.ID.getValue());
    }
}
