package unnamed;

import android.widget.TextView;

import com.baidu.lbs.bus.plugin.passenger.adapter.InterCityScheduleAdapter;

/**
 * Row views of the intercity schedule list; enabled is the state last applied to the row.
 */
public class InterCityScheduleViewHolder {
    public TextView startTimeView;
    public TextView startStationView;
    public TextView arrivalStationView;
    public TextView priceView;
    public TextView ticketCountView;
    public TextView marketPriceView;
    public TextView tagView;
    public TextView activityView;
    public boolean enabled = true;

    final InterCityScheduleAdapter adapter;

    public InterCityScheduleViewHolder(InterCityScheduleAdapter adapter, Object access) {
        this.adapter = adapter;
    }
}
