/*
 * Shows the signed-in user's carpool orders in a paged pull-to-refresh list and keeps it in step
 * with login and order-status events. requestOrders sends the page number held in pageNo and hands
 * the result to a callback, which can read the views and adapter and step pageNo back through the
 * static accessors. refreshUi starts a refresh when the user is logged in and empties the list
 * when logged out. refreshWhenNoData calls it only for an empty list with no refresh already
 * running.
 */
package com.baidu.lbs.bus.plugin.passenger.page.carpool;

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
import com.baidu.lbs.bus.plugin.passenger.adapter.CarpoolOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.CarpoolOrderItemClickListener;
import unnamed.CarpoolOrderListCallback;
import unnamed.CarpoolOrderLoadMoreListener;
import unnamed.CarpoolOrderRefreshListener;

/**
 * The carpool order list fragment.
 */
public class CarpoolOrderListFragment extends BaseFragment implements OnEventListener, RefreshWhenNoData {

	/**
	 * The page number.
	 */
	private int pageNo = 1;

	/**
	 * The order adapter.
	 */
	private CarpoolOrderAdapter orderAdapter;

	/**
	 * The order list data.
	 */
	private List<CarpoolOrder> orders = new ArrayList<CarpoolOrder>(0);

	/**
	 * The list view.
	 */
	private ListView listView;

	/**
	 * The PTR list view.
	 */
	private PtrBusListView ptrListView;

	// Accessors used by the fragment's listeners and request callback.

	public static ListView getOrderListView(CarpoolOrderListFragment fragment) {
		return fragment.listView;
	}

	public static void loadOrders(CarpoolOrderListFragment fragment, boolean nextPage) {
		fragment.requestOrders(nextPage);
	}

	public static CarpoolOrderAdapter getOrderAdapter(CarpoolOrderListFragment fragment) {
		return fragment.orderAdapter;
	}

	public static PtrBusListView getPtrListView(CarpoolOrderListFragment fragment) {
		return fragment.ptrListView;
	}

	public static int getPageNo(CarpoolOrderListFragment fragment) {
		return fragment.pageNo;
	}

	/**
	 * Undoes the increment that requestOrders makes before a next-page request, for example going
	 * back from page 3 to page 2.
	 */
	public static void pageBack(CarpoolOrderListFragment fragment) {
		fragment.pageNo--;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventNotification.getInstance().register(Event.LOGIN_STATUS_CHANGED, this);
		// Both registrations are removed together by the single unregister call in onDestroy.
		EventNotification.getInstance().register(Event.CARPOOL_ORDER_STATUS_CHANGED, this);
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
		ptrListView.getEmptyStateView().setNoDataHint(R.string.carpool_order_empty_hint);
		listView = ptrListView.getListView();
		listView.setSelector(R.drawable.bus_sel_pressed_bg);
		listView.setOnItemClickListener(new CarpoolOrderItemClickListener(this));

		// Header and footer are both inflated from the same layout and are added before
		// setAdapter, which older Android ListView versions require.
		View headerView = View.inflate(getActivity(), R.layout.item_order_list_header, null);
		listView.addHeaderView(headerView);

		View footerView = View.inflate(getActivity(), R.layout.item_order_list_header, null);
		listView.addFooterView(footerView);

		orderAdapter = new CarpoolOrderAdapter(getActivity(), orders);
		listView.setAdapter(orderAdapter);

		ptrListView.setOnRefreshStartListener(new CarpoolOrderRefreshListener(this));
		ptrListView.setOnLoadMoreListener(new CarpoolOrderLoadMoreListener(this));

		return ptrListView;
	}

	/**
	 * Requests the order list from the server.
	 *
	 * @param nextPage nextPage or Not.
	 */
	private void requestOrders(boolean nextPage) {
		// A next-page request increments pageNo before sending it (1 becomes 2), while a fresh
		// load resets it to 1, so after the call pageNo is the page just requested.
		BusClient<CarpoolOrderListResult> request = OrderApi.getCarpoolOrderList();
		if (nextPage) {
			pageNo++;
			request.addParam("page", Integer.valueOf(pageNo));
		} else {
			pageNo = 1;
			request.addParam("page", Integer.valueOf(pageNo));
		}
		request.get(new CarpoolOrderListCallback(this, nextPage));
	}

	public void refreshUi() {
		// Skips all work when the fragment is not attached to an activity.
		if (isAdded()) {
			if (BusAppContext.isLogin()) {
				ptrListView.performRefresh();
			} else {
				// When logged out, the old orders are cleared and the running refresh is ended,
				// with false passed to setRefreshFinish.
				orderAdapter.clearData();
				ptrListView.setRefreshFinish(false);
			}
		}
	}

	@Override
	public void refreshWhenNoData() {
		// The isRefreshing check keeps a second request from starting while one is running, and
		// the empty check avoids reloading data that is already shown.
		if (isAdded() && orderAdapter.isEmpty() && !ptrListView.isRefreshing()) {
			refreshUi();
		}
	}

	@Override
	public void onEvent(Event event, Object... args) {
		if (Event.LOGIN_STATUS_CHANGED.equals(event)) {
			// User has just logon on his devices or log out, a new order list
			// request is needed now.
			refreshUi();
		} else if (Event.CARPOOL_ORDER_STATUS_CHANGED.equals(event)) {
			// The state of a selected carpool order was changed, reloads the
			// current order list.
			refreshUi();
		}
	}
}
