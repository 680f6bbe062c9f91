/*
 * Switches the passenger main screen to its first tab and checks the search radio button, so the
 * selected tab and the button state agree.
 */
package unnamed;

import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;

public class PassengerDefaultTabRunnable implements Runnable {
  final PassengerMainActivity activity;
  public PassengerDefaultTabRunnable(PassengerMainActivity passengerMainActivity) {
    activity = passengerMainActivity;
  }

  @Override
  public void run() {
    PassengerMainActivity.selectTab(activity, 0);
    PassengerMainActivity.getSearchRadio(activity)
        .setChecked(true);
  }
}
