/*
 * Shows one bus order, identified by the "orderid" and "phone" intent extras. onCreateView binds
 * views and child fragments, then loadDetails requests the order from OrderApi. The callback
 * classes call back into bindDetails, showContact and updateOrderStatus through the static
 * accessors, because those methods are private. updateOrderStatus picks the title, the action-bar
 * cancel action, the share row and the pay bar from the order state. Cancelling goes through
 * showCancelDialog and then cancelOrder, and a successful cancel reloads the details and raises
 * BUS_ORDER_STATUS_CHANGED. Paying fetches payment info and then hands its pay param to
 * WalletHelper's polymer pay.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ServiceFee;
import com.baidu.lbs.bus.lib.common.cloudapi.result.OrderDetailsResult;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.ScheduleFragment;
import com.baidu.lbs.bus.plugin.passenger.widget.BottomPayLayout;

import unnamed.InsuranceClickListener;
import unnamed.OrderArrowClickListener;
import unnamed.OrderDetailsActionClickListener;
import unnamed.OrderDetailsCancelActionListener;
import unnamed.OrderDetailsClickListener;
import unnamed.OrderDetailsDismissListener;
import unnamed.OrderDetailsRefreshCallback;
import unnamed.OrderDetailsRequestCallback;
import unnamed.OrderDetailsToggleClickListener;
import unnamed.OrderPaymentCallback;
import unnamed.OrderShareDialog;
import unnamed.OrderStatusRefreshTask;
import unnamed.OuterOrderIdLongClickListener;
import unnamed.BusOrderDetailsPayResultCallback;

/**
 * 巴士订单详情
 */
public class BusOrderDetailsPage extends BasePage {

    /**
     * Read once in onCreateView; the details, cancel and payment requests all send both orderId
     * and phone.
     */
    private String orderId;
    private String phone;

    private BusShareBannerFragment shareBanner;
    private BusPriceDetailsPopupFragment priceDetailsPopup;

    private View layoutFetcher;
    private TextView fetcherPhoneView;
    private View orderIdItem;
    private View insuranceItem;
    private View couponItem;
    private TextView createTimeView;
    private BottomPayLayout bottomPay;
    private View shareLayout;
    private TextView shareGuideView;

    /**
     * Makes the delayed refresh after a PAYED state happen at most once for each page instance.
     */
    private boolean paidNotified;

    /**
     * One instance serves the pay bar's toggle and pay button, the share guide text and the share
     * layout.
     */
    private View.OnClickListener clickListener = new OrderDetailsClickListener(this);

    // Accessors used by the page's listeners and callbacks
    public static BottomPayLayout getBottomPay(BusOrderDetailsPage page) {
        return page.bottomPay;
    }

    public static BusPriceDetailsPopupFragment getPriceDetailsPopup(BusOrderDetailsPage page) {
        return page.priceDetailsPopup;
    }

    public static BusShareBannerFragment getShareBanner(BusOrderDetailsPage page) {
        return page.shareBanner;
    }

    public static void loadDetails(BusOrderDetailsPage page, boolean showDialog) {
        page.loadDetails(showDialog);
    }

    public static void loadPayment(BusOrderDetailsPage page) {
        page.loadPayment();
    }

    public static void startPay(BusOrderDetailsPage page, PayInfo payInfo) {
        page.startPay(payInfo);
    }

    public static void showShareDialog(BusOrderDetailsPage page) {
        page.showShareDialog();
    }

    public static void showCancelDialog(BusOrderDetailsPage page, boolean paidCancel) {
        page.showCancelDialog(paidCancel);
    }

    public static void cancelOrder(BusOrderDetailsPage page, boolean paidCancel) {
        page.cancelOrder(paidCancel);
    }

    public static void onCancelSuccess(BusOrderDetailsPage page) {
        page.onCancelSuccess();
    }

    public static void updateOrderStatus(BusOrderDetailsPage page, BusOrderDetails details) {
        page.updateOrderStatus(details);
    }

    public static void showContact(BusOrderDetailsPage page, Contact contact) {
        page.showContact(contact);
    }

