/*
 * Keeps the publish-carpool activity's current page in step with its fragment stack. After each
 * back stack change, it looks up the fragment in the content container and records it as current
 * if it is a BasePage.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.plugin.driver.activity.DriverPublishCarpoolActivity;

/**
 * Type For [DriverPublishCarpoolActivity]
 * Current Page Setter After Back Stack Change
 */
public class DriverPublishCarpoolBackStackListener implements FragmentManager.OnBackStackChangedListener {

    // Activity
    final DriverPublishCarpoolActivity activity;

    public DriverPublishCarpoolBackStackListener(DriverPublishCarpoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A null fragment, or one that is not a BasePage, fails the instanceof check, so the
        // previous current page is kept.
        if (fragment instanceof BasePage) {
            DriverPublishCarpoolActivity.setCurrentPage(activity, (BasePage) fragment);
        }
    }
}
