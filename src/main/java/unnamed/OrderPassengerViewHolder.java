/*
 * Holds the two text views of one passenger row so the row can be reused, along with a reference
 * to an OrderPassengerAdapter.
 */
package unnamed;

import android.widget.TextView;

import com.baidu.lbs.bus.plugin.passenger.adapter.OrderPassengerAdapter;

/**
 * ViewHolder.
 */
public class OrderPassengerViewHolder {
    final OrderPassengerAdapter adapter;

    public TextView firstTextView;

    public TextView secondTextView;

    public OrderPassengerViewHolder(OrderPassengerAdapter adapter) {
        this.adapter = adapter;
    }
}
