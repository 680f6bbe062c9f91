/*
 * Maps a checked tab button on the passenger main screen to a tab index, and records a stat event
 * for each switch.
 */
package unnamed;

import android.widget.CompoundButton;

import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.PassengerMainActivity;

public class PassengerTabCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final PassengerMainActivity activity;

    public PassengerTabCheckedListener(PassengerMainActivity passengerMainActivity) {
        activity = passengerMainActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A change of radio selection also reports the button that lost its check. Ignoring
        // unchecked events makes each switch select one tab once. A checked button with an unknown
        // id does nothing.
        if (isChecked) {
            int id = buttonView.getId();
            // Tabs 0, 1 and 2 are search, order and me. Each selection also logs its stat event.
            if (R.id.rb_search == id) {
                PassengerMainActivity.selectTab(activity, 0);
                StatConfig.onEvent(StatConfig.ACTION_HOME_SAERCH);
            } else if (R.id.rb_order == id) {
                PassengerMainActivity.selectTab(activity, 1);
                StatConfig.onEvent(StatConfig.ACTION_HOME_ORDER_LIST);

            } else if (R.id.rb_me == id) {
                PassengerMainActivity.selectTab(activity, 2);
                StatConfig.onEvent(StatConfig.ACTION_HOME_ME);
            }
        }
    }
}
