/*
 * Runs the driver's main screen with three tabs: carpool, bookings and me. Each tab is backed by
 * its own container. A click maps through tabViewIds to an index, and selectTab retitles the
 * action bar, sets the tab selection states, then calls showFragment. showFragment adds the tab's
 * fragment on first use and hides the previously shown one, tracked in currentFragment. Login and
 * carpool events rebuild or notify the carpool container. A back press must be repeated within 1.5
 * seconds to leave.
 */
package com.baidu.lbs.bus.plugin.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.ActionBarController;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthStateFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverMePage;
import com.baidu.lbs.bus.plugin.driver.fragment.LoadingFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.LoadingFragment.IDriverUserInfoSaver;

import unnamed.DriverMainOpenBookHistoryListener;
import unnamed.DriverMainPassengerSwitchListener;

/**
 * Three tabs each have their own container. Tab fragments are created on first use and then hidden
 * or shown, never replaced, except the carpool slot, which onEvent and its own fragments replace.
 */
public class DriverMainActivity extends BusActionBarActivity implements View.OnClickListener,
        OnEventListener, IDriverUserInfoSaver {

    private Driver driver;

    private ActionBarController actionBarController;

    /**
     * Stays -1 when the intent has no auth_state extra.
     */
    private int authState = -1;

    private String authResult;

    private TextView carpoolTab;

    private TextView bookTab;

    private TextView meTab;

    /**
     * Starts at -1 so the first selectTab call never matches and always runs.
     */
    private int currentTabIndex = -1;

    /**
     * Maps tab index 0 to 2 to the tab's view id; keys are inserted in order, so indexOfValue
     * gives back the same index.
     */
    private final SparseIntArray tabViewIds = new SparseIntArray(3);

    /**
     * Maps a tab's view id to the id of the container holding its fragment.
     */
    private final SparseIntArray tabFragmentIds = new SparseIntArray(3);

    /**
     * The fragment now visible; it is hidden on the next tab switch.
     */
    private Fragment currentFragment;
    /**
     * Time of the last back press that showed the exit prompt; starting at 0 makes the first press
     * always prompt.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_main);
        handleIntent(this.getIntent());
        initViews();
        // Both registrations are paired with the unregister call in onDestroy.
        EventNotification.getInstance().register(Event.LOGIN_STATUS_CHANGED, this);
        EventNotification.getInstance().register(Event.CARPOOL_ADD, this);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntent(getIntent());
    }

    private void handleIntent(final Intent intent) {
        if (intent != null) {
            // Missing extras leave authState at -1 and authResult null.
            this.authState = getIntent().getIntExtra("auth_state", -1);
            this.authResult = getIntent().getStringExtra("auth_result");
        }
    }

    private void initViews() {
        this.actionBarController = getActionBarController();
        // The action bar on this screen shows no back image, back text or title back.
        this.actionBarController.enableBackImage(false);
        this.actionBarController.enableBackText(false);
        this.actionBarController.setEnableTitleBack(false);
        this.carpoolTab = (TextView) findViewById(R.id.id_driver_tv_carpool);
        this.bookTab = (TextView) findViewById(R.id.id_driver_tv_book);
        this.meTab = (TextView) findViewById(R.id.id_driver_tv_me);
        this.carpoolTab.setOnClickListener(this);
        this.bookTab.setOnClickListener(this);
        this.meTab.setOnClickListener(this);
        this.tabViewIds.put(0, R.id.id_driver_tv_carpool);
        this.tabViewIds.put(1, R.id.id_driver_tv_book);
        this.tabViewIds.put(2, R.id.id_driver_tv_me);
        this.tabFragmentIds.put(R.id.id_driver_tv_carpool, R.id.id_driver_fragment_carpool);
        this.tabFragmentIds.put(R.id.id_driver_tv_book, R.id.id_driver_fragment_book);
        this.tabFragmentIds.put(R.id.id_driver_tv_me, R.id.id_driver_fragment_me);
        final Intent intent = getIntent();
        // A missing intent or extra falls back to the carpool tab.
        final boolean isShowMe = intent != null && intent.getBooleanExtra("is_show_me", false);
        if (isShowMe) {
            selectTab(2);
        } else {
            selectTab(0);
        }
    }

    private void selectTab(final int tabIndex) {
        // Clicking the tab that is already active builds no transaction.
        if (this.currentTabIndex == tabIndex) {
            return;
        }
        // An index outside 0 to 2, such as -1 from onClick on an unknown view, gives 0 here and is
        // ignored.
        final int id = this.tabViewIds.get(tabIndex, 0);
        if (id == 0) {
            return;
        }
        // Must be set before showFragment runs, because showFragment picks which fragment type to
        // create from currentTabIndex.
        this.currentTabIndex = tabIndex;
        switch (this.currentTabIndex) {
            case 0:
                this.actionBarController.setTitle("我的拼车");
                showActionBar();
                // Actions are cleared first, then only this tab's own action is added.
                this.actionBarController.clearAction();
                this.actionBarController.addTextAction("买汽车票")
                        .setOnActionClickListener(new DriverMainPassengerSwitchListener(this));

                this.carpoolTab.setSelected(true);
                this.bookTab.setSelected(false);
                this.meTab.setSelected(false);
                break;
            case 1:
                this.actionBarController.setTitle("最新预订");
                showActionBar();
                this.actionBarController.clearAction();
                this.actionBarController.addImageAction(R.drawable.book_history_icon)
                        .setOnActionClickListener(new DriverMainOpenBookHistoryListener(this));
                this.carpoolTab.setSelected(false);
                this.bookTab.setSelected(true);
                this.meTab.setSelected(false);
                break;
            case 2:
                this.actionBarController.setTitle("我");
                // The me tab hides the action bar, so its actions are not rebuilt.
                hideActionBar();
                this.carpoolTab.setSelected(false);
                this.bookTab.setSelected(false);
                this.meTab.setSelected(true);
                break;
            default:
                break;
        }
        // 选择Fragment显示
        showFragment(this.tabFragmentIds.get(id));

    }

    private void showFragment(final int id) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // A fragment already in the container, including one restored with the activity, is
        // reused, so each tab's fragment is created once. For example, the first visit to the book
        // tab adds a new DriverBookFragment, and later visits just show it.
        Fragment toFragment = fm.findFragmentById(id);
        if (toFragment == null) {
            switch (this.currentTabIndex) {
                case 0:
                    // The carpool tab starts with a loading fragment rather than its final
                    // content.
                    toFragment = LoadingFragment.newInstance();
                    ft.add(R.id.id_driver_fragment_carpool, toFragment);
                    break;
                case 1:
                    toFragment = DriverBookFragment.newInstance();
                    ft.add(R.id.id_driver_fragment_book, toFragment);
                    break;
                case 2:
                    toFragment = DriverMePage.newInstance();
                    ft.add(R.id.id_driver_fragment_me, toFragment);
                    break;
                default:
                    break;
            }
        }

        // The carpool slot is replaced (onEvent, its own fragments) behind currentFragment's back;
        // a fragment no longer added was that slot's, so its present fragment is hidden instead.
        if (this.currentFragment != null && !this.currentFragment.isAdded()) {
            this.currentFragment = fm.findFragmentById(R.id.id_driver_fragment_carpool);
        }
        // On the very first call nothing is shown yet, so only the new fragment is shown.
        if (this.currentFragment != null) {
            ft.hide(this.currentFragment).show(toFragment).commitAllowingStateLoss();
        } else {
            ft.show(toFragment).commitAllowingStateLoss();
        }
        this.currentFragment = toFragment;
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        // Clicking the book tab gives 1 here, since its view id was stored under key 1; an unknown
        // id gives -1.
        final int index = this.tabViewIds.indexOfValue(id);
        selectTab(index);
    }

    @Override
    public void saveDriverUserInfo(final Driver driver) {
        // Receives driver info through IDriverUserInfoSaver and keeps it on this activity.
        this.driver = driver;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onEvent(final Event type, Object... params) {
        // Any login change discards the carpool container's fragment and starts over with a
        // loading fragment, whichever tab is selected.
        if (Event.LOGIN_STATUS_CHANGED.equals(type)) {
            final FragmentManager fm = getSupportFragmentManager();
            final Fragment toFragment = LoadingFragment.newInstance();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.id_driver_fragment_carpool, toFragment);
            ft.commitAllowingStateLoss();
        } else if (Event.CARPOOL_ADD.equals(type)) {
            final FragmentManager fm = getSupportFragmentManager();
            final Fragment fragment = fm.findFragmentById(R.id.id_driver_fragment_carpool);
            // A carpool list is told to refresh from the server, and an auth-state screen is
            // replaced by a loading fragment. Any other fragment, or an empty container, is left
            // as it is.
            if (fragment instanceof DriverCarpoolFragment) {
                final DriverCarpoolFragment carpoolFragment = (DriverCarpoolFragment) fragment;
                carpoolFragment.onCarpoolChangedInServer();
            } else if (fragment instanceof DriverAuthStateFragment) {
                final Fragment toFragment = LoadingFragment.newInstance();
                final FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.id_driver_fragment_carpool, toFragment);
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected boolean observerUpgrade() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The inherited page handles back first; the exit check runs only when that page is null
        // or returns false.
        if (mCurrentPage == null || !mCurrentPage.onBackPressed()) {
            // Example: a press at 10000 ms shows the prompt (10000 - 0 > 1500). A press at 11000
            // ms is within 1500 ms and exits. A press at 12000 ms would instead prompt again.
            if (System.currentTimeMillis() - lastBackPressTime > 1500) {
                lastBackPressTime = System.currentTimeMillis();
                PromptUtils.showToast("再按一次退出应用");
                return;
            }
            super.onBackPressed();
        }
    }

}
