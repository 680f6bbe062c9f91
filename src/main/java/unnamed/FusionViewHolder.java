/*
 * Keeps the views of one order row so a recycled row can be filled without looking them up again,
 * plus a per-row cancel flag read and written only through static accessors.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.passenger.adapter.FusionOrderAdapter;

/**
 * Row views of the fused order list; the cancel state is the one last applied to the row.
 */
public class FusionViewHolder {
    public ImageView typeIcon;
    public TextView typeName;
    public TextView orderState;
    public TextView departureTime;
    public TextView startStationName;
    public TextView arrivalStationName;
    public TextView startStationTime;
    public TextView arrivalStationTime;
    public TextView totalPrice;
    public TextView passengerNumber;
    public TextView orderAgain;
    public TextView orderReturn;
    public View preorder;
    public TextView goToPay;
    public TextView comment;
    public TextView orderCreatedTime;
    private boolean cancelState;

    /**
     * The fields start null and are assigned by the code that builds the row.
     */
    public FusionViewHolder(FusionOrderAdapter adapter) {
    }

    public static boolean getCancelState(FusionViewHolder holder) {
        return holder.cancelState;
    }

    /**
     * Returns the value it stores, so a caller can set and test the flag in one expression.
     */
    public static boolean setCancelState(FusionViewHolder holder, boolean cancelState) {
        holder.cancelState = cancelState;
        return cancelState;
    }
}
