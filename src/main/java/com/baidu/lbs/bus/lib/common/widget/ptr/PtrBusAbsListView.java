/*
 * A pull-to-refresh list widget that inflates a layout chosen by a subclass and adds a
 * BusHeaderView as the pull header. The layout holds a load-more container, an ObserverListView,
 * an empty-state view and a loading view. Results come in through setRefreshFinish, loadMoreFinish
 * and loadMoreError, each of which hides the loading view; setRefreshFinish also recomputes the
 * empty state. updateEmptyState chooses what the empty view shows and turns off pull-to-refresh
 * while the list is empty. Static accessors expose private fields and updateEmptyState to code
 * outside the class.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyState;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.EmptyStateView;
import com.baidu.lbs.bus.lib.common.widget.ptr.header.bus.BusHeaderView;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreListViewContainer;
import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.OnLoadMoreStartListener;

import unnamed.ContentPtrHandler;
import unnamed.EmptyStateDataSetObserver;
import unnamed.RefreshStartListenerWrapper;

public abstract class PtrBusAbsListView extends PtrView implements OnRetryListener {

	public static void refreshEmptyState(PtrBusAbsListView view) {
		view.updateEmptyState();
	}

	public static boolean isRefreshEnable(PtrBusAbsListView view) {
		return view.refreshEnable;
	}

	public static ObserverListView getActualListView(PtrBusAbsListView view) {
		return view.listView;
	}

	public static BusHeaderView getHeaderView(PtrBusAbsListView view) {
		return view.headerView;
	}

	public static View getLoadingView(PtrBusAbsListView view) {
		return view.loadingView;
	}

	private LoadMoreListViewContainer loadMoreContainer;
	private ObserverListView listView;
	private EmptyStateView emptyStateView;
	private BusHeaderView headerView;
	private View loadingView;
	/**
	 * if the request need user login or not
	 */
	private boolean needLogin;
	private boolean refreshSuccess;

	private boolean refreshEnable = true;

	/**
	 * Holds the caller's choice from setRefreshEnable, so updateEmptyState can switch
	 * refreshEnable off for an empty list and restore it later.
	 */
	private boolean refreshEnableSaved = refreshEnable;

	/************************************
	 * Constructor
	 ************************************/

	public PtrBusAbsListView(Context context) {
		super(context);
		initView(context);
	}

	public PtrBusAbsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PtrBusAbsListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		// Inflation must come first, because every findViewById below depends on the subclass
		// layout, which must contain these four ids with these view types. getLayoutResourceId
		// runs from the superclass constructor, so an override must not rely on subclass fields.
		inflate(context, getLayoutResourceId(), this);
		loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.ptr_load_more_list_view_container);
		listView = (ObserverListView) findViewById(R.id.ptr_actual_list_view);
		emptyStateView = (EmptyStateView) findViewById(R.id.ptr_empty_state_view);
		loadingView = findViewById(R.id.ptr_loading);

		emptyStateView.setOnRetryListener(this);
		// While the adapter is empty, the list shows emptyStateView in place of rows; the observer
		// is attached now and carried over to each adapter set later.
		listView.setEmptyView(emptyStateView);
		listView.setDataSetObserver(new EmptyStateDataSetObserver(this));

		final BusHeaderView header = new BusHeaderView(context);
		headerView = header;
		header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		header.setUp(this);
		setHeaderView(header);
		addPtrUIHandler(header);
		setPtrHandler(new ContentPtrHandler(this));
	}

	/************************************
	 * Object Method
	 ************************************/

	public ListView getListView() {
		return listView;
	}

	public EmptyStateView getEmptyStateView() {
		return emptyStateView;
	}

	@Override
	public void setOnRefreshStartListener(OnRefreshStartListener listener) {
		super.setOnRefreshStartListener(new RefreshStartListenerWrapper(this, listener));
	}

	public void setOnLoadMoreListener(OnLoadMoreStartListener listener) {
		loadMoreContainer.setOnLoadMoreListener(listener);
	}

	public void setRefreshEnable(boolean enable) {
		this.refreshEnable = enable;
		this.refreshEnableSaved = enable;
	}

	public void setLoadMoreEnable(boolean enable) {
		loadMoreContainer.enableLoadMore(enable);
	}

	public void setNeedLogin(boolean needLogin) {
		this.needLogin = needLogin;
	}

	public void loadMoreFinish(boolean hasMore) {
		this.loadingView.setVisibility(View.INVISIBLE);
		this.loadMoreContainer.loadMoreFinish(hasMore);
	}

	public void loadMoreError() {
		this.loadingView.setVisibility(View.INVISIBLE);
		this.loadMoreContainer.loadMoreError();
	}

	/**
	 * refreshSuccess is stored before updateEmptyState runs, so an empty list shows NO_DATA after
	 * a success and a login, network or failure state otherwise.
	 */
	public void setRefreshFinish(boolean success) {
		this.loadingView.setVisibility(View.INVISIBLE);
		this.refreshSuccess = success;
		super.refreshComplete();
		updateEmptyState();
	}

	@Override
	public void onRetry() {
		performRefresh();
	}

	private void updateEmptyState() {
		// An adapter must already be set, because getAdapter is dereferenced here. States are
		// checked in priority order: an ongoing refresh, then success, then a missing login (only
		// when needLogin is set), then no network, with FAILED as the fallback.
		boolean empty = listView.getAdapter().isEmpty();
		if (empty) {
			if (isRefreshing()) {
				emptyStateView.updateState(EmptyState.LOADING);
			} else if (isRefreshSuccess()) {
				emptyStateView.updateState(EmptyState.NO_DATA);
			} else if (needLogin && !BusAppContext.isLogin()) {
				emptyStateView.updateState(EmptyState.UNLOGIN);
			} else if (!WebUtils.isNetworkConnected(getContext())) {
				emptyStateView.updateState(EmptyState.WIFI_OFF);
			} else {
				emptyStateView.updateState(EmptyState.FAILED);
			}
		}
		// Example: with refresh allowed by the caller and an empty adapter, refreshEnable becomes
		// false; it becomes true again once rows arrive and this runs again.
		// setRefreshEnable(false) keeps it false in both cases.
		refreshEnable = refreshEnableSaved && !empty;
	}

	public abstract int getLayoutResourceId();

	public boolean isRefreshSuccess() {
		return refreshSuccess;
	}

	public void setPullDownToRefreshText(String text) {
		headerView.setPullDownToRefreshText(text);
	}

	public void setReleaseToRefreshText(String text) {
		headerView.setReleaseToRefreshText(text);
	}

	public void setRefreshingText(String text) {
		headerView.setRefreshingText(text);
	}

	public void setRefreshCompleteText(String text) {
		headerView.setRefreshCompleteText(text);
	}

}
