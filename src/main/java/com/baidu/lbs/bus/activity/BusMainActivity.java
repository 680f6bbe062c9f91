/*
 * Runs the bus app's main screen with three tabs (home, orders, personal center), each page
 * fragment held in its own container. onCreate clears fragments the system restored, adds the home
 * page, wires tab clicks and registers for red-dot events; the order and personal pages are
 * created lazily on first click. onClick updates the tab highlight, logs a stat event and calls
 * switchPage, which hides mCurrentPage and shows the target, so mCurrentPage must point to a
 * fragment already added. Back presses go to the current page first, then a second press within
 * 1500 ms exits.
 */
package com.baidu.lbs.bus.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.baidu.lbs.bus.BusApp;
import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.base.BusBaseActivity;
import com.baidu.lbs.bus.cloudapi.data.RedDot;
import com.baidu.lbs.bus.config.StatConfig;
import com.baidu.lbs.bus.config.UserLocalConfig;
import com.baidu.lbs.bus.observer.Event;
import com.baidu.lbs.bus.observer.EventNotification;
import com.baidu.lbs.bus.observer.OnEventListener;
import com.baidu.lbs.bus.page.BasePage;
import com.baidu.lbs.bus.page.HomePage;
import com.baidu.lbs.bus.page.OrderListPage;
import com.baidu.lbs.bus.page.PersonalCenterPage;
import com.baidu.lbs.bus.utils.PromptUtils;
import com.baidu.lbs.bus.utils.WebUtils;
import com.baidu.sapi2.SapiAccountManager;

