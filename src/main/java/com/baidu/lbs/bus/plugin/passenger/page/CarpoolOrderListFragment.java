/*
 * Shows the signed-in passenger's carpool orders in a pull-to-refresh list that loads further
 * pages on demand. Item clicks, pull-to-refresh, load-more and the order request's result are
 * handled by separate listener and callback classes, which reach this fragment's private state
 * through the static accessors. requestOrders keeps the current page number, and refreshUi either
 * reloads or clears the list. The login and carpool order status events registered in onCreate
 * both lead to refreshUi, until onDestroy unregisters them.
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
import com.baidu.lbs.bus.lib.common.cloudapi.data.CarpoolOrder;
import com.baidu.lbs.bus.lib.common.cloudapi.result.CarpoolOrderListResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusListView;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CarpoolOrderItemClickListener;
import unnamed.CarpoolOrderRefreshListener;
import unnamed.CarpoolOrderLoadMoreListener;
import unnamed.CarpoolOrderListCallback;

public class CarpoolOrderListFragment extends BaseFragment implements OnEventListener {
    private PtrBusListView ptrListView;
    private ListView listView;
    private CarpoolOrderAdapter adapter;
    private List<CarpoolOrder> orders = new ArrayList<CarpoolOrder>(0);
    /**
     * Page number of the last request. A refresh resets it to 1 and each load-more raises it by
     * one before sending, so after a refresh the first load-more asks for page 2.
     */
    private int page = 1;

    // Accessors used by the listener and callback classes
    public static CarpoolOrderAdapter getAdapter(CarpoolOrderListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Lets the listener classes start a refresh (false) or a load-more (true) through the private
     * requestOrders.
     */
    public static void doRequestOrders(CarpoolOrderListFragment fragment, boolean isLoadMore) {
        fragment.requestOrders(isLoadMore);
    }

    public static PtrBusListView getPtrListView(CarpoolOrderListFragment fragment) {
        return fragment.ptrListView;
    }

    public static int getPage(CarpoolOrderListFragment fragment) {
        return fragment.page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventNotification.getInstance().register(Event.LOGIN_STASUS_CHANGED, this);
        EventNotification.getInstance().register(Event.CARPOOL_ORDER_STASUS_CHANGED, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate.
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list view is built in code and is the fragment's whole view. Its empty state gets
        // the carpool image and hint.
        ptrListView = new PtrBusListView(getActivity());
        ptrListView.setNeedLogin(true);
        ptrListView.getEmptyStateView().setNoDataDrawable(R.drawable.ic_carpool_empty);
        ptrListView.getEmptyStateView().setNoDataHint(R.string.carpool_order_empty_hint);
        listView = ptrListView.getListView();
        listView.setOnItemClickListener(new CarpoolOrderItemClickListener(this));

        // The adapter starts on the empty orders list; outside classes reach it through
        // getAdapter.
        adapter = new CarpoolOrderAdapter(getActivity(), orders);
        listView.setAdapter(adapter);
        ptrListView.setOnRefreshStartListener(new CarpoolOrderRefreshListener(this));
        ptrListView.setOnLoadMoreListener(new CarpoolOrderLoadMoreListener(this));
        return ptrListView;
    }

    /**
     * Builds a new carpool order list request on every call and sets the page parameter in both
     * branches. isLoadMore goes to CarpoolOrderListCallback together with this fragment.
     */
    private void requestOrders(final boolean isLoadMore) {
        BusClient<CarpoolOrderListResult> client = OrderApi.getCarpoolOrderList();
        if (isLoadMore) {
            page++;
            client.addParam("page", page);
        } else {
            page = 1;
            client.addParam("page", page);
        }
        client.get(new CarpoolOrderListCallback(this, isLoadMore));
    }

    /**
     * Needs onCreateView to have run, because both branches use ptrListView or adapter. When
     * logged in it starts the list's refresh; when logged out it empties the adapter and ends the
     * refresh state with false.
     */
    public void refreshUi() {
        if (BusAppContext.isLogin()) {
            ptrListView.performRefresh();
        } else {
            adapter.clearData();
            ptrListView.setRefreshFinish(false);
        }
    }

    /**
     * Refreshes only when the adapter holds no rows, so a list that already shows orders is left
     * untouched.
     */
    public void refreshWhenNoData() {
        if (adapter.isEmpty()) {
            refreshUi();
        }
    }

    @Override
    public void onEvent(Event event, Object... params) {
        // Both event kinds lead to the same refreshUi call, which also clears the list after a
        // logout.
        if (Event.LOGIN_STASUS_CHANGED.equals(event)) {
            refreshUi();
        } else if (Event.CARPOOL_ORDER_STASUS_CHANGED.equals(event)) {
            refreshUi();
        }
    }
}
