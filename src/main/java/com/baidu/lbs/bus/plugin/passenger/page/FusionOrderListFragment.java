/*
 * Shows one order list, filtered by a status argument, in a pull-to-refresh list with a header and
 * a footer row. Refresh and load-more gestures go to FusionOrderRefreshListener and
 * FusionOrderLoadMoreListener, and results go to FusionOrderRequestCallback, each built with this
 * fragment. The static accessors expose the list view, adapter, pull-to-refresh view, page counter
 * and loadOrders to other classes. The page counter is reset to 1 by a refresh and incremented
 * before each load-more request. When logged out, refreshUi clears the list instead of requesting,
 * and a login status event runs refreshUi again.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.CombineOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CombineOrderListResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.page.RefreshWhenNoData;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.DisplayUtils;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.adapter.FusionOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FusionOrderItemClickListener;
import unnamed.FusionOrderRefreshListener;
import unnamed.FusionOrderLoadMoreListener;
import unnamed.FusionOrderRequestCallback;

public class FusionOrderListFragment extends BaseFragment implements
    OnEventListener, RefreshWhenNoData {

    private List<CombineOrder> orders = new ArrayList<CombineOrder>(0);

    private FusionOrderAdapter adapter;

    private ListView listView;

    private PtrBusListView ptrListView;

    /**
     * Last requested page number; loadOrders sets it before building the request, so it already
     * holds the page in flight.
     */
    private int page = 1;

    private int status = 0;

    // 供列表监听器和请求回调访问的方法
    public static ListView listViewOf(FusionOrderListFragment fragment) {
        return fragment.listView;
    }

    /**
     * Starts a request: false reloads from page 1, true fetches the next page.
     */
    public static void requestOrders(FusionOrderListFragment fragment, boolean isLoadMore) {
        fragment.loadOrders(isLoadMore);
    }

    public static FusionOrderAdapter adapterOf(FusionOrderListFragment fragment) {
        return fragment.adapter;
    }

    public static PtrBusListView ptrListViewOf(FusionOrderListFragment fragment) {
        return fragment.ptrListView;
    }

    public static int pageOf(FusionOrderListFragment fragment) {
        return fragment.page;
    }

    /**
     * Undoes the increment from a load-more: after page 2 was requested, pageBack returns page to
     * 1, so the next load-more asks for 2 again.
     */
    public static void pageBack(FusionOrderListFragment fragment) {
        fragment.page--;
    }

    /**
     * 创建订单列表页
     */
    public static FusionOrderListFragment newInstance(boolean hasData, int status) {
        FusionOrderListFragment fragment = new FusionOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("refreshOnViewCreated", hasData);
        bundle.putInt("status", status);// 0 全部；1 未支付；2 未行驶
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, so login changes refresh it even when it
        // is not the visible tab.
        EventNotification.getInstance().register(Event.LOGIN_STATUS_CHANGED, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ptrListView = (PtrBusListView) inflater.inflate(R.layout.ptr_bus_list_view, null);
        ptrListView.setBackgroundColor(getResources().getColor(R.color.ac_background));
        ptrListView.setNeedLogin(true);
        ptrListView.getEmptyStateView().setNoDataDrawableResource(R.drawable.ic_carpool_empty);
        ptrListView.getEmptyStateView().setNoDataHint(R.string.order_center_no_data);

        listView = ptrListView.getListView();
        // Adds 8dp of horizontal padding while keeping the layout's own top and bottom padding.
        int padding = DisplayUtils.dp2px(8);
        int top = listView.getPaddingTop();
        int bottom = listView.getPaddingBottom();
        listView.setPadding(padding, top, padding, bottom);

        listView.setOnItemClickListener(new FusionOrderItemClickListener(this));

        // 添加列表头
        View header = View.inflate(getActivity(), R.layout.item_order_list_header, null);
        // With a header added, ListView reports the first order to the item click listener at
        // position 1, not 0.
        listView.addHeaderView(header);

        // 添加列表尾
        View footer = View.inflate(getActivity(), R.layout.item_order_list_header, null);
        listView.addFooterView(footer);

        // The adapter receives the orders list held by this fragment.
        adapter = new FusionOrderAdapter(getActivity(), orders);

        listView.setAdapter(adapter);
        ptrListView.setOnRefreshStartListener(new FusionOrderRefreshListener(this));
        ptrListView.setOnLoadMoreListener(new FusionOrderLoadMoreListener(this));

        // Sent as the "status" request parameter in loadOrders, so it is read before the first
        // refresh below builds a request.
        status = getArguments().getInt("status");

        // 是否在创建视图时刷新
        boolean refreshOnViewCreated = getArguments().getBoolean("refreshOnViewCreated");
        // Only a fragment created with hasData true loads here; the others wait for
        // refreshWhenNoData or refreshUi.
        if (refreshOnViewCreated) {
            refreshUi();
        }

        return ptrListView;

    }

    /**
     * 加载订单列表
     */
    private void loadOrders(boolean isLoadMore) {
        BusClient<CombineOrderListResult> client = OrderApi.getCombineOrderList();
        client.addParam("status", status);
        // Example: after pages 1 and 2, a load-more sends page 3, while a refresh resets to page 1
        // whatever came before.
        if (isLoadMore) {
            page++;
            client.addParam("page", page);
        } else {
            page = 1;
            client.addParam("page", page);
        }

        client.get(new FusionOrderRequestCallback(this, isLoadMore));
    }


    /**
     * 手动刷新界面
     */
    public void refreshUi() {
        // Does nothing while the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        if (BusAppContext.isLogin()) {
            // Starts the pull-to-refresh view's refresh, whose start listener is
            // FusionOrderRefreshListener.
            ptrListView.performRefresh();
        } else {
            // Logged out, the list is emptied and the refresh is marked finished with false, and
            // no request is sent.
            adapter.clearData();
            ptrListView.setRefreshFinish(false);
        }

    }

    // 登录状态变化时刷新列表
    @Override
    public void onEvent(Event event, Object... args) {
        if (Event.LOGIN_STATUS_CHANGED.equals(event)) {
            refreshUi();
        }

    }

    /**
     * 自动刷新
     */
    @Override
    public void refreshWhenNoData() {
        // Refreshes only when attached, the adapter has no rows and no refresh is already running,
        // so repeated page selections do not stack requests.
        if (isAdded() && adapter.isEmpty() && !ptrListView.isRefreshing()) {
            refreshUi();
        }
    }
}
