/*
 * Shows the details of one order, whose id comes from the hosting activity's intent, and drives
 * its pay, cancel and share actions. loadDetails sends the details request and hands the result to
 * a callback object built with this page. The public static helpers take the page as their first
 * argument and read or fill its private views and fields from outside the class. showOrderState
 * decides the title, the action bar, which bottom layout is visible, and whether to schedule a
 * single delayed refresh while the order is paid but not yet ticketed.
 */
package com.baidu.lbs.bus.page;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.base.BusActionBarActivity;
import com.baidu.lbs.bus.cloudapi.OrderApi;
import com.baidu.lbs.bus.cloudapi.data.Contact;
import com.baidu.lbs.bus.cloudapi.data.Order;
import com.baidu.lbs.bus.cloudapi.data.OrderDetails;
import com.baidu.lbs.bus.config.StatConfig;
import com.baidu.lbs.bus.utils.PromptUtils;
import com.baidu.lbs.bus.utils.TimeUtil;
import com.baidu.lbs.bus.utils.ViewUtils;
import com.baidu.lbs.bus.widget.adapter.PassengerAdapter;
import com.baidu.lbs.bus.widget.dialog.StandardDialog;

import java.util.List;

import unnamed.CancelOrderActionListener;
import unnamed.CancelOrderConfirmListener;
import unnamed.OrderDetailsCallback;
import unnamed.OrderDetailsClickListener;
import unnamed.OrderDetailsRefreshTask;
import unnamed.OrderPaymentCallback;
import unnamed.OuterOrderIdLongClickListener;

public class OrderDetailsPage extends BasePage {
    private TicketInfoFragment ticketInfoFragment;
    private ShareBannerFragment shareBannerFragment;
    private ListView passengerList;
    private TextView contactName, contactPhone, contactIds;
    private TextView passengerSummary, totalPrice;
    private View orderIdRow, couponRow, createTimeRow;
    private String orderId;
    private View shareLayout, payLayout;
    private TextView payHintText, priceText, cancelOrderText;
    /**
     * Set on the first paid-state result and never cleared, so at most one delayed refresh is
     * posted for the life of this page, however many paid results arrive.
     */
    private boolean paidPollStarted;
    
    /**
     * Field initializers run at construction, before onCreateView, so this listener already exists
     * when it is bound to the pay, cancel and share views below.
     */
    private View.OnClickListener clickListener = new OrderDetailsClickListener(this);
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatConfig.onEvent(124);

        View rootView = inflater.inflate(R.layout.order_details_page, container, false);
        passengerList = (ListView) rootView.findViewById(R.id.list_passengers);
        contactName = (TextView) rootView.findViewById(R.id.txt_contact_name);
        contactPhone = (TextView) rootView.findViewById(R.id.txt_contact_phone);
        contactIds = (TextView) rootView.findViewById(R.id.txt_contact_id);
        passengerSummary = (TextView) rootView.findViewById(R.id.txt_passenger_summary);
        totalPrice = (TextView) rootView.findViewById(R.id.txt_total_price);
        orderIdRow = rootView.findViewById(R.id.include_order_id);
        couponRow = rootView.findViewById(R.id.include_coupon);
        createTimeRow = rootView.findViewById(R.id.include_create_time);
        payLayout = rootView.findViewById(R.id.layout_pay);
        shareLayout = rootView.findViewById(R.id.share_layout);
        payHintText = (TextView) rootView.findViewById(R.id.txt_pay_hint);
        priceText = (TextView) rootView.findViewById(R.id.txt_order_price);
        rootView.findViewById(R.id.txt_pay).setOnClickListener(clickListener);
        // The cancel and share views are looked up inside shareLayout, so they are hidden or shown
        // together with that layout in showOrderState.
        cancelOrderText = (TextView) shareLayout.findViewById(R.id.cancel_order);
        cancelOrderText.setOnClickListener(clickListener);
        shareLayout.findViewById(R.id.btn_share).setOnClickListener(clickListener);

        // With an empty or missing "orderid" extra, only a toast is shown: the child fragments
        // stay null and no request is sent, which is why onBackPressed checks the banner fragment
        // for null.
        orderId = getActivity().getIntent().getStringExtra("orderid");
        if (TextUtils.isEmpty(orderId)) {
            PromptUtils.showToast("订单id为空");
        } else {
            // The child fragments come from the inflated layout by id and are resolved before
            // loadDetails, so the result handling can reach them.
            ticketInfoFragment =
                    (TicketInfoFragment) getChildFragmentManager().findFragmentById(R.id.fragment_ticket_info);
            shareBannerFragment =
                    (ShareBannerFragment) getChildFragmentManager().findFragmentById(R.id.fragment_share_banner);
            loadDetails();
        }