public class BusMainActivity extends BusBaseActivity implements View.OnClickListener, OnEventListener {
    private long lastBackPressTime;
    private HomePage homePage;
    private View homeTab;
    private View meRedDotView;
    private OrderListPage orderListPage;
    private View orderTab;
    private PersonalCenterPage personalCenterPage;
    private View personalTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager puts old pages back into the containers; removing
        // them prevents them from stacking with the new page objects created below, which the
        // fields reference.
        if (savedInstanceState != null) {
            FragmentManager manager = getSupportFragmentManager();
            Fragment f1 = manager.findFragmentById(R.id.bus_main_home_container);
            if (f1 != null) {
                manager.beginTransaction().remove(f1).commit();
            }
            Fragment f2 = manager.findFragmentById(R.id.bus_main_orderlist_container);
            if (f2 != null) {
                manager.beginTransaction().remove(f2).commit();
            }
            Fragment f3 = manager.findFragmentById(R.id.bus_main_me_container);
            if (f3 != null) {
                manager.beginTransaction().remove(f3).commit();
            }
        }
        setContentView(R.layout.activity_bus_main);
        this.homePage = new HomePage();
        replacePage(this.homePage, R.id.bus_main_home_container);
        this.mCurrentPage = this.homePage;
        // All three tabs share this activity as click listener; onClick dispatches on the view id.
        int[] tabIdList = {R.id.bus_main_tab_home, R.id.bus_main_tab_order, R.id.bus_main_tab_me};
        for (int id : tabIdList) {
            findViewById(id).setOnClickListener(this);
        }
        this.homeTab = findViewById(R.id.bus_main_tab_home);
        this.orderTab = findViewById(R.id.bus_main_tab_order);
        this.personalTab = findViewById(R.id.bus_main_tab_me);
        this.meRedDotView = findViewById(R.id.bus_main_tab_me_reddot);
        // selectTab uses the tab fields, so it must run after they are looked up.
        selectTab(0);
        EventNotification.getInstance().register(Event.ME_REDDOT_CHANGED, this);
        // Network work runs only for a logged-in user with a connection: a red-dot request when
        // BusApp has none cached, and a login call when no nickname is stored.
        if (SapiAccountManager.getInstance().isLogin() && WebUtils.isNetworkConnected(this)) {
            if (BusApp.getMeRedDot() == null) {
                WebUtils.getRedDot();
            }
            if (TextUtils.isEmpty(UserLocalConfig.getNickname(this))) {
                WebUtils.userLogin(getApplicationContext(), null);
            }
        }
        // Applies any cached red dot at once; later changes come through onEvent.
        updateRedDot(BusApp.getMeRedDot());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bus_main_tab_home /* 2131361897 */:
                selectTab(0);
                StatConfig.onEvent(111);
                if (!(this.mCurrentPage instanceof HomePage)) {
                    switchPage(this.homePage);
                    return;
                }
                return;
            case R.id.bus_main_tab_order /* 2131361898 */:
                selectTab(1);
                StatConfig.onEvent(112);
                if (!(this.mCurrentPage instanceof OrderListPage)) {
                    // The order page is created and added to its container on first use, then
                    // shown with switchPage; clicking the tab while it is active refreshes it
                    // instead.
                    if (this.orderListPage == null) {
                        this.orderListPage = new OrderListPage();
                        replacePage(this.orderListPage, R.id.bus_main_orderlist_container);
                    }
                    switchPage(this.orderListPage);
                    return;
                }
                this.orderListPage.refreshPage();
                return;
            case R.id.bus_main_tab_me /* 2131361899 */:
                selectTab(2);
                StatConfig.onEvent(113);
                if (!(this.mCurrentPage instanceof PersonalCenterPage)) {
                    // The personal page follows the same lazy create-then-switch pattern; clicking
                    // it while active does nothing more.
                    if (this.personalCenterPage == null) {
                        this.personalCenterPage = new PersonalCenterPage();
                        replacePage(this.personalCenterPage, R.id.bus_main_me_container);
                    }
                    switchPage(this.personalCenterPage);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onBackPressed() {
        // A current page returning true consumes the press.
        if (this.mCurrentPage != null && this.mCurrentPage.onBackPressed()) {
            return;
        }
        // Example: lastBackPressTime starts at 0, so the first press at time T toasts and stores
        // T; a press at T+1000 is within 1500 and exits, while one at T+2000 toasts again and
        // restarts the window.
        if (System.currentTimeMillis() - this.lastBackPressTime > 1500) {
            this.lastBackPressTime = System.currentTimeMillis();
            PromptUtils.showToast("再按一次退出应用");
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }

    private void replacePage(BasePage page, int placeholder) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace drops whatever fragment the placeholder holds before adding page; it is used
        // only when a container is filled for the first time.
        transaction.replace(placeholder, page);
        transaction.commit();
    }

    private void switchPage(BasePage newTab) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hide and show keep both fragments added, so switching tabs does not recreate pages;
        // mCurrentPage is updated after the commit call.
        transaction.hide(this.mCurrentPage).show(newTab).commit();
        this.mCurrentPage = newTab;
    }

    /**
     * Position 0 selects home, 1 orders, and any other value the personal tab.
     */
    private void selectTab(int position) {
        if (position == 0) {
            this.homeTab.setSelected(true);
            this.orderTab.setSelected(false);
            this.personalTab.setSelected(false);
        } else if (position == 1) {
            this.homeTab.setSelected(false);
            this.orderTab.setSelected(true);
            this.personalTab.setSelected(false);
        } else {
            this.homeTab.setSelected(false);
            this.orderTab.setSelected(false);
            this.personalTab.setSelected(true);
        }
    }

    @Override
    public void onEvent(Event event, Object... data) {
        if (Event.ME_REDDOT_CHANGED.equals(event)) {
            RedDot result = (RedDot) data[0];
            updateRedDot(result);
        }
    }

    /**
     * A null red dot leaves the view as it is; otherwise its visibility depends only on whether
     * getShowreddot returns 1.
     */
    private void updateRedDot(RedDot redDot) {
        if (redDot != null) {
            if (redDot.getShowreddot() == 1) {
                this.meRedDotView.setVisibility(0);
            } else {
                this.meRedDotView.setVisibility(4);
            }
        }
    }
}
