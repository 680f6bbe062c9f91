/*
 * Builds the carpool order form from a CarpoolSchedule read from the launching Intent. It fills
 * the schedule, driver and car views and hosts child fragments for passengers, coupon, insurance
 * and a price-details popup. Changes to passengers, the coupon list and the initial setup all lead
 * to refreshPriceDetails, which recomputes passengerCount, totalPrice and payPrice and redraws the
 * seat stepper and the pay amount. Submitting goes through checkAndSubmit, which validates, may
 * show a merged-payment confirmation, and then posts the order through OrderApi. The public static
 * methods expose private fields and methods to code outside the class.
 */
package com.baidu.lbs.bus.plugin.passenger.page.carpool;

import android.app.Activity;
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

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Car;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolSchedule;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Poi;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.request.CouponRequest;
import com.baidu.lbs.bus.lib.common.utils.ImageUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.TimeUtil;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.InputContactFragment;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.SelectCouponFragment;
import com.baidu.lbs.bus.plugin.passenger.page.addorder.SelectInsuranceFragment;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusPriceDetailsFragment;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusPriceDetailsPopupFragment;

import java.util.List;

import unnamed.BackClickListener;
import unnamed.CarpoolAddOrderClickListener;
import unnamed.CarpoolPayCallback;
import unnamed.ContactOrderCallback;
import unnamed.InsuranceSelectListener;
import unnamed.PriceDismissListener;
import unnamed.ReturnTripCheckListener;
import unnamed.SubmitClickListener;

/**
 * 搭顺风车-填写订单页
 */
