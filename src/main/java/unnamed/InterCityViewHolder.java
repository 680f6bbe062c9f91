/*
 * A holder with no behaviour: an adapter fills and reads these public TextView fields directly.
 */
package unnamed;

import android.widget.TextView;

import com.baidu.lbs.bus.plugin.passenger.adapter.InterCityOrderAdapter;

/**
 * Row views of the intercity order list.
 */
public class InterCityViewHolder {
    public TextView startCity;
    public TextView startTime;
    public TextView arrivalCity;
    public TextView time;
    public TextView passengerNumber;
    public TextView ticketPrice;
    public TextView orderState;
    public TextView couponHint;

    /**
     * The adapter argument is neither stored nor used.
     */
    public InterCityViewHolder(InterCityOrderAdapter adapter) {
    }
}
