/*
 * Hosts the order center: a header, three channel tabs and a ViewPager of three order-list
 * fragments (intercity bus, bus ticket, carpool), with the tabs and pager kept in step. A tab tap
 * records a stat event, marks the tab via selectTab and moves the pager. Every page change, from a
 * swipe or from setCurrentItem, reaches onPageSelected, which marks the matching tab again and
 * asks the shown fragment to reload if it implements RefreshWhenNoData. The order of the fragments
 * list must match the three index constants, since onClick and onPageSelected both translate
 * between tabs and positions through them.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Channel;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.page.RefreshWhenNoData;
import com.baidu.lbs.bus.lib.common.widget.FragmentViewPagerAdapter;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusTicketOrderListFragment;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderListFragment;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityOrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The suppression covers the deprecated ViewPager.setOnPageChangeListener call in onCreateView.
 */
@SuppressWarnings("deprecation")
public class OrderCenterPage extends BasePage implements OnPageChangeListener {

    /**
     * Pager positions of the three channels; they are final with constant values, which lets them
     * serve as case labels in onPageSelected.
     */
    private final int intercityBusTabIndex = 0;
    private final int busTabIndex = 1;
    private final int carpoolTabIndex = 2;

    private ViewPager viewPager;
    private List<Fragment> fragments;
    private View ticketTab;
    private View carpoolTab;
    private View intercityBusTab;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the container are not applied; the lint
        // warning for this is suppressed above.
        View view = inflater.inflate(R.layout.bus_page_order_list, null);
        setupHeader(view);
        setupTabs(view);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager_order_list);

        fragments = new ArrayList<>(3);
        fragments.add(InterCityOrderListFragment.newInstance(true));
        fragments.add(BusTicketOrderListFragment.newInstance());
        fragments.add(CarpoolOrderListFragment.newInstance());
        // The child fragment manager ties the list fragments to this page's lifecycle instead of
        // the activity's.
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        // A limit of 3 exceeds the two pages that are off screen, so all three list fragments are
        // kept rather than destroyed and recreated while swiping.
        viewPager.setOffscreenPageLimit(3);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Login is started with request code 714, so the result comes back to this fragment's
        // onActivityResult.
        if (id == R.id.btn_login) {
            startActivityForResult(new Intent(getActivity(), NewLoginActivity.class), 714);
        } else if (id == R.id.tab_ticket_order_list) {
            StatConfig.onEvent(141);
            // The isSelected check skips the work when the tapped tab is already current.
            // Otherwise setCurrentItem also fires onPageSelected, which calls selectTab a second
            // time and triggers the page's refreshWhenNoData.
            if (!ticketTab.isSelected()) {
                selectTab(Channel.ChannelType.BUS);
                viewPager.setCurrentItem(busTabIndex);
            }
        } else if (id == R.id.tab_carpool_order_list) {
            StatConfig.onEvent(142);
            if (!carpoolTab.isSelected()) {
                selectTab(Channel.ChannelType.CARPOOL);
                viewPager.setCurrentItem(carpoolTabIndex);
            }
        } else if (id == R.id.tab_intercitybus_order_list) {
            StatConfig.onEvent(140);
            if (!intercityBusTab.isSelected()) {
                selectTab(Channel.ChannelType.INTERCITYBUS);
                viewPager.setCurrentItem(intercityBusTabIndex);
            }
        }
    }

    /**
     * 顶部Channel标签点选
     *
     * @param ct 选中的标签
     */
    private void selectTab(Channel.ChannelType ct) {
        // Exactly one of the three tab views is left selected; any other channel type changes
        // nothing.
        if (ct == Channel.ChannelType.BUS) {
            intercityBusTab.setSelected(false);
            ticketTab.setSelected(true);
            carpoolTab.setSelected(false);
        } else if (ct == Channel.ChannelType.CARPOOL) {
            intercityBusTab.setSelected(false);
            ticketTab.setSelected(false);
            carpoolTab.setSelected(true);
        } else if (ct == Channel.ChannelType.INTERCITYBUS) {
            intercityBusTab.setSelected(true);
            ticketTab.setSelected(false);
            carpoolTab.setSelected(false);
        }
    }

    /**
     * 设定Header标题
     *
     * @param view View
     */
    private void setupHeader(View view) {
        view.findViewById(R.id.iv_header_back).setVisibility(View.GONE);
        TextView headerText = (TextView) view.findViewById(R.id.tv_header_title);
        headerText.setText("订单中心");
    }

    /**
     * 初始化Tab标签
     *
     * @param view View
     */
    @SuppressLint("CutPasteId")
    private void setupTabs(View view) {
        ticketTab = view.findViewById(R.id.tab_ticket_order_list);
        ticketTab.setOnClickListener(this);
        carpoolTab = view.findViewById(R.id.tab_carpool_order_list);
        carpoolTab.setOnClickListener(this);
        intercityBusTab = view.findViewById(R.id.tab_intercitybus_order_list);
        intercityBusTab.setOnClickListener(this);
        // Starts on the intercity tab, which matches position 0, the page the pager shows by
        // default after setAdapter.
        selectTab(Channel.ChannelType.INTERCITYBUS);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The default branch leaves the tabs unchanged.
        switch (position) {
            case intercityBusTabIndex:
                selectTab(Channel.ChannelType.INTERCITYBUS);
                break;
            case busTabIndex:
                selectTab(Channel.ChannelType.BUS);
                break;
            case carpoolTabIndex:
                selectTab(Channel.ChannelType.CARPOOL);
                break;
            default:
                break;
        }
        // A fragment implementing RefreshWhenNoData is asked to reload when its page becomes
        // current. For example, reaching position 2 calls it on the carpool list if that class
        // implements the interface.
        Fragment fragment = fragments.get(position);
        if (fragment instanceof RefreshWhenNoData) {
            ((RefreshWhenNoData) fragment).refreshWhenNoData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
