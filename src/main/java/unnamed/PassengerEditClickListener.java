/*
 * Click handler for one passenger row's edit icon. It forwards that row's Contact to
 * PassengerFragment.invokeEditPassenger, reaching the fragment through the adapter's field.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.PassengerFragment;

class PassengerEditClickListener implements View.OnClickListener {
    final PassengerListAdapter adapter;
    final Contact passenger;

    PassengerEditClickListener(PassengerListAdapter a, Contact p) {
        adapter = a;
        passenger = p;
    }

    @Override
    public void onClick(View view) {
        PassengerFragment.invokeEditPassenger(adapter.fragment, passenger);
    }
}
