/*
 * Shows the logged-in user's ticket orders in a pull-to-refresh list with paging, and lets the
 * user open an order or pay an unpaid one. A pull refresh requests page 1 and replaces the list.
 * Loading more advances page before the request and steps it back on failure, so a failed page is
 * asked for again next time. Login and order-status events call refreshUi, which refreshes when
 * the user is logged in and empties the list when not. Paying first fetches the payment data,
 * updates the order's pay amount when the ids match, then opens the payment page.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BaseFragment;
import com.baidu.lbs.bus.lib.common.cloudapi.OrderApi;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Order;
import com.baidu.lbs.bus.lib.common.cloudapi.result.OrderListResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.PaymentResult;
import com.baidu.lbs.bus.lib.common.config.StatConfig;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.request.BusResponseHandler;
import com.baidu.lbs.bus.lib.common.widget.BusListView;
import com.baidu.lbs.bus.lib.common.widget.adapter.OrderAdapter;
import com.baidu.lbs.bus.lib.common.widget.adapter.OrderAdapter.UnpaidListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.activity.PaymentActivity;
import com.baidu.lbs.bus.plugin.passenger.activity.TicketOrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class TicketOrderListFragment extends BaseFragment implements OnEventListener {

    private PtrBusListView ptrListView;
    private ListView listView;
    private OrderAdapter adapter;
    /**
     * Passed to the OrderAdapter when the adapter is built; it starts empty.
     */
    private List<Order> orders = new ArrayList<Order>(0);
    /**
     * One-based number of the last page requested; a refresh resets it to 1.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events arrive for the fragment's whole
        // lifetime rather than only while it is attached.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ptrListView = new PtrBusListView(getActivity());
        ptrListView.setNeedLogin(true);
        ptrListView.getEmptyStateView().setNoDataHint(R.string.bus_order_empty_hint);
        listView = ptrListView.getListView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row opens that order's detail screen, keyed by order id.
                Order order = (Order) adapter.getItem(position);
                TicketOrderDetailsActivity.startActivity(TicketOrderListFragment.this, order.getOrderId());
            }
        });
        adapter = new OrderAdapter(orders);
        adapter.setUnpaidListener(new UnpaidListener() {
            @Override
            public void onPay(BusClient request, Order order) {
                requestPayment(order);
            }

            @Override
            public void onOutOfDate(BusClient request, Order order) {

            }

            // Cancelling from the list opens the detail screen rather than cancelling in place.
            @Override
            public void onCancel(BusClient request, Order order) {
                TicketOrderDetailsActivity.startActivity(TicketOrderListFragment.this, order.getOrderId());
            }
        });
        listView.setAdapter(adapter);
        ptrListView.setOnRefreshStartListener(new OnRefreshStartListener() {
            @Override
            public void onRefreshStart() {
                requestOrderList(false);
            }
        });
        ptrListView.setOnLoadMoreListener(new BusListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestOrderList(true);
            }
        });
        return ptrListView;
    }

    private void requestOrderList(final boolean isLoadMore) {
        BusClient<OrderListResult> client = OrderApi.getOrderList();
        // Load more advances the page before asking, for example from 2 to 3; a refresh restarts
        // at page 1.
        if (isLoadMore) {
            page++;
            client.addParam("page", page);
        } else {
            page = 1;
            client.addParam("page", page);
        }
        client.get(new BusResponseHandler<OrderListResult>() {

            // Carries the flag from onSuccess to onHttpFinish. It stays false if onSuccess never
            // sets it, and false tells the list that there is nothing more to load.
            private boolean hasNextPage;

            @Override
            public void onStart() {
                // The empty-state request flag is turned on only for refreshes, and onHttpFinish
                // clears it again.
                adapter.setEmptyRequestState(!isLoadMore);
            }

            @Override
            public void onSuccess(int statusCode, final OrderListResult response) {
                if (isAdded()) {
                    hasNextPage = response.getData().isHasNextPage();
                    // the first page replaces what was shown before
                    if (page == 1) {
                        adapter.clearData();
                    }
                    adapter.addAll(response.getData().getOrders());
                }
                // Refresh state is ended even when the fragment is no longer added, so the pull
                // indicator does not stay open.
                if (!isLoadMore) {
                    ptrListView.setRefreshFinish(true);
                }
            }

            @Override
            public void onHttpFinish() {
                adapter.setEmptyRequestState(false);
                if (isLoadMore) {
                    ptrListView.onLoadMoreComplete(hasNextPage);
                }
            }

            @Override
            public void onFailure(Throwable error, OrderListResult errorResponse) {
                // A failed refresh empties the list. A failed load more steps page back, for
                // example from 3 to 2, so the next attempt asks for page 3 again.
                if (!isLoadMore) {
                    adapter.clearData();
                } else {
                    page--;
                }
                ptrListView.setRefreshFinish(false);
            }
        });
    }

    private void requestPayment(final Order order) {
        OrderApi.getOrderPayment(order.getOrderId()).get(new BusResponseHandler<PaymentResult>() {
            @Override
            public void onSuccess(int statusCode, final PaymentResult response) {
                if (response != null && response.getData() != null) {
                    // The pay amount is copied only when the response belongs to this order, but
                    // the payment page opens with the returned URL either way.
                    if (order.getOrderId().equals(response.getData().getOrderId())) {
                        order.setPayAmount(response.getData().getPayMoney());
                        adapter.notifyDataSetChanged();
                    }
                    String url = response.getData().getUrl();
                    PaymentActivity.startActivity(TicketOrderListFragment.this, url);
                }
            }
        });
    }

    public void refreshUi() {
        if (BusAppContext.isLogin()) {
            // A new refresh is skipped while one is already running, so repeated events do not
            // stack requests.
            if (ptrListView.isRefreshing() == false) {
                ptrListView.performRefresh();
            }
        } else {
            // When logged out, the list is emptied and the refresh state is ended with false.
            adapter.clearData();
            ptrListView.setRefreshFinish(false);
        }
    }

    @Override
    public void onEvent(Event type, Object... params) {
        if (Event.LOGIN_STASUS_CHANGED.equals(type)) {
            refreshUi();
        } else if (Event.ORDER_STASUS_CHANGED.equals(type)) {
            refreshUi();
        }
    }

    /**
     * Refreshes only when the adapter holds no orders, and leaves a filled list untouched.
     */
    public void refreshWhenNoData() {
        if (adapter.isEmpty()) {
            refreshUi();
        }
    }
}
