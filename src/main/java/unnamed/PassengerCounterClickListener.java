/*
 * The plus and minus buttons change the fragment's passenger count, keeping it between 1 and the
 * maximum ticket count, and refresh the counter display after each change.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.PassengerCounterFragment;

public class PassengerCounterClickListener implements View.OnClickListener {

    final PassengerCounterFragment fragment;

    public PassengerCounterClickListener(PassengerCounterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (R.id.iv_add_passenger == id) { // 人数 +
            // At or above the maximum, for example count 5 with max 5, the count stays as it is
            // and a toast shows the maximum. At count 4 the count becomes 5 and the display
            // refreshes.
            if (PassengerCounterFragment.getPassengerCount(fragment) >= PassengerCounterFragment.getMaxTicketCount(fragment)) {
                PromptUtils.showToast(fragment
                        .getString(R.string.add_order_max_ticket_count_hint,
                                PassengerCounterFragment.getMaxTicketCount(fragment)));
            } else {
                PassengerCounterFragment.incrementPassengerCount(fragment);
                PassengerCounterFragment.refreshCounter(fragment);
            }
        } else if (R.id.iv_minus_passenger == id) { // 人数 -
            // This branch never lowers the count below 1: at 1 the tap is ignored, and at 2 the
            // count becomes 1.
            if (PassengerCounterFragment.getPassengerCount(fragment) > 1) {
                PassengerCounterFragment.decrementPassengerCount(fragment);
                PassengerCounterFragment.refreshCounter(fragment);
            }
        }
    }
}
