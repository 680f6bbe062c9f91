/*
 * Confirm handler for a dialog over the return-carpool fragment. It dismisses the dialog, asks the
 * fragment to finish its page, and then broadcasts the schedule as a CARPOOL_ADD event to any
 * registered observers.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolReturnFragment;

public class ConfirmAddClickListener implements View.OnClickListener {
  
  final DriverCarpoolReturnFragment fragment;
  final StandardDialog dialog;
  final CarpoolSchedule schedule;
  
  
  public ConfirmAddClickListener(DriverCarpoolReturnFragment fragment, StandardDialog dialog, CarpoolSchedule schedule) {
    this.fragment = fragment;
    this.dialog = dialog;
    this.schedule = schedule;
  }
  
  
  @Override
  public void onClick(View v) {
    dialog.dismiss();
    DriverCarpoolReturnFragment.finishPageAfterDialog(fragment);
    // The broadcast comes last, after the dismissal and the page finish; observers receive the
    // same schedule object that was passed to the constructor.
    EventNotification.getInstance().notify(Event.CARPOOL_ADD, schedule);
  }
  
  
}
