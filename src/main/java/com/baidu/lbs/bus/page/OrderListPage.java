/*
 * Shows the signed-in user's orders in a pull-to-refresh list that loads them page by page.
 * refreshOrders either starts a refresh or, when no one is signed in, clears the list. loadOrders
 * keeps pageNumber in step with each request: it restarts at 1 for a refresh and grows by one for
 * each load-more. Login changes, order status changes and a successful login result all trigger
 * refreshOrders. Registration for the two events runs from onCreate to onDestroy.
 */
package com.baidu.lbs.bus.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.LoginActivity;
import com.baidu.lbs.bus.cloudapi.OrderApi;
import com.baidu.lbs.bus.cloudapi.data.Order;
import com.baidu.lbs.bus.cloudapi.result.OrderListResult;
import com.baidu.lbs.bus.config.StatConfig;
import com.baidu.lbs.bus.observer.Event;
import com.baidu.lbs.bus.observer.EventNotification;
import com.baidu.lbs.bus.observer.OnEventListener;
import com.baidu.lbs.bus.request.BusClient;
import com.baidu.lbs.bus.widget.adapter.OrderAdapter;
import com.baidu.lbs.bus.widget.ptr.PtrBusListView;
import com.baidu.sapi2.SapiAccountManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderItemClickListener;
import unnamed.OrderListCallback;
import unnamed.OrderListPaymentCallback;
import unnamed.OrderLoadMoreListener;
import unnamed.OrderRefreshStartListener;
import unnamed.OrderUnpaidListener;

/**
 * 功能： 订单列表
 */
public class OrderListPage extends BasePage implements OnEventListener {
    private PtrBusListView mRefreshListView;
    private ListView mListView;
    private List<Order> orders;
    private OrderAdapter orderAdapter;
    /**
     * The page number of the last list request; loadOrders sets it before the request is sent.
     */
    private int pageNumber;

    {
        // Runs before any lifecycle call, so the adapter built in onCreateView wraps a live, empty
        // list and paging starts at page 1.
        orders = new ArrayList<>(0);
        pageNumber = 1;
    }

    public static OrderAdapter getOrderAdapter(OrderListPage page) {
        return page.orderAdapter;
    }

    public static PtrBusListView getRefreshListView(OrderListPage page) {
        return page.mRefreshListView;
    }

    public static int getPageNumber(OrderListPage page) {
        return page.pageNumber;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View orderPageView = inflater.inflate(R.layout.order_page, null);

        orderAdapter = new OrderAdapter(orders);

        orderAdapter.setUnpaidListener(new OrderUnpaidListener(this));

        mRefreshListView = (PtrBusListView) orderPageView.findViewById(R.id.pullLayout);
        // The pull-to-refresh view is told that its content needs a login.
        mRefreshListView.setNeedLogin(true);
        mRefreshListView.getEmptyStateView().setNoDataHint(R.string.no_data_hint);
        mListView = mRefreshListView.getListView();
        mListView.setOnItemClickListener(new OrderItemClickListener(this));
        mListView.setAdapter(orderAdapter);
        mRefreshListView.setOnRefreshStartListener(new OrderRefreshStartListener(this));
        mRefreshListView.setOnLoadMoreListener(new OrderLoadMoreListener(this));

        orderPageView.findViewById(R.id.layout_title_right).setVisibility(View.GONE);
        ((TextView) orderPageView.findViewById(R.id.title_center)).setText("订单中心");

        // The first load is started from here, so the list fills once the view is built.
        refreshOrders();

        return orderPageView;
    }

    /**
     * Identifies the login activity's result in onActivityResult.
     */
    private static final int REQUEST_CODE_LOGIN = 714;

    // 支付
    public static void pay(OrderListPage page, Order order) {
        // The payment request is per order, and the callback gets both the page and that order.
        OrderApi.getOrderPayment(order.getOrderId()).get(new OrderListPaymentCallback(page, order));
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_title_right:
                Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                startActivityForResult(intentLogin, REQUEST_CODE_LOGIN);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both subscriptions are made here and removed together in onDestroy, so the page receives
        // events for exactly that span.
        EventNotification.getInstance().register(Event.LOGIN_STASUS_CHANGED, this);
        EventNotification.getInstance().register(Event.ORDER_STASUS_CHANGED, this);

        StatConfig.onEvent(123);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the login screen triggers a reload; other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOGIN) {
            refreshOrders();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 刷新订单列表
    private void refreshOrders() {
        // When signed in, the list view's own refresh is started. When signed out, the data is
        // cleared and the refresh state is ended with false.
        if (SapiAccountManager.getInstance().isLogin()) {
            mRefreshListView.performRefresh();
        } else {
            orderAdapter.clearData();
            mRefreshListView.setRefreshFinish(false);
        }
    }

    public void refreshPage() {
        refreshOrders();
    }

    // 加载（更多）订单列表
    public static void loadOrders(OrderListPage page, boolean isLoadMore) {
        // A load-more pre-increments the counter, for example from 1 to 2, and sends page=2, so
        // the field already holds the new page when the callback runs. A refresh resets it to 1
        // first.
        BusClient<OrderListResult> busClient = OrderApi.getOrderList();
        if (isLoadMore) {
            busClient.addParam("page", ++page.pageNumber);
        } else {
            page.pageNumber = 1;
            busClient.addParam("page", page.pageNumber);
        }
        busClient.get(new OrderListCallback(page, isLoadMore));
    }

    @Override
    public void onEvent(Event event, Object... args) {
        // Both events lead to the same full reload from page 1.
        if (Event.LOGIN_STASUS_CHANGED.equals(event)) {
            refreshOrders();
        } else if (Event.ORDER_STASUS_CHANGED.equals(event)) {
            refreshOrders();
        }
    }
}
