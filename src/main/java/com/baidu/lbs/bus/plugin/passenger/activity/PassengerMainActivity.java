/*
 * Main passenger screen with three tabs (home/search, order center, me), each selected through a
 * radio button. Each tab's page is created lazily in its own container and shown while the
 * previous page is hidden. updateTabSelection unchecks the other radios, swaps the visible page
 * through showTabPage and records currentTab. Event-bus listeners registered in onCreate and
 * removed in onDestroy handle red-dot updates, tab-switch requests and order status changes. An
 * order-tip query that arrives without window focus waits for onResume. A back press goes first to
 * the current page, and otherwise needs a second press within 1.5 s to exit.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.RedDot;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.FusionCenterPage;
import com.baidu.lbs.bus.plugin.passenger.page.HomePage;
import com.baidu.lbs.bus.plugin.passenger.page.PassengerMePage;

import unnamed.PassengerDefaultTabRunnable;
import unnamed.PassengerTabCheckedListener;

/**
 * 乘客端主界面，承载首页、订单中心、我的三个标签页
 */
public class PassengerMainActivity extends BusBaseActivity implements OnEventListener {
    private RadioButton searchRadio;

    private RadioButton orderRadio;

    private RadioButton meRadio;

    /**
     * Time in ms of the back press that last showed the exit toast; 0 until the first one.
     */
    private long lastBackPressTime;

    /**
     * Index of the tab currently shown. It is -1 before any selection, so the first
     * updateTabSelection call always switches, even to tab 0.
     */
    private int currentTab = -1;

    /**
     * Set when an order-status or H5 train event calls for a tip query that cannot run now.
     * onResume clears it and issues a single queryOrderTips, so several events collapse into one
     * query.
     */
    private boolean orderTipsPending = false;

    private View orderCenterRedDot;

    private View meRedDot;

    /**
     * Static accessor that lets code outside the class reach a given instance's search radio.
     */
    public static RadioButton getSearchRadio(PassengerMainActivity instance) {
        return instance.searchRadio;
    }

    /**
     * One listener shared by all three radios. It is created at field initialisation, before
     * onCreate assigns the radios.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new PassengerTabCheckedListener(this);

    /**
     * Static entry point for outside code. It goes through updateTabSelection, so asking for the
     * tab already shown does nothing.
     */
    public static void selectTab(PassengerMainActivity activity, int tab) {
        activity.updateTabSelection(tab);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager has already restored whichever tab pages existed.
        // Hiding them all first means only the page later shown by showTabPage is visible.
        if (savedInstanceState != null) {
            hideRestoredPages();
        }

        setContentView(R.layout.bus_ac_home);
        searchRadio = (RadioButton) findViewById(R.id.rb_search);
        searchRadio.setOnCheckedChangeListener(checkedListener);
        orderRadio = (RadioButton) findViewById(R.id.rb_order);
        orderRadio.setOnCheckedChangeListener(checkedListener);
        meRadio = (RadioButton) findViewById(R.id.rb_me);
        meRadio.setOnCheckedChangeListener(checkedListener);
        meRedDot = findViewById(R.id.iv_me_reddot);
        orderCenterRedDot = findViewById(R.id.iv_order_center_reddot);

        // Only a fresh launch picks the initial tab: is_show_me true opens the me tab, and
        // otherwise (including a null intent) home. Checking a radio fires checkedListener.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            boolean isShowMe = intent != null && intent.getBooleanExtra("is_show_me", false);
            if (isShowMe) {
                meRadio.setChecked(true);
            } else {
                searchRadio.setChecked(true);
            }
        }

        // me 页面小红点
        EventNotification.getInstance().register(Event.ME_REDDOT_CHANGED, this);

        // 切换标签页
        EventNotification.getInstance().register(Event.SWITCH_TAB_INDEX, this);

        // 订单中心小红点
        EventNotification.getInstance().register(Event.RED_DOT_ORDER_CENTER_CHANGED, this);

        // 城际订单状态变化
        EventNotification.getInstance().register(Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED, this);

        // 上车点订单状态变化
        EventNotification.getInstance().register(Event.BUS_ORDER_STATUS_CHANGED, this);

        // 包车状态变化
        EventNotification.getInstance().register(Event.CARPOOL_ORDER_STATUS_CHANGED, this);

        // 访问H5火车票页面
        EventNotification.getInstance().register(Event.ACCESS_H5_TRAIN_URL, this);

        // 已登录、联网且尚无“我的”小红点数据时才拉取
        if (BusAppContext.isLogin() && WebUtils.isNetworkConnected(this)
                && BusAppContext.getMeRedDot() == null) {
            WebUtils.getRedDot();
        }

