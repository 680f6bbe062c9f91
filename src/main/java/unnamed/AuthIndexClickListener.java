/*
 * Click handler that asks the detail page to start the auth activity for a fixed index, which is
 * captured when the listener is built.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthDetailPage;

/**
 * Auth Index Click Listener
 */
public class AuthIndexClickListener implements View.OnClickListener {

    // Page
    final DriverAuthDetailPage page;

    // Index
    final int index;

    public AuthIndexClickListener(DriverAuthDetailPage page, int index) {
        this.page = page;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // startAuthActivity is static, so the page is passed in explicitly along with the index.
        DriverAuthDetailPage.startAuthActivity(page, index);
    }
}
