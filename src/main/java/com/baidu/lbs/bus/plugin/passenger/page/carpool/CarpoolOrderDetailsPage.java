/*
 * Shows one carpool order: onCreateView binds every view, then loadOrderDetails requests the order
 * named by the activity's "orderid" extra. The callback receives the response and drives the
 * private show methods through the public static bridges below. Those methods fill the trip,
 * driver, car, contact, price and status sections. The listener, callback, dialog and handler
 * classes all hold this page and reach its private state only through those static methods. Shared
 * state is the loaded orderDetails and a lazily created countdown Handler, whose pending messages
 * are dropped in onDestroy. Views must be bound before any response arrives, because the show
 * methods write to them without null checks.
 */
package com.baidu.lbs.bus.plugin.passenger.page.carpool;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Comment;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrderDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ReBook;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Tag;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.lib.common.widget.flowlayout.FlowLayout;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.CarpoolListActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.CommentActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusShareBannerFragment;
import com.baidu.lbs.bus.plugin.passenger.widget.ConfirmTakeDialog;

import java.io.Serializable;
import java.util.List;

import unnamed.CarpoolOrderDetailsClickListener;
import unnamed.CarpoolOrderDetailsCallback;
import unnamed.OrderInsuranceClickListener;
import unnamed.CarpoolOrderActionListener;
import unnamed.CarpoolOrderDetailsPayInfoCallback;
import unnamed.CarpoolCancelOrderListener;
import unnamed.CarpoolOrderShareDialog;
import unnamed.CarpoolConfirmTakeListener;
import unnamed.CarpoolOrderCountdownHandler;
import unnamed.CarpoolPassengersAdapter;
import unnamed.CarpoolOrderDetailsPayResultCallback;

/**
 * 拼乘订单详情
 */
public class CarpoolOrderDetailsPage extends BasePage {

    private View callButton;
    private View commentButton;
    private View roundTripLayout;

    private View bottomShareLayout;

    private View bottomPayLayout;

    private TextView stateHint;

    private View driverRemarkLayout;

    private TextView remarkFolder;

    private View remarkContentLayout;

    private TextView remarkText;
    private View commentLayout;
    private RatingBar driverStarBar;

    private RatingBar passengerStarBar;

    private TextView commentText;

    private BusShareBannerFragment shareBannerFragment;

    /**
     * One listener instance, built with this page, serves every clickable view wired in
     * onCreateView, so it has to tell clicks apart by the view it receives.
     */
    private View.OnClickListener clickListener = new CarpoolOrderDetailsClickListener(this);

    /**
     * Stays null until setOrderDetails stores a response; getOrderAgainInfo, getReturnInfo and
     * openCommentPage check for null, but showConfirmTakeDialog passes it on unchecked.
     */
    private CarpoolOrderDetails orderDetails;

    private TextView startDate;

    private TextView arrivalDuration;

    private TextView startCity;

    private TextView startTime;

    private TextView arrivalCity;

    private TextView roundTripTime;

    private TextView roundTripHint;

    private ImageView driverPic;

    private ImageView driverGender;

    private TextView driverName;

    private TextView carBrandSeriesColor;

    private TextView carNo;

    private TextView driverStartCity;

    private TextView driverArrivalCity;

    private TextView startRegion;

    private TextView arrivalRegion;

    private TextView ticketCountPrice;

    private TextView passengerRemark;

    private View passengerRemarkDivider;

    private View passengerRemarkLayout;

    private TextView orderId;

    private TextView coupon;

    private TextView orderTime;

    private TextView payPrice;

    private FlowLayout tagsLayout;

    private View insuranceLayout;

    private View insuranceDivider;

    private ListView passengerList;

    private CarpoolPassengersAdapter passengerAdapter;

    private TextView contactName;

    private TextView contactPhone;

    private View passengersLayout;

    /**
     * Created on first use by obtainMessageHandler and reused afterwards, so onDestroy can cancel
     * every pending countdown message on the same instance.
     */
    private Handler messageHandler;

    private View confirmTakeLayout;

    /**
     * Countdown text inside the confirm-take bar; updateDepartureState shows it only when
     * departure is less than two hours away.
     */
    private TextView beforeStartTimeHint;

