/*
 * Caches the name and phone text views of one passenger row, so CarpoolPassengersAdapter looks
 * them up once per inflated row rather than on every bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.passenger.R;

class CarpoolPassengerViewHolder {
    final CarpoolPassengersAdapter adapter;
    TextView nameView;
    TextView phoneView;

    CarpoolPassengerViewHolder(CarpoolPassengersAdapter adapter, View view) {
        super();
        this.adapter = adapter;
        nameView = (TextView) view.findViewById(R.id.tv_list_item_passengers_name);
        phoneView = (TextView) view.findViewById(R.id.tv_list_item_passengers_phone);
    }
}
