/*
 * Holds the views of one order row. Access goes through static getters and setters that take the
 * holder as their first argument, and the fields themselves stay private. The row-building code
 * fills each view once with a setter and reads it back with the getter on later binds. A getter
 * returns null until its matching setter has run. Every accessor dereferences the holder, so
 * passing a null holder throws NullPointerException.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public class OrderViewHolder {

    private ImageView avatarView;
    private TextView  nameView;
    private ImageView statusIcon;
    private TextView  timeView;
    private TextView  seatsView;
    private TextView  routeView;
    private TextView  priceView;
    private TextView  distanceView;
    private TextView  dateView;
    private TextView  driverView;
    private TextView  ratingView;
    private TextView  tagView;
    private ImageView arrowIcon;

    private OrderViewHolder() {
    }

    /**
     * This constructor delegates to the private no-argument constructor, so every view field
     * starts out null.
     */
    public OrderViewHolder(CarpoolOrderDetailClickListener listener) {
        this();
    }

    public static ImageView getAvatarView(OrderViewHolder t) {
        return t.avatarView;
    }

    /**
     * Each setter returns the view it stored. This lets a caller store a view and use it in one
     * expression.
     */
    public static ImageView setAvatarView(OrderViewHolder t, ImageView v) {
        t.avatarView = v;
        return v;
    }

    public static TextView setNameView(OrderViewHolder t, TextView v) {
        t.nameView = v;
        return v;
    }

    /**
     * Reading the status icon before setStatusIcon has run returns null. Callers must not act on
     * it until then.
     */
    public static ImageView getStatusIcon(OrderViewHolder t) {
        return t.statusIcon;
    }

    public static ImageView setStatusIcon(OrderViewHolder t, ImageView v) {
        t.statusIcon = v;
        return v;
    }

    public static TextView setTimeView(OrderViewHolder t, TextView v) {
        t.timeView = v;
        return v;
    }

    /**
     * The arrow icon, like the avatar and status views, is an ImageView. The other ten views are
     * TextViews.
     */
    public static ImageView setArrowIcon(OrderViewHolder t, ImageView v) {
        t.arrowIcon = v;
        return v;
    }

    public static TextView getNameView(OrderViewHolder t) {
        return t.nameView;
    }

    public static TextView setSeatsView(OrderViewHolder t, TextView v) {
        t.seatsView = v;
        return v;
    }

    public static TextView getTimeView(OrderViewHolder t) {
        return t.timeView;
    }

    public static TextView setRouteView(OrderViewHolder t, TextView v) {
        t.routeView = v;
        return v;
    }

    public static TextView getSeatsView(OrderViewHolder t) {
        return t.seatsView;
    }

    public static TextView setPriceView(OrderViewHolder t, TextView v) {
        t.priceView = v;
        return v;
    }

    public static TextView getRouteView(OrderViewHolder t) {
        return t.routeView;
    }

    public static TextView setDistanceView(OrderViewHolder t, TextView v) {
        t.distanceView = v;
        return v;
    }

    public static TextView getPriceView(OrderViewHolder t) {
        return t.priceView;
    }

    /**
     * The setter for the date view stores the view and returns it, like the other setters.
     */
    public static TextView setDateView(OrderViewHolder t, TextView v) {
        t.dateView = v;
        return v;
    }

    public static TextView getDistanceView(OrderViewHolder t) {
        return t.distanceView;
    }

    public static TextView setDriverView(OrderViewHolder t, TextView v) {
        t.driverView = v;
        return v;
    }

    public static TextView getDateView(OrderViewHolder t) {
        return t.dateView;
    }

    public static TextView setRatingView(OrderViewHolder t, TextView v) {
        t.ratingView = v;
        return v;
    }

    public static TextView getDriverView(OrderViewHolder t) {
        return t.driverView;
    }

    public static TextView setTagView(OrderViewHolder t, TextView v) {
        t.tagView = v;
        return v;
    }

    public static TextView getRatingView(OrderViewHolder t) {
        return t.ratingView;
    }

    public static TextView getTagView(OrderViewHolder t) {
        return t.tagView;
    }

    public static ImageView getArrowIcon(OrderViewHolder t) {
        return t.arrowIcon;
    }

}