public class CarpoolAddOrderPage extends BasePage implements
    InputContactFragment.OnSelectPassengersCallback, SelectCouponFragment.OnCouponListRefreshListener {

    /**
     * Number of selected passengers; refreshPriceDetails resets it from the contact fragment's
     * list, while the static increment and decrement methods change it directly in between.
     */
    private int passengerCount = 0;

    private TextView countBottomView, payPriceView;

    private EditText remarkEdit;

    private CheckBox contractCheckBox;

    private int totalPrice; // 原始总价(乘票数+加保险)
    /**
     * When a coupon is selected and the total is positive, this is floored at 1, so a coupon never
     * makes a paid order free.
     */
    private int payPrice; // 抵扣优惠券后支付价格

    private InputContactFragment contactFragment;
    private SelectCouponFragment couponFragment;
    private SelectInsuranceFragment insuranceFragment;
    private BusPriceDetailsPopupFragment priceDetailsPopupFragment;

    private CheckBox returnCheckBox; // 选择返程的复选框

    /**
     * Set in onCreateView from the Intent extra "carpool"; stays null when that extra is absent.
     */
    private CarpoolSchedule schedule;

    /**
     * One shared listener serves the price bar, contract link, seat add and subtract buttons, pay
     * button and driver row registered in onCreateView.
     */
    private View.OnClickListener clickListener = new CarpoolAddOrderClickListener(
        this);

    /**
     * Returns the count before the increment, like passengerCount++; no views are refreshed here.
     */
    public static int postIncrementPassengerCount(CarpoolAddOrderPage page) {
        return page.passengerCount++;
    }

    public static void callRefreshPriceDetails(CarpoolAddOrderPage page, View root, CarpoolSchedule schedule) {
        page.refreshPriceDetails(root, schedule);
    }

    public static void callPayWithWallet(CarpoolAddOrderPage page, PayInfo info, String remark) {
        page.payWithWallet(info, remark);
    }

    public static boolean callCheckReturnSeats(CarpoolAddOrderPage page, boolean showTip) {
        return page.checkReturnSeats(showTip);
    }

    public static CarpoolSchedule accessSchedule(CarpoolAddOrderPage page) {
        return page.schedule;
    }

    public static int accessTotalPrice(CarpoolAddOrderPage page) {
        return page.totalPrice;
    }

    public static SelectCouponFragment accessCouponFragment(CarpoolAddOrderPage page) {
        return page.couponFragment;
    }

    /**
     * Returns the count before the decrement, like passengerCount--; the stepper and price views
     * are not refreshed here.
     */
    public static int postDecrementPassengerCount(CarpoolAddOrderPage page) {
        return page.passengerCount--;
    }

    public static CheckBox accessContractCheckBox(CarpoolAddOrderPage page) {
        return page.contractCheckBox;
    }

    public static void callCheckAndSubmit(CarpoolAddOrderPage page) {
        page.checkAndSubmit();
    }

    public static Activity getHostActivity(CarpoolAddOrderPage page) {
        return page.mActivity;
    }

    public static int accessPassengerCount(CarpoolAddOrderPage page) {
        return page.passengerCount;
    }

    public static TextView accessPayPriceView(CarpoolAddOrderPage page) {
        return page.payPriceView;
    }

    public static BusPriceDetailsPopupFragment accessPriceDetailsPopupFragment(CarpoolAddOrderPage page) {
        return page.priceDetailsPopupFragment;
    }

    public static Activity getPageActivity(CarpoolAddOrderPage page) {
        return page.mActivity;
    }

    public static void callSubmitOrder(CarpoolAddOrderPage page) {
        page.submitOrder();
    }

    public static Activity getOwnerActivity(CarpoolAddOrderPage page) {
        return page.mActivity;
    }

    public static Activity getContextActivity(CarpoolAddOrderPage page) {
        return page.mActivity;
    }

    public static void callFinish(CarpoolAddOrderPage page) {
        page.finish();
    }

    /**
     * Looks the price bar up in the current view; getView() is null before onCreateView returns or
     * after the view is destroyed.
     */
    public static View getPriceLayout(CarpoolAddOrderPage page) {
        return page.getView().findViewById(R.id.layout_carpool_add_order_price);
    }

    /**
     * Order matters here: the fragments are found and configured before the bind and refresh
     * calls, because bindScheduleInfo uses couponFragment and refreshPriceDetails reads the
     * contact, insurance, coupon and popup fragments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bus_page_carpool_add_order, null);
        Activity activity = getActivity();
        CarpoolSchedule schedule = (CarpoolSchedule) activity.getIntent()
            .getSerializableExtra("carpool");
        // Without a schedule the page cannot be built, so the activity is finished and the bare
        // inflated layout is returned with no listeners or fragments set up.
        if (schedule == null) {
            PromptUtils.showToast("数据异常！请重新打开页面");
            activity.finish();
            return root;
        }
        this.schedule = schedule;
        // Starts as a single-seat price; refreshPriceDetails replaces it once passengers are
        // counted.
        totalPrice = schedule.getPrice();
        countBottomView = (TextView) root
            .findViewById(R.id.tv_carpool_add_order_count_bottom);
        remarkEdit = (EditText) root
            .findViewById(R.id.et_carpool_add_order_remark);
        contractCheckBox = (CheckBox) root
            .findViewById(R.id.cb_carpool_add_order_contract);
        payPriceView = (TextView) root
            .findViewById(R.id.tv_carpool_add_order_pay_price);
        root.findViewById(R.id.layout_carpool_add_order_price)
            .setOnClickListener(clickListener);
        root.findViewById(R.id.tv_carpool_add_order_contract).setOnClickListener(clickListener);
        root.findViewById(R.id.ib_carpool_add_order_seats_count_add).setOnClickListener(clickListener);
        root.findViewById(R.id.ib_carpool_add_order_seats_count_sub).setOnClickListener(clickListener);
        root.findViewById(R.id.btn_carpool_add_order_pay).setOnClickListener(clickListener);
        root.findViewById(R.id.layout_carpool_add_order_driver).setOnClickListener(clickListener);
        returnCheckBox = (CheckBox) root
            .findViewById(R.id.cb_carpool_add_order_return);
        returnCheckBox.setOnCheckedChangeListener(new ReturnTripCheckListener(this));
        FragmentManager fm = getChildFragmentManager();
        contactFragment = (InputContactFragment) fm
            .findFragmentById(R.id.frag_carpool_add_order_select_contact);
        // The seat limit passed to the contact fragment is the schedule's sellable count, the same
        // bound used by the add button and validateBeforeSubmit.
        contactFragment.initWithCarpoolMode(schedule.getCanSellCount(), InputContactFragment.PAGE_CARPOOL_ADD_ORDER);
        contactFragment.setOnSelectPassengersCallback(this);
        couponFragment = (SelectCouponFragment) fm
            .findFragmentById(R.id.frag_carpool_add_order_select_coupon);
        couponFragment.setOnCouponListRefreshListener(this);
        // The first coupon query uses the one-seat price; onPassengersSelected repeats the query
        // with the recomputed totalPrice.
        couponFragment.refreshCouponList(schedule.getPrice(),
            schedule.getCarpoolId(), schedule.getDriver().getUserId(), "", CouponRequest.TYPE_CARPOOL);
        couponFragment.setCarpoolTripType(schedule.getTripType());
        insuranceFragment = (SelectInsuranceFragment) fm
            .findFragmentById(R.id.frag_carpool_add_order_select_insurance);
        insuranceFragment.initWithInsuranceInfo(schedule.getInsuranceInfo());
        insuranceFragment.setOnSelectInsuranceListener(new InsuranceSelectListener(this, root, schedule));
        priceDetailsPopupFragment = (BusPriceDetailsPopupFragment) fm
                .findFragmentById(R.id.frag_carpool_add_order_price_details_popup);
        priceDetailsPopupFragment.setOnDismissListener(new PriceDismissListener(this));
        // 绑定数据
        bindScheduleInfo(root, schedule);
        bindDriverInfo(root, schedule);
        bindCarInfo(root, schedule);
        // Initial price pass, run only after every fragment has been wired.
        refreshPriceDetails(root, schedule);
        return root;
    }

    private void bindScheduleInfo(View root, CarpoolSchedule schedule) {
        TextView timeView = (TextView) root
            .findViewById(R.id.tv_carpool_add_order_start_time);
        TextView priceView = (TextView) root
            .findViewById(R.id.tv_carpool_add_order_price);
        TextView cityView = (TextView) root
            .findViewById(R.id.tv_carpool_add_order_start_arrival_city);
        TextView leftSeatsView = (TextView) root
            .findViewById(R.id.tv_carpool_add_order_left_seats);
        TextView totalSeatsView = (TextView) root
            .findViewById(R.id.tv_carpool_add_order_total_seats);
        Poi departurePoi = schedule.getDeparturePoi();
        Poi arrivalPoi = schedule.getArrivalPoi();
        cityView.setText(departurePoi.getCity().getCnName() + "—"
            + arrivalPoi.getCity().getCnName());
        timeView.setText(TimeUtil.formatCarpoolTime(schedule.getDepartureTime()));
        String priceText = StringUtils.getPriceText(schedule.getPrice());
        Utils.threeQuartersSizeOfFirstChar(priceView, priceText);
        leftSeatsView.setText(schedule.getCanSellCount() + "空座/");
        totalSeatsView.setText("共" + schedule.getTotalSellCount() + "座");

        CarpoolSchedule.ReturnInfo returnInfo = schedule.getReturnInfo();
        int tripType = schedule.getTripType();
        // The return row is visible only for trip type 1 with at least one return seat; for
        // example, trip type 1 with 0 return seats hides it.
        root.findViewById(R.id.layout_carpool_add_order_return).setVisibility(
            tripType == 1 && returnInfo.getCansellCount() > 0 ? View.VISIBLE : View.GONE);
        // For trip type 1 the return time and seats are filled in even when the row above was
        // hidden.
        if (tripType == 1) {
            TextView returnTimeView = (TextView) root.findViewById(R.id.tv_carpool_add_order_return_time);
            returnTimeView.setText(TimeUtil.formatTime(returnInfo.getDepartureTime(), TimeUtil.DateFormat.YYYYMMDD_HHMM) + "出发");
            TextView returnLeftSeatsView = (TextView) root.findViewById(R.id.tv_carpool_add_order_return_left_seats);
            returnLeftSeatsView.setText(returnInfo.getCansellCount() + "空座");
        }
        // Repeats the trip type already passed to the coupon fragment in onCreateView.
        couponFragment.setCarpoolTripType(tripType);
    }

    private void bindDriverInfo(View root, CarpoolSchedule schedule) {
        Driver driver = schedule.getDriver();
        ImageView avatarView = (ImageView) root
            .findViewById(R.id.iv_carpool_add_order_driver_pic);
        ImageUtils.displayImage(avatarView, driver.getPicurls().getSmall(), R.drawable.ic_default_head);
        ImageView genderView = (ImageView) root
            .findViewById(R.id.iv_carpool_add_order_driver_gender);
        // Any gender other than FEMALE, including unexpected values, shows the male icon.
        genderView
            .setImageResource(driver.getGender() == Config.GENDER.FEMALE ? R.drawable.ic_female
                : R.drawable.ic_male);
        TextView nameView = (TextView) root
            .findViewById(R.id.tv_carpool_add_order_driver_name);
        nameView.setText(driver.getOfficialName());
        RatingBar ratingBar = (RatingBar) root
            .findViewById(R.id.rb_carpool_add_order_driver_star);
        ratingBar.setRating(driver.getStar());
    }

    private void bindCarInfo(View root, CarpoolSchedule schedule) {
        Car car = schedule.getCar();
        TextView carDescp = (TextView) root.findViewById(R.id.tv_carpool_car_descp);
        // 品牌型号+车色+车牌号
        carDescp.setText(car.getSeriesId() + " " + car.getColorid() + " "
            + car.getVehiclenumber());
    }

    /**
     * 刷新价格详情视图
     */
    private void refreshPriceDetails(View root, CarpoolSchedule schedule) {
        // The count is taken from the contact fragment, so values set through the static increment
        // and decrement methods are overwritten here; a null list counts as 0.
        List<Contact> contactList = contactFragment.getPassengers();
        passengerCount = contactList == null ? 0 : contactList.size();
        countBottomView.setText(getString(
                R.string.bus_fillin_order_passenger_count_bottom, passengerCount));
        // Stepper bounds: add stays enabled while below the sellable seats and subtract while
        // above 1; for example, 3 sellable seats with 3 passengers disables add.
        root.findViewById(R.id.ib_carpool_add_order_seats_count_add).setEnabled(
                passengerCount < schedule.getCanSellCount());
        root.findViewById(R.id.ib_carpool_add_order_seats_count_sub).setEnabled(
                passengerCount > 1);
        TextView seatsCountView = (TextView) root.findViewById(R.id.tv_carpool_add_order_seats_count);
        seatsCountView.setText(String.valueOf(passengerCount));

        Insurance insurance = insuranceFragment.getSelectedInsurance();
        // Insurance is charged per passenger; for example, 2 passengers at price 30 with insurance
        // 5 give insurancePrice 10 and totalPrice 70.
        int insurancePrice = insurance != null ? insurance.getPrice() * passengerCount : 0;
        totalPrice = passengerCount * schedule.getPrice()
                + insurancePrice;
        Coupon coupon = couponFragment.getSelectedCoupon();
        if (coupon == null) {
            payPrice = totalPrice;
        } else {
            // With total 70 and coupon 80, payPrice would be -10 and is raised to 1; a zero total
            // stays 0 whatever the coupon.
            if (totalPrice > 0) {
                payPrice = totalPrice - coupon.getMoney();
                if (payPrice <= 0) {
                    payPrice = 1;
                }
            } else {
                payPrice = 0;
            }
        }
        BusPriceDetailsFragment fragment = priceDetailsPopupFragment.getPriceDetailsFragment();
        // Called with showTip false, so it may silently uncheck the return box when return seats
        // are fewer than passengers.
        boolean isReturnOk = checkReturnSeats(false);
        if (fragment != null) {
            // The return price reaches the details fragment only when seats suffice, the box is
            // checked and the trip type is 1.
            int returnTicketPrice = isReturnOk && returnCheckBox.isChecked() && schedule.getTripType() == 1 ?
                    schedule.getReturnInfo().getPrice() : 0;
            fragment.setTicketInfo(schedule.getPrice(), passengerCount, 0,
                    coupon != null ? coupon.getMoney() : 0,
                    insuranceFragment.getSelectedInsurance(), this.schedule
                            .getInsuranceInfo().getTitle(), null, returnTicketPrice);
        }
        // Under the same condition, the shown amount adds insurancePrice plus the return price per
        // passenger to payPrice; for example, payPrice 70, insurancePrice 10, 2 passengers and
        // return price 30 give 140.
        int payTotalPrice = payPrice + (isReturnOk && returnCheckBox.isChecked() && schedule.getTripType() == 1 ?
                (insurancePrice + passengerCount * schedule.getReturnInfo().getPrice()) : 0);
        String priceText = StringUtils.getPriceText(payTotalPrice);
        Utils.threeQuartersSizeOfFirstChar(payPriceView, priceText);
        // The arrow drawable appears only when there is something to pay; 0 clears it.
        payPriceView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                payTotalPrice > 0 ? R.drawable.bus_sel_arrow_float_yellow : 0, 0);
    }

    @Override
    public void onCouponListRefresh() {
        // The coupon list can report back after the page is detached or its view destroyed, and
        // refreshing then would use a null root view.
        if (!isAdded() || getView() == null) {
            return;
        }
        refreshPriceDetails(getView(), schedule);
    }

    @Override
    public boolean onBackPressed() {
        // An open price popup consumes the back press before any leave check.
        if (priceDetailsPopupFragment.isShow()) {
            priceDetailsPopupFragment.hide();
            return true;
        } else {
            // 是否有未填完的联系人信息
            boolean hasInput = contactFragment.isInputChange()
                    || !StringUtils.isEmpty(remarkEdit.getText().toString());
            // Unsaved contact edits or a non-empty remark trigger a confirmation instead of
            // leaving.
            if (hasInput) {
                showLeaveConfirmDialog();
                return true;
            } else {
                return super.onBackPressed();
            }
        }
    }

    private void showLeaveConfirmDialog() {
        StandardDialog dialog = new StandardDialog(getActivity());
        dialog.setContentText("订单未完成，确定要返回吗？");
        dialog.setPositiveButtonText("继续填写");
        dialog.setNegativeButtonText("返回");
        dialog.setNegativeButtonClickListener(new BackClickListener(this));
        dialog.show();
    }

    private void checkAndSubmit() {
        if (!validateBeforeSubmit()) {
            return;
        }
        if (schedule == null) {
            return;
        }
        // A checked return trip without merged-pay support needs the confirmation dialog. If the
        // hint is empty, the order is submitted without the dialog.
        if (returnCheckBox.isChecked() && !schedule.isSupportMergePay()) {
            String mergePayHint = schedule.getMergedPaymentHint();
            showMergePayDialog(mergePayHint);
        } else {
            submitOrder();
        }
    }

    /**
     * The valid passenger range is 1 to the schedule's sellable count; for example, 0 passengers
     * or 4 passengers against 3 seats each stop submission with a toast.
     */
    private boolean validateBeforeSubmit() {
        boolean result = true;
        if (passengerCount < 1) {
            result = false;
            PromptUtils.showToast("请选择乘车人");
        } else if (passengerCount > schedule.getCanSellCount()) {
            result = false;
            PromptUtils.showToast("剩余座位数不足！");
        }
        if (result) {
            // Contact fields are checked only after the count passes, so a count error is reported
            // on its own.
            result = contactFragment.checkInputContact(true, BusScheduleDetails.REQUIRE_ALL);
        }
        return result;
    }

    private void showMergePayDialog(String title) {
        if (StringUtils.isEmpty(title)) {
            submitOrder();
            return;
        }
        StandardDialog dialog = new StandardDialog(getActivity(), StandardDialog.POSITION_RIGHT);
        dialog.setContentText(title);
        // The button shows payPrice, which does not include the return-trip amount added to the
        // on-screen total.
        dialog.setPositiveButtonText("支付（" + StringUtils.getPriceText(payPrice) + "）");
        dialog.setNegativeButtonText("取消");
        // Only the positive button gets a listener that submits; cancel just closes.
        dialog.setPositiveButtonClickListener(new SubmitClickListener(this));
        dialog.show();
    }

    /**
     * Everything is read from the fragments at call time, while totalPrice and payPrice are
     * whatever the last refreshPriceDetails computed.
     */
    private void submitOrder() {
        Contact inputContact = contactFragment.getInputContact();
        Contact lastContact = Cache.getLastContact();
        // A cached last contact overrides the input contact's passenger id; with no cached
        // contact, the input contact keeps its own id.
        if (lastContact != null) {
            inputContact.setPassengerId(lastContact.getPassengerId());
        }
        Coupon coupon = couponFragment.getSelectedCoupon();
        String couponId = coupon == null ? null : coupon.getCouponid();
        List<Contact> passengers = contactFragment.getPassengers();
        StringBuilder passengerIds = new StringBuilder();
        if (passengers != null) {
            for (Contact passenger : passengers) {
                passengerIds.append(passenger.getPassengerId()).append(",");
            }
        }
        // Drops the trailing comma, so ids a and b give "a,b"; no passengers give an empty string.
        if (passengerIds.length() > 0) {
            passengerIds.deleteCharAt(passengerIds.length() - 1);
        }

        Insurance insurance = insuranceFragment.getSelectedInsurance();
        String iid = insurance == null ? "" : insurance.getIid();
        // The related schedule id is sent only for trip type 1 and is otherwise empty, as the
        // insurance id is when none is selected.
        String relateId = schedule.getTripType() == 1 ? schedule.getRelationScheduleId() : "";
        // The return flag is the checkbox state, which checkReturnSeats may already have cleared.
        OrderApi.addCarpoolOrder(
                schedule.getCarpoolId(), passengerCount, totalPrice, payPrice, couponId,
                remarkEdit.getText().toString().trim(), passengerIds.toString(),
                inputContact.getName(), inputContact.getPhone(),
                contactFragment.getGender(), returnCheckBox.isChecked(), iid, relateId)
                .enableLoadingDialog(getActivity())
                .post(new ContactOrderCallback(this, inputContact));
    }

    @Override
    public void onPassengersSelected(List<Contact> passengers) {
        // Prices are refreshed first so the new coupon query uses the updated totalPrice.
        if (isAdded() && getView() != null) {
            refreshPriceDetails(getView(), schedule);
            couponFragment.refreshCouponList(totalPrice,
                    schedule.getCarpoolId(), schedule.getDriver().getUserId(),
                    "", CouponRequest.TYPE_CARPOOL);
        }
    }

    /**
     *
     * @param showTip 是否需要弹出提示
     */
    private boolean checkReturnSeats(boolean showTip) {
        // Enough seats means return seats are at least the passenger count; for example, 1 return
        // seat with 2 passengers fails.
        int returnSeats = schedule.getReturnInfo().getCansellCount();
        boolean result = returnSeats >= passengerCount;
        if (!result && returnCheckBox.isChecked()) {
            if (showTip) {
                PromptUtils.showToast("返程仅剩" + returnSeats + "座位，暂不支持预订。");
            }
            // Unchecking fires the checkbox's change listener, because setChecked changes the
            // state.
            returnCheckBox.setChecked(false);
        }
        return result;
    }

    private void payWithWallet(PayInfo info, String remark) {
        // Starts wallet payment with the pay parameters from the order's PayInfo; the outcome goes
        // to a CarpoolPayCallback holding this page and that info.
        WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(),
                new CarpoolPayCallback(this, info),
                info.getPayParam());
    }
}
