/*
 * Lists the user's inter-city bus orders in a pull-to-refresh list with paging. A refresh reloads
 * page 1 and load-more requests the next page, both through loadOrders, whose result goes to
 * InterCityOrderListCallback with the loadMore flag. Listener and callback classes built with this
 * fragment reach its list, adapter and page counter through the public static methods, and
 * pageBack lets them step the counter back. Login and order-status events call refreshUi, which
 * refreshes when logged in and otherwise clears the list.
 */
package com.baidu.lbs.bus.plugin.passenger.page.intercity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolOrderListResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.page.RefreshWhenNoData;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.adapter.InterCityOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderListItemClickListener;
import unnamed.InterCityOrderRefreshStartListener;
import unnamed.InterCityOrderLoadMoreListener;
import unnamed.InterCityOrderListCallback;

public class InterCityOrderListFragment extends BaseFragment implements OnEventListener,
        RefreshWhenNoData {

    private PtrBusListView ptrListView;
    private ListView listView;
    private InterCityOrderAdapter adapter;
    /**
     * Handed to the adapter at construction; starts empty.
     */
    private List<CarpoolOrder> orders = new ArrayList<CarpoolOrder>(0);
    /**
     * One-based page of the latest request; loadOrders increments it before a load-more request,
     * so during that request it already points at the page in flight.
     */
    private int page = 1;

    // 供 unnamed 包中的监听器与回调类访问
    public static ListView getListView(InterCityOrderListFragment fragment) {
        return fragment.listView;
    }

    public static void loadOrdersStatic(InterCityOrderListFragment fragment, boolean loadMore) {
        fragment.loadOrders(loadMore);
    }

    public static InterCityOrderAdapter getAdapter(InterCityOrderListFragment fragment) {
        return fragment.adapter;
    }

    public static PtrBusListView getPtrListView(InterCityOrderListFragment fragment) {
        return fragment.ptrListView;
    }

    public static int getPage(InterCityOrderListFragment fragment) {
        return fragment.page;
    }

    /**
     * Undoes one load-more increment, e.g. page 3 back to 2.
     */
    public static void pageBack(InterCityOrderListFragment fragment) {
        fragment.page--;
    }

    /**
     * The flag is read in onCreateView to decide whether to refresh as soon as the view exists.
     */
    public static InterCityOrderListFragment newInstance(boolean refresh) {
        InterCityOrderListFragment fragment = new InterCityOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("refreshOnViewCreated", refresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so events can arrive while no view has been
        // created yet.
        EventNotification.getInstance().register(Event.LOGIN_STATUS_CHANGED, this);
        EventNotification.getInstance().register(Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from every event it registered for.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ptrListView = (PtrBusListView) inflater.inflate(R.layout.ptr_bus_list_view, null);
        ptrListView.setBackgroundColor(getResources().getColor(R.color.ac_background));
        // The list is marked as needing login.
        ptrListView.setNeedLogin(true);
        ptrListView.getEmptyStateView().setNoDataDrawableResource(R.drawable.ic_carpool_empty);
        ptrListView.getEmptyStateView().setNoDataHint(R.string.inter_city_order_empty_hint);
        listView = ptrListView.getListView();
        listView.setOnItemClickListener(new OrderListItemClickListener(this));
        // The same layout is inflated twice because one view instance cannot be both header and
        // footer.
        View view = View.inflate(getActivity(), R.layout.item_order_list_header, null);
        listView.addHeaderView(view);
        view = View.inflate(getActivity(), R.layout.item_order_list_header, null);
        listView.addFooterView(view);
        adapter = new InterCityOrderAdapter(getActivity(), orders);
        listView.setAdapter(adapter);

        ptrListView.setOnRefreshStartListener(new InterCityOrderRefreshStartListener(this));
        ptrListView.setOnLoadMoreListener(new InterCityOrderLoadMoreListener(this));
        // Reads the arguments set by newInstance; a fragment built without them has null arguments
        // here.
        if (getArguments().getBoolean("refreshOnViewCreated")) {
            refreshUi();
        }

        return ptrListView;
    }

    /**
     * A refresh resets page to 1; a load-more increments first, e.g. page 2 becomes 3 and page=3
     * is requested. The page parameter is sent in both cases.
     */
    private void loadOrders(final boolean loadMore) {
        BusClient<CarpoolOrderListResult> client = OrderApi.getInterCityBusOrderList();
        if (loadMore) {
            page++;
            client.addParam("page", page);
        } else {
            page = 1;
            client.addParam("page", page);
        }
        client.get(new InterCityOrderListCallback(this, loadMore));
    }

    public void refreshUi() {
        // Returns early when the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        // Logged in, it starts a refresh through the list view; logged out, it clears the adapter
        // and ends the refresh state instead of loading.
        if (BusAppContext.isLogin()) {
            ptrListView.performRefresh();
        } else {
            // 未登录时，清除订单数据
            adapter.clearData();
            ptrListView.setRefreshFinish(false);
        }
    }

    @Override
    public void onEvent(Event event, Object... args) {
        // Both a login change and an order status change lead to the same full refresh.
        if (Event.LOGIN_STATUS_CHANGED.equals(event)) {
            // 登录状态变化时刷新UI
            refreshUi();
        } else if (Event.INTER_CITY_BUS_ORDER_STATUS_CHANGED.equals(event)) {
            refreshUi();
        }
    }

    @Override
    public void refreshWhenNoData() {
        // Refreshes only when attached, the adapter is empty and no refresh is running, so
        // repeated calls do not start overlapping refreshes.
        if (isAdded() && adapter.isEmpty() && !ptrListView.isRefreshing()) {
            refreshUi();
        }
    }
}
