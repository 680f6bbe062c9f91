/*
 * Runs after each back stack change in the book history activity. It looks up the fragment in the
 * activity's content container, records it as current if it is a BasePage, and resets its arrow if
 * it is a DriverBookFragment.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.plugin.driver.activity.DriverBookHistoryActivity;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookFragment;

/**
 * Type For [DriverBookHistoryActivity]
 * Title Arrow Reset After Back Stack Change
 */
public class DriverBookHistoryBackStackListener implements FragmentManager.OnBackStackChangedListener {

    // Activity
    final DriverBookHistoryActivity activity;

    public DriverBookHistoryBackStackListener(DriverBookHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackStackChanged() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BasePage) {
            DriverBookHistoryActivity.setCurrentPage(activity, (BasePage) fragment);
        }
        // The two checks are independent, so a DriverBookFragment that is also a BasePage gets
        // both updates. A null fragment matches neither check.
        if (fragment instanceof DriverBookFragment) {
            ((DriverBookFragment) fragment).resetArrow();
        }
    }
}
