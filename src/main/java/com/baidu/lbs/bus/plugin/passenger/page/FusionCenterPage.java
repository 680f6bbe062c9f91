/*
 * Order centre page with three tabs, all, unpaid and not started, each backed by a
 * FusionOrderListFragment in a ViewPager. Each page index equals the tab constant and the
 * fragment's status argument. Tab clicks and page swipes both go through selectTab, which sets the
 * selected state of the three tab views and, for the unpaid and not-started tabs, consumes the
 * matching red dot on the app context. The page listens on EventNotification from onCreate to
 * onDestroy. Red-dot events redraw the two badges, while order-status and train-page events set
 * resumeRefreshPending, which onHiddenChanged consumes to refresh the visible list once the page
 * is shown again.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.page.RefreshWhenNoData;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.widget.FragmentViewPagerAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.ArrayList;
import java.util.List;

public class FusionCenterPage extends BasePage implements ViewPager.OnPageChangeListener,
    OnEventListener {

    private ViewPager viewPager;

    private View tabUnpay;

    private View tabNotStart;

    private View tabAll;

    private View unpaidRedDot;

    private View notStartRedDot;

    /**
     * These values double as ViewPager positions and indexes into fragments, so they must match
     * the order in which onCreateView adds the fragments.
     */
    private final int TAB_ALL = 0;

    private final int TAB_UNPAY = 1;

    private final int TAB_NOT_START = 2;

    private List<FusionOrderListFragment> fragments;

    /** 页面重新显示时是否需要刷新当前页面 */
    private boolean resumeRefreshPending = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_order_center, null);
        initTabs(view);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager_order_list);

        fragments = new ArrayList<FusionOrderListFragment>(3);

        // Only the all tab refreshes when its view is created; the unpaid and not-started lists
        // load when selected, through onPageSelected.
        fragments.add(FusionOrderListFragment.newInstance(true, 0));
        fragments.add(FusionOrderListFragment.newInstance(false, 1));
        fragments.add(FusionOrderListFragment.newInstance(false, 2));
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps every other page alive, so no fragment view is destroyed while moving
        // among the three tabs.
        viewPager.setOffscreenPageLimit(3);

        unpaidRedDot = view.findViewById(R.id.iv_unpaid_reddot);
        notStartRedDot = view.findViewById(R.id.iv_not_start_reddot);

        // The badges reflect the app context's flags at creation time; later changes arrive
        // through RED_DOT_ORDER_CENTER_CHANGED.
        updateUnpaidRedDot();
        updateTravelRedDot();

        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            // Opens the login screen for a result under request code 714.
            startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 714);
        } else if (id == R.id.tab_unpay) {
            // Clicking the already selected tab does nothing. Otherwise setCurrentItem moves the
            // pager, which fires onPageSelected and so selects the tab again and refreshes the
            // list.
            if (!tabUnpay.isSelected()) {
                selectTab(TAB_UNPAY);
                viewPager.setCurrentItem(TAB_UNPAY);
            }
        } else if (id == R.id.tab_not_start) {
            if (!tabNotStart.isSelected()) {
                selectTab(TAB_NOT_START);
                viewPager.setCurrentItem(TAB_NOT_START);
            }
        } else if (id == R.id.tab_all) {
            if (!tabAll.isSelected()) {
                selectTab(TAB_ALL);
                viewPager.setCurrentItem(TAB_ALL);
            }
        }

    }

    /**
     * For positions 0 to 2, exactly one tab view ends up selected; any other value leaves the tab
     * states unchanged. Selecting the all tab consumes no red dot.
     */
    private void selectTab(int tab) {
        if (tab == TAB_UNPAY) {
            tabAll.setSelected(false);
            tabUnpay.setSelected(true);
            tabNotStart.setSelected(false);
            BusAppContext.getInitApp().consumeUnpaidReddot();
        } else if (tab == TAB_NOT_START) {
            tabAll.setSelected(false);
            tabUnpay.setSelected(false);
            tabNotStart.setSelected(true);
            BusAppContext.getInitApp().consumeUntravelReddot();
        } else if (tab == TAB_ALL) {
            tabAll.setSelected(true);
            tabUnpay.setSelected(false);
            tabNotStart.setSelected(false);
        }
    }

    private void initTabs(View view) {

        tabUnpay = view.findViewById(R.id.tab_unpay);
        tabUnpay.setOnClickListener(this);

        tabNotStart = view.findViewById(R.id.tab_not_start);
        tabNotStart.setOnClickListener(this);

        tabAll = view.findViewById(R.id.tab_all);
        tabAll.setOnClickListener(this);

        // The all tab starts selected, matching the pager's initial page 0.
        selectTab(TAB_ALL);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageSelected(int)
     */
    @Override
    public void onPageSelected(int position) {
        // Runs for swipes and for setCurrentItem from tab clicks. After the empty-list check,
        // refreshCurrentPage calls refreshUi on the fragment at the pager's current item, so a
        // page change always asks that list to reload.
        selectTab(position);

        Fragment fragment = fragments.get(position);

        if (fragment instanceof RefreshWhenNoData) {
            ((RefreshWhenNoData) fragment).refreshWhenNoData();
        }
        refreshCurrentPage();


        LogUtils.d(TAG, "onPageSelected:" + position);
    }

    /**
     * 更新待付款的角标
     */
    private void updateUnpaidRedDot() {
        // INVISIBLE rather than GONE keeps the badge's space in the tab layout.
        if (BusAppContext.getInitApp().isShowUnpaidReddot()) {
            unpaidRedDot.setVisibility(View.VISIBLE);
        } else {
            unpaidRedDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 更新待出行的角标
     */
    private void updateTravelRedDot() {
        if (BusAppContext.getInitApp().isShowUntravelReddot()) {
            notStartRedDot.setVisibility(View.VISIBLE);
        } else {
            notStartRedDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, before the views exist, and lasts until onDestroy, so
        // events can arrive while the page is hidden.
        EventNotification.getInstance().register(Event.RED_DOT_ORDER_CENTER_CHANGED, this);
        EventNotification.getInstance().register(Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED,
            this);
        EventNotification.getInstance().register(Event.BUS_ORDER_STATUS_CHANGED, this);
        EventNotification.getInstance().register(Event.CARPOOL_ORDER_STATUS_CHANGED, this);
        EventNotification.getInstance().register(Event.ACCESS_H5_TRAIN_URL, this);
    }

    @Override
    public void onEvent(Event event, Object... args) {

        if (Event.RED_DOT_ORDER_CENTER_CHANGED.equals(event)) {
            // isAdded skips badge updates while the page is detached from its activity.
            if (isAdded()) {
                // 显示或者隐藏小红点
                updateUnpaidRedDot();
                updateTravelRedDot();
            }

        } else if (Event.BUS_ORDER_STATUS_CHANGED.equals(event)) {
            // Status changes only mark the list stale; the reload waits until onHiddenChanged
            // reports the page visible.
            resumeRefreshPending = true;
        } else if (Event.CARPOOL_ORDER_STATUS_CHANGED.equals(event)) {
            resumeRefreshPending = true;
        } else if (Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED.equals(event)) {
            resumeRefreshPending = true;
        } else if (Event.ACCESS_H5_TRAIN_URL.equals(event)) {
            resumeRefreshPending = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this listener from every event registered in onCreate.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogUtils.d(TAG, "mViewPager.getCurrentItem() :" + viewPager.getCurrentItem()
                + " mOnResumeRefreshUi:"
                + resumeRefreshPending);
            // The flag is cleared before refreshing, so any number of events while hidden cause a
            // single reload. selectTab re-applies the tab state and red-dot consumption for the
            // current page.
            if (resumeRefreshPending) {
                resumeRefreshPending = false;
                selectTab(viewPager.getCurrentItem());
                refreshCurrentPage();
            }
        }

    }

    /**
     * 刷新当前页面
     */
    private void refreshCurrentPage() {
        // Relies on fragments being in pager order, so the current item index picks the visible
        // list.
        FusionOrderListFragment fragment = this.fragments.get(viewPager.getCurrentItem());
        fragment.refreshUi();
    }
}
