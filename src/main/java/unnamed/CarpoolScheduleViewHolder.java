/*
 * Holds the views of one carpool schedule row so they can be looked up once per row. The public
 * fields are filled in and read by whoever builds the row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolScheduleAdapter;

public class CarpoolScheduleViewHolder {
    /**
     * The fields start null and stay null until the row-building code assigns them.
     */
    public TextView  ratingText;
    public TextView  driverNameText;
    public ImageView genderView;
    public RatingBar ratingBar;

    public TextView  seatsText;
    public TextView  priceText;
    public TextView  distanceText;

    public TextView  startTimeText;
    public TextView  endTimeText;
    public TextView  routeText;
    public TextView  statusText;

    public ImageView starView;
    public ImageView avatarView;
    public ImageView arrowView;

    final CarpoolScheduleAdapter adapter;

    private CarpoolScheduleViewHolder(CarpoolScheduleAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * This constructor delegates to the private one and keeps only the adapter.
     */
    public CarpoolScheduleViewHolder(CarpoolScheduleAdapter adapter, CarpoolScheduleTimeComparator comparator) {
        this(adapter);
    }
}
