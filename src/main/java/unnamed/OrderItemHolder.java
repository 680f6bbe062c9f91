/*
 * A holder with no behaviour; its user sets and reads each TextView directly.
 */
package unnamed;

import android.widget.TextView;

/**
 * ViewHolder of a bus order row.
 */
public class OrderItemHolder {
    public TextView startCity;
    public TextView startTime;
    public TextView arrivalCity;
    public TextView time;
    public TextView passengerNumber;
    public TextView ticketPrice;
    public TextView orderState;
    public TextView couponHint;
}