        return rootView;
    }
    
    private void loadDetails() {
        // The loading dialog is tied to the activity, and the result goes to a callback holding
        // this page; refreshDetails and the delayed refresh reuse this same path.
        OrderApi.getOrderDetails(orderId).enableLoadingDialog(getActivity()).get(new OrderDetailsCallback(this));
    }

    /**
     * Uses the page's stored orderId, so it is meaningful only after onCreateView has read a
     * non-empty id; unlike loadDetails, no loading dialog is enabled here.
     */
    public static void requestPayment(OrderDetailsPage page) {
        OrderApi.getOrderPayment(page.orderId).get(new OrderPaymentCallback(page));
    }

    public static void showContact(OrderDetailsPage page, Contact contact) {
        page.contactName.setText(contact.getName());
        page.contactPhone.setText(contact.getPhone());
        page.contactIds.setText(contact.getIds());
    }

    public static void showOrderState(OrderDetailsPage page, OrderDetails orderDetails) {
        // The title is the state's description; the unpaid branch below overwrites it. The action
        // bar is cleared on every call so a repeated result does not stack a second cancel action.
        page.getActivity().setTitle(orderDetails.getState().getDesc());// 标题是订单状态描述
        if (page.getActivity() instanceof BusActionBarActivity) {
            // 清空右上角
            ((BusActionBarActivity) page.getActivity()).getActionBarController().clearAction();
        }

        boolean showShare = false;

        if (Order.Status.PAYED == orderDetails.getState()) {// 已支付
            if (!page.paidPollStarted) {
                page.paidPollStarted = true;
                // 5秒后再刷新一次订单详情
                new Handler().postDelayed(new OrderDetailsRefreshTask(page), 5000L);
            }
        } else if (Order.Status.UNPAY == orderDetails.getState()) {// 未支付
            page.getActivity().setTitle("等待支付");
            if (page.getActivity() instanceof BusActionBarActivity) {// 无支付状态下，提供‘取消订单’功能
                ((BusActionBarActivity) page.getActivity()).getActionBarController()
                    .addTextAction("取消订单").setOnActionClickListener(new CancelOrderActionListener(page));
            }

            // The pay hint is formatted with the ticket count, and the amount due comes from the
            // pay price.
            page.payHintText.setText(page.getString(R.string.pay_hint, orderDetails.getCount()));
            ViewUtils.setTicketPrice(page.priceText, orderDetails.getPayprice());
        } else if (Order.Status.OUT_TICKET_SUCCESS == orderDetails.getState()) {
            // Sharing is offered only after a successful ticket issue and when the server flags
            // it; every other state leaves showShare false and hides the layout.
            showShare = orderDetails.isShowShareButton();
            if (showShare) {
                page.shareBannerFragment.refresh();
            }
        }

        // Both visibilities are set on every call, so a layout left from an earlier state is
        // hidden once the state changes.
        page.shareLayout.setVisibility(showShare ? View.VISIBLE : View.GONE);
        page.payLayout.setVisibility(orderDetails.getState() == Order.Status.UNPAY ? View.VISIBLE : View.GONE);
    }

    /**
     * count and total feed only the summary text; the passenger rows come from the list, and a new
     * adapter replaces any earlier one.
     */
    public static void showPassengers(OrderDetailsPage page, List passengers, int count, int total) {
        page.passengerSummary.setText("共" + count + "人，总额 ");
        ViewUtils.setTicketPrice(page.totalPrice, total);
        page.passengerList.setAdapter(new PassengerAdapter(page.getActivity(), passengers));
    }

    public static ShareBannerFragment getShareBannerFragment(OrderDetailsPage page) {
        return page.shareBannerFragment;
    }

    public static void showOrderInfo(OrderDetailsPage page, OrderDetails orderDetails) {
        ((TextView) page.orderIdRow.findViewById(R.id.txt_left)).setText("订单编号");
        TextView orderIdText = (TextView) page.orderIdRow.findViewById(R.id.txt_right);
        // When the outer id is flagged for display, it is shown with a long-click listener built
        // from these details; otherwise the internal order id is shown.
        if (orderDetails.isShowOutOrderId()) {
            orderIdText.setText(orderDetails.getOuterOrderid());
            orderIdText.setOnLongClickListener(new OuterOrderIdLongClickListener(page, orderDetails));
        } else {
            orderIdText.setText(orderDetails.getOrderId());
        }
        ((TextView) page.couponRow.findViewById(R.id.txt_left)).setText("使用优惠");
        // getCoupon() is used without a null check, so the details must carry a coupon object; an
        // empty or null title falls back to a fixed label.
        String title = orderDetails.getCoupon().getTitle();
        ((TextView) page.couponRow.findViewById(R.id.txt_right))
                .setText(TextUtils.isEmpty(title) ? "未使用优惠券" : title);
        ((TextView) page.createTimeRow.findViewById(R.id.txt_left)).setText("下单时间");
        ((TextView) page.createTimeRow.findViewById(R.id.txt_right))
                .setText(TimeUtil.millisToTime(orderDetails.getCreateTime(), TimeUtil.DateFormat.YYYYMMDDHHMMSS));
    }

    public static TicketInfoFragment getTicketInfoFragment(OrderDetailsPage page) {
        return page.ticketInfoFragment;
    }

    public static void refreshDetails(OrderDetailsPage page) {
        page.loadDetails();
    }

    /**
     * Only the confirm button gets a listener; it is built with this page so it can use the stored
     * order id.
     */
    public static void showCancelDialog(OrderDetailsPage page) {
        StandardDialog dialog = new StandardDialog(page.getActivity());
        dialog.setTitleText(R.string.title_cancel_order);
        dialog.setContentText("确定要取消订单吗？");
        dialog.setPositiveButtonText("取消订单");
        dialog.setNegativeButtonText("保留订单");
        dialog.setPositiveButtonClickListener(new CancelOrderConfirmListener(page));
        dialog.show();
    }

    public static String getOrderId(OrderDetailsPage page) {
        return page.orderId;
    }
    
    @Override
    public boolean onBackPressed() {
        // While the share banner is showing, Back hides it and consumes the press instead of
        // leaving the page.
        if (shareBannerFragment != null && shareBannerFragment.isShow()) {
            shareBannerFragment.hide();
            return true;
        } else {
            return super.onBackPressed();
        }
    }
}
