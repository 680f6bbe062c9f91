/*
 * Builds a pull-to-refresh frame from an inflated layout holding a load-more container, an
 * ObserverListView and an empty-state view, with a BusHeaderView as both header and UI handler.
 * Callers report results through setRefreshFinish, which records success, completes the refresh
 * and recomputes the empty state. That recomputation picks what the empty view shows and turns
 * pulling off while the list has no items. The helper objects created in initViews are given this
 * view and reach its state through the static accessors.
 */
package com.baidu.lbs.bus.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.utils.WebUtils;
import com.baidu.lbs.bus.widget.ptr.empty.EmptyState;
import com.baidu.lbs.bus.widget.ptr.empty.EmptyStateView;
import com.baidu.lbs.bus.widget.ptr.header.bus.BusHeaderView;
import com.baidu.lbs.bus.widget.ptr.loadmore.LoadMoreListViewContainer;
import com.baidu.lbs.bus.widget.ptr.loadmore.OnLoadMoreStartListener;
import com.baidu.sapi2.SapiAccountManager;

import unnamed.EmptyStateClickListener;
import unnamed.ListDataObserver;
import unnamed.RefreshPtrHandler;
import unnamed.RefreshStartListenerWrapper;

public class PtrBusListView extends PtrView {
    private ObserverListView listView;
    private LoadMoreListViewContainer loadMoreContainer;
    private EmptyStateView emptyStateView;

    private boolean refreshEnable = true;
    /**
     * refreshEnableDefault keeps the caller's setting, while refreshEnable is the effective flag
     * that updateEmptyState rewrites. Keeping both lets refresh come back once the list has items
     * again.
     */
    private boolean refreshEnableDefault = refreshEnable;

    /**
     * Set only by setRefreshFinish; updateEmptyState reads it to tell "no data" apart from the
     * error states.
     */
    private boolean refreshSuccess;
    private boolean needLogin;

    // Accessors used by the helper classes in another package
    public static void updateEmptyStateOf(PtrBusListView view) {
        view.updateEmptyState();
    }

    public static boolean isRefreshEnabled(PtrBusListView view) {
        return view.refreshEnable;
    }

    public static ObserverListView getObserverListView(PtrBusListView view) {
        return view.listView;
    }

    public PtrBusListView(Context context) {
        super(context);
        initViews(context);
    }

    public PtrBusListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PtrBusListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        // The layout is attached to this view, and the lookups below rely on its ids; the list is
        // found inside the load-more container.
        inflate(context, R.layout.common_ptr_list_layout, this);
        loadMoreContainer = (LoadMoreListViewContainer) findViewById(R.id.ptr_load_more_container);
        listView = (ObserverListView) loadMoreContainer.findViewById(R.id.ptr_bus_list);
        emptyStateView = (EmptyStateView) findViewById(R.id.ptr_empty_state_container);
        emptyStateView.setOnClickListener(new EmptyStateClickListener(this));

        // ListView shows the empty view in place of itself whenever its adapter is missing or
        // empty.
        listView.setEmptyView(emptyStateView);
        // This is set before any adapter exists, so ObserverListView registers it with every
        // adapter assigned later.
        listView.setDataSetObserver(new ListDataObserver(this));

        BusHeaderView headerView = new BusHeaderView(context);
        headerView.setLayoutParams(new PtrView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setUp(this);
        setHeaderView(headerView);
        addPtrUIHandler(headerView);

        setPtrHandler(new RefreshPtrHandler(this));

    }

    public ListView getListView() {
        return listView;
    }

    public EmptyStateView getEmptyStateView() {
        return emptyStateView;
    }

    @Override
    public void setOnRefreshStartListener(OnRefreshStartListener refreshStartListener) {
        super.setOnRefreshStartListener(new RefreshStartListenerWrapper(this, refreshStartListener));
    }

    public void setOnLoadMoreListener(OnLoadMoreStartListener loadMoreStartListener) {
        loadMoreContainer.setOnLoadMoreListener(loadMoreStartListener);
    }

    /**
     * Both flags change together; the effective flag may be turned off again by the next
     * empty-state update.
     */
    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
        refreshEnableDefault = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreContainer.enableLoadMore(enable);
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void loadMoreFinish(boolean hasNextPage) {
        loadMoreContainer.loadMoreFinish(hasNextPage);
    }

    public void loadMoreError() {
        loadMoreContainer.loadMoreError();
    }

    /**
     * The success flag is stored before updateEmptyState runs, because that method reads it to
     * choose the state shown.
     */
    public void setRefreshFinish(boolean success) {
        refreshSuccess = success;
        super.refreshComplete();
        updateEmptyState();
    }

    private void updateEmptyState() {
        // An adapter must be set before this runs. A non-empty list leaves the empty view's state
        // unchanged.
        boolean empty = listView.getAdapter().isEmpty();
        // Checks run in priority order. For example, a failed refresh with needLogin false and the
        // network connected falls through to FAILED, while the same failure with the user logged
        // out and needLogin true shows UNLOGIN.
        if (empty) {
            if (isRefreshing()) {
                emptyStateView.updateState(EmptyState.LOADING);
            } else if (isRefreshSuccess()) {
                emptyStateView.updateState(EmptyState.NO_DATA);
            } else if (needLogin && !SapiAccountManager.getInstance().isLogin()) {
                emptyStateView.updateState(EmptyState.UNLOGIN);
            } else if (!WebUtils.isNetworkConnected(getContext())) {
                emptyStateView.updateState(EmptyState.WIFI_OFF);
            } else {
                emptyStateView.updateState(EmptyState.FAILED);
            }
        }

        // With the default true and an empty list, refresh is disabled; with the default false, it
        // stays disabled whatever the list holds.
        refreshEnable = refreshEnableDefault && !empty;
    }

    public boolean isRefreshSuccess() {
        return refreshSuccess;
    }
}
