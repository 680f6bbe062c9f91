/*
 * Builds and submits a ticket order for one bus schedule passed in the intent as ScheduleDetails.
 * The page has two modes. When the schedule collects passenger info, the ticket count is the size
 * of the passenger list in InputContactFragment. Otherwise the user sets the count with the minus
 * and plus buttons. Every change to passengers, count, insurance or coupons goes through
 * refreshPrice, which recomputes ticketTotal (before the coupon) and payPrice (after the coupon).
 * ticketTotal is fed back into the coupon list refresh, and payPrice goes into the OrderAdd that
 * submitOrder posts. Login status events send a logged-out user to LoginActivity, and the page
 * closes if they come back still logged out.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.activity.LoginActivity;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Insurance;
import com.baidu.lbs.bus.lib.common.cloudapi.data.ScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PayInfoResult;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.OrderAdd;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.List;

import unnamed.NegativeClickListener;
import unnamed.InsuranceSelectListener2;
import unnamed.PopupDismissListener;
import unnamed.OrderPostCallback2;

public class FillinOrderPage extends BasePage implements OnEventListener,
        InputContactFragment.OnSelectPassengersCallback,
        SelectCouponFragment.OnCouponListRefreshListener {

    private City startCity;
    private City arrivalCity;
    private ScheduleDetails scheduleDetails;

    private InputContactFragment contactFragment;
    private TextView passengerCountBottom;

    private View mainActivityView;
    private View divider;
    private TextView ticketCountView;
    private View minusButton;
    private View addButton;
    private TextView totalPriceView;

    private SelectCouponFragment couponFragment;
    private SelectInsuranceFragment insuranceFragment;
    private PriceDetailsPopupFragment priceDetailsPopup;
    /**
     * In counter mode this starts at 1 and only the minus and plus buttons change it. In passenger
     * mode refreshPassengers overwrites it with the size of the selected list on every price
     * refresh.
     */
    private int passengerCount = 0;
    /**
     * Holds the single ticket price from initViews until the first refreshPrice. After that it
     * holds insurance plus tickets plus service fee, with no coupon, and it is the amount passed
     * to refreshCouponList.
     */
    private int ticketTotal;
    /**
     * Set only in refreshPrice, where the coupon is applied; submitOrder sends it as the pay
     * price.
     */
    private int payPrice;
    /**
     * 是否有乘客信息，true：有乘客采集信息（正常），false：无乘客采集信息
     */
    private boolean hasPassengerInfo = true;

    // Accessors used by the page's listener classes
    public static Activity getPageActivity(FillinOrderPage page) {
        return page.mActivity;
    }

    public static void callRefreshPrice(FillinOrderPage page) {
        page.refreshPrice();
    }

    public static TextView getTotalPriceView(FillinOrderPage page) {
        return page.totalPriceView;
    }

    public static Activity getHostActivity(FillinOrderPage page) {
        return page.mActivity;
    }

    public static String getLogTag(FillinOrderPage page) {
        return page.TAG;
    }

    public static void finishPage(FillinOrderPage page) {
        page.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_fillin_order, null);

        readIntentExtras();

        // A schedule reporting 0 switches to counter mode with one ticket preselected, which is
        // the lowest count validateInput accepts there.
        if (scheduleDetails.getPassengerInfo() == 0) {
            hasPassengerInfo = false;
            passengerCount = 1;
        } else {
            hasPassengerInfo = true;
        }

        initViews(view);
        // Runs after initViews because it ends in refreshPrice, which needs the child fragments
        // and views that initViews looks up.
        loadTicketInfo();
        StatConfig.onEvent(117);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered on attach and unregistered on detach, so login events reach the page only
        // while it is attached.
        EventNotification.getInstance().register(Event.LOGIN_STASUS_CHANGED, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(Event event, Object... args) {
        if (Event.LOGIN_STASUS_CHANGED.equals(event)) {
            if (!BusAppContext.isLogin()) {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                // Request code 714 is matched in onActivityResult to decide whether the user came
                // back logged in.
                startActivityForResult(intent, 714);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (BtnClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_minus:
                // Each count change is refused offline, because it refreshes the coupon list. The
                // buttons have no bound check of their own: updateCountControls disables them at
                // the limits.
                if (!WebUtils.isNetworkConnected(mActivity)) {
                    PromptUtils.showToast(R.string.bus_no_network_hint);
                    return;
                }
                passengerCount--;
                refreshPrice();
                // Called after refreshPrice so the coupon list is requested with the ticketTotal
                // for the new count.
                couponFragment.refreshCouponList(ticketTotal, scheduleDetails.getScheduleId(),
                        scheduleDetails.getSupplierid(), scheduleDetails.getDepartureregionid(), 1);
                StatConfig.onEvent(120);
                break;

            case R.id.ib_add:
                if (!WebUtils.isNetworkConnected(mActivity)) {
                    PromptUtils.showToast(R.string.bus_no_network_hint);
                    return;
                }
                passengerCount++;
                refreshPrice();
                couponFragment.refreshCouponList(ticketTotal, scheduleDetails.getScheduleId(),
                        scheduleDetails.getSupplierid(), scheduleDetails.getDepartureregionid(), 1);
                StatConfig.onEvent(119);
                break;

            case R.id.layout_fillin_order_total_price:
                // The price breakdown toggles only when at least one ticket is counted, and the
                // selected state of the total price view tracks the popup.
                if (passengerCount > 0) {
                    totalPriceView.setSelected(!totalPriceView.isSelected());
                    priceDetailsPopup.toggle();
                }
                break;

            case R.id.btn_go_purchase:
                if (!WebUtils.isNetworkConnected(mActivity)) {
                    PromptUtils.showToast(R.string.bus_no_network_hint);
                    return;
                }
                StatConfig.onEvent(109);
                if (validateInput()) {
                    // The order is built only after validation has passed for the count and for
                    // the fetcher contact.
                    submitOrder(getInputContact());
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the user comes back from the login screen still logged out, a toast asks them to log
        // in first and the page closes. Any other request code falls straight through to super.
        if (requestCode == 714) {
            if (!BusAppContext.isLogin()) {
                PromptUtils.showToast("请您先登录，再来购买");
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled in this order: close an open price popup first, then ask for
        // confirmation if contact input has changed, and only otherwise use the default handling.
        if(priceDetailsPopup.isShow()) {
            priceDetailsPopup.hide();
            return true;
        } else if(contactFragment.isInputChange()) {
            showExitConfirmDialog();
            return true;
        }
        return super.onBackPressed();
    }

    private void showExitConfirmDialog() {
        StandardDialog dialog = new StandardDialog(getActivity());
        dialog.setContentText("订单未完成，确定要返回吗？");
        dialog.setPositiveButtonText("继续填写");
        dialog.setNegativeButtonText("返回");
        // Only the negative button gets a listener here; the positive button is left to the
        // dialog's own handling.
        dialog.setNegativeButtonClickListener(new NegativeClickListener(this));
        dialog.show();
    }

    private void initViews(View view) {
        // All four controls share this page's onClick, which tells them apart by view id.
        int[] ids = {R.id.ib_minus, R.id.ib_add, R.id.layout_fillin_order_total_price,
                R.id.btn_go_purchase};
        for (int id : ids) {
            view.findViewById(id).setOnClickListener(this);
        }

        mainActivityView = view.findViewById(R.id.ll_simple_passenger_bar);
        divider = view.findViewById(R.id.divider_fillin_order_ticket_count);

        FragmentManager fm = getChildFragmentManager();
        contactFragment = (InputContactFragment) fm
                .findFragmentById(R.id.frag_fillin_order_select_contact);
        contactFragment.initWithFetcherMode(scheduleDetails, 0);
        contactFragment.setOnSelectPassengersCallback(this);
        passengerCountBottom = (TextView) view.findViewById(R.id.tv_passenger_count_bottom);

        ticketCountView = (TextView) view.findViewById(R.id.tv_ticket_count);
        minusButton = view.findViewById(R.id.ib_minus);
        addButton = view.findViewById(R.id.ib_add);
        totalPriceView = (TextView) view.findViewById(R.id.tv_total_price);

        couponFragment = (SelectCouponFragment) fm
                .findFragmentById(R.id.frag_fillin_order_select_coupon);
        couponFragment.setOnCouponListRefreshListener(this);
        // The first coupon request uses one ticket's price, and ticketTotal is set to match until
        // refreshPrice replaces it with the computed total.
        couponFragment.refreshCouponList(scheduleDetails.getPrice(), scheduleDetails.getScheduleId(),
                scheduleDetails.getSupplierid(), scheduleDetails.getDepartureregionid(), 1);
        ticketTotal = scheduleDetails.getPrice();

        insuranceFragment = (SelectInsuranceFragment) fm
                .findFragmentById(R.id.frag_fillin_order_select_insurance);
        insuranceFragment.setInsuranceInfo(scheduleDetails.getInsuranceInfo());
        insuranceFragment.setOnSelectInsuranceListener(new InsuranceSelectListener2(this));

        priceDetailsPopup = (PriceDetailsPopupFragment) fm
                .findFragmentById(R.id.frag_fillin_order_price_details_popup);
        priceDetailsPopup.setOnDismissListener(new PopupDismissListener(this));

        boolean isEmpty = StringUtils.isEmpty(scheduleDetails.getNonworkinghint());
        View nonBusinessTimeLayout = view.findViewById(R.id.layout_fillin_order_non_business_time);
        // The non-business-time row appears only when the schedule has a non-empty hint.
        nonBusinessTimeLayout.setVisibility((isEmpty ? View.GONE : View.VISIBLE));
        if (!isEmpty) {
            TextView nonWorkingText = (TextView) nonBusinessTimeLayout
                    .findViewById(R.id.tv_fillin_order_non_business_time);
            nonWorkingText.setText(scheduleDetails.getNonworkinghint());
        }
    }

    private void refreshPassengers() {
        List<Contact> list = contactFragment.getPassengers();
        // A null passenger list counts as zero passengers.
        if (list != null) {
            passengerCount = list.size();
        } else {
            passengerCount = 0;
        }
        contactFragment.refreshPassengerUi();
        passengerCountBottom.setText(getString(R.string.bus_fillin_order_passenger_count_bottom,
                passengerCount));
    }

    private void refreshPrice() {
        // Fragment callbacks can arrive after the page has left its activity. Returning early
        // avoids getString and view updates on a detached fragment.
        if (isDetached() || !isAdded()) {
            return;
        }
        if (hasPassengerInfo) {
            refreshPassengers();
        } else {
            updateCountControls();
        }
        Insurance selectedInsurance = insuranceFragment.getSelectedInsurance();
        final int oneTicketInsurance = selectedInsurance != null ? selectedInsurance.getPrice() : 0;
        // Worked example: a price of 50, 2 passengers, insurance at 10 each and a service fee of 4
        // for two tickets give 20 + 100 + 4 = 124.
        int insurancePrice = passengerCount * oneTicketInsurance;
        int serviceFee = scheduleDetails.getServiceFee().getTotalPrice(passengerCount);
        int total = insurancePrice + passengerCount * scheduleDetails.getPrice() + serviceFee;
        ticketTotal = total;
        Coupon selectedCoupon = couponFragment.getSelectedCoupon();
        PriceDetailsFragment priceDetailsFragment = priceDetailsPopup.getPriceDetailsFragment();
        if (priceDetailsFragment != null) {
            priceDetailsFragment.setTicketInfo(scheduleDetails.getPrice(), passengerCount, 0,
                    selectedCoupon != null ? selectedCoupon.getMoney() : 0, insuranceFragment.getSelectedInsurance(),
                    scheduleDetails.getInsuranceInfo().getTitle(), scheduleDetails.getServiceFee());
        }
        // With a coupon the pay price is total minus the coupon value, held at 1 or more when the
        // total is positive. A total of 124 with a coupon of 130 gives -6, which becomes 1. A
        // total of 0 pays 0. Without a coupon the full total is paid.
        if (selectedCoupon != null) {
            if (total > 0) {
                payPrice = total - selectedCoupon.getMoney();
                payPrice = payPrice > 0 ? payPrice : 1;
            } else {
                payPrice = 0;
            }
        } else {
            payPrice = total;
        }
        Utils.threeQuartersSizeOfFirstChar(totalPriceView, StringUtils.getPriceText(payPrice));
    }

    private void loadTicketInfo() {
        Bundle bundle = getActivity().getIntent().getExtras();
        long startTime = bundle.getLong("startTime");

        TicketInfoFragment f = (TicketInfoFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_fillin_order_ticket_info);
        f.update(startTime, scheduleDetails, scheduleDetails.getDepartureregion(),
                scheduleDetails.getArrivalregion());

        // Shows a price of 0 first; updateBottomBar's refreshPrice then replaces it with the
        // computed pay price.
        Utils.threeQuartersSizeOfFirstChar(totalPriceView, StringUtils.getPriceText(0));
        updateBottomBar();

        // Passes the schedule to any other listeners registered for this event.
        EventNotification.getInstance().notify(Event.REQUEST_SCHEDULE_DETAILS_SUCCESS,
                scheduleDetails);
    }

    private void updateCountControls() {
        ticketCountView.setText(String.valueOf(passengerCount));
        passengerCountBottom.setText(getString(R.string.bus_fillin_order_passenger_count_bottom,
                passengerCount));

        // At count 1, minus is disabled and plus stays enabled only if the maximum is above 1. At
        // the maximum, only minus is enabled. With a maximum of 5, a count of 3 enables both.
        if (passengerCount == 1) {
            minusButton.setEnabled(false);
            addButton.setEnabled(passengerCount < scheduleDetails.getMaxTicketCount());
        } else if (passengerCount == scheduleDetails.getMaxTicketCount()) {
            minusButton.setEnabled(true);
            addButton.setEnabled(false);
        } else {
            minusButton.setEnabled(true);
            addButton.setEnabled(true);
        }
    }

    private void readIntentExtras() {
        Bundle bundle = getActivity().getIntent().getExtras();
        startCity = (City) bundle.getSerializable("startCity");
        arrivalCity = (City) bundle.getSerializable("arrivalCity");
        scheduleDetails = (ScheduleDetails) bundle.getSerializable("schedule_details");
    }

    private void updateBottomBar() {
        // The counter bar and its divider show only in counter mode; passenger mode takes the
        // count from the contact list instead.
        if (hasPassengerInfo) {
            mainActivityView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            mainActivityView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        refreshPrice();
    }

    /**
     * In passenger mode the list must hold between 1 and the schedule maximum. In counter mode the
     * count must lie in that same range. Only after that does the contact fragment check the
     * fetcher input against the schedule's fetcher info.
     */
    private boolean validateInput() {
        boolean isValide = false;

        if (hasPassengerInfo) {
            // 判断是否选择乘车人
            List<Contact> passengerList = contactFragment.getPassengers();
            if (passengerList == null || passengerList.size() < 1) {
                PromptUtils.showToast(getString(R.string.bus_fillin_order_empty_passenger));
                return isValide;
            }

            // 判断乘车人是否合法
            if (passengerList == null || passengerList.size() < 1
                    || passengerList.size() > scheduleDetails.getMaxTicketCount()) {
                PromptUtils.showToast(getString(R.string.bus_fillin_order_invalid_ticket_count,
                        scheduleDetails.getMaxTicketCount()));
            } else {
                isValide = true;
            }
        } else {
            if (passengerCount > scheduleDetails.getMaxTicketCount() || passengerCount < 1) {
                PromptUtils.showToast(getString(R.string.bus_fillin_order_invalid_ticket_count,
                        scheduleDetails.getMaxTicketCount()));
            } else {
                isValide = true;
            }
        }

        // 校验乘车人信息
        if (isValide) {
            isValide = contactFragment.checkInputContact(true, scheduleDetails.getFetcherInfo());
        }

        return isValide;
    }

    private Contact getInputContact() {
        return contactFragment.getInputContact();
    }

    private void submitOrder(Contact passenger) {
        // Stores this contact as the last fetcher before the request is built, so it is saved even
        // if the post then fails.
        HistoryPreference.setLastFetcher(passenger);

        OrderAdd order = new OrderAdd();
        order.setScheduleId(scheduleDetails.getScheduleId());
        order.setTicketCount(passengerCount);
        order.setPayPrice(payPrice);

        // The total is rebuilt here with the same formula refreshPrice uses, without the coupon,
        // while the pay price comes from the last refreshPrice.
        int totalPrice = order.getTicketCount() * scheduleDetails.getPrice();

        Insurance selectedInsurance = insuranceFragment.getSelectedInsurance();
        if (selectedInsurance != null) {
            order.setIid(selectedInsurance.getIid());
            totalPrice += selectedInsurance.getPrice() * passengerCount;
        }

        totalPrice += scheduleDetails.getServiceFee().getTotalPrice(passengerCount);
        order.setTotalPrice(totalPrice);
        Coupon coupon = couponFragment.getSelectedCoupon();
        if (coupon != null) {
            // The coupon is sent by its batch id, or as an empty string when none is selected.
            order.setCouponId(coupon.getBatchId());
        } else {
            order.setCouponId("");
        }

        List<Contact> passengerList = contactFragment.getPassengers();
        if (passengerList == null || passengerList.size() == 0) {
            order.setPassengerIds("");
        } else {
            StringBuilder sb = new StringBuilder();
            for (Contact p : passengerList) {
                sb.append(p.getPassengerId()).append(",");
            }
            // Passenger ids are joined with commas and the trailing comma is cut off, so ids 7 and
            // 9 become "7,9".
            order.setPassengerIds(sb.substring(0, sb.length() - 1));
        }
        order.setName(passenger.getName());
        order.setPhone(passenger.getPhone());
        order.setIds(passenger.getIds());
        // This field carries the service fee alone, separate from the total price above.
        order.setTotalfee(scheduleDetails.getServiceFee().getTotalPrice(passengerCount));
        LogUtils.d(TAG, "order " + order);
        BusClient<PayInfoResult> client = OrderApi.addOrder(order).enableLoadingDialog(getActivity());

        // Coordinates are added only when the app holds a location.
        if (BusAppContext.getGeo() != null) {
            client.addParam("longitude", BusAppContext.getGeo().getLongitude());
            client.addParam("latitude", BusAppContext.getGeo().getLatitude());
        }

        // The post result goes to OrderPostCallback2, which holds this page.
        client.post(new OrderPostCallback2(this));
    }

    @Override
    public void onPassengersSelected(List<Contact> passengers) {
        // The price is refreshed first so that the coupon list is requested with the updated
        // ticketTotal.
        refreshPrice();
        couponFragment.refreshCouponList(ticketTotal, scheduleDetails.getScheduleId(),
                scheduleDetails.getSupplierid(), scheduleDetails.getDepartureregionid(), 1);
    }

    @Override
    public void onCouponListRefresh() {
        // Only the price is refreshed here, not the coupon list, so a coupon refresh does not
        // start another one.
        refreshPrice();
    }
}
