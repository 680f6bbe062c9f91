/*
 * Shows one inter-city bus order: onCreateView reads the order id from the hosting activity's
 * intent, binds child fragments and views in initViews, then starts a full-screen load of the
 * order details. Listener and callback classes are built with this page, and the public static
 * methods let them set orderDetails and reach the private load, bind, dialog and payment methods.
 * Each bind method fills one area of the screen (driver and location, status-dependent actions,
 * order info, contact, price) from the same details object. Payment runs in two steps:
 * requestPayment fetches pay info, then startPolymerPay passes its pay parameter to the wallet
 * helper.
 */
package com.baidu.lbs.bus.plugin.passenger.page.intercity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails.OrderInsurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver.Loc;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InterCityBusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.page.InterCityDriverFragment;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil.DateFormat;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyState;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.ScheduleFragment;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusPriceDetailsFragment;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusPriceDetailsPopupFragment;
import com.baidu.lbs.bus.plugin.passenger.widget.BottomPayLayout;
import com.baidu.lbs.bus.plugin.passenger.widget.InterCityBusConfirmTakeDialog;

import unnamed.InterCityOrderDetailsClickListener;
import unnamed.InterCityOrderDetailsPayInfoCallback;
import unnamed.InterCityOrderDetailsPayResultCallback;
import unnamed.InsuranceDismissListener;
import unnamed.ToggleClickListener;
import unnamed.RetryLoadListener;
import unnamed.OrderDetailsCallback;
import unnamed.OrderActionClickListener;
import unnamed.InterCityInsuranceClickListener;
import unnamed.CancelOrderClickListener;
import unnamed.ConfirmTakeListener;

public class InterCityOrderDetailsPage extends BasePage {

    /**
     * Taken from the "orderid" intent extra in onCreateView and used as the key for both the
     * details request and the payment request.
     */
    private String orderId;
    /**
     * Latest loaded details, written only through setOrderDetails; showConfirmTakeDialog passes
     * this field to its dialog, so a load must have completed first.
     */
    private InterCityBusOrderDetails orderDetails;
    private InterCityDriverFragment driverFragment;
    private View locationView;
    private TextView locationText;
    /** 接送点 */
    private View pickupView;
    private View insuranceView;
    private View couponView;
    private View invoiceView;
    private View invoiceDivider;
    private View orderIdView;
    private TextView createTimeText;
    private View agentView;
    private View fetcherView;
    private TextView fetcherPhoneText;
    private View confirmTakeView;
    private TextView payPriceText;
    /**
     * Its selected state is flipped by togglePriceDetails together with the bottom bar arrow and
     * the popup.
     */
    private View arrowView;
    /**
     * One listener instance serves the pickup row, call-driver button, confirm-take row and
     * button, the clickable location row and both bottom-bar handlers; it is created at field
     * initialisation, before any view exists.
     */
    private View.OnClickListener clickListener = new InterCityOrderDetailsClickListener(
            this);
    /**
     * Child fragment found in initViews; onBackPressed closes it before anything else, and
     * bindPrice fills the price fragment inside it.
     */
    private BusPriceDetailsPopupFragment priceDetailsPopup;
    private BottomPayLayout bottomPayLayout;

    // 供 unnamed 包中的监听器与回调类访问
    public static InterCityBusOrderDetails setOrderDetails(InterCityOrderDetailsPage page,
            InterCityBusOrderDetails orderDetails) {
        page.orderDetails = orderDetails;
        return orderDetails;
    }

    public static BottomPayLayout getBottomPayLayout(InterCityOrderDetailsPage page) {
        return page.bottomPayLayout;
    }

    public static void callBindDriver(InterCityOrderDetailsPage page, Driver driver, Car car) {
        page.bindDriver(driver, car);
    }

    public static void callStartPolymerPay(InterCityOrderDetailsPage page, PayInfo payInfo) {
        page.startPolymerPay(payInfo);
    }

    public static void callLoadOrderDetails(InterCityOrderDetailsPage page, boolean reload) {
        page.loadOrderDetails(reload);
    }