    private TextView confirmTakeText;

    private TextView orderAgainText;

    private TextView orderReturnText;

    // Accessors used by the listener, callback and handler classes
    public static CarpoolOrderDetails getOrderDetails(CarpoolOrderDetailsPage page) {
        return page.orderDetails;
    }

    /**
     * Returns the value it stores, so a caller can assign and use the details in one expression.
     */
    public static CarpoolOrderDetails setOrderDetails(CarpoolOrderDetailsPage page, CarpoolOrderDetails details) {
        page.orderDetails = details;
        return details;
    }

    public static View getRemarkView(CarpoolOrderDetailsPage page) {
        return page.remarkContentLayout;
    }

    public static void showOrderRoute(CarpoolOrderDetailsPage page, CarpoolOrderDetails details) {
        page.showTripInfo(details);
    }

    public static TextView getRemarkFolder(CarpoolOrderDetailsPage page) {
        return page.remarkFolder;
    }

    public static void showOrderDriver(CarpoolOrderDetailsPage page, CarpoolOrderDetails details) {
        page.showDriverInfo(details);
        page.showCarInfo(details);
    }

    public static void goPurchase(CarpoolOrderDetailsPage page) {
        page.loadPaymentInfo();
    }

    public static void shareOrder(CarpoolOrderDetailsPage page) {
        page.showActionDialog();
    }

    public static void showOrderPassengers(CarpoolOrderDetailsPage page, CarpoolOrderDetails details) {
        page.showContactInfo(details);
    }

    public static void confirmTake(CarpoolOrderDetailsPage page) {
        page.showConfirmTakeDialog();
    }

    public static void showOrderPayment(CarpoolOrderDetailsPage page, CarpoolOrderDetails details) {
        page.showPriceInfo(details);
    }

    public static BusShareBannerFragment getShareGuide(CarpoolOrderDetailsPage page) {
        return page.shareBannerFragment;
    }

    public static void showOrderStatus(CarpoolOrderDetailsPage page, CarpoolOrderDetails details) {
        page.showOrderStatus(details);
    }

    /**
     * Closes this page after the round-trip entry has been opened.
     */
    public static void onRoundTripOpened(CarpoolOrderDetailsPage page) {
        page.finish();
    }

    public static void openCommentPage(CarpoolOrderDetailsPage page) {
        page.openCommentPage();
    }

    public static void handleTitleAction(CarpoolOrderDetailsPage page) {
        page.showCancelDialog();
    }

    public static void loadOrderDetailsOf(CarpoolOrderDetailsPage page) {
        page.loadOrderDetails();
    }

    public static TextView getCountdownView(CarpoolOrderDetailsPage page) {
        return page.beforeStartTimeHint;
    }

    /**
     * Creates the countdown handler if none exists yet, so callers always get the instance that
     * onDestroy cleans up.
     */
    public static Handler getCountdownHandler(CarpoolOrderDetailsPage page) {
        return page.obtainMessageHandler();
    }

