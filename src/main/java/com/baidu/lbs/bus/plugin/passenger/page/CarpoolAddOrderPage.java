/*
 * Builds a carpool order form. It binds a Carpool taken from the launching intent to the route,
 * driver, car and price views. Child fragments for contacts, coupons, insurance and a
 * price-details popup drive the order total. Passenger and coupon-list changes call back into
 * refreshPrice, which recomputes passengerCount, totalPrice and payablePrice, updates the seat
 * buttons and may uncheck the return-trip box when return seats run short. Submitting validates
 * those shared fields, may confirm merged payment, and posts an order built from the same fields
 * and fragment selections.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Carpool;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Carpool.ReturnInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.config.Config.GENDER;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil.DateFormat;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.List;

import unnamed.OrderClickListener;
import unnamed.ReturnCheckedListener;
import unnamed.InsuranceSelectListener;
import unnamed.PriceDetailsDismissListener;
import unnamed.LeaveCancelListener;
import unnamed.MergePayConfirmListener;
import unnamed.OrderPostCallback;

/**
 * Receives passenger selections and coupon-list refreshes from its child fragments, and reacts to
 * both by recomputing the price.
 */
public class CarpoolAddOrderPage extends BasePage implements InputContactFragment.OnSelectPassengersCallback,
        SelectCouponFragment.OnCouponListRefreshListener {

    /**
     * Assigned only after the intent extra is found non-null, so on the early-exit path of
     * onCreateView it stays null and checkAndSubmit returns at once.
     */
    private Carpool carpool;
    private TextView countBottomView;
    private TextView payPriceView;
    private EditText remarkEditText;
    /**
     * One listener instance handles clicks for all six clickable views wired in onCreateView.
     */
    private View.OnClickListener clickListener = new OrderClickListener(this);
    /**
     * Count of selected passengers, copied from the contact fragment in refreshPrice and read by
     * validation, the seat buttons, the return-seat check and the order request.
     */
    private int passengerCount = 0;
    private PriceDetailsPopupFragment priceDetailsFragment;
    private CheckBox contractCheckBox;

    private SelectCouponFragment couponFragment;
    private InputContactFragment inputContactFragment;
    private SelectInsuranceFragment insuranceFragment;
    private CheckBox returnCheckBox;
    /**
     * Outbound total: ticket price times passengers plus insurance, without the return trip;
     * seeded with the single-ticket price until refreshPrice first runs.
     */
    private int totalPrice;
    /**
     * Outbound total after the coupon, never below 1 while a coupon applies to a positive total;
     * the return-trip amount is added only to the displayed price, not here.
     */
    private int payablePrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_carpool_add_order, null);

        Carpool carpool = (Carpool) getActivity().getIntent().getSerializableExtra("carpool");
        if (carpool == null) {
            PromptUtils.showToast("数据异常！请重新打开页面");
            // The inflated view is still returned after finishing, but no listeners, fragments or
            // bindings are set up on this path.
            getActivity().finish();
            return view;
        }
        this.carpool = carpool;
        this.totalPrice = carpool.getPrice();

        countBottomView = (TextView) view.findViewById(R.id.tv_carpool_add_order_count_bottom);
        remarkEditText = (EditText) view.findViewById(R.id.et_carpool_add_order_remark);

        contractCheckBox = (CheckBox) view.findViewById(R.id.cb_carpool_add_order_contract);
        payPriceView = (TextView) view.findViewById(R.id.tv_carpool_add_order_pay_price);

        view.findViewById(R.id.layout_carpool_add_order_price).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_carpool_add_order_contract).setOnClickListener(clickListener);
        view.findViewById(R.id.ib_carpool_add_order_seats_count_add).setOnClickListener(clickListener);
        view.findViewById(R.id.ib_carpool_add_order_seats_count_sub).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_carpool_add_order_pay).setOnClickListener(clickListener);
        view.findViewById(R.id.layout_carpool_add_order_driver).setOnClickListener(clickListener);

        returnCheckBox = (CheckBox) view.findViewById(R.id.cb_carpool_add_order_return);

        returnCheckBox.setOnCheckedChangeListener(new ReturnCheckedListener(this));

        FragmentManager fm = getChildFragmentManager();
        /* 联系人选择 */
        inputContactFragment = (InputContactFragment) fm.findFragmentById(R.id.frag_carpool_add_order_select_contact);
        // Limits selectable passengers to the outbound seats left; the second argument 1 is passed
        // as is.
        inputContactFragment.initWithCarpoolMode(carpool.getCanSellCount(), 1);
        inputContactFragment.setOnSelectPassengersCallback(this);
        /* 优惠券选择 */
        couponFragment = (SelectCouponFragment) fm.findFragmentById(R.id.frag_carpool_add_order_select_coupon);
        couponFragment.setOnCouponListRefreshListener(this);
        // The first coupon query uses the single-ticket price, since no passengers are counted
        // yet; onPassengersSelected queries again with the computed total.
        couponFragment.refreshCouponList(carpool.getPrice(), carpool.getCarpoolId(), "0", "", 2);
        couponFragment.setCarpoolTripType(carpool.getTripType());

        /* 保险选择 */
        insuranceFragment = (SelectInsuranceFragment) fm.findFragmentById(R.id.frag_carpool_add_order_select_insurance);
        insuranceFragment.setInsuranceInfo(carpool.getInsuranceInfo());
        insuranceFragment.setOnSelectInsuranceListener(new InsuranceSelectListener(this, view, carpool));

        /* 价格详情 */
        priceDetailsFragment = (PriceDetailsPopupFragment) fm
                .findFragmentById(R.id.frag_carpool_add_order_price_details_popup);
        priceDetailsFragment.setOnDismissListener(new PriceDetailsDismissListener(this));

        // Binding runs after all fragments are fetched because refreshPrice reads the contact,
        // insurance, coupon and popup fragments.
        bindRouteInfo(view, carpool);

        bindDriverInfo(view, carpool);

        bindCarInfo(view, carpool);

        refreshPrice(view, carpool);

        return view;
    }

    private void bindRouteInfo(View view, Carpool carpool) {
        TextView timeView = (TextView) view.findViewById(R.id.tv_carpool_add_order_start_time);
        TextView priceView = (TextView) view.findViewById(R.id.tv_carpool_add_order_price);
        TextView startArrivalCityView = (TextView) view.findViewById(R.id.tv_carpool_add_order_start_arrival_city);
        TextView seatView = (TextView) view.findViewById(R.id.tv_carpool_add_order_left_seats);
        TextView totalSeatView = (TextView) view.findViewById(R.id.tv_carpool_add_order_total_seats);

        Poi departurePoi = carpool.getDeparturePoi();
        Poi arrivalPoi = carpool.getArrivalPoi();
        startArrivalCityView.setText(departurePoi.getCity().getCnName() + "—" + arrivalPoi.getCity().getCnName());
        timeView.setText(TimeUtil.formatCarpoolTime(carpool.getDepartureTime()));

        Utils.threeQuartersSizeOfFirstChar(priceView, StringUtils.getPriceText(carpool.getPrice()));
        seatView.setText(carpool.getCanSellCount() + "空座/");
        totalSeatView.setText("共" + carpool.getTotalSellCount() + "座");

        // 显示返程信息
        ReturnInfo returnInfo = carpool.getReturnInfo();
        int tripType = carpool.getTripType();
        // Trip type 1 is treated as a round trip everywhere on this page, for display, pricing and
        // the relation schedule id sent with the order.
        boolean isDoubleTrip = tripType == 1;
        // The return section is visible only for a round trip that still has return seats; its
        // texts are filled for any round trip, even while hidden.
        view.findViewById(R.id.layout_carpool_add_order_return).setVisibility(
                isDoubleTrip && returnInfo.getCansellCount() > 0 ? View.VISIBLE : View.GONE);
        if (isDoubleTrip) {
            ((TextView) view.findViewById(R.id.tv_carpool_add_order_return_time)).setText(TimeUtil.millisToTime(
                    returnInfo.getDepartureTime(), DateFormat.YYYYMMDD_HHMM)
                    + "出发");
            ((TextView) view.findViewById(R.id.tv_carpool_add_order_return_left_seats)).setText(returnInfo
                    .getCansellCount() + "空座");
        }
        couponFragment.setCarpoolTripType(tripType);
    }

    private void bindDriverInfo(View view, Carpool carpool) {
        Driver driver = carpool.getDriver();
        ImageUtils.displayImage((ImageView) view.findViewById(R.id.iv_carpool_add_order_driver_pic), driver
                .getPicurls().getSmall(), R.drawable.ic_default_head);
        ((ImageView) view.findViewById(R.id.iv_carpool_add_order_driver_gender)).setImageResource(driver.getGender()
                == GENDER.FEMALE ? R.drawable.ic_female : R.drawable.ic_male);
        ((TextView) view.findViewById(R.id.tv_carpool_add_order_driver_name)).setText(driver.getOfficialName());
        ((RatingBar) view.findViewById(R.id.rb_carpool_add_order_driver_star)).setRating(driver.getStar());
    }

    private void bindCarInfo(View view, Carpool carpool) {
        Car car = carpool.getCar();
        // Shows series id, colour id and vehicle number joined by single spaces.
        String descp = car.getSeriesId() + " " + car.getColorid() + " " + car.getVehiclenumber();
        ((TextView) view.findViewById(R.id.tv_carpool_car_descp)).setText(descp);
    }

    private void refreshPrice(View view, Carpool carpool) {
        List<Contact> passengers = inputContactFragment.getPassengers();
        // A null passenger list counts as zero passengers.
        passengerCount = passengers == null ? 0 : passengers.size();

        countBottomView.setText(getString(R.string.bus_fillin_order_passenger_count_bottom, passengerCount));

        // refresh seats count
        View countAddButton = view.findViewById(R.id.ib_carpool_add_order_seats_count_add);
        // Add stays enabled only below the outbound seats left; subtract needs at least two, so
        // the button cannot take the count under one.
        countAddButton.setEnabled(passengerCount < carpool.getCanSellCount());

        View countSubButton = view.findViewById(R.id.ib_carpool_add_order_seats_count_sub);
        countSubButton.setEnabled(passengerCount > 1);
        ((TextView) view.findViewById(R.id.tv_carpool_add_order_seats_count)).setText(String.valueOf(passengerCount));

        /* 保险 */
        Insurance insurance = insuranceFragment.getSelectedInsurance();
        // Insurance is charged per passenger: a price of 300 with 2 passengers gives 600.
        int insuranceTotalPrice = insurance != null ? passengerCount * insurance.getPrice() : 0;

        /* 优惠券 */
        totalPrice = carpool.getPrice() * passengerCount + insuranceTotalPrice;

        Coupon coupon = couponFragment.getSelectedCoupon();
        if (coupon == null) {
            payablePrice = totalPrice;
        } else if (totalPrice > 0) {
            // With a 1000 coupon the example total 10600 becomes 9600; a 11000 coupon would give
            // -400, which the next check raises to 1.
            payablePrice = totalPrice - coupon.getMoney();
            if (payablePrice <= 0) {
                payablePrice = 1;
            }
        } else {
            // A coupon with a zero total, such as with no passengers, leaves nothing payable.
            payablePrice = 0;
        }

        PriceDetailsFragment detailsFragment = priceDetailsFragment.getPriceDetailsFragment();
        // 返程总价

        boolean isOk = checkReturnSeats(false);
        if (detailsFragment != null) {
            // The popup gets the per-ticket return price, not the multiplied sum, and only when a
            // round-trip return is checked and seats suffice.
            detailsFragment.setTicketInfo(
                    carpool.getPrice(),
                    passengerCount,
                    0,
                    coupon != null ? coupon.getMoney() : 0,
                    insuranceFragment.getSelectedInsurance(),
                    this.carpool.getInsuranceInfo().getTitle(),
                    null,
                    isOk && returnCheckBox.isChecked() && carpool.getTripType() == 1 ? carpool.getReturnInfo()
                            .getPrice() : 0);
        }
        // The return amount adds insurance again for the second leg: return price 4000, 2
        // passengers and 600 insurance give 8600.
        int returnTotalPrice = isOk && returnCheckBox.isChecked() && carpool.getTripType() == 1 ? carpool
                .getReturnInfo().getPrice()
                * passengerCount + insuranceTotalPrice : 0;
        // The shown price is payable plus return, for example 9600 + 8600 = 19600.
        Utils.threeQuartersSizeOfFirstChar(payPriceView, StringUtils.getPriceText(payablePrice + returnTotalPrice));
    }

    private void checkAndSubmit() {
        if (!validateOrder() || carpool == null) {
            return;
        }

        // The merged-payment dialog is considered only when a return trip is checked and the
        // carpool does not support merged payment; otherwise the order is placed directly.
        if (returnCheckBox.isChecked() && !carpool.isSupportMergePay()) {
            showMergePayDialog(carpool.getMergedPaymentHint());
        } else {
            placeOrder();
        }
    }

    private boolean validateOrder() {
        if (passengerCount < 1) {
            PromptUtils.showToast("请选择乘车人");
            return false;
        }

        // Only outbound seats are checked here; return seats are handled by checkReturnSeats
        // during price refresh.
        if (passengerCount > carpool.getCanSellCount()) {
            PromptUtils.showToast("剩余座位数不足！");
            return false;
        }

        // The last check is left to the contact fragment; the arguments true and 7 are passed as
        // is.
        return inputContactFragment.checkInputContact(true, 7);
    }

    @Override
    public void onCouponListRefresh() {
        // Fragment callbacks can arrive after this page has been detached or lost its view, when
        // findViewById in refreshPrice would have nothing to work on.
        if (!isAdded() || getView() == null) {
            return;
        }
        refreshPrice(getView(), carpool);
    }

    @Override
    public boolean onBackPressed() {
        // The first two branches consume the back press by returning true; only a clean form falls
        // through to the default handling.
        if (priceDetailsFragment.isShow()) {
            priceDetailsFragment.hide();
        } else if (inputContactFragment.isInputChange() || !StringUtils.isEmpty(remarkEditText.getText().toString())) {
            confirmLeave();
        } else {
            return super.onBackPressed();
        }
        return true;
    }

    private void confirmLeave() {
        StandardDialog dialog = new StandardDialog(getActivity());
        dialog.setContentText("订单未完成，确定要返回吗？");
        dialog.setPositiveButtonText("继续填写");
        dialog.setNegativeButtonText("返回");
        // Only the negative button gets a listener here, so leaving is decided by
        // LeaveCancelListener.
        dialog.setNegativeButtonClickListener(new LeaveCancelListener(this));
        dialog.show();
    }

    private void showMergePayDialog(String tip) {
        // With no hint text the order is placed without the dialog.
        if (StringUtils.isEmpty(tip)) {
            placeOrder();
            return;
        }
        // The second constructor argument 1 is passed as is.
        StandardDialog dialog = new StandardDialog(getActivity(), 1);
        dialog.setContentText(tip);
        // The button shows payablePrice, which excludes the return-trip amount included in the
        // bottom price.
        dialog.setPositiveButtonText("支付（" + StringUtils.getPriceText(payablePrice) + "）");
        dialog.setNegativeButtonText("取消");
        dialog.setPositiveButtonClickListener(new MergePayConfirmListener(this));
        dialog.show();
    }

    private void placeOrder() {
        Contact inputContact = inputContactFragment.getInputContact();
        // When a contact is cached, its passenger id is copied onto the contact read from the form
        // before sending.
        final Contact passenger = Cache.getLastContact();
        if (passenger != null) {
            inputContact.setPassengerId(passenger.getPassengerId());
        }
        String couponId = null;
        Coupon coupon = couponFragment.getSelectedCoupon();
        if (coupon != null) {
            couponId = coupon.getCouponid();
        }
        List<Contact> passengers = inputContactFragment.getPassengers();
        StringBuilder ids = new StringBuilder();
        if (passengers != null) {
            for (Contact contact : passengers) {
                ids.append(contact.getPassengerId()).append(",");
            }
        }
        // Drops the trailing comma, so ids 11 and 12 become "11,12"; an empty or null list leaves
        // an empty string.
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length() - 1);
        }
        Insurance insurance = insuranceFragment.getSelectedInsurance();
        String iid = "";
        if (insurance != null) {
            iid = insurance.getIid();
        }

        String raId = "";

        // The relation schedule id is sent only for a round trip; other trips send an empty
        // string.
        if (carpool.getTripType() == 1) {
            raId = carpool.getRelationScheduleId();
        }

        // Counts and prices are the values last computed by refreshPrice, so the request matches
        // what the page displayed; the loading dialog is tied to the current activity.
        OrderApi.addCarpoolOrder(carpool.getCarpoolId(), passengerCount, totalPrice, payablePrice, couponId,
                remarkEditText.getText().toString().trim(), ids.toString(), inputContact.getName(),
                inputContact.getPhone(), inputContactFragment.getGender(), returnCheckBox.isChecked(), iid, raId)
                .enableLoadingDialog(getActivity()).post(new OrderPostCallback(this, inputContact));
    }

    @Override
    public void onPassengersSelected(List<Contact> passenger) {
        if (!isAdded() || getView() == null) {
            return;
        }
        // refresh the price
        refreshPrice(getView(), carpool);
        // refreshPrice must run first, because the coupon query takes the totalPrice it computes.
        couponFragment.refreshCouponList(totalPrice, carpool.getCarpoolId(), "0", "", 2);
    }

    /**
     * Returns whether return seats cover passengerCount, for any trip type; the return box is
     * unchecked only when it was checked and seats are short, and the toast appears only when
     * asked for.
     */
    private boolean checkReturnSeats(boolean showPromt) {
        int cansellCount = carpool.getReturnInfo().getCansellCount();
        boolean isOk = cansellCount >= passengerCount;
        if (!isOk && returnCheckBox.isChecked()) {
            if (showPromt) {
                PromptUtils.showToast("返程仅剩" + cansellCount + "座位，暂不支持预订。");
            }
            // Changing the checked state notifies the ReturnCheckedListener registered in
            // onCreateView.
            returnCheckBox.setChecked(false);
        }
        return isOk;
    }

}
