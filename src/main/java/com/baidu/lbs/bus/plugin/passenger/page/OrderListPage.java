/*
 * Order center page with two tabs, ticket orders and carpool orders, each backed by a child
 * fragment declared in the layout. onCreateView selects the ticket tab, hides the carpool fragment
 * and refreshes the visible list. onClick switches tabs by flipping selection, showing one
 * fragment and hiding the other. The selected state of ticketTabView is the only record of which
 * tab is active, and refreshPage reads it.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.activity.NewLoginActivity;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.plugin.passenger.R;

public class OrderListPage extends BasePage {

    private View ticketTabView;
    private View carpoolTabView;
    private TicketOrderListFragment ticketOrderListFragment;
    private CarpoolOrderListFragment carpoolOrderListFragment;
    private FragmentManager childFragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bus_page_order_list, null);
        initHeader(rootView);
        // initTabs must run before refreshCurrentTab because the latter reads ticketTabView's
        // selected state.
        initTabs(rootView);
        childFragmentManager = getChildFragmentManager();
        FragmentManager fm = childFragmentManager;
        ticketOrderListFragment = (TicketOrderListFragment) fm
                .findFragmentById(R.id.frag_ticket_order_list);
        carpoolOrderListFragment = (CarpoolOrderListFragment) fm
                .findFragmentById(R.id.frag_carpool_order_list);
        // commitAllowingStateLoss does not throw if the state has already been saved, so the hide
        // is committed without that check.
        fm.beginTransaction().hide(carpoolOrderListFragment).commitAllowingStateLoss();
        refreshCurrentTab();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            // Starts the login screen for a result, with 714 as the request code.
            startActivityForResult(new Intent(getActivity(), NewLoginActivity.class),
                    714);
        } else if (id == R.id.tab_ticket_order_list) {
            // Tapping the tab that is already selected does nothing. Otherwise the lists swap, and
            // the newly shown list reloads only if it has no data.
            if (!ticketTabView.isSelected()) {
                ticketTabView.setSelected(true);
                carpoolTabView.setSelected(false);
                childFragmentManager.beginTransaction()
                        .show(ticketOrderListFragment)
                        .hide(carpoolOrderListFragment)
                        .commitAllowingStateLoss();
                ticketOrderListFragment.refreshWhenNoData();
            }
        } else if (id == R.id.tab_carpool_order_list) {
            if (!carpoolTabView.isSelected()) {
                ticketTabView.setSelected(false);
                carpoolTabView.setSelected(true);
                childFragmentManager.beginTransaction()
                        .show(carpoolOrderListFragment)
                        .hide(ticketOrderListFragment)
                        .commitAllowingStateLoss();
                carpoolOrderListFragment.refreshWhenNoData();
            }
        }
    }

    private void initHeader(View root) {
        root.findViewById(R.id.iv_header_back).setVisibility(View.GONE);
        ((TextView) root.findViewById(R.id.tv_header_title)).setText("订单中心");
    }

    private void initTabs(View root) {
        ticketTabView = root.findViewById(R.id.tab_ticket_order_list);
        ticketTabView.setOnClickListener(this);
        ticketTabView.setSelected(true);

        carpoolTabView = root.findViewById(R.id.tab_carpool_order_list);
        carpoolTabView.setOnClickListener(this);
        carpoolTabView.setSelected(false);
    }

    /**
     * Public entry that reloads whichever list is on screen, without changing tabs.
     */
    public void refreshPage() {
        refreshCurrentTab();
    }

    private void refreshActiveList(boolean ticketTab) {
        if (ticketTab) {
            ticketOrderListFragment.refreshUi();
        } else {
            carpoolOrderListFragment.refreshUi();
        }
    }

    private void refreshCurrentTab() {
        refreshActiveList(ticketTabView.isSelected());
    }
}
