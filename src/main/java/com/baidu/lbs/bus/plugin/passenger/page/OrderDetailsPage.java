/*
 * Shows one order, named by the "orderid" intent extra, and lets the user pay, cancel or share it.
 * onCreateView binds the views and child fragments, then loadOrderDetails sends the details
 * request with a loading dialog and passes the result to a callback that holds this page. The
 * private show methods fill the contact, the passenger list, the order rows and the price bar.
 * updateOrderState sets the title, the action-bar cancel action and the visible bottom bar for the
 * order's state. Cancelling runs through a dialog, then cancelOrder, then onCancelSuccess, which
 * reloads the details so the page follows the order into its new state.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Order;
import com.baidu.lbs.bus.lib.common.cloudapi.data.OrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ServiceFee;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.adapter.PassengerAdapter;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.List;

import unnamed.CancelConfirmListener2;
import unnamed.CancelOrderCallback;
import unnamed.CancelPaidOrderAction;
import unnamed.CancelPaidOrderCallback;
import unnamed.CancelUnpaidOrderAction;
import unnamed.DelayedRefreshTask;
import unnamed.InterCityInsuranceClickListener;
import unnamed.OrderDetailsCallback2;
import unnamed.OutOrderIdLongClickListener;
import unnamed.PageClickListener;
import unnamed.PaymentCallback2;
import unnamed.PaymentTipDialog;

public class OrderDetailsPage extends BasePage {

    private ListView passengerListView;
    private TextView fetcherNameText;
    private TextView fetcherPhoneText;
    private TextView fetcherIdNoText;
    private TextView passengerCountText;
    private TextView totalPriceText;
    private View orderIdItem;
    private View insuranceItem;
    private View insuranceDivider;
    private View couponItem;
    private View createTimeItem;
    private View bottomPayView;
    private View bottomShareView;
    private TextView bottomPassengerCountText;
    private TextView bottomTotalPriceText;
    private TextView shareGuideText;
    private View priceDetailsLayout;
    private View priceArrowView;
    private View priceBarView;

    /**
     * Order id from the launching intent, used by every order request. When the extra is missing
     * it stays empty and no request is made.
     */
    private String orderId;
    private ShareBannerFragment shareBannerFragment;
    /**
     * Set once a delayed refresh has been posted for a paid order and never cleared in this class,
     * so each page instance posts at most one DelayedRefreshTask.
     */
    private boolean refreshScheduled;
    private PriceDetailsFragment priceDetailsFragment;

    private TicketInfoFragment ticketInfoFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatConfig.onEvent(124);
        View rootView = inflater.inflate(R.layout.bus_page_order_details, container, false);
        initView(rootView);
        // The id is read after initView, so the views exist even when the id is missing. With an
        // empty id only a toast is shown and the child fragment fields stay null.
        orderId = getActivity().getIntent().getStringExtra("orderid");
        if (TextUtils.isEmpty(orderId)) {
            PromptUtils.showToast("订单id为空");
        } else {
            // The child fragments are looked up before the request is sent because
            // showOrderDetails and updateOrderState call priceDetailsFragment and
            // shareBannerFragment.
            ticketInfoFragment = (TicketInfoFragment) getChildFragmentManager()
                        .findFragmentById(R.id.fragment_order_details_ticket_info);
            shareBannerFragment = (ShareBannerFragment) getChildFragmentManager()
                        .findFragmentById(R.id.fragment_share_guide);
            priceDetailsFragment = (PriceDetailsFragment) getChildFragmentManager()
                        .findFragmentById(R.id.frag_order_details_price_details);
            loadOrderDetails();
        }
        return rootView;
    }

    private void initView(View root) {
        passengerListView = (ListView) root.findViewById(R.id.lv_passenger);
        fetcherNameText = (TextView) root.findViewById(R.id.tv_order_details_fetcher_name);
        fetcherPhoneText = (TextView) root.findViewById(R.id.tv_order_details_fetcher_phone);
        fetcherIdNoText = (TextView) root.findViewById(R.id.tv_order_details_fetcher_id_no);
        passengerCountText = (TextView) root.findViewById(R.id.tv_order_details_passenger_count);
        totalPriceText = (TextView) root.findViewById(R.id.tv_order_details_total_price);
        orderIdItem = root.findViewById(R.id.layout_order_details_item_order_id);
        insuranceItem = root.findViewById(R.id.layout_order_details_item_insurance);
        insuranceDivider = root.findViewById(R.id.divider_order_details_insurance);
        couponItem = root.findViewById(R.id.layout_order_details_item_coupon);
        createTimeItem = root.findViewById(R.id.layout_order_details_item_create_time);
        bottomPayView = root.findViewById(R.id.layout_order_details_bottom_pay);
        bottomShareView = root.findViewById(R.id.layout_order_details_bottom_share);
        bottomPassengerCountText = (TextView) root.findViewById(R.id.tv_order_details_passenger_count_bottom);
        bottomTotalPriceText = (TextView) root.findViewById(R.id.tv_order_details_total_price_bottom);
        priceBarView = root.findViewById(R.id.layout_order_details_price_bar);

        root.findViewById(R.id.btn_order_details_go_purchase).setOnClickListener(clickListener);

        priceDetailsLayout = root.findViewById(R.id.layout_order_details_price_details);
        priceArrowView = root.findViewById(R.id.iv_order_details_price_arrow);

        shareGuideText = (TextView) bottomShareView.findViewById(R.id.tv_order_details_share_guide);
        shareGuideText.setOnClickListener(clickListener);
        bottomShareView.findViewById(R.id.layout_order_details_share).setOnClickListener(clickListener);
    }

    private void loadOrderDetails() {
        // The loading dialog is tied to the activity, and the response goes to an
        // OrderDetailsCallback2 built with this page. onCancelSuccess calls this again to redraw
        // the order after a cancel.
        OrderApi.getOrderDetails(orderId).enableLoadingDialog(getActivity()).get(new OrderDetailsCallback2(this));
    }

    private void showContact(Contact fetcher) {
        fetcherNameText.setText(fetcher.getName());
        fetcherPhoneText.setText(fetcher.getFormatPhone());
        fetcherIdNoText.setText(fetcher.getFormatIds());
    }

    private void showPassengers(List<Contact> passengers, int count, int payprice) {
        // Example: a count of 3 shows 共3人，总额 followed by the formatted pay price in
        // totalPriceText. A new adapter is set on each call, so a reload replaces the list rather
        // than appending to it.
        passengerCountText.setText("共" + count + "人，总额 ");
        Utils.threeQuartersSizeOfFirstChar(totalPriceText, StringUtils.getPriceText(payprice));
        PassengerAdapter adapter = new PassengerAdapter(getActivity(), passengers, true);
        passengerListView.setAdapter(adapter);
    }

    private void showOrderDetails(OrderDetails details) {
        //update ui
        TextView insuranceText = (TextView) insuranceItem
                .findViewById(R.id.tv_order_details_insurance_name);
        insuranceText.setText(details.getInsurance().getTitle());
        ((TextView) orderIdItem.findViewById(R.id.tv_order_details_item_title)).setText("订单编号");
        TextView contentText = (TextView) orderIdItem.findViewById(R.id.tv_order_details_item_content);
        // When the outer order id is to be shown, it replaces the internal id and gains a
        // long-click listener. Otherwise the internal id is shown and no listener is added.
        if (details.isShowOutOrderId()) {
            contentText.setText(details.getOuterOrderid());
            contentText.setOnLongClickListener(new OutOrderIdLongClickListener(this, details));
        } else {
            contentText.setText(details.getOrderId());
        }

        // hide insurance if needed
        OrderDetails.OrderInsurance oi = details.getInsurance();
        // The insurance row and its divider appear only when the chosen insurance has a non-empty
        // iid, but the click listener is attached either way.
        boolean showInsurance = !StringUtils.isEmpty(oi.getInsurance().getIid());
        insuranceItem.setVisibility(showInsurance ? View.VISIBLE : View.GONE);
        insuranceDivider.setVisibility(showInsurance ? View.VISIBLE : View.GONE);
        insuranceItem.setOnClickListener(new InterCityInsuranceClickListener(this, oi));

        // service fee
        ServiceFee serv = details.getServiceFee();

        ((TextView) couponItem.findViewById(R.id.tv_order_details_item_title)).setText("使用优惠");
        String couponTitle = details.getCoupon().getTitle();
        // An empty or null coupon title falls back to the no-coupon text.
        couponTitle = TextUtils.isEmpty(couponTitle) ? "未使用优惠券" : couponTitle;
        ((TextView) couponItem.findViewById(R.id.tv_order_details_item_content))
                .setText(couponTitle);
        ((TextView) createTimeItem.findViewById(R.id.tv_order_details_item_title))
                .setText("下单时间");
        ((TextView) createTimeItem.findViewById(R.id.tv_order_details_item_content))
                .setText(TimeUtil.millisToTime(details.getCreateTime(),
                        TimeUtil.DateFormat.YYYYMMDDHHMMSS));

        // The price bar opens the breakdown only when some extra charge or discount exists.
        // Example: coupon 0, insurance price 0 and service fee 5 give true.
        boolean hasPriceDetails = details.getCoupon().getMoney() > 0
                || oi.getInsurance().getPrice() > 0
                || serv.getPrice() > 0;
        if (!hasPriceDetails) {
            priceBarView.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the arrow's space, so the bar does not shift
            // between the two cases.
            priceArrowView.setVisibility(View.INVISIBLE);
        } else {
            priceArrowView.setVisibility(View.VISIBLE);
            // The half-ticket count is passed as 0, so every ticket here is priced as a full
            // ticket. The seven-argument overload shows a single trip.
            priceDetailsFragment.setTicketInfo(details.getSchedule().getPrice(),
                    details.getCount(), 0 /* halfCount */, details.getCoupon().getMoney(),
                    oi.getInsurance(),
                    oi.getTitle(), serv);
            priceBarView.setOnClickListener(clickListener);
        }
    }

    private void updateOrderState(OrderDetails details) {
        // The state description is the default title, and the paid-cancel and unpaid branches
        // overwrite it. Actions are cleared first so that a cancel action from an earlier call is
        // not added a second time.
        getActivity().setTitle(details.getState().getDesc());
        if (getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity) getActivity()).getActionBarController().clearAction();
        }
        boolean showShare = false;
        // A paid order that can still be cancelled returns early. The pay bar is hidden, but
        // bottomShareView keeps whatever visibility it had before.
        if (details.isPaidcancel()) {
            getActivity().setTitle("支付成功");
            if (getActivity() instanceof BusActionBarActivity) {
                ((BusActionBarActivity) getActivity())
                        .getActionBarController().addTextAction("取消订单")
                        .setOnActionClickListener(new CancelPaidOrderAction(this));
            }
            bottomPayView.setVisibility(View.GONE);
            return;
        } else if (Order.Status.PAYED == details.getState() && !refreshScheduled) {
            refreshScheduled = true;
            new Handler().postDelayed(new DelayedRefreshTask(this), 5000);
        } else if (Order.Status.UNPAY == details.getState()) {
            getActivity().setTitle("等待支付");
            if (getActivity() instanceof BusActionBarActivity) {
                ((BusActionBarActivity) getActivity())
                        .getActionBarController().addTextAction("取消订单")
                        .setOnActionClickListener(new CancelUnpaidOrderAction(this));
            }
            // bottom
            bottomPassengerCountText.setText(
                    getString(R.string.bus_fillin_order_passenger_count_bottom, details.getCount()));
            Utils.threeQuartersSizeOfFirstChar(bottomTotalPriceText,
                    StringUtils.getPriceText(details.getPayprice()));
        } else if (Order.Status.OUT_TICKET_SUCCESS == details.getState()) {
            // The share bar shows only for an issued ticket whose details allow sharing, and the
            // banner is refreshed only in that case.
            showShare = details.isShowShareButton();
            if (showShare) {
                shareBannerFragment.refresh();
            }
        }
        // Every branch except the early return reaches here, so for all other states showShare
        // stays false and the share bar is hidden.
        bottomShareView.setVisibility(showShare ? View.VISIBLE : View.GONE);
        bottomPayView.setVisibility(details.getState() == Order.Status.UNPAY ? View.VISIBLE : View.GONE);
    }

    /**
     * The paidcancel flag changes only the message text here. It is also carried into
     * CancelConfirmListener2, so the confirmed cancel uses the matching request.
     */
    private void showCancelDialog(final boolean paidcancel) {
        StandardDialog dialog = new StandardDialog(getActivity());
        dialog.setTitleText(R.string.bus_order_cancel);

        if (paidcancel) {
            dialog.setContentText("确定要取消已支付的订单吗？");
        } else {
            dialog.setContentText("确定要取消订单吗？");
        }
        dialog.setPositiveButtonText("取消订单");
        dialog.setNegativeButtonText("保留订单");
        dialog.setPositiveButtonClickListener(new CancelConfirmListener2(this, paidcancel));
        dialog.show();
    }

    private void cancelOrder(boolean paidcancel) {
        // Paid and unpaid orders use different cancel requests, each with its own callback that
        // holds this page.
        if (paidcancel) {
            OrderApi.cancelPaidOrder(orderId).enableLoadingDialog(getActivity())
                    .get(new CancelPaidOrderCallback(this));
        } else {
            OrderApi.cancelOrder(orderId).enableLoadingDialog(getActivity())
                    .get(new CancelOrderCallback(this));
        }
    }

    private void onCancelSuccess() {
        PromptUtils.showToast("取消订单成功！");
        // The cancel action is removed at once so it cannot be pressed again during the reload.
        // The ORDER_STASUS_CHANGED event lets other listeners react to the new state.
        if (getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity) getActivity()).getActionBarController().clearAction();
        }
        loadOrderDetails();
        EventNotification.getInstance().notify(Event.ORDER_STASUS_CHANGED);
    }

    private void showTipDialog() {
        new PaymentTipDialog(this, getActivity(), true).show();
    }

    private void requestOrderPayment() {
        // Unlike the other requests, this one sets no loading dialog.
        OrderApi.getOrderPayment(orderId).get(new PaymentCallback2(this));
    }

    @Override
    public boolean onBackPressed() {
        // the share banner is only looked up when an order id was given
        if (shareBannerFragment != null && shareBannerFragment.isShow()) {
            shareBannerFragment.hide();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Assigned by a field initializer during construction, so it is already set when initView
     * attaches it in onCreateView, even though it is declared last.
     */
    private View.OnClickListener clickListener = new PageClickListener(this);
}
