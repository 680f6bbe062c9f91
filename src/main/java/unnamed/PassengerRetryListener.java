/*
 * Retry hook for the passenger picker dialog: when a retry is asked for, it sends the dialog's
 * passenger request again through the fragment's static requestPassengers.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;
import com.baidu.lbs.bus.plugin.passenger.widget.SelectPassengerDialogFragment;

public class PassengerRetryListener implements OnRetryListener {
    final SelectPassengerDialogFragment fragment;

    public PassengerRetryListener(SelectPassengerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        SelectPassengerDialogFragment.requestPassengers(fragment);
    }
}
