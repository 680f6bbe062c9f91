/*
 * Shows the current state of one bus order, driven by a details event rather than by a caller.
 * onCreate subscribes to the order-details success event. onEvent keeps the latest BusOrderDetails
 * in a field. showStatus maps the order status onto the hint text, the ticket-fetch block, the QR
 * image and the pre-sale time line, both from the event and from onCreateView. The details field
 * is the only state shared between the event path and the view path.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder.Status;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil.DateFormat;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.OrderStatusQrClickListener;
import unnamed.TicketTipClickListener;

public class BusOrderStatusFragment extends BasePage implements
        OnEventListener {

    private TextView statusHintText;
    private View fetchInfoLayout;
    private TextView fetchCodeText;
    private ImageView qrCodeImage;
    private TextView preOutTimeText;

    private BusOrderDetails details;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.bus_fragment_order_status, null);

        fetchInfoLayout = layout.findViewById(R.id.layout_order_details_ticket_fetch_info);

        statusHintText = (TextView) layout.findViewById(R.id.tv_order_details_status_hint);
        fetchCodeText = (TextView) layout.findViewById(R.id.tv_order_details_fetch_code);

        qrCodeImage = (ImageView) layout.findViewById(R.id.iv_order_details_ticket_qr_code);
        // The listener gets the fragment itself, so whatever it does on a tap can reach this page.
        qrCodeImage.setOnClickListener(new OrderStatusQrClickListener(this));

        preOutTimeText = (TextView) layout.findViewById(R.id.tv_order_details_pre_out_time);

        // Covers details that arrived while there were no views to draw into.
        if (details != null) {
            showStatus(details);
        }

        return layout;
    }

    /**
     * Registering in onCreate means the event can arrive before the views exist or after the
     * fragment is detached. onEvent therefore always stores the details, but draws them only while
     * the fragment is added and its views exist; onCreateView draws any stored details.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventNotification.getInstance().register(Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so success events stop reaching this fragment
        // once it is destroyed.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event event, Object... params) {
        if (Event.BUS_REQUEST_ORDER_DETAILS_SUCCESS.equals(event)) {
            // The first parameter must be a BusOrderDetails; any other type fails here with a
            // ClassCastException before anything is stored.
            this.details = (BusOrderDetails) params[0];
            if (isAdded() && getView() != null) {
                showStatus(details);
            }
        }
    }

    private void showStatus(final BusOrderDetails details) {
        // Each status below either sets the hint text or, on ticket success, fills the fetch
        // block; any other status leaves the hint text as it was and only the shared visibility
        // steps run.
        BusOrder.Status status = details.getState();
        if (status == Status.UNPAY) {
            String preCancelTime = TimeUtil.formatTime(details.getExpiretime(), DateFormat.HHMM);
            String priceText = StringUtils.getPriceText(details.getPayprice());
    
            // The message is built as prefix + deadline + middle + price + suffix, and the span
            // offsets below are computed from those same pieces, so changing any literal here
            // means changing the offsets too.
            String text = "请在" + preCancelTime + "之前支付订单，总计" + priceText + "，超时将自动取消订单";
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // The whole text is painted white first, and the two yellow spans are added afterwards
            // over the deadline and price ranges.
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(),
                    0);
            // With a deadline such as "14:30" the range is [2, 7): the two-character prefix, then
            // five characters of time.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fffd53")),
                    "请在".length(), "请在".length() + preCancelTime.length(),
                    0);
            // The price starts after prefix, time and the nine-character middle part, so with
            // "14:30" it begins at offset 16 and runs for priceText.length().
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fffd53")),
                    "请在".length() + preCancelTime.length() + "之前支付订单，总计".length(), 
                    "请在".length() + preCancelTime.length() + "之前支付订单，总计".length() + priceText.length(),
                    0);
            // 价格，部分比文字形状小
            builder.setSpan(new AbsoluteSizeSpan((int) (statusHintText.getTextSize() * 3 / 4)), 
                    "请在".length() + preCancelTime.length() + "之前支付订单，总计".length(), 
                    "请在".length() + preCancelTime.length() + "之前支付订单，总计".length() + "￥".length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            statusHintText.setText(builder);
        } else if (status == Status.PAYED) {
            statusHintText.setText("支付成功！等待出票");
        } else if (status == Status.OUT_TICKET_FAIL) {
            statusHintText.setText("抱歉，由于某些原因出票失败，正在为您退款。");
        } else if (status == Status.REFUND) {
            statusHintText.setText("抱歉，由于某些原因出票失败，票款已退回您的账户。");
        } else if (status == Status.CANCEL) {
            statusHintText.setText("已成功取消订单");
        } else if (status == Status.OUT_TICKET_SUCCESS) {
            fetchCodeText.setText(details.getFetchtickethints());
            if (details.isPopupMsg()) {
                // The tip listener is attached only when the details ask for a popup message, and
                // it captures these particular details.
                fetchCodeText.setOnClickListener(new TicketTipClickListener(this, details));
            }
        }

        // status
        fetchInfoLayout.setVisibility(status == Status.OUT_TICKET_SUCCESS ? View.VISIBLE : View.GONE);
        statusHintText.setVisibility(status == Status.OUT_TICKET_SUCCESS ? View.GONE : View.VISIBLE);
        
        if (status.getCode() >= Status.OUT_TICKET_FAIL.getCode()) {
        }

        // qrcode info
        qrCodeImage.setVisibility(details.hasQrCode() ? View.VISIBLE : View.GONE);

        // pre out ticket time
        boolean showPreOutTicketTime = details.getPrebooking() == null ? false : true;
        preOutTimeText.setVisibility(showPreOutTicketTime ? View.VISIBLE : View.GONE);
        if (showPreOutTicketTime) {
            preOutTimeText.setText(details.getPrebooking().getSoldtimeShortHints());
        }
    }

}
