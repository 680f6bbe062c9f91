/*
 * Confirm button handler for a dialog. It dismisses the dialog, closes the tag page, and then
 * broadcasts a carpool-add event that carries the schedule.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAddTagPage;

/**
 * Carpool Added Confirm Listener
 */
public class CarpoolAddConfirmListener implements View.OnClickListener {

    // Page
    final DriverAddTagPage page;

    // Dialog
    final StandardDialog dialog;

    // CarpoolSchedule
    final CarpoolSchedule schedule;

    public CarpoolAddConfirmListener(DriverAddTagPage page, StandardDialog dialog, CarpoolSchedule schedule) {
        this.page = page;
        this.dialog = dialog;
        this.schedule = schedule;
    }

    @Override
    public void onClick(View v) {
        // The order is fixed: dialog first, then page, then event. Observers of CARPOOL_ADD are
        // notified only after the dialog and page have been told to close.
        dialog.dismiss();
        DriverAddTagPage.closePage(page);
        EventNotification.getInstance().notify(Event.CARPOOL_ADD, schedule);
    }
}
