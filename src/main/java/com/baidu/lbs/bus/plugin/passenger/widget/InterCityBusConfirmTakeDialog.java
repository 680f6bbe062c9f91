/*
 * Builds a full-width dialog for an intercity carpool trip. It shows the vehicle number, the
 * departure and arrival cities and stations, the times, and one name chip per passenger, all
 * filled once in the constructor from a CarpoolOrderDetails. The confirm button is enabled only
 * after server time passes the departure time, and only then gets a ConfirmClickListener built
 * with this dialog. A caller registers an OnConfirmTakeListener through the setter, and the static
 * getter hands it back to any holder of the dialog. A flag set for null details turns show into a
 * no-op, so callers can construct and show without checking first.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.widget.dialog.BusBaseDialog;
import com.baidu.lbs.bus.lib.common.widget.flowlayout.FlowLayout;
import com.baidu.lbs.bus.lib.common.widget.flowlayout.FlowLayout;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.CloseClickListener;
import unnamed.ConfirmClickListener;

public class InterCityBusConfirmTakeDialog extends BusBaseDialog {
    private Button confirmButton;
    private OnConfirmTakeListener confirmTakeListener;
    /**
     * Set only by the constructor when details are null; show reads it so a dialog whose fields
     * were never filled is not displayed.
     */
    private boolean detailsMissing;

    /**
     * Static read of the private callback for code that holds only the dialog instance; it returns
     * null until setOnConfirmTakeListener has been called.
     */
    public static OnConfirmTakeListener getConfirmTakeListener(InterCityBusConfirmTakeDialog dialog) {
        return dialog.confirmTakeListener;
    }

    public InterCityBusConfirmTakeDialog(Context context, CarpoolOrderDetails details) {
        // The base dialog gets the layout, the full screen width and a wrap-content height.
        super(context, R.layout.dialog_city_bus_confirm_take, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

        // With null details the dialog is dismissed before any field, close handler or confirm
        // handler is set, and later calls to show are ignored.
        if (details == null) {
            detailsMissing = true;
            dismiss();
            return;
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The close icon's handler is a CloseClickListener that receives this dialog instance.
        findViewById(R.id.iv_city_bus_confirm_take_close).setOnClickListener(new CloseClickListener(this));
        ((TextView) findViewById(R.id.tv_city_bus_confirm_take_car_no)).setText(details.getCar().getVehiclenumber());
        ((TextView) findViewById(R.id.tv_city_bus_confirm_take_departure_time)).
                setText(TimeUtil.formatInterCityTime(details.getDepartureTime()));
        ((TextView) findViewById(R.id.tv_city_bus_confirm_take_start_city)).
                setText(details.getDepartureRegion().getCity().getCnName());
        ((TextView) findViewById(R.id.tv_city_bus_confirm_take_arrival_city)).
                setText(details.getArrivalRegion().getCity().getCnName());
        ((TextView) findViewById(R.id.tv_city_bus_confirm_take_start_station)).
                setText(details.getDepartureRegion().getName());
        ((TextView) findViewById(R.id.tv_city_bus_confirm_take_arrival_station)).
                setText(details.getArrivalRegion().getName());

        // The arrival time comes from the arrival region; zero or negative values leave the
        // field as the layout defines it.
        long arrivalTime = details.getArrivalRegion().getArrivalTime();
        if (arrivalTime > 0) {
            ((TextView) findViewById(R.id.tv_city_bus_confirm_take_arrival_station_time)).
                    setText("预计" + TimeUtil.formatTime(arrivalTime, TimeUtil.DateFormat.HHMM));
        }

        confirmButton = (Button) findViewById(R.id.btn_city_bus_confirm_take_dialog);
        // Compares server time, not the device clock, with the departure time. For example,
        // departure 1000 with server time 1001 enables confirming, while equal values keep the
        // button disabled.
        boolean canConfirm = TimeUtil.getServerTime() > details.getDepartureTime();
        confirmButton.setEnabled(canConfirm);
        // The click listener is attached only in the enabled case, so a disabled button has no
        // handler at all.
        if (canConfirm) {
            confirmButton.setOnClickListener(new ConfirmClickListener(this));
        }

        ((TextView) findViewById(R.id.tv_city_bus_confirm_take_hint)).
                setText(canConfirm ? "确认上车后，本次行程将完成" : "乘车可出示此凭证，发车后可确认上车");
        confirmButton.setEnabled(canConfirm);

        FlowLayout flowLayout = (FlowLayout) findViewById(R.id.flow_layout_city_bus_confirm_take_passengers);
        // Adds one outlined chip per passenger in list order; an empty passenger list leaves the
        // flow layout unchanged.
        for (Contact contact : details.getPassengersInfo().getPassengers()) {
            TextView textView = new TextView(getContext());
            textView.setPadding(DisplayUtils.dp2px(10), 0, DisplayUtils.dp2px(10), 0);
            GradientDrawable drawable = new GradientDrawable();
            // A 13dp radius is at least half the 25dp chip height (2 × 13 = 26), so each chip gets
            // fully rounded ends.
            drawable.setCornerRadius(DisplayUtils.dp2px(13));
            drawable.setStroke(DisplayUtils.dp2px(1), Color.parseColor("#e6d9c3"));
            drawable.setColor(Color.TRANSPARENT);
            textView.setBackgroundDrawable(drawable);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#a7854a"));
            textView.setText(contact.getName());
            flowLayout.addView(textView, new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(25)));

            // Margins are set after addView on the params the view now holds: 14dp to the right
            // and 8dp below each chip, which space the chips apart.
            FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) textView.getLayoutParams();
            if (params != null) {
                params.rightMargin = DisplayUtils.dp2px(14);
                params.bottomMargin = DisplayUtils.dp2px(8);
            }
        }
    }

    public void setOnConfirmTakeListener(OnConfirmTakeListener confirmTakeListener) {
        this.confirmTakeListener = confirmTakeListener;
    }

    @Override
    public void show() {
        // Skips the base show when the constructor found no details, so nothing is displayed.
        if (detailsMissing) {
            return;
        }
        super.show();
    }

    /**
     * Callback for the confirm action; its single method takes no arguments.
     */
    public interface OnConfirmTakeListener {
        void onConfirmTake();
    }
}
