/*
 * Shows the bus schedule list page in the schedule list activity, replacing whatever fills the
 * content area.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.plugin.passenger.activity.ScheduleListActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusScheduleListPage;

public class ScheduleListShowRunnable implements Runnable {

    final ScheduleListActivity activity;
    public ScheduleListShowRunnable(ScheduleListActivity scheduleListActivity) {
        activity = scheduleListActivity;
    }

    @Override
    public void run() {
        // When the activity is finishing, nothing is done, so no fragment work runs on a screen
        // that is closing.
        if (!activity.isFinishing()) {
            FragmentManager supportFragmentManager;
            supportFragmentManager = activity.getSupportFragmentManager();
            // The new page is stored on the activity first, so the replace below inserts that same
            // instance.
            ScheduleListActivity.setCurrentPage(activity, new BusScheduleListPage());
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved, where commit() would throw.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ScheduleListActivity.getCurrentPage(activity)).commitAllowingStateLoss();
        }
    }
}