    public static void bindDetails(BusOrderDetailsPage page, BusOrderDetails details) {
        page.bindDetails(details);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatConfig.onEvent(StatConfig.ACTION_ENTER_ORDER_DETAIL);
        View rootView;
        // attachToRoot is false, so the fragment machinery adds the view to the container, not the
        // inflater.
        rootView = inflater.inflate(R.layout.bus_page_order_details, container, false);
        layoutFetcher = rootView.findViewById(R.id.layout_order_details_fetcher);
        fetcherPhoneView = (TextView) rootView.findViewById(R.id.tv_order_details_fetcher_phone);
        orderIdItem = rootView.findViewById(R.id.layout_order_details_item_order_id);
        insuranceItem = rootView.findViewById(R.id.layout_order_details_item_insurance);
        couponItem = rootView.findViewById(R.id.layout_order_details_item_coupon);
        createTimeView = (TextView) rootView.findViewById(R.id.tv_order_details_item_create_time);

        bottomPay = (BottomPayLayout) rootView.findViewById(R.id.layout_bus_order_details_bottom_pay);
        bottomPay.setOnToggleHandleClickListener(clickListener);
        bottomPay.setOnPayButtonClickListener(clickListener);
        bottomPay.setPayButtonText("去支付");

        shareLayout = rootView.findViewById(R.id.layout_order_details_bottom_share);
        shareGuideView = (TextView) shareLayout.findViewById(R.id.tv_order_details_share_guide);
        shareGuideView.setOnClickListener(clickListener);
        shareLayout.findViewById(R.id.layout_order_details_share).setOnClickListener(clickListener);

        orderId = getActivity().getIntent().getStringExtra("orderid");
        phone = getActivity().getIntent().getStringExtra("phone");
        // With an empty id the popup, schedule listener and share banner are never set up and no
        // request is sent. That is why onBackPressed null-checks the popup and banner.
        if (TextUtils.isEmpty(orderId)) {
            PromptUtils.showToast("订单id为空");
        } else {
            FragmentManager fm = getChildFragmentManager();
            priceDetailsPopup = (BusPriceDetailsPopupFragment) fm.findFragmentById(R.id.frag_bus_order_details_price_details_popup);
            priceDetailsPopup.setOnDismissListener(new OrderDetailsDismissListener(this));

            ScheduleFragment scheduleFragment = (ScheduleFragment)
                    getChildFragmentManager().findFragmentById(R.id.frag_bus_order_details_schedule);
            scheduleFragment.setOnPriceLayoutClickListener(new OrderArrowClickListener(this));

            shareBanner = (BusShareBannerFragment) fm.findFragmentById(R.id.fragment_share_guide);
            // The first load shows a loading dialog.
            loadDetails(true);
        }
        return rootView;
    }

    @Override
    public boolean onBackPressed() {
        boolean hasBackApplied = true;
        // Back closes the price popup first, then the share banner, and only then defers to
        // BasePage.
        if (priceDetailsPopup != null && priceDetailsPopup.isShow()) {
            priceDetailsPopup.hide();
        } else if (shareBanner != null && shareBanner.isShow()){
            shareBanner.hide();
        } else {
            hasBackApplied = super.onBackPressed();
        }
        return hasBackApplied;
    }

    private void loadDetails(boolean showDialog) {
        BusClient<OrderDetailsResult> client = OrderApi.getOrderDetails(orderId, phone);
        // The loading dialog appears only when requested; the first load and the reload after a
        // cancel both ask for it.
        if (showDialog) {
            client.enableLoadingDialog(getActivity());
        }
        // OrderDetailsRequestCallback receives the result together with this page.
        client.get(new OrderDetailsRequestCallback(this));
    }

    private void showContact(Contact contact) {
        ((TextView) layoutFetcher.findViewById(R.id.tv_item_order_details_passenger_name)).
                setText(contact.getName());

        ((TextView) layoutFetcher.findViewById(R.id.tv_item_order_details_passenger_id)).
                setText("身份证 " + contact.getIds());

        fetcherPhoneView.setText(contact.getFormatPhone());
    }

    private void bindDetails(BusOrderDetails details) {
        ((TextView) insuranceItem.findViewById(R.id.tv_order_details_insurance_title)).
                setText(details.getInsurance().getTitle());
        ((TextView) insuranceItem.findViewById(R.id.tv_order_details_insurance_name)).
                setText(details.getInsurance().getInsurance().getInstruction());

        ((TextView) orderIdItem.findViewById(R.id.tv_order_details_item_title)).
                setText("订单编号");

        TextView orderIdView = (TextView) orderIdItem.findViewById(R.id.tv_order_details_item_content);
        // When the flag is set, the outer order id is shown with a long-click listener; otherwise
        // the internal id is shown with no listener attached.
        if (details.isShowOutOrderId()) {
            orderIdView.setText(details.getOuterOrderid());
            orderIdView.setOnLongClickListener(new OuterOrderIdLongClickListener(this, details));
        } else {
            orderIdView.setText(details.getOrderId());
        }

        BusOrderDetails.OrderInsurance orderInsurance = details.getInsurance();
        // The insurance row is visible only when the insurance id is non-empty. The click listener
        // is attached either way, but a GONE view gets no clicks.
        boolean hasInsurance = !StringUtils.isEmpty(orderInsurance.getInsurance().getIid());
        insuranceItem.setVisibility(hasInsurance ? View.VISIBLE : View.GONE);
        insuranceItem.setOnClickListener(new InsuranceClickListener(this, orderInsurance));

        ServiceFee serviceFee = details.getServiceFee();

        ((TextView) couponItem.findViewById(R.id.tv_order_details_item_title)).
                setText("优惠券");
        String couponTitle = details.getCoupon().getTitle();
        ((TextView) couponItem.findViewById(R.id.tv_order_details_item_content)).
                setText(StringUtils.isEmpty(couponTitle) ? "未使用优惠券" : couponTitle);

        // Formats the creation time as year through second, then appends "下单".
        String createTime = TimeUtil.formatTime(details.getCreateTime(), TimeUtil.DateFormat.YYYYMMDDHHMMSS);
        createTimeView.setText(createTime + "下单");

        BusPriceDetailsFragment priceDetailsFragment = priceDetailsPopup.getPriceDetailsFragment();
        // Fills the same breakdown as the order-filling page, with the third ticket argument fixed
        // at 0 and coupon, insurance and service fee taken from the order.
        priceDetailsFragment.setTicketInfo(details.getSchedule().getPrice(), details.getCount(),
                0, details.getCoupon().getMoney(), orderInsurance.getInsurance(),
                orderInsurance.getTitle(), serviceFee);

        bottomPay.setPayPrice(details.getPayprice());
    }

