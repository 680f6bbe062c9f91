/*
 * Shows a coupon row on the order form that is visible only while the user is logged in, and keeps
 * the chosen coupon in step with the order. Order-page broadcasts about the schedule, passengers
 * or insurance start a limited-coupon query built from the order's total price and schedule
 * fields, and the response goes to a CouponListCallback. A selection arrives either from the
 * coupon page through onActivityResult or from applySelectedCoupon, which takes the first listed
 * coupon. Both paths update the row hint, call the refresh listener and post
 * BUS_ADD_ORDER_SELECT_COUPON with the coupon or null.
 */
package com.baidu.lbs.bus.plugin.passenger.page.addorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.UserApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Coupon;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CouponListResult;
import com.baidu.lbs.bus.lib.common.modules.BroadcastID;
import com.baidu.lbs.bus.lib.common.modules.UIMessageID;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderData;
import com.baidu.lbs.bus.lib.common.modules.addorder.AddOrderSchedule;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.request.CouponRequest;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.widget.AddOrderClickItemView;

import java.util.List;

import unnamed.CouponListCallback;
import unnamed.SelectCouponClickListener;

public class SelectCouponFragment extends BaseFragment {

    private AddOrderClickItemView couponItemView;
    private List<Coupon> coupons;
    private Coupon selectedCoupon;
    /**
     * One request object is reused for every query, so each refresh overwrites its fields; the
     * agent id is written only on intercity calls and otherwise keeps whatever value it already
     * had.
     */
    private CouponRequest couponRequest = new CouponRequest();
    private SelectCouponFragment.OnCouponListRefreshListener couponListRefreshListener;
    /**
     * Set to true when a query starts; in this class only the static setLoading puts it back to
     * false.
     */
    private boolean loading = false;
    private CouponListResult couponListResult;

    /**
     * Stays -1 until setCarpoolTripType is called, and is read only through the static
     * getCarpoolTripType.
     */
    private int carpoolTripType = -1;

    // Accessors used by the click listener and coupon list callback classes
    public static CouponListResult setCouponListResult(SelectCouponFragment fragment, CouponListResult result) {
        fragment.couponListResult = result;
        return result;
    }

    public static List<Coupon> getCoupons(SelectCouponFragment fragment) {
        return fragment.coupons;
    }

    public static List<Coupon> setCoupons(SelectCouponFragment fragment, List<Coupon> coupons) {
        fragment.coupons = coupons;
        return coupons;
    }

    public static boolean setLoading(SelectCouponFragment fragment, boolean loading) {
        fragment.loading = loading;
        return loading;
    }

    public static boolean isLoading(SelectCouponFragment fragment) {
        return fragment.loading;
    }

    public static CouponListResult getCouponListResult(SelectCouponFragment fragment) {
        return fragment.couponListResult;
    }

    public static Coupon readSelectedCoupon(SelectCouponFragment fragment) {
        return fragment.selectedCoupon;
    }

    public static int getCarpoolTripType(SelectCouponFragment fragment) {
        return fragment.carpoolTripType;
    }

    public static CouponRequest getCouponRequest(SelectCouponFragment fragment) {
        return fragment.couponRequest;
    }

    /**
     * Gives outside classes a way to run the private first-coupon selection.
     */
    public static void applyDefaultCoupon(SelectCouponFragment fragment) {
        fragment.applySelectedCoupon();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The item view is the fragment's entire view, so updateVisibility must run after it
        // exists or it would dereference null.
        couponItemView = new AddOrderClickItemView(getActivity());
        couponItemView.setTitle("\u4f18\u60e0\u5238");
        couponItemView.setOnClickListener(clickListener);
        updateVisibility();
        return couponItemView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 725: request code of the coupon selection page
        if (resultCode == Activity.RESULT_OK && requestCode == 725) {
            Bundle bundle = data.getExtras();
            // A result without a "coupon" extra means the user chose not to use one, which shows
            // the "do not use" hint rather than the "no coupon" hint used when none is available.
            if (bundle.containsKey("coupon")) {
                selectedCoupon = (Coupon) bundle.getSerializable("coupon");
                couponItemView.setHint(selectedCoupon.getTitle());
            } else {
                selectedCoupon = null;
                couponItemView.setHint(R.string.bus_coupon_do_not_use);
            }
            // The listener is notified before the message is posted, in the same order as in
            // applySelectedCoupon.
            if(couponListRefreshListener != null) {
                couponListRefreshListener.onCouponListRefresh();
            }
            MessageManager.fromUI().sendMessage(UIMessageID.BUS_ADD_ORDER_SELECT_COUPON, selectedCoupon);
        }
        // The superclass still receives every result, including ones this fragment does not
        // handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public Coupon getSelectedCoupon() {
        return selectedCoupon;
    }

    public void setOnCouponListRefreshListener(SelectCouponFragment.OnCouponListRefreshListener listener) {
        couponListRefreshListener = listener;
    }