    public static void callRequestPayment(InterCityOrderDetailsPage page) {
        page.requestPayment();
    }

    public static void callBindOrderStatus(InterCityOrderDetailsPage page, InterCityBusOrderDetails orderDetails) {
        page.bindOrderStatus(orderDetails);
    }

    public static void callTogglePriceDetails(InterCityOrderDetailsPage page) {
        page.togglePriceDetails();
    }

    public static void callBindContact(InterCityOrderDetailsPage page, InterCityBusOrderDetails orderDetails) {
        page.bindContact(orderDetails);
    }

    public static void callShowConfirmTakeDialog(InterCityOrderDetailsPage page) {
        page.showConfirmTakeDialog();
    }

    public static void callBindOrderInfo(InterCityOrderDetailsPage page, InterCityBusOrderDetails orderDetails) {
        page.bindOrderInfo(orderDetails);
    }

    public static InterCityBusOrderDetails getOrderDetails(InterCityOrderDetailsPage page) {
        return page.orderDetails;
    }

    public static void callBindPrice(InterCityOrderDetailsPage page, InterCityBusOrderDetails orderDetails) {
        page.bindPrice(orderDetails);
    }

    public static View getArrowView(InterCityOrderDetailsPage page) {
        return page.arrowView;
    }

    public static void callShowCancelDialog(InterCityOrderDetailsPage page) {
        page.showCancelDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_inter_city_order_details, null);
        // If the extra is absent, orderId stays null and is passed as-is to the requests.
        orderId = getActivity().getIntent().getStringExtra("orderid");
        // The driver fragment is declared in the page layout, so it is looked up from the child
        // fragment manager; bindDriver calls it without a null check.
        driverFragment = (InterCityDriverFragment) getChildFragmentManager().findFragmentById(R.id.frag_inter_city_order_details_driver);
        // initViews runs before loadOrderDetails so every view field is assigned before a load
        // result can be bound.
        initViews(root);
        loadOrderDetails(true);
        return root;
    }

    private void initViews(View root) {
        locationView = root.findViewById(R.id.layout_inter_city_order_details_loc);
        locationText = (TextView) locationView.findViewById(R.id.tv_inter_city_order_details_loc);
        // 联系人姓名、电话
        fetcherView = root.findViewById(R.id.layout_inter_city_order_details_fetcher);
        fetcherPhoneText = (TextView) root.findViewById(R.id.tv_inter_city_order_details_fetcher_phone);
        // 接送地点
        pickupView = root.findViewById(R.id.item_city_bus_order_details_pickup);
        // The right arrow is shown only on the pickup row, which is the one row here given the
        // click listener.
        pickupView.findViewById(R.id.tv_city_bus_order_details_right_arrow).setVisibility(View.VISIBLE);
        TextView itemTitleText = (TextView) pickupView.findViewById(R.id.tv_city_bus_order_details_item_title);
        itemTitleText.setText("接送地点");
        pickupView.setOnClickListener(clickListener);
        // 拨打电话
        root.findViewById(R.id.btn_city_bus_order_details_call_driver).setOnClickListener(clickListener);
        // 保险
        insuranceView = root.findViewById(R.id.layout_city_bus_order_details_item_insurance);
        // 优惠券
        couponView = root.findViewById(R.id.item_city_bus_order_details_coupon);
        // The coupon and invoice rows reuse the same item layout, so each title lookup is scoped
        // to its own row view rather than to root.
        itemTitleText = (TextView) couponView.findViewById(R.id.tv_city_bus_order_details_item_title);
        itemTitleText.setText("优惠券");
        // 发票
        invoiceView = root.findViewById(R.id.item_city_bus_order_details_invoice);
        itemTitleText = (TextView) invoiceView.findViewById(R.id.tv_city_bus_order_details_item_title);
        itemTitleText.setText("需要发票");
        invoiceDivider = root.findViewById(R.id.divider_city_bus_order_details_invoice);
        // 订单编号
        orderIdView = root.findViewById(R.id.layout_inter_city_order_details_item_order_id);
        createTimeText = (TextView) root.findViewById(R.id.tv_inter_city_order_details_item_create_time);
        // 代理商
        agentView = root.findViewById(R.id.layout_inter_city_order_details_item_agent);
        // 确认乘车
        confirmTakeView = root.findViewById(R.id.layout_city_bus_order_details_confirm_take);
        confirmTakeView.setOnClickListener(clickListener);
        // Both the whole confirm-take row and its button route to the shared listener.
        confirmTakeView.findViewById(R.id.btn_city_bus_order_details_confirm_take).setOnClickListener(clickListener);
        // 价格
        payPriceText = (TextView) root.findViewById(R.id.tv_city_bus_order_details_confirm_pay_price);
        arrowView = root.findViewById(R.id.iv_city_bus_order_details_confirm_arrow);
        // 底部支付栏
        bottomPayLayout = (BottomPayLayout) root.findViewById(R.id.layout_inter_city_order_details_bottom_pay);
        bottomPayLayout.setOnToggleHandleClickListener(clickListener);
        bottomPayLayout.setOnPayButtonClickListener(clickListener);
        // The bottom bar is given the same listener for the toggle handle and the pay button, so
        // the listener must tell the two views apart.
        bottomPayLayout.setPayButtonText("去支付");
        priceDetailsPopup = (BusPriceDetailsPopupFragment) getChildFragmentManager()
                .findFragmentById(R.id.frag_inter_city_order_details_price_details_popup);
        // The popup's dismiss listener is built with this page so it can reach the page's
        // accessors.
        priceDetailsPopup.setOnDismissListener(new InsuranceDismissListener(this));
        ScheduleFragment fragment = (ScheduleFragment) getChildFragmentManager().findFragmentById(R.id.frag_city_bus_order_details_schedule);
        // Tapping the price area in the schedule fragment goes through ToggleClickListener, built
        // with this page.
        fragment.setOnPriceLayoutClickListener(new ToggleClickListener(this));
    }

    /**
     * With reload true the activity's empty-state view shows LOADING and a retry listener is
     * installed carrying the same flag; with reload false a loading dialog covers the existing
     * content instead. Both paths send the same request and pass reload and the activity to
     * OrderDetailsCallback.
     */
    private void loadOrderDetails(final boolean reload) {
        // The cast throws ClassCastException if the host activity is not a BusBaseActivity.
        final BusBaseActivity activity = (BusBaseActivity) getActivity();
        if (reload) {
            activity.setShowEmptyStateView(true);
            activity.updateEmptyState(EmptyState.LOADING);
            activity.setOnRetryListener(new RetryLoadListener(this, reload));
        } else {
            showLoadingDialog();
        }
        OrderApi.getInterCityBusOrderDetails(orderId).get(new OrderDetailsCallback(this, reload,activity));
    }

    /**
     * Refreshes the driver fragment first, then chooses the location row by status: UNREADY shows
     * the text but clears the click handler, WORKING shows the text and makes the row clickable,
     * and any other status hides it.
     */
    private void bindDriver(Driver driver, Car car) {
        driverFragment.refreshDriverUI(driver, car);
        // The driver and its location are used without null checks, so both must be present.
        Loc location = driver.getDriverLocation();
        switch (location.getLocationStatus()) {
        case Config.ConstantValue.INTER_CITY_DRIVER_LOCATE_STATE_UNREADY:
            locationView.setVisibility(View.VISIBLE);
            locationView.setOnClickListener(null);
            locationText.setText(location.getLocationDoc());
            break;
        case Config.ConstantValue.INTER_CITY_DRIVER_LOCATE_STATE_WORKING:
            locationView.setVisibility(View.VISIBLE);
            locationView.setOnClickListener(clickListener);
            locationText.setText(location.getLocationDoc());
            break;
        default:
            locationView.setVisibility(View.GONE);
        }
    }

    /**
     * Previous action-bar actions are cleared before any are added, so repeated binds after a
     * reload do not stack cancel actions.
     */
    private void bindOrderStatus(InterCityBusOrderDetails orderDetails) {
        Config.CarpoolOrderStatus status = orderDetails.getState();
        // action bar
        if (getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity) getActivity()).getActionBarController().clearAction();
        }
        // Cancel is offered for UNPAID orders, or for OUT_TICKET orders while server time is
        // before getLatestPaidCancelTime; e.g. server time 1000 with a latest cancel time 1500
        // shows it, while 1500 does not, since the comparison is strict.
        if (Config.CarpoolOrderStatus.UNPAID == status
                || (Config.CarpoolOrderStatus.OUT_TICKET == status && TimeUtil
                        .getServerTime() < orderDetails.getLatestPaidCancelTime())) {
            if (getActivity() instanceof BusActionBarActivity) {
                ((BusActionBarActivity) getActivity()).getActionBarController().addTextAction("取消订单")
                        .setOnActionClickListener(new OrderActionClickListener(this));
            }
        }
        // bottom pay bar
        bottomPayLayout.setVisibility(Config.CarpoolOrderStatus.UNPAID == status ? View.VISIBLE : View.GONE);
        // confirm take
        confirmTakeView.setVisibility(Config.CarpoolOrderStatus.OUT_TICKET != status ? View.GONE : View.VISIBLE);
    }

    private void bindOrderInfo(InterCityBusOrderDetails orderDetails) {
        // 接送地点
        String name = orderDetails.getPickupPoi().getName();
        // An empty pickup name hides the whole row and leaves its old content text untouched.
        boolean hide = StringUtils.isEmpty(name);
        pickupView.setVisibility(hide ? View.GONE : View.VISIBLE);
        if (!hide) {
            TextView nameText = (TextView) pickupView.findViewById(R.id.tv_city_bus_order_details_item_content);
            nameText.setText(name);
        }
        // 保险
        final OrderInsurance insurance = orderDetails.getInsurance();
        // The insurance row needs both the show flag and a non-empty iid on the nested insurance;
        // the click listener is rebuilt on each bind so it carries the current insurance.
        boolean showInsurance = insurance.isShow() && !StringUtils.isEmpty(insurance.getInsurance().getIid());
        insuranceView.setVisibility(showInsurance ? View.VISIBLE : View.GONE);
        if (showInsurance) {
            ((TextView) insuranceView.findViewById(R.id.tv_order_details_insurance_name)).setText(insurance.getTitle());
            insuranceView.setOnClickListener(new InterCityInsuranceClickListener(this, insurance));
        }
        // 优惠券
        Coupon coupon = orderDetails.getCoupon();
        // An empty coupon title hides the coupon row; otherwise the title becomes its content
        // text.
        hide = StringUtils.isEmpty(coupon.getTitle());
        couponView.setVisibility(hide ? View.GONE : View.VISIBLE);
        if (!hide) {
            TextView couponText = (TextView) couponView.findViewById(R.id.tv_city_bus_order_details_item_content);
            couponText.setText(coupon.getTitle());
        }
        // 发票
        boolean needInvoice = orderDetails.needInvoice();
        invoiceView.setVisibility(needInvoice ? View.VISIBLE : View.GONE);
        // The divider follows the invoice row so no separator remains when the row is hidden.
        invoiceDivider.setVisibility(needInvoice ? View.VISIBLE : View.GONE);
        // 订单编号
        ((TextView) orderIdView.findViewById(R.id.tv_order_details_item_title)).setText("订单编号");
        ((TextView) orderIdView.findViewById(R.id.tv_order_details_item_content)).setText(orderDetails.getOrderId());
        // 创建时间
        createTimeText.setText(TimeUtil.formatTime(orderDetails.getCreateTime(), DateFormat.YYYY_MM_DD) + "下单");
        // 代理商
        ((TextView) agentView.findViewById(R.id.tv_order_details_item_title)).setText("代理商");
        ((TextView) agentView.findViewById(R.id.tv_order_details_item_content)).setText(orderDetails.getAgentName());
    }

    /**
     * Fills the contact name, the id number prefixed with its label, and the formatted phone from
     * the order's contact.
     */
    private void bindContact(InterCityBusOrderDetails orderDetails) {
        Contact contact = orderDetails.getContact();
        ((TextView) fetcherView.findViewById(R.id.tv_item_order_details_passenger_name)).setText(contact.getName());
        ((TextView) fetcherView.findViewById(R.id.tv_item_order_details_passenger_id)).setText("身份证 " + contact.getIds());
        fetcherPhoneText.setText(contact.getFormatPhone());
    }

    /**
     * The popup's price fragment is filled only when present, but the bottom bar and the
     * confirm-row price are always updated from getPayPrice.
     */
    private void bindPrice(InterCityBusOrderDetails orderDetails) {
        BusPriceDetailsFragment frag = priceDetailsPopup.getPriceDetailsFragment();
        if (frag != null) {
            // The coupon's money is passed into the price breakdown alongside the ticket and
            // special-ticket prices and counts and the insurance.
            Coupon coupon = orderDetails.getCoupon();
            frag.setTicketInfo(orderDetails.getTicketPrice(), orderDetails.getCount(), 0, orderDetails.getSpecialPrice(),
                    orderDetails.getSpecialTicketCount(), coupon.getMoney(), orderDetails.getInsurance().getInsurance(),
                    orderDetails.getInsurance().getTitle(), null, 0);
        }
        bottomPayLayout.setPayPrice(orderDetails.getPayPrice());
        Utils.threeQuartersSizeOfFirstChar(payPriceText,
                StringUtils.getPriceText(orderDetails.getPayPrice()));
    }

    private void showCancelDialog() {
        // Reads the id again from the intent extra rather than the field; both come from the same
        // extra.
        String orderId = getActivity().getIntent().getStringExtra("orderid");
        StandardDialog dialog = new StandardDialog(getActivity(), StandardDialog.POSITION_RIGHT);
        dialog.setTitleText(R.string.bus_order_cancel);
        dialog.setContentText("确定要取消订单吗？");
        dialog.setPositiveButtonText("保留订单");
        // Only the negative button, labelled as cancelling the order, gets a listener; the
        // positive button keeps the order.
        dialog.setNegativeButtonText("取消订单");
        dialog.setNegativeButtonClickListener(new CancelOrderClickListener(this, orderId));
        dialog.show();
    }

    private void showConfirmTakeDialog() {
        // The dialog receives the current orderDetails field, so it shows whatever the last load
        // stored.
        InterCityBusConfirmTakeDialog dialog = new InterCityBusConfirmTakeDialog(getActivity(), orderDetails);
        dialog.setOnConfirmTakeListener(new ConfirmTakeListener(this));
        dialog.show();
    }

    /**
     * An open price popup consumes the back press and is hidden; otherwise the base page decides.
     */
    @Override
    public boolean onBackPressed() {
        boolean interceptor = false;
        if (priceDetailsPopup.isShow()) {
            priceDetailsPopup.hide();
            interceptor = true;
        } else {
            interceptor = super.onBackPressed();
        }
        return interceptor;
    }

    private void requestPayment() {
        // The request shows a loading dialog on the activity and passes the pay info to a callback
        // built with this page.
        OrderApi.getInterCityBusOrderPayment(orderId)
                .enableLoadingDialog(getActivity())
                .get(new InterCityOrderDetailsPayInfoCallback(this));
    }

    private void startPolymerPay(PayInfo payInfo) {
        // The wallet call gets the application context, not the activity, plus the pay parameter
        // from the fetched pay info.
        WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(),
                new InterCityOrderDetailsPayResultCallback(this), payInfo.getPayParam());
    }

    /**
     * Flips the bottom-bar arrow, the confirm-row arrow and the popup together, so they stay in
     * step as long as they start in matching states.
     */
    private void togglePriceDetails() {
        bottomPayLayout.toggleArrow();
        arrowView.setSelected(!arrowView.isSelected());
        priceDetailsPopup.toggle();
    }

}
