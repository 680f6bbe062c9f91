/*
 * Shows the signed-in user's bus orders in a paged pull-to-refresh list and lets unpaid orders be
 * paid. onCreate registers for login-status and order-status events, and both run refreshUi.
 * refreshUi starts a refresh when logged in and clears the list when logged out. pageIndex is
 * shared paging state: loadOrders resets it to 1 on refresh and increments it before a load-more
 * request, and outside code can read it or step it back through the static accessors. Payment has
 * two steps: startPayment requests payment info for an order, and invokePolymerPay passes a
 * PayInfo's pay parameter to WalletHelper.
 */
package com.baidu.lbs.bus.plugin.passenger.page.bus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.WalletHelper;
import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.data.PayInfo;
import com.baidu.lbs.bus.lib.common.cloudapi.result.OrderListResult;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.page.RefreshWhenNoData;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.adapter.BusOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderItemClickListener;
import unnamed.UnpayOrderClickListener;
import unnamed.RefreshStartListener;
import unnamed.LoadMoreStartListener;
import unnamed.OrderListCallback;
import unnamed.UnpayOrderPayCallback;
import unnamed.OrderPayCallback;

public class BusTicketOrderListFragment extends BaseFragment implements OnEventListener,
        RefreshWhenNoData
{
    private ListView listView;
    private PtrBusListView ptrListView;
    private BusOrderAdapter orderAdapter;
    /**
     * Empty list with capacity 0, handed to the adapter when the view is created.
     */
    private List<BusOrder> orders = new ArrayList<BusOrder>(0);
    /**
     * One-based number of the last page requested, not necessarily the last page received.
     */
    private int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        EventNotification.getInstance().register(Event.LOGIN_STATUS_CHANGED, this);
        EventNotification.getInstance().register(Event.BUS_ORDER_STATUS_CHANGED, this);
        StatConfig.onEvent(StatConfig.ACTION_ENTER_ORDER_LIST);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with no parent, so the root's layout_* attributes are not applied. The inflated
        // view itself is returned as the fragment's view.
        ptrListView = (PtrBusListView) inflater.inflate(R.layout.ptr_bus_list_view, null);
        ptrListView.setBackgroundColor(getResources().getColor(R.color.ac_background));
        ptrListView.setNeedLogin(true);
        ptrListView.getEmptyStateView().setNoDataHint(R.string.bus_order_empty_hint);

        listView = ptrListView.getListView();

        listView.setOnItemClickListener(new OrderItemClickListener(this));

        // header
        View headerView = View.inflate(getActivity(), R.layout.item_order_list_header, null);
        // Header and footer are added before setAdapter, which older ListView versions require.
        // The header also shifts positions passed to the item click listener by one.
        listView.addHeaderView(headerView);
        // footer 与 header 使用同一布局
        View footerView = View.inflate(getActivity(), R.layout.item_order_list_header, null);
        listView.addFooterView(footerView);

        orderAdapter = new BusOrderAdapter(orders);
        orderAdapter.setUnpaidListener(new UnpayOrderClickListener(this));
        listView.setAdapter(orderAdapter);

        ptrListView.setOnRefreshStartListener(new RefreshStartListener(this));
        ptrListView.setOnLoadMoreListener(new LoadMoreStartListener(this));

        return ptrListView;
    }

    /**
     * 加载订单列表
     */
    private void loadOrders(boolean isLoadMore)
    {
        BusClient<OrderListResult> busClient = OrderApi.getOrderList();
        // The page number changes before the request is sent. After pages 1 and 2, a load-more
        // asks for page 3 and a refresh asks for page 1. pageBack can lower the counter again, for
        // example from 3 to 2, so the next load-more asks for page 3 again.
        if (isLoadMore)
        {
            pageIndex++;
            busClient.addParam("page", pageIndex);
        }
        else
        {
            pageIndex = 1;
            busClient.addParam("page", pageIndex);
        }

        // 加载订单列表
        busClient.get(new OrderListCallback(this, isLoadMore));
    }

    /**
     * 激活支付流程
     */
    private void startPayment(BusOrder order)
    {
        // Asks the order API for this order's payment info. The callback receives both the
        // fragment and the order.
        OrderApi.getOrderPayment(order.getOrderId()).get(
            new UnpayOrderPayCallback(this, order));
    }

    /**
     * 刷新订单列表，未登录时清空列表
     */
    public void refreshUi()
    {
        // The event registrations last from onCreate to onDestroy, so this can run while the
        // fragment is not added. In that case nothing happens.
        if (isAdded())
        {
            if (BusAppContext.isLogin())
            {
                // Skips the call when a refresh is already running, so two overlapping page-1
                // requests are not started.
                if (!ptrListView.isRefreshing())
                {
                    ptrListView.performRefresh();
                }
            }
            else
            {
                orderAdapter.clearData();
                ptrListView.setRefreshFinish(false);
            }
        }
    }

    @Override
    public void onEvent(Event e, Object... args)
    {
        // Both events lead to the same refresh.
        if (Event.LOGIN_STATUS_CHANGED.equals(e))
        {
            refreshUi();
        }
        else if (Event.BUS_ORDER_STATUS_CHANGED.equals(e))
        {
            refreshUi();
        }
    }

    @Override
    public void refreshWhenNoData()
    {
        // orderAdapter stays null until onCreateView runs. Once it is set, ptrListView is set too,
        // so the later isRefreshing call has a view to use.
        if (isAdded() && orderAdapter != null && orderAdapter.isEmpty()
                && !ptrListView.isRefreshing())
        {
            refreshUi();
        }
    }

    /**
     * 激活聚合APP支付流程
     */
    private void invokePolymerPay(PayInfo payInfo, String oid)
    {
        // Uses the application context from BusAppContext rather than the activity. The callback
        // carries the fragment and the order id.
        WalletHelper.getInstance().doPolymerPay(BusAppContext.getAppContext(),
            new OrderPayCallback(this, oid), payInfo.getPayParam());
    }

    public static ListView getOrderListView(BusTicketOrderListFragment busTicketOrderListFragment)
    {
        return busTicketOrderListFragment.listView;
    }

    public static void payUnpaidOrder(BusTicketOrderListFragment busTicketOrderListFragment,
            BusOrder order)
    {
        busTicketOrderListFragment.startPayment(order);
    }

    public static void startPay(BusTicketOrderListFragment busTicketOrderListFragment,
            PayInfo info, String orderId)
    {
        busTicketOrderListFragment.invokePolymerPay(info, orderId);
    }

    public static void loadOrderList(BusTicketOrderListFragment busTicketOrderListFragment,
            boolean isLoadMore)
    {
        busTicketOrderListFragment.loadOrders(isLoadMore);
    }

    public static BusOrderAdapter getOrderAdapter(BusTicketOrderListFragment busTicketOrderListFragment)
    {
        return busTicketOrderListFragment.orderAdapter;
    }

    public static PtrBusListView getPtrView(BusTicketOrderListFragment busTicketOrderListFragment)
    {
        return busTicketOrderListFragment.ptrListView;
    }

    public static int getCurrentPage(BusTicketOrderListFragment busTicketOrderListFragment)
    {
        return busTicketOrderListFragment.pageIndex;
    }

    /**
     * Lowers pageIndex by one without any lower bound. Called at page 1, it leaves the counter at
     * 0.
     */
    public static void pageBack(BusTicketOrderListFragment busTicketOrderListFragment)
    {
        busTicketOrderListFragment.pageIndex--;
    }
}
