/*
 * Keeps the auth activity's current page in step with its fragment stack. Each time the back stack
 * changes, it looks up the fragment in the auth content container and records it as current if it
 * is a BasePage.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.activity.DriverAuthActivity;

/**
 * Type For [DriverAuthActivity]
 * Current Page Setter After Back Stack Change
 */
public class DriverAuthBackStackListener implements FragmentManager.OnBackStackChangedListener {

    // Activity
    final DriverAuthActivity activity;

    public DriverAuthBackStackListener(DriverAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.id_auth_fragment_content);
        // A null fragment, or one that is not a BasePage, fails the instanceof check, so the
        // previous current page stays in place.
        if (fragment instanceof BasePage) {
            DriverAuthActivity.setCurrentPage(activity, (BasePage) fragment);
        }
    }
}
