/*
 * Builds the passenger "me" screen: rows for contacts, coupons, wallet, a driver entry and
 * settings, plus a coupon count and a coupon red-dot hint. Contacts, coupons and wallet require
 * login. When the user is logged out, a tap starts login with a row-specific request code, and
 * after a successful login onActivityResult refreshes the coupon count and resumes the tapped
 * action. The coupon count comes from the cached user profile, the driver row from the app init
 * data and the hint from red-dot data; each is refreshed again when registered events or results
 * arrive.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cache.Cache;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusDriver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.cloudapi.data.RedDot;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.config.Config;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.SelectPassengerActivity;

public class PassengerMePage extends BasePage implements OnEventListener {
    /**
     * Coupon red-dot entry shown through couponHintText. It is replaced on ME_REDDOT_CHANGED and
     * cleared locally when the coupon row is opened.
     */
    private RedDot couponRedDot;
    /**
     * Driver entry from the app init data. While it is null, the driver row keeps its layout state
     * and tapping it does nothing.
     */
    private BusDriver busDriver;
    private View driverBar;
    private TextView driverTitle;
    private TextView couponNumberText;
    private TextView couponHintText;

    /**
     * Static, so every instance in the process shares it: once any instance is un-hidden and
     * refreshes the driver row, later instances skip that refresh in onHiddenChanged.
     */
    private static boolean dataLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_me, null);
        int[] cells = new int[]{
                R.id.ll_contact_bar,
                R.id.ll_coupon_bar,
                R.id.ll_pay_bar,
                R.id.ll_driver_bar,
                R.id.ll_settings_bar,
        };
        for (int id : cells) {
            view.findViewById(id).setOnClickListener(this);
        }

        driverBar = view.findViewById(R.id.ll_driver_bar);
        driverTitle = (TextView) view.findViewById(R.id.tv_driver_title);
        couponNumberText = (TextView) view.findViewById(R.id.tv_coupon_number);
        couponHintText = (TextView) view.findViewById(R.id.tv_coupon_hint);
        refreshDriverInfo();
        refreshCouponCount();

        // Red-dot data may not be loaded yet; the hint then keeps its layout state until
        // ME_REDDOT_CHANGED delivers it.
        if (BusAppContext.getMeRedDot() != null) {
            couponRedDot = BusAppContext.getMeRedDot().getCouponRedDot();
            updateCouponHint(couponRedDot);
        }
        view.findViewById(R.id.fg_avatar).setBackgroundResource(R.drawable.ic_me_passenger_bg);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_pay_bar) {
            StatConfig.onEvent(StatConfig.INDEX_ME_WALLET);
            // Logged-out taps use request codes 715 (contacts), 716 (wallet) and 717 (coupons), so
            // onActivityResult can resume the same action.
            if (BusAppContext.isLogin()) {
                WalletHelper.getInstance().startWallet(mActivity);
            } else {
                startActivityForResult(PluginHelper.getLoginIntent(), 716);
            }
        } else if (id == R.id.ll_contact_bar) {
            StatConfig.onEvent(StatConfig.INDEX_ME_CONTACT_LIST);
            if (BusAppContext.isLogin()) {
                openContactSelector();
            } else {
                startActivityForResult(PluginHelper.getLoginIntent(), 715);
            }
        } else if (id == R.id.ll_coupon_bar) {
            StatConfig.onEvent(StatConfig.INDEX_ME_COUPON);
            if (BusAppContext.isLogin()) {
                startActivityForResult(
                        WebUtils.getWebViewIntent(mActivity, ApiConfig.getWebViewUrl("/bus/ecoupon.html?")),
                        718
                );

                // A shown red dot is cleared on the first visit: the local flag goes to 0,
                // WebUtils.removeRedDot gets the entry's id, and updateCouponHint then hides the
                // hint.
                if (couponRedDot != null && couponRedDot.getShowreddot() == 1) {
                    couponRedDot.setShowreddot(0);
                    WebUtils.removeRedDot(couponRedDot.getId());

                    updateCouponHint(couponRedDot);
                }

            } else {
                startActivityForResult(PluginHelper.getLoginIntent(), 717);
            }
        } else if (id == R.id.ll_driver_bar) {
            if (busDriver != null) {
                startActivity(WebUtils.getWebViewIntent(mActivity, busDriver.getUrl()));
            }
        } else if (id == R.id.ll_settings_bar) {
            StatConfig.onEvent(StatConfig.INDEX_ME_SETTINGS);
            startActivity(PluginHelper.getSettingsIntent());
        }
    }

    private void openContactSelector() {
        Intent intent = new Intent(mActivity, SelectPassengerActivity.class);
        intent.putExtra("user_type", Config.UserType.CONTACT);
        intent.putExtra("showHeader", false);
        startActivity(intent);
        StatConfig.onEvent(StatConfig.ACTION_ENTER_CONTACT_LIST);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventNotification.getInstance().register(Event.LOGIN_STATUS_CHANGED, this);
        EventNotification.getInstance().register(Event.BUS_ORDER_STATUS_CHANGED, this);
        EventNotification.getInstance().register(Event.CARPOOL_ORDER_STATUS_CHANGED, this);
        EventNotification.getInstance().register(Event.ME_REDDOT_CHANGED, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // After a successful login, for example with 716, the coupon count is refreshed first and
        // then the wallet opens as if the row had been tapped again. 714 only refreshes the count.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 716) {
                refreshCouponCount();
                WalletHelper.getInstance().startWallet(mActivity);
            } else if (requestCode == 715) {
                refreshCouponCount();
                openContactSelector();
            } else if (requestCode == 717) {
                refreshCouponCount();
                startActivity(WebUtils.getWebViewIntent(mActivity, ApiConfig.getWebViewUrl("/bus/ecoupon.html?")));
            } else if (requestCode == 714) {
                refreshCouponCount();
            }
        }
        // 718 is checked outside the RESULT_OK test, so returning from the coupon page refreshes
        // the count even when the result is a cancel.
        switch (requestCode) {
            case 718:
                refreshCouponCount();
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the driver row the first time the page is un-hidden; onCreateView has already
        // done one refresh.
        if ((!hidden) && (!dataLoaded)) {
            refreshDriverInfo();
            dataLoaded = true;
        }
    }

    private void refreshDriverInfo() {
        // busDriver is overwritten only when init data exists; otherwise the previous value, which
        // may be null, is kept.
        loadBusDriver();
        if (busDriver != null) {
            if (busDriver.getStatus() == 0) {
                driverBar.setVisibility(View.GONE);
            } else {
                driverBar.setVisibility(View.VISIBLE);
                driverTitle.setText(busDriver.getTitle());
            }
        }
    }

    private void loadBusDriver() {
        if (BusAppContext.getInitApp() != null) {
            busDriver = BusAppContext.getInitApp().getBusDriver();
        }
    }

    private void refreshCouponCount() {
        // When logged out, the count is hidden with INVISIBLE, which keeps its space, and reset to
        // "0". When logged in with no cached profile, it also shows "0".
        if (BusAppContext.isLogin()) {
            couponNumberText.setVisibility(View.VISIBLE);
            Driver userProfile = Cache.getUserProfile();

            if (userProfile == null) {
                couponNumberText.setText("0");
            } else {
                couponNumberText.setText(String.valueOf(userProfile.getUsercouponcount()
                ));
            }
        } else {
            couponNumberText.setVisibility(View.INVISIBLE);
            couponNumberText.setText("0");
        }
    }

    @Override
    public void onEvent(Event e, Object... args) {
        // Login changes and bus or carpool order status changes all re-read the coupon count.
        // ME_REDDOT_CHANGED expects a RedDot as args[0] and takes its coupon entry.
        if (Event.LOGIN_STATUS_CHANGED.equals(e)) {
            refreshCouponCount();
        } else if (Event.BUS_ORDER_STATUS_CHANGED.equals(e) ||
                Event.CARPOOL_ORDER_STATUS_CHANGED.equals(e)) {
            refreshCouponCount();
        } else if (Event.ME_REDDOT_CHANGED.equals(e)) {
            couponRedDot = ((RedDot) args[0]).getCouponRedDot();
            updateCouponHint(couponRedDot);
        }
    }

    private void updateCouponHint(RedDot couponRedDot){
        // A null entry leaves the hint untouched. Otherwise the text is always set, and the hint
        // is shown only when showreddot is 1, with INVISIBLE keeping its space otherwise.
        if (couponRedDot != null) {
            couponHintText.setText(couponRedDot.getHint());
            if (couponRedDot.getShowreddot() == 1) {
                couponHintText.setVisibility(View.VISIBLE);
            } else {
                couponHintText.setVisibility(View.INVISIBLE);
            }
        }
    }
}