    public static void startPay(CarpoolOrderDetailsPage page, PayInfo payInfo) {
        // Uses the application context, not the activity, for the wallet call; payInfo is
        // dereferenced, so a null payment response would throw here.
        WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(), new CarpoolOrderDetailsPayResultCallback(page), payInfo.getPayParam());
    }

    public static void updateDepartureState(CarpoolOrderDetailsPage page, CarpoolOrderDetails details) {
        page.updateDepartureState(details);
    }

    public static void orderCarpool(CarpoolOrderDetailsPage page, ReBook book) {
        page.orderCarpool(book);
    }

    public static ReBook getOrderAgainInfo(CarpoolOrderDetailsPage page) {
        // Returns null before any order details have loaded; orderCarpool ignores a null ReBook,
        // so a click that early does nothing.
        return page.orderDetails == null ? null : page.orderDetails.getReOrder();
    }

    public static ReBook getReturnInfo(CarpoolOrderDetailsPage page) {
        return page.orderDetails == null ? null : page.orderDetails.getBookReturn();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned view becomes the fragment's root.
        View view = inflater.inflate(R.layout.bus_page_carpool_order_details, null);

        stateHint = (TextView) view.findViewById(R.id.tv_carpool_order_details_state_hint);

        startDate = (TextView) view.findViewById(R.id.tv_carpool_order_details_start_date);
        arrivalDuration = (TextView) view.findViewById(R.id.tv_carpool_order_details_arrival_duration);
        startCity = (TextView) view.findViewById(R.id.tv_carpool_order_details_start_city);
        startTime = (TextView) view.findViewById(R.id.tv_carpool_order_details_start_time);
        arrivalCity = (TextView) view.findViewById(R.id.tv_carpool_order_details_arrival_city);
        roundTripLayout = view.findViewById(R.id.layout_carpool_order_details_round_trip);
        // The round-trip labels are looked up inside roundTripLayout, so they must be its
        // descendants in the layout.
        roundTripTime = (TextView) roundTripLayout.findViewById(R.id.tv_carpool_order_details_round_trip_time);
        roundTripHint = (TextView) roundTripLayout.findViewById(R.id.tv_carpool_order_details_round_trip_hint);

        driverRemarkLayout = view.findViewById(R.id.layout_carpool_order_details_driver_remark);
        remarkText = (TextView) view.findViewById(R.id.tv_carpool_order_details_remark);

        driverPic = (ImageView) view.findViewById(R.id.iv_carpool_order_details_driver_pic);
        driverGender = (ImageView) view.findViewById(R.id.iv_carpool_order_details_driver_gender);
        driverName = (TextView) view.findViewById(R.id.tv_carpool_order_details_driver_name);
        carBrandSeriesColor = (TextView) view.findViewById(R.id.tv_carpool_order_details_car_brand_series_color);
        carNo = (TextView) view.findViewById(R.id.tv_carpool_order_details_car_no);
        driverStartCity = (TextView) view.findViewById(R.id.tv_carpool_order_details_driver_start_city);
        driverArrivalCity = (TextView) view.findViewById(R.id.tv_carpool_order_details_driver_arrival_city);
        callButton = view.findViewById(R.id.iv_carpool_order_details_call);
        commentButton = view.findViewById(R.id.iv_carpool_order_details_comment);

        startRegion = (TextView) view.findViewById(R.id.tv_carpool_order_details_start_region);
        arrivalRegion = (TextView) view.findViewById(R.id.tv_carpool_order_details_arrival_region);

        ticketCountPrice = (TextView) view.findViewById(R.id.tv_carpool_order_details_ticket_count_price);
        contactName = (TextView) view.findViewById(R.id.tv_carpool_order_details_contact_name);
        contactPhone = (TextView) view.findViewById(R.id.tv_carpool_order_details_contact_phone);
        passengersLayout = view.findViewById(R.id.layout_carpool_order_details_passengers);
        // The passenger list is searched only within passengersLayout, which showContactInfo hides
        // or shows as a whole.
        passengerList = (ListView) passengersLayout.findViewById(R.id.lv_carpool_order_details_passengers);
        passengerRemark = (TextView) view.findViewById(R.id.tv_carpool_order_details_passenger_remark);
        passengerRemarkDivider = view.findViewById(R.id.divider_carpool_order_details_passenger_remark);
        passengerRemarkLayout = view.findViewById(R.id.layout_carpool_order_details_passenger_remark);

        orderId = (TextView) view.findViewById(R.id.tv_carpool_order_details_order_id);
        insuranceLayout = view.findViewById(R.id.layout_carpool_order_details_item_insurance);
        insuranceDivider = view.findViewById(R.id.divider_carpool_order_details_insurance);
        coupon = (TextView) view.findViewById(R.id.tv_carpool_order_details_coupon);
        orderTime = (TextView) view.findViewById(R.id.tv_carpool_order_details_order_time);

        bottomPayLayout = view.findViewById(R.id.layout_carpool_order_details_bottom_pay);
        payPrice = (TextView) view.findViewById(R.id.tv_carpool_order_details_pay_price);

        bottomShareLayout = view.findViewById(R.id.layout_carpool_order_details_bottom_share);

        confirmTakeLayout = view.findViewById(R.id.layout_carpool_order_details_confirm_take);
        beforeStartTimeHint = (TextView) view.findViewById(R.id.tv_carpool_order_details_before_start_time_hint);
        confirmTakeText = (TextView) view.findViewById(R.id.tv_carpool_order_details_confirm_take);


        tagsLayout = (FlowLayout) view.findViewById(R.id.layout_carpool_order_details_tags);
        remarkContentLayout = view.findViewById(R.id.layout_carpool_order_details_remark_content);
        remarkFolder = (TextView) view.findViewById(R.id.tv_carpool_order_details_remark_folder);

        // The driver card, remark folder, purchase button, share areas, call, comment,
        // confirm-take and round-trip views all share clickListener.
        view.findViewById(R.id.layout_carpool_order_details_driver).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_carpool_order_details_remark_folder).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_carpool_order_details_go_purchase).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_carpool_order_details_share).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_carpool_order_details_share_guide).setOnClickListener(clickListener);
        callButton.setOnClickListener(clickListener);
        commentButton.setOnClickListener(clickListener);
        confirmTakeText.setOnClickListener(clickListener);
        roundTripLayout.setOnClickListener(clickListener);
        // The order-again and book-return labels are bound here and sent to the same shared
        // listener; showOrderStatus decides whether they are visible.
        orderAgainText = (TextView) view.findViewById(R.id.tv_carpool_order_agian);
        orderReturnText = (TextView) view.findViewById(R.id.tv_carpool_order_return);
        orderAgainText.setOnClickListener(clickListener);
        orderReturnText.setOnClickListener(clickListener);

        commentLayout = view.findViewById(R.id.layout_carpool_order_details_comment);
        driverStarBar = (RatingBar) view.findViewById(R.id.rb_carpool_order_details_driver_star);
        passengerStarBar = (RatingBar) view.findViewById(R.id.rb_carpool_order_details_passenger_star);
        commentText = (TextView) view.findViewById(R.id.tv_carpool_order_details_comment);

        // The share banner is a child fragment declared in the layout; onBackPressed and
        // showOrderStatus dereference it without a null check.
        shareBannerFragment = (BusShareBannerFragment) getChildFragmentManager().findFragmentById(R.id.fragment_carpool_share_guide);

        // The request starts only after every view and listener is bound, because its callback
        // writes into these fields.
        loadOrderDetails();

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 727: request code of the comment page
        if (resultCode == Activity.RESULT_OK && requestCode == 727) {
            loadOrderDetails();
        }
    }

    @Override
    public boolean onBackPressed() {
        boolean intercept;
        // An open share banner takes the back press and only closes; the page closes on a later
        // press.
        if (shareBannerFragment.isShow()) {
            shareBannerFragment.hide();
            intercept = true;
        } else {
            intercept = super.onBackPressed();
        }

        return intercept;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (messageHandler != null) {
            // Drops queued countdown messages (what = 1, posted by updateDepartureState) so none
            // are handled after the page is destroyed.
            messageHandler.removeMessages(1);
        }
    }

    private void loadOrderDetails() {
        // Does nothing while the fragment is detached; otherwise the "orderid" extra goes to the
        // API unchanged, even if it is null.
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            String orderId = intent.getStringExtra("orderid");
            // A loading dialog is shown on the activity while the request runs.
            OrderApi.getCarpoolOrderDetails(orderId).enableLoadingDialog(getActivity()).get(new CarpoolOrderDetailsCallback(this));
        }
    }

    private void showTripInfo(CarpoolOrderDetails details) {
        // Duration in milliseconds; for example departure 08:00 and arrival 10:30 give 9,000,000
        // ms, which calcDuration formats before "到达" is appended.
        long travelTime = details.getArrivalTime() - details.getDepartureTime();

        startDate.setText(TimeUtil.millisToTime(details.getDepartureTime(), TimeUtil.DateFormat.YYYYMMDDEEEE));
        arrivalDuration.setText(TimeUtil.calcDuration(travelTime) + "到达");
        startTime.setText(TimeUtil.millisToTime(details.getDepartureTime(), TimeUtil.DateFormat.HHMM));

        Poi departureRegion = details.getDepartureRegion();
        Poi arrivalPoi = details.getArrivalRegion();
        // Both regions and their cities are dereferenced, so the response must include them; the
        // same city names also fill the driver card.
        startCity.setText(departureRegion.getCity().getCnName());
        arrivalCity.setText(arrivalPoi.getCity().getCnName());
        driverStartCity.setText(departureRegion.getCity().getCnName());
        driverArrivalCity.setText(arrivalPoi.getCity().getCnName());
        startRegion.setText(departureRegion.getName());
        arrivalRegion.setText(arrivalPoi.getName());

        CarpoolOrderDetails.RoundTrip roundTrip = details.getRoundTrip();
        // The round-trip entry is hidden when the order has none, and its labels keep their old
        // text.
        roundTripLayout.setVisibility(roundTrip == null ? View.GONE : View.VISIBLE);
        if (roundTrip != null) {
            // Joins the round-trip type, a full-width colon and its month-day hour-minute time;
            // the hint gets a trailing " >" to suggest it can be tapped.
            roundTripTime.setText(roundTrip.getType() + "：" + TimeUtil.millisToTime(roundTrip.getTime(), TimeUtil.DateFormat.MMDD_HHMM));
            roundTripHint.setText(roundTrip.getDesc() + " >");
        }
        
    }

    private void showDriverInfo(CarpoolOrderDetails details) {
        Driver driver = details.getDriver();

        driverName.setText(driver.getOfficialName());
        // The driver's picture URLs must be present; the default head image appears until the
        // small image loads or if it fails.
        ImageUtils.displayImage(driverPic, driver.getPicurls().getSmall(), R.drawable.ic_default_head);
        // Any gender other than MALE gets the female icon.
        driverGender.setImageResource(driver.getGender() == Config.GENDER.MALE ? R.drawable.ic_male : R.drawable.ic_female);
        driverStarBar.setRating(driver.getStar());
        // Tags and the passenger's own comment are drawn as part of the driver section.
        showTags(details);
        showComment(details.getComment());
    }

    private void showCarInfo(CarpoolOrderDetails details) {
        Car car = details.getCar();

        // Shows the series id and color id joined by a single space.
        carBrandSeriesColor.setText(car.getSeriesId() + " " + car.getColorid());
        carNo.setText(car.getVehiclenumber());
    }

    private void showContactInfo(CarpoolOrderDetails details) {
        Contact contact = details.getContact();
        contactName.setText(contact.getName());
        contactPhone.setText(contact.getFormatPhone());

        // An empty remark hides both its divider and its row; the text is still set, so a hidden
        // row holds the empty value.
        boolean hidePassengerRemark = StringUtils.isEmpty(details.getPassengerRemark());
        passengerRemarkDivider.setVisibility(hidePassengerRemark ? View.GONE : View.VISIBLE);
        passengerRemarkLayout.setVisibility(hidePassengerRemark ? View.GONE : View.VISIBLE);
        passengerRemark.setText(details.getPassengerRemark());


        CarpoolOrderDetails.PassengersInfo passengersInfo = details.getPassengersInfo();
        // The list needs a non-null passenger collection; it is shown only when the server sets
        // isShow and at least one passenger exists.
        boolean showPassengersInfo = passengersInfo.isShow() && passengersInfo.getPassengers().size() > 0;
        passengersLayout.setVisibility(showPassengersInfo ? View.VISIBLE : View.GONE);
        if (showPassengersInfo) {
            // The adapter is created once and reused on later loads, so a reload updates the
            // existing list instead of replacing it.
            if (passengerAdapter == null) {
                passengerAdapter = new CarpoolPassengersAdapter(this, passengersInfo.getPassengers());
                passengerList.setAdapter(passengerAdapter);
            } else {
                CarpoolPassengersAdapter.updatePassengers(passengerAdapter, passengersInfo.getPassengers());
            }
        }
    }

    private void showPriceInfo(CarpoolOrderDetails details) {
        String peopleCount = details.getCount() + "人乘车 ";
        String price = StringUtils.getPriceText(details.getPayPrice());
        SpannableStringBuilder priceStr = new SpannableStringBuilder(peopleCount + price);
        // Smaller font is three quarters of the current size; for example a 40 px text size gives
        // 30 px.
        int smallTextSize = (int) (ticketCountPrice.getTextSize() * 3.0f / 4);
        // The span covers exactly one character right after the people-count prefix; for count 2
        // the prefix "2人乘车 " has length 5, so characters 5 to 6, the first character of the price
        // text, are shrunk.
        priceStr.setSpan(new AbsoluteSizeSpan(smallTextSize), peopleCount.length(), peopleCount.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ticketCountPrice.setText(priceStr);

        orderId.setText(details.getOrderId());

        String couponName = details.getCoupon().getTitle();
        // An empty coupon title is replaced by the fixed text meaning no coupon was used.
        couponName = StringUtils.isEmpty(couponName) ? "没有使用优惠券" : couponName;
        coupon.setText(couponName);
        orderTime.setText(TimeUtil.millisToTime(details.getCreateTime(), TimeUtil.DateFormat.YYYYMMDDHHMMSS));
        // The pay bar shows the same price text, with its first character set to three quarters
        // size by the helper.
        Utils.threeQuartersSizeOfFirstChar(payPrice, StringUtils.getPriceText(details.getPayPrice()));

        BusOrderDetails.OrderInsurance insurance = details.getInsurance();
        // Insurance is shown only when the server flags it and the policy has a non-empty iid;
        // both the item and its divider follow that flag.
        boolean showInsurance = insurance.isShow() && !StringUtils.isEmpty(insurance.getInsurance().getIid());
        insuranceLayout.setVisibility(showInsurance ? View.VISIBLE : View.GONE);
        insuranceDivider.setVisibility(showInsurance ? View.VISIBLE : View.GONE);
        // The click listener is attached even when the insurance row is hidden.
        insuranceLayout.setOnClickListener(new OrderInsuranceClickListener(this, insurance));
    }

    private void showOrderStatus(CarpoolOrderDetails details) {
        Config.CarpoolOrderStatus status = details.getState();
        // The status text is server-supplied HTML, rendered with Html.fromHtml.
        stateHint.setText(Html.fromHtml(details.getDoc()));

        if (getActivity() instanceof BusActionBarActivity) {
            BusActionBarActivity activity = (BusActionBarActivity) getActivity();
            // Existing action-bar actions are cleared on every call, so reloading the order never
            // adds a second cancel button.
            activity.getActionBarController().clearAction();
        }

        // Cancelling is offered while unpaid, or while paid and server time is still before the
        // latest paid-cancel time.
        if ((Config.CarpoolOrderStatus.UNPAID == status
                || (Config.CarpoolOrderStatus.PAID == status && TimeUtil.getServerTime() < details.getLatestPaidCancelTime()))
                && getActivity() instanceof BusActionBarActivity) {
            BusActionBarActivity activity = (BusActionBarActivity) getActivity();
            activity.getActionBarController().addTextAction("取消预订").setOnActionClickListener(new CarpoolOrderActionListener(this));
        }

        // At most one bottom bar is visible: pay for UNPAID, confirm-take for PAID, share for
        // UNCOMMENT or COMMENTED, and none for any other state.
        if (Config.CarpoolOrderStatus.UNPAID == status) {
            bottomPayLayout.setVisibility(View.VISIBLE);
            bottomShareLayout.setVisibility(View.GONE);
            confirmTakeLayout.setVisibility(View.GONE);
        } else if (Config.CarpoolOrderStatus.PAID == status) {
            confirmTakeLayout.setVisibility(View.VISIBLE);
            bottomPayLayout.setVisibility(View.GONE);
            bottomShareLayout.setVisibility(View.GONE);

        } else if (Config.CarpoolOrderStatus.UNCOMMENT == status || Config.CarpoolOrderStatus.COMMENTED == status) {
            // 搭乘后切到完成状态 显示分享提示界面
            bottomShareLayout.setVisibility(View.VISIBLE);
            bottomPayLayout.setVisibility(View.GONE);
            confirmTakeLayout.setVisibility(View.GONE);
            // The banner is refreshed each time a finished order is shown.
            shareBannerFragment.refresh();
        } else {
            bottomShareLayout.setVisibility(View.GONE);
            bottomPayLayout.setVisibility(View.GONE);
            confirmTakeLayout.setVisibility(View.GONE);
        }

        // The re-order and book-return entries must both be present in the response, because they
        // are dereferenced without checks.
        orderAgainText.setVisibility(details.getReOrder().isEnable() ? View.VISIBLE : View.GONE);
        orderReturnText.setVisibility(details.getBookReturn().isEnable() ? View.VISIBLE : View.GONE);

        // Only an order waiting for a comment swaps the call icon for the comment icon; INVISIBLE
        // keeps the icon's space in the layout.
        boolean showCommentIcon = Config.CarpoolOrderStatus.UNCOMMENT == status;
        commentButton.setVisibility(showCommentIcon ? View.VISIBLE : View.INVISIBLE);
        callButton.setVisibility(showCommentIcon ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateDepartureState(CarpoolOrderDetails details) {
        // Only PAID orders change the confirm-take bar; in any other state it is left as it is.
        if (Config.CarpoolOrderStatus.PAID == details.getState()) {
            long startTime = details.getDepartureTime();
            // Once server time passes departure, the countdown is hidden and the button confirms
            // boarding instead of showing the ticket.
            if (TimeUtil.getServerTime() > startTime) {
                // 超过出发时间 不显示提示
                beforeStartTimeHint.setVisibility(View.INVISIBLE);
                confirmTakeText.setText("确认搭乘");
            } else {
                // 未超时 判断距离出发时间的时间间隙
                boolean showLeaveHint = startTime - TimeUtil.getServerTime() < 7200000L;
                beforeStartTimeHint.setVisibility(showLeaveHint ? View.VISIBLE : View.INVISIBLE);
                if (showLeaveHint) {
                    // Each call inside the two-hour window queues another message 1 for three
                    // seconds later on the shared handler, which onDestroy clears.
                    obtainMessageHandler().sendEmptyMessageDelayed(1, 3000L);
                    beforeStartTimeHint.setText("距出发还有" + TimeUtil.calcExactDurationFromNow(startTime));
                }
                confirmTakeText.setText("出示车票");
            }
        }
    }

    private void orderCarpool(ReBook book) {
        // Ignored when the page is detached or the order has no re-booking data.
        if (getActivity() == null || book == null) {
            return;
        }
        // Only the region id and Chinese name are filled in the City objects sent to the carpool
        // list as serializable extras.
        City startCity = new City();
        startCity.setRegionId(book.getStartCityId());
        startCity.setCnName(book.getStartName());
        City arrivalCity = new City();
        arrivalCity.setRegionId(book.getArrivalCityiId());
        arrivalCity.setCnName(book.getArriveName());
        Intent intent = new Intent(getActivity(), CarpoolListActivity.class);
        intent.putExtra("startCity", (Serializable) startCity);
        intent.putExtra("arrivalCity", (Serializable) arrivalCity);
        startActivity(intent);
    }

    private void showComment(CarpoolOrderDetails.OrderComment comment) {
        // A null comment hides the whole comment block, and the old rating and text are left as
        // they are.
        commentLayout.setVisibility(comment == null ? View.GONE : View.VISIBLE);
        if (comment != null) {
            passengerStarBar.setRating(comment.getStar());
            commentText.setText(comment.getMsg());
        }
    }

    private void showTags(CarpoolOrderDetails details) {
        List<Tag> tags = details.getTags();
        String callInMsg = details.getExtraTag();

        // The extra tag text gets its own line, shown only when it is non-empty.
        remarkText.setVisibility(StringUtils.isEmpty(callInMsg) ? View.GONE : View.VISIBLE);
        remarkText.setText(callInMsg);

        // The driver remark block is hidden only when there are no tags and no extra text; the tag
        // list must be non-null.
        if (tags.size() == 0 && StringUtils.isEmpty(callInMsg)) {
            driverRemarkLayout.setVisibility(View.GONE);
        } else {
            driverRemarkLayout.setVisibility(View.VISIBLE);

            // Previous tag chips are removed first, so repeated loads do not duplicate them.
            tagsLayout.removeAllViews();
            for (Tag tag : details.getTags()) {
                TextView tv = new TextView(getActivity());
                tv.setText(tag.getText());
                tv.setTextSize(14);
                tv.setTextColor(Color.WHITE);
                // Chips get 7 dp of horizontal padding and no vertical padding.
                int dp7 = DisplayUtils.dp2px(7);
                int dp0 = DisplayUtils.dp2px(0);
                tv.setPadding(dp7, dp0, dp7, dp0);

                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(tag.getColor());
                // A 999 px corner radius makes the background a pill, whatever the chip height.
                drawable.setCornerRadius(999);
                tv.setBackgroundDrawable(drawable);
                tagsLayout.addView(tv);

                // The layout params exist only after addView, so the 4 dp right and bottom spacing
                // is set after the chip is added.
                FlowLayout.LayoutParams layoutParams = (FlowLayout.LayoutParams) tv.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.rightMargin = DisplayUtils.dp2px(4);
                    layoutParams.bottomMargin = DisplayUtils.dp2px(4);
                }
            }
        }
    }

    private void loadPaymentInfo() {
        // Expects the page to be attached, because getActivity is used without the null check that
        // loadOrderDetails performs.
        String orderId = getActivity().getIntent().getStringExtra("orderid");
        OrderApi.getCarpoolOrderPayment(orderId).get(new CarpoolOrderDetailsPayInfoCallback(this));
    }

    private void showCancelDialog() {
        Intent intent = getActivity().getIntent();
        String orderId = intent.getStringExtra("orderid");
        StandardDialog dialog = new StandardDialog(getActivity());
        dialog.setTitleText(R.string.bus_order_cancel);
        dialog.setContentText("确定要取消订单吗？");
        dialog.setPositiveButtonText("取消预订");
        dialog.setNegativeButtonText("保留预订");
        // The cancel listener gets the same "orderid" extra that was used to load the order.
        dialog.setPositiveButtonClickListener(new CarpoolCancelOrderListener(this, orderId));
        dialog.show();
    }

    private void showActionDialog() {
        CarpoolOrderShareDialog dialog = new CarpoolOrderShareDialog(this, getActivity(), true);
        dialog.show();
    }

    private void showConfirmTakeDialog() {
        // The dialog receives the current order details, which are still null if no response has
        // arrived yet.
        ConfirmTakeDialog dialog = new ConfirmTakeDialog(getActivity(), orderDetails);
        dialog.setOnConfirmTakeListener(new CarpoolConfirmTakeListener(this));

        dialog.show();
    }

    private Handler obtainMessageHandler() {
        // Lazily creates the single countdown handler bound to this page.
        if (messageHandler == null) {
            messageHandler = new CarpoolOrderCountdownHandler(this);
        }

        return messageHandler;
    }

    private void openCommentPage() {
        // Does nothing until the order details have loaded.
        if (orderDetails != null) {
            Driver driver = orderDetails.getDriver();
            Poi departRegion = orderDetails.getDepartureRegion();
            Poi arrivalRegion = orderDetails.getArrivalRegion();

            Intent intent = new Intent(getActivity(), CommentActivity.class);
            Bundle b = new Bundle();

            Comment comment = new Comment();
            // The comment screen gets the driver's nickname, while the details card shows the
            // official name.
            comment.setName(driver.getNickName());
            comment.setPicurls(driver.getPicurls());
            comment.setDeparturetime(orderDetails.getDepartureTime());
            comment.setDepartureregion(departRegion.getCity().getCnName());
            comment.setDeparturepos(departRegion.getName());
            comment.setArrivalregion(arrivalRegion.getCity().getCnName());
            comment.setArrivalpos(arrivalRegion.getName());
            comment.setOrderid(orderDetails.getOrderId());
            comment.setGender(driver.getGender().getValue());

            b.putSerializable("data", comment);
            intent.putExtras(b);
            // The request code 727 must match the check in onActivityResult, or a finished comment
            // will not trigger a reload.
            startActivityForResult(intent, 727);
        }
    }
}
