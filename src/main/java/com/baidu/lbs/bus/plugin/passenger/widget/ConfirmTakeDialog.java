/*
 * Dialog, 90% of the screen wide, that shows a carpool order: car number, driver photo and gender,
 * departure date and time, both cities, the contact and the passenger count. Before departure it
 * shows a shimmering hint text and hides the confirm button. After departure it shows only the
 * button, whose click is passed to the OnConfirmTakeListener. Within two hours of departure the
 * hint shows the time left, and a handler message swaps in plain text three seconds later. dismiss
 * stops the shimmer and removes that pending message.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.widget.dialog.BusBaseDialog;
import com.baidu.lbs.bus.lib.common.widget.shimmer.Shimmer;
import com.baidu.lbs.bus.lib.common.widget.shimmer.ShimmerTextView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ConfirmTakeDialog extends BusBaseDialog {

    /**
     * Stays null only when the constructor received null details; show checks it to refuse
     * display.
     */
    private CarpoolOrderDetails orderDetails;

    private Shimmer departureShimmer;
    private ShimmerTextView beforeDepartureText;
    private Button confirmButton;
    private OnConfirmTakeListener confirmTakeListener;
    private Handler handler;

    /**
     * Reads the listener field at click time, so setOnConfirmTakeListener may be called after
     * construction; until then a click does nothing.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != confirmTakeListener) {
                confirmTakeListener.onConfirmTake();
            }
        }
    };

    /**
     * Width example: on a 1080 px wide screen, 1080 * 0.9f = 972 px.
     */
    public ConfirmTakeDialog(Context context,
                             CarpoolOrderDetails orderDetails) {
        super(context,
                R.layout.bus_dialog_confirm_take,
                (int) ((float) DisplayUtils.getScreenWidth() * 0.9f),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // With null details the dialog dismisses itself and binds no views, and later calls to
        // show are ignored. All fields stay null, which dismiss() tolerates.
        if (null == orderDetails) {
            dismiss();
        } else {
            this.orderDetails = orderDetails;

            setCancelable(true);
            setCanceledOnTouchOutside(true);

            ((TextView) findViewById(R.id.tv_confirm_take_dialog_car_no)).setText(
                    orderDetails.getCar().getVehiclenumber());

            // Every object on these chains (car, driver, picurls, regions, city, contact) is
            // dereferenced without a check and must be non-null.
            Driver driver = orderDetails.getDriver();

            String headUrl = driver.getPicurls().getMedium();
            // An empty URL skips loading and leaves the head ImageView as the layout defines it.
            if (!TextUtils.isEmpty(headUrl)) {
                ImageLoader.getInstance().displayImage(
                        headUrl,
                        (ImageView) findViewById(R.id.iv_confirm_take_dialog_head));
            }

            ((ImageView) findViewById(R.id.iv_confirm_take_dialog_gender)).setImageResource(
                    Config.GENDER.FEMALE == driver.getGender() ? R.drawable.ic_female :
                                                               R.drawable.ic_male);
            ((TextView) findViewById(R.id.tv_confirm_take_dialog_departure_date)).setText(
                    TimeUtil.formatTime(orderDetails.getDepartureTime(), TimeUtil.DateFormat.YYYY_MM_DD));
            ((TextView) findViewById(R.id.tv_confirm_take_dialog_departure_time)).setText(
                    TimeUtil.formatTime(orderDetails.getDepartureTime(), TimeUtil.DateFormat.HHMM) + "出发");
            ((TextView) findViewById(R.id.tv_confirm_take_dialog_start_city)).setText(
                    orderDetails.getDepartureRegion().getCity().getCnName());
            ((TextView) findViewById(R.id.tv_confirm_take_dialog_arrival_city)).setText(
                    orderDetails.getArrivalRegion().getCity().getCnName());
            ((TextView) findViewById(R.id.tv_confirm_take_dialog_passenger_name)).setText(
                    orderDetails.getContact().getName());
            ((TextView) findViewById(R.id.tv_confirm_take_dialog_passenger_phone)).setText(
                    orderDetails.getContact().getPhone());
            ((TextView) findViewById(R.id.tv_confirm_take_dialog_passenger_count)).setText(
                    orderDetails.getCount() + "人乘车");

            beforeDepartureText = (ShimmerTextView) findViewById(R.id.btn_confirm_take_dialog_before_departure);
            confirmButton = (Button) findViewById(R.id.btn_confirm_take_dialog_confirm_take);
            confirmButton.setOnClickListener(confirmClickListener);

            // 发车前显示提示文字, 发车后显示"确认搭乘"按钮
            boolean isBeforeDeparture = orderDetails.getDepartureTime() > TimeUtil.getServerTime();
            beforeDepartureText.setVisibility(isBeforeDeparture ?
                    View.VISIBLE :
                    View.GONE);
            confirmButton.setVisibility(isBeforeDeparture ?
                    View.GONE :
                    View.VISIBLE);

            if (isBeforeDeparture) {
                // 在发车前2小时内, TextView会显示"离发车还有多少时间"
                boolean departingSoon = (orderDetails.getDepartureTime() - TimeUtil.getServerTime()) < (2 * 60 * 60 * 1000);
                if (departingSoon) {
                    // Message 1 arrives after 3000 ms and replaces the countdown with the plain
                    // text; the countdown is not refreshed. Posting before setText is fine because
                    // the message is handled on a later loop turn.
                    obtainHandler().sendEmptyMessageDelayed(1, 3 * 1000);
                    beforeDepartureText.setText("还有" + TimeUtil.calcExactDurationFromNow(orderDetails.getDepartureTime()) + "确认搭乘");
                } else {
                    beforeDepartureText.setText("确认搭乘");
                }
            }

            // 给beforeDepartureText添加动画
            departureShimmer = new Shimmer();
            // Runs in both branches, so the shimmer also starts on text that is GONE after
            // departure.
            departureShimmer.start(beforeDepartureText);
        }
    }

    public void setOnConfirmTakeListener(OnConfirmTakeListener listener) {
        confirmTakeListener = listener;
    }

    @Override
    public void show() {
        // Guards the null-details case, where the constructor already dismissed and no views were
        // bound.
        if (orderDetails == null) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // The null checks matter because the constructor's null-details path calls dismiss before
        // the shimmer or handler exist.
        super.dismiss();

        if (null != departureShimmer) {
            departureShimmer.cancel();
        }
        if (null != handler) {
            handler.removeMessages(1);
        }
    }

    /**
     * Created lazily, on first use from the constructor. The no-argument Handler binds to the
     * looper of the thread that creates it.
     */
    private Handler obtainHandler() {
        if (null == handler) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Only message 1 is acted on; any other message is ignored.
                    switch (msg.what) {
                        case 1:
                            beforeDepartureText.setText("确认搭乘");
                            break;
                    }
                }
            };
        }
        return handler;
    }

    public interface OnConfirmTakeListener {
        void onConfirmTake();
    }
}