    @Override
    protected BroadcastID[] registerBroadcasts() {
        return new BroadcastID[]{
                BroadcastID.BUS_ADD_ORDER_PAGE_INIT,
                BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT,
                BroadcastID.BUS_ADD_ORDER_CACHE_INIT,
                BroadcastID.INTERCITY_ADD_ORDER_CACHE_INIT,
                BroadcastID.ADD_ORDER_UN_LOGIN_PASSENGER_ADDED,
                BroadcastID.ADD_ORDER_PASSENGER_UN_SELECTED,
                BroadcastID.ADD_ORDER_PASSENGER_LIST_SELECTED,
                BroadcastID.ADD_ORDER_PASSENGER_COUNT_UPDATED,
                BroadcastID.ADD_ORDER_INSURANCE_SELECTED,
                BroadcastID.INTERCITY_ADD_ORDER_PAGE_INIT,
                BroadcastID.USER_LOGIN,
                BroadcastID.USER_LOGOUT
        };
    }

    @Override
    public void onBroadcastReceived(BroadcastID boradcastID, Object... data) {
        // Broadcasts can arrive while the fragment is detached, and skipping them then keeps it
        // from touching its activity or views.
        if (!isAdded()) return;
        switch (boradcastID) {
            case BUS_ADD_ORDER_PAGE_INIT:
            case INTERCITY_ADD_ORDER_PAGE_INIT:
            case BUS_ADD_ORDER_CACHE_INIT:
            case INTERCITY_ADD_ORDER_CACHE_INIT:
            case ADD_ORDER_UN_LOGIN_PASSENGER_ADDED:
            case ADD_ORDER_PASSENGER_UN_SELECTED:
            case ADD_ORDER_PASSENGER_LIST_SELECTED:
            case ADD_ORDER_PASSENGER_COUNT_UPDATED:
            case ADD_ORDER_INSURANCE_SELECTED:
                // Logged-out users get no query; for these IDs data[0] must be an AddOrderData, or
                // the cast throws.
                if (BusAppContext.isLogin()) {
                    AddOrderData addOrderData = (AddOrderData) data[0];
                    AddOrderSchedule schedule = addOrderData.getSchedule();
                    refreshCouponsForSchedule(addOrderData.getTotalPrice(), schedule);
                }
                break;
            case USER_LOGIN:
            case USER_LOGOUT:
                // A login-state change only shows or hides the row and does not fetch coupons.
                updateVisibility();
                break;
        }
    }

    private void refreshCouponsForSchedule(int totalPrice, AddOrderSchedule schedule) {
        // Order-page refreshes always query ticket coupons, and through the overload chain they
        // use the BUS channel with an empty agent id.
        refreshCouponList(totalPrice, schedule.getScheduleId(), schedule.getSupplierid(), schedule.getDepartureregionid(), CouponRequest.TYPE_TICKET);
    }

    /**
     * Each shorter overload fills one default and delegates: BUS channel here, then an empty agent
     * id in the next one.
     */
    public void refreshCouponList(int money, String scheduleid, String supplierid, String departureregionid, int type) {
        refreshCouponList(money, scheduleid, supplierid, departureregionid, type, Channel.ChannelType.BUS);
    }

    public void refreshCouponList(int money, String scheduleid, String supplierid, String departureregionid, int type,
            Channel.ChannelType channelType) {
        refreshCouponList(money, scheduleid, supplierid, departureregionid, type, channelType, "");
    }

    public void refreshCouponList(int money, String scheduleid, String supplierid, String departureregionid, int type,
            Channel.ChannelType channelType, String agentid) {
        // Marks the query as in progress before the request is filled and sent.
        loading = true;
        couponRequest.setMoney(money);
        couponRequest.setScheduleid(scheduleid);
        couponRequest.setSupplierid(supplierid);
        couponRequest.setDeparturestationid(departureregionid);
        couponRequest.setType(type);
        // The agent id is set only for the INTERCITYBUS channel with a non-empty id, so bus calls
        // and the empty default never write it.
        if (channelType == Channel.ChannelType.INTERCITYBUS && !StringUtils.isEmpty(agentid)) {
            couponRequest.setAgentId(agentid);
        }

        // The callback gets this fragment and the amount that was queried, and it works with the
        // fragment's state through the static accessors.
        UserApi.getLimitCoupons(couponRequest).get(new CouponListCallback(this, money));
    }

    /**
     * Field initialisers run before onCreateView, so this listener already exists when it is
     * attached to the row.
     */
    private View.OnClickListener clickListener = new SelectCouponClickListener(this);

    private void applySelectedCoupon() {
        // Only the first coupon is checked. For example, with a list of [unavailable A, available
        // B] nothing is selected and the hint reads "no coupon", even though B could be used.
        if(coupons != null && coupons.size() > 0) {
            selectedCoupon = coupons.get(0);
            if (selectedCoupon.isAvailable()) {
                couponItemView.setHint(selectedCoupon.getTitle());
            } else {
                selectedCoupon = null;
                couponItemView.setHint(R.string.bus_coupon_no_coupon);
            }
        } else {
            selectedCoupon = null;
            couponItemView.setHint(R.string.bus_coupon_no_coupon);
        }

        if(couponListRefreshListener != null) {
            couponListRefreshListener.onCouponListRefresh();
        }
        MessageManager.fromUI().sendMessage(UIMessageID.BUS_ADD_ORDER_SELECT_COUPON, selectedCoupon);
    }

    public void setCarpoolTripType(int carpoolTripType) {
        this.carpoolTripType = carpoolTripType;
    }

    private void updateVisibility() {
        // The row takes no space when hidden, so logged-out users see no coupon entry at all.
        couponItemView.setVisibility(BusAppContext.isLogin()?View.VISIBLE:View.GONE);
    }

    public interface OnCouponListRefreshListener {
        void onCouponListRefresh();
    }
}
