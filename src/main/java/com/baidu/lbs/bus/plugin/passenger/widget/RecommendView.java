/*
 * Shows one recommended trip from a Redirect. updateView hides both rows, then fills the bus row
 * from a BusScheduleDetails or the carpool row from a CarpoolSchedule, depending on the redirect's
 * type. Carpool and intercity-line offers share the carpool row and differ only in their icon.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Redirect;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.plugin.passenger.R;

/**
 * Header of the schedule list that recommends the same trip in another channel (bus, carpool or
 * intercity line), as the search result's redirect tells.
 */
public class RecommendView extends FrameLayout {

    private View contentView;
    private View busView;
    private View carpoolView;

    public RecommendView(Context context) {
        this(context, null);
    }

    public RecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.bus_recommend_container, this);
        contentView = findViewById(R.id.rl_recommend_root);
        busView = findViewById(R.id.recommend_bus);
        carpoolView = findViewById(R.id.recommend_carpool);
        // The root starts hidden, and updateView never changes its visibility; getContentView
        // exposes it.
        contentView.setVisibility(GONE);
    }

    public View getContentView() {
        return contentView;
    }

    public void updateView(Redirect redirect) {
        int type = redirect.getType();
        // Both rows are reset first, so a redirect of an unknown type, or one whose payload for
        // its type is null, leaves nothing shown instead of a stale trip.
        busView.setVisibility(GONE);
        carpoolView.setVisibility(GONE);
        if (type == Channel.ChannelType.BUS.getValue() && redirect.getBus() != null) {
            BusScheduleDetails bus = redirect.getBus();
            bind(busView, R.drawable.ic_channel_bus, redirect, bus.getDepartureStation(),
                    bus.getArrivalStation(), bus.getDepartureTime(), bus.getPrice());
        } else if (type == Channel.ChannelType.CARPOOL.getValue() && redirect.getCarpool() != null) {
            bindCarpool(R.drawable.ic_channel_carpool, redirect, redirect.getCarpool());
        } else if (type == Channel.ChannelType.INTERCITYBUS.getValue() && redirect.getIntercitybus() != null) {
            bindCarpool(R.drawable.ic_channel_intercitybus, redirect, redirect.getIntercitybus());
        }
    }

    private void bindCarpool(int iconResId, Redirect redirect, CarpoolSchedule carpool) {
        // Both POIs must be non-null, since their names fill the departure and arrival texts.
        bind(carpoolView, iconResId, redirect, carpool.getDeparturePoi().getName(),
                carpool.getArrivalPoi().getName(), carpool.getDepartureTime(), carpool.getPrice());
    }

    private void bind(View view, int iconResId, Redirect redirect, String departure, String arrival,
                      long departureTime, int price) {
        // The channel text uses the redirect's hint and falls back to its name only when the hint
        // is empty. The departure line puts the time as hours and minutes before the departure
        // point, separated by a space.
        view.setVisibility(VISIBLE);
        ((ImageView) view.findViewById(R.id.iv_channel)).setImageResource(iconResId);
        ((TextView) view.findViewById(R.id.tv_channel)).setText(
                StringUtils.isEmpty(redirect.getHint()) ? redirect.getName() : redirect.getHint());
        ((TextView) view.findViewById(R.id.tv_departure)).setText(
                TimeUtil.formatTime(departureTime, "HH:mm") + " " + departure);
        ((TextView) view.findViewById(R.id.tv_arrival)).setText(arrival);
        ((TextView) view.findViewById(R.id.tv_price)).setText(StringUtils.getPriceText(price));
    }
}