    private void updateOrderStatus(BusOrderDetails details) {
        boolean showShare;
        // Actions are cleared first, so calling this again after a refresh doesn't leave a stale
        // cancel action next to a new one.
        if (getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity) getActivity()).getActionBarController().clearAction();
        }
        // Paid-cancel orders get the title 支付成功 and a cancel action wired to
        // OrderDetailsActionClickListener, and the pay bar is hidden. The share row's visibility
        // is left unchanged in this branch.
        if (details.isPaidcancel()) {
            getActivity().setTitle("支付成功");
            if (getActivity() instanceof BusActionBarActivity) {
                ((BusActionBarActivity) getActivity()).getActionBarController().addTextAction("取消订单")
                        .setOnActionClickListener(new OrderDetailsActionClickListener(this));
            }
            bottomPay.setVisibility(View.GONE);
        } else {
            showShare = false;
            // Example: the first PAYED result sets the flag and schedules OrderStatusRefreshTask
            // 5000 ms later. A second PAYED result skips this branch and matches none of the
            // others, so the share row is hidden and nothing is rescheduled.
            if (BusOrder.Status.PAYED == details.getState() && !paidNotified) {
                paidNotified = true;
                new Handler().postDelayed(new OrderStatusRefreshTask(this), 5000);
            } else if (BusOrder.Status.UNPAY == details.getState()) {
                if (getActivity() instanceof BusActionBarActivity) {
                    ((BusActionBarActivity) getActivity()).getActionBarController().
                            addTextAction("取消订单")
                            .setOnActionClickListener(new OrderDetailsCancelActionListener(this));
                }
            } else if (BusOrder.Status.OUT_TICKET_SUCCESS == details.getState()) {
                // Sharing is offered only after tickets are issued and the server flag allows it;
                // the banner refreshes only in that case.
                showShare = details.isShowShareButton();
                if (showShare) {
                    shareBanner.refresh();
                }
            }

            shareLayout.setVisibility(showShare ? View.VISIBLE : View.GONE);

            // The pay bar is shown only for UNPAY orders, matching the cancel action added above.
            bottomPay.setVisibility(details.getState() == BusOrder.Status.UNPAY ? View.VISIBLE : View.GONE);
        }
    }

    private void showCancelDialog(boolean paidCancel) {
        // Only the negative 取消订单 button gets a listener, which carries paidCancel on to the cancel
        // step.
        StandardDialog dialog = new StandardDialog(getActivity(), StandardDialog.POSITION_RIGHT);
        dialog.setTitleText(R.string.bus_order_cancel);
        if (paidCancel) {
            dialog.setContentText("确定要取消已支付的订单吗？");
        } else {
            dialog.setContentText("确定要取消订单吗？");
        }
        dialog.setPositiveButtonText("保留订单");
        dialog.setNegativeButtonText("取消订单");
        dialog.setNegativeButtonClickListener(new OrderDetailsToggleClickListener(this, paidCancel));
        dialog.show();
    }

    private void cancelOrder(boolean paidCancel) {
        (paidCancel ? OrderApi.cancelPaidOrder(orderId, phone) : OrderApi.cancelOrder(orderId, phone))
                .enableLoadingDialog(getActivity()).get(
                new OrderDetailsRefreshCallback(this));
    }

    private void onCancelSuccess() {
        PromptUtils.showToast("取消订单成功！");
        // Clears the old actions, then reloads with a dialog; updateOrderStatus adds whatever
        // action the new state calls for.
        if (getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity) getActivity()).getActionBarController().clearAction();
        }
        loadDetails(true);

        // Other observers learn that this order's status changed.
        EventNotification.getInstance().notify(Event.BUS_ORDER_STATUS_CHANGED);
    }

    private void showShareDialog() {
        new OrderShareDialog(this, getActivity(), true).show();
    }

    private void loadPayment() {
        // Fetched without a loading dialog; OrderPaymentCallback receives the PayInfo and this
        // page.
        OrderApi.getOrderPayment(orderId, phone).get(new OrderPaymentCallback(this));
    }

    private void startPay(PayInfo payInfo) {
        // Uses the application context and only the pay param from PayInfo;
        // BusOrderDetailsPayResultCallback receives the outcome.
        WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(), new BusOrderDetailsPayResultCallback(this), payInfo.getPayParam());
    }
}