        // With no cached RedDot yet (null), updateMeRedDot leaves the dot's layout visibility
        // unchanged.
        updateMeRedDot(BusAppContext.getMeRedDot());
        updateOrderCenterRedDot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orderTipsPending) {
            orderTipsPending = false;
            WebUtils.queryOrderTips();
        }
    }

    @Override
    public void onBackPressed() {
        // The current page gets the back press first. The double-press exit logic runs only when
        // there is no page or the page does not consume the event.
        if (mCurrentPage == null || !mCurrentPage.onBackPressed()) {
            // Example: a first press at 10000 ms shows the toast and stores 10000. A second press
            // at 11200 (gap 1200, not over 1500) exits the process. A press at 12000 instead (gap
            // 2000) shows the toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 1500) {
                lastBackPressTime = System.currentTimeMillis();
                PromptUtils.showToast("再按一次退出应用");
            } else {
                BusAppContext.exitProcess();
            }
        }
    }

    @Override
    protected boolean observerUpgrade() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventNotification.getInstance().unregister(this);
    }

    /**
     * Hides, in one transaction, whichever of the three tab pages exist in the fragment manager;
     * containers with no page yet are skipped.
     */
    private void hideRestoredPages() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment page = fm.findFragmentById(R.id.page_search);
        if (page != null) {
            transaction.hide(page);
        }
        page = fm.findFragmentById(R.id.page_order_list);
        if (page != null) {
            transaction.hide(page);
        }
        page = fm.findFragmentById(R.id.page_me);
        if (page != null) {
            transaction.hide(page);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Looks up the page for the index in its container, or creates and adds it on first use. Index
     * 0 is home, 1 the order center, and any other value the me page. In the same transaction it
     * hides the previous page and shows the target, then makes the target the current page.
     */
    private void showTabPage(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        BasePage page;
        if (index == 0) {
            page = (BasePage) fm.findFragmentById(R.id.page_search);
            if (page == null) {
                page = new HomePage();
                transaction.add(R.id.page_search, page);
            }
        } else if (index == 1) {
            page = (BasePage) fm.findFragmentById(R.id.page_order_list);
            if (page == null) {
                page = new FusionCenterPage();
                transaction.add(R.id.page_order_list, page);
            }
        } else {
            page = (BasePage) fm.findFragmentById(R.id.page_me);
            if (page == null) {
                page = new PassengerMePage();
                transaction.add(R.id.page_me, page);
            }
        }

        // With no current page there is nothing to hide, so only the target is shown.
        if (mCurrentPage != null) {
            transaction.hide(mCurrentPage).show(page).commitAllowingStateLoss();
        } else {
            transaction.show(page).commitAllowingStateLoss();
        }

        mCurrentPage = page;
    }

    /**
     * Does nothing when tabIndex equals currentTab. Otherwise it unchecks the other two radios,
     * which fires checkedListener for any that were checked, then shows the page and records the
     * index. Example: going from tab 0 to 2 unchecks search and order, shows the me page and sets
     * currentTab to 2.
     */
    private void updateTabSelection(int tabIndex) {
        if (tabIndex != currentTab) {
            if (tabIndex == 0) {
                orderRadio.setChecked(false);
                meRadio.setChecked(false);
            } else if (tabIndex == 1) {
                searchRadio.setChecked(false);
                meRadio.setChecked(false);
            } else {
                searchRadio.setChecked(false);
                orderRadio.setChecked(false);
            }
            showTabPage(tabIndex);
            currentTab = tabIndex;
        }
    }

    @Override
    public void onEvent(Event eventId, Object... eventArgs) {
        if (Event.ME_REDDOT_CHANGED.equals(eventId)) {
            updateMeRedDot((RedDot) eventArgs[0]);
        } else if (Event.SWITCH_TAB_INDEX.equals(eventId)) {
            // SWITCH_TAB_INDEX ignores its arguments and posts PassengerDefaultTabRunnable on the
            // search radio's queue after 300 ms.
            searchRadio.postDelayed(new PassengerDefaultTabRunnable(this), 300);
        } else if (Event.RED_DOT_ORDER_CENTER_CHANGED.equals(eventId)) {
            updateOrderCenterRedDot();
        } else if (Event.BUS_ORDER_STATUS_CHANGED.equals(eventId) ||
                Event.CARPOOL_ORDER_STATUS_CHANGED.equals(eventId) ||
                Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED.equals(eventId)) {
            // With window focus the order tips are queried at once; otherwise the query waits for
            // onResume through orderTipsPending.
            if (hasWindowFocus()) {
                WebUtils.queryOrderTips();
            } else {
                orderTipsPending = true;
            }
        } else if (Event.ACCESS_H5_TRAIN_URL.equals(eventId)) {
            // Visiting the H5 train page always defers a tip query to the next onResume.
            orderTipsPending = true;
        }
    }

    private void updateOrderCenterRedDot() {
        // Visibility follows the app's init flag; INVISIBLE keeps the dot's layout space.
        if (BusAppContext.getInitApp().isShowOrderCenterReddot()) {
            orderCenterRedDot.setVisibility(View.VISIBLE);
        } else {
            orderCenterRedDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null RedDot leaves the dot unchanged. Only showreddot == 1 shows it, and any other value
     * hides it.
     */
    private void updateMeRedDot(RedDot redDot) {
        if (redDot != null) {
            if (redDot.getShowreddot() == 1) {
                meRedDot.setVisibility(View.VISIBLE);
            } else {
                meRedDot.setVisibility(View.INVISIBLE);
            }
        }
    }
}
