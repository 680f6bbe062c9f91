/*
 * Shows a driver's bookings in a pull-to-refresh, sectioned list, either the latest ones or, with
 * the is_history argument, the history with a state filter. load fetches page 1 after checking
 * network and login, and applyState shows the list or one of the empty views. loadNextPage asks
 * for page + 1 once the list is scrolled to its last row. The request callbacks get this fragment
 * and reach its fields through the public static accessors. In history mode the filter bar passes
 * selectItems to a host activity implementing BookHistoryInterface, which answers through
 * setNewState. A LOGIN_STATUS_CHANGED event reloads page 1.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookHistoryResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookHistoryResult.SelectItem;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookResult;
import com.baidu.lbs.bus.lib.common.observer.Event;
import com.baidu.lbs.bus.lib.common.observer.EventNotification;
import com.baidu.lbs.bus.lib.common.observer.OnEventListener;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.pinnedheader.PinnedHeaderListView;
import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.NetworkOffEmptyView;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.NoDataEmptyView;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.RequestFailEmptyView;
import com.baidu.lbs.bus.lib.common.widget.ptr.empty.UnLoginEmptyView;
import com.baidu.lbs.bus.lib.common.widget.ptr.header.bus.BusHeaderView;
import com.baidu.lbs.bus.plugin.driver.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BookSectionAdapter;
import unnamed.DriverBookHistoryCallback;
import unnamed.DriverBookHistoryFilterCallback;
import unnamed.DriverBookItemClickListener;
import unnamed.DriverBookListCallback;
import unnamed.DriverBookPullHandler;
import unnamed.DriverBookRefreshCallback;

/**
 * 最新预订 (driver tab 1) or, with isHistory, the booking history with a state filter. The list
 * is sectioned by show date and pages on scroll.
 */
public class DriverBookFragment extends BasePage implements OnRefreshStartListener,
        AbsListView.OnScrollListener, OnEventListener {

    /**
     * STATE_LOADING matches none of the checks in applyState, so it hides the list and all four
     * empty views.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_NET = 2;
    public static final int STATE_REQUEST_FAIL = 3;
    public static final int STATE_UN_LOGIN = 4;
    public static final int STATE_NO_DATA = 5;
    public static final int STATE_CONTENT = 6;

    /**
     * Read once in onCreate from the "is_history" argument; false when the fragment has no
     * arguments.
     */
    private boolean isHistory;

    private PtrView ptrView;
    private ListView listView;
    private View footerView;
    private BookSectionAdapter adapter;
    private View filterBar;
    private TextView filterText;
    private NoDataEmptyView noDataView;
    private NetworkOffEmptyView networkOffView;
    private RequestFailEmptyView requestFailView;
    private UnLoginEmptyView unLoginView;

    /**
     * Last page shown; loadNextPage asks for page + 1, and only nextPage and setPage change it.
     */
    private int page = 1;
    /**
     * Read only by updateLoadMore, which installs the scroll listener that drives paging only
     * while this is true.
     */
    private boolean hasNext;
    /**
     * Guards against repeated onScroll calls sending the same page twice; loadNextPage sets it and
     * only setLoading clears it.
     */
    private boolean loading;
    /**
     * Filter options; filterIndex and the index passed to load are positions in this list.
     */
    private List<SelectItem> selectItems = new ArrayList<SelectItem>();
    /**
     * Position of the active filter, changed only through setFilterIndex; onClick reads
     * selectItems at this index, so it must be inside the list.
     */
    private int filterIndex;
    private String endId;
    private BookHistoryInterface historyListener;

    public static DriverBookFragment newInstance() {
        return newInstance(false);
    }

    public static DriverBookFragment newInstance(boolean isHistory) {
        DriverBookFragment fragment = new DriverBookFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_history", isHistory);
        fragment.setArguments(args);
        return fragment;
    }

    // Accessors used by the callback classes in the unnamed package
    public static ListView getListView(DriverBookFragment fragment) {
        return fragment.listView;
    }

    public static View getFooterView(DriverBookFragment fragment) {
        return fragment.footerView;
    }

    public static void setLoading(DriverBookFragment fragment, boolean loading) {
        fragment.loading = loading;
    }

    public static void nextPage(DriverBookFragment fragment) {
        fragment.page++;
    }

    public static void setPage(DriverBookFragment fragment, int page) {
        fragment.page = page;
    }

    public static void setHasNext(DriverBookFragment fragment, boolean hasNext) {
        fragment.hasNext = hasNext;
    }

    public static void updateLoadMore(DriverBookFragment fragment) {
        // A null listener stops onScroll, so no further page is asked for when there is none.
        fragment.listView.setOnScrollListener(fragment.hasNext ? fragment : null);
    }

    public static BookSectionAdapter getAdapter(DriverBookFragment fragment) {
        return fragment.adapter;
    }

    public static void setRefreshState(DriverBookFragment fragment, int state) {
        fragment.applyState(state);
    }

    public static PtrView getPtrView(DriverBookFragment fragment) {
        return fragment.ptrView;
    }

    public static void setSelectItems(DriverBookFragment fragment, List<SelectItem> items) {
        fragment.selectItems = items;
    }

    public static List<SelectItem> getSelectItems(DriverBookFragment fragment) {
        return fragment.selectItems;
    }

    public static void setEndId(DriverBookFragment fragment, String endId) {
        fragment.endId = endId;
    }

    public static View getFilterBar(DriverBookFragment fragment) {
        return fragment.filterBar;
    }

    public static TextView getFilterText(DriverBookFragment fragment) {
        return fragment.filterText;
    }

    public static String getFilterTitle(DriverBookFragment fragment, int index) {
        // An index outside selectItems, including any index while the list is empty, falls back to
        // the fixed title.
        if (index >= 0 && index < fragment.selectItems.size()) {
            return fragment.selectItems.get(index).title;
        }
        return "全部";
    }

    public static void setFilterIndex(DriverBookFragment fragment, int index) {
        fragment.filterIndex = index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHistory = getArguments() != null && getArguments().getBoolean("is_history", false);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime.
        EventNotification.getInstance().register(Event.LOGIN_STATUS_CHANGED, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventNotification.getInstance().unregister(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host is optional; without it the filter bar click does nothing.
        if (activity instanceof BookHistoryInterface) {
            historyListener = (BookHistoryInterface) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        historyListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_driver_book, container, false);
        if (isHistory) {
            mActivity.setTitle("历史预订");
        }
        filterBar = v.findViewById(R.id.id_book_select_state_layout);
        filterBar.setVisibility(View.GONE);
        filterBar.setOnClickListener(this);
        filterText = (TextView) v.findViewById(R.id.id_book_select_state);
        // Needs filterText assigned just above; sets the closed arrow.
        resetArrow();

        ptrView = (PtrView) v.findViewById(R.id.id_fragment_book_ptr_list);
        listView = (ListView) v.findViewById(android.R.id.list);
        BusHeaderView headerView = new BusHeaderView(getActivity());
        headerView.setLayoutParams(new PtrView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header is both the pull view and a UI handler, so it follows the pull progress.
        headerView.setUp(ptrView);
        ptrView.setHeaderView(headerView);
        ptrView.addPtrUIHandler(headerView);
        ptrView.setPtrHandler(new DriverBookPullHandler(this));
        ptrView.setOnRefreshStartListener(this);

        // Inflated against the list for its layout params but not attached; loadNextPage adds it
        // as the loading row.
        footerView = inflater.inflate(R.layout.fragment_driver_carpool_footer, listView, false);
        adapter = new BookSectionAdapter(getActivity());
        listView.setAdapter(adapter);
        ((PinnedHeaderListView) listView).setOnItemClickListener(new DriverBookItemClickListener(this));

        noDataView = (NoDataEmptyView) v.findViewById(R.id.ptr_empty_view_no_data);
        noDataView.setHint(isHistory ? "没有历史预订" : "暂时没有新的预订");
        networkOffView = (NetworkOffEmptyView) v.findViewById(R.id.ptr_empty_view_wifi_off);
        requestFailView = (RequestFailEmptyView) v.findViewById(R.id.ptr_empty_view_request_fail);
        networkOffView.setOnClickListener(this);
        requestFailView.setOnClickListener(this);
        unLoginView = (UnLoginEmptyView) v.findViewById(R.id.ptr_empty_view_unlogin);
        unLoginView.setHint("您还没有登录，登录之后才能查看预订");
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the views exist, because load and applyState touch them.
        load(true, filterIndex);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ptr_empty_view_request_fail || id == R.id.ptr_empty_view_wifi_off) {
            // Retry from the error views reloads with the state views and the current filter.
            load(true, filterIndex);
        } else if (id == R.id.id_book_select_state_layout) {
            // Needs a host and at least one option; the up arrow shows while the filter is open
            // and resetArrow turns it back down.
            if (historyListener != null && selectItems.size() > 0) {
                filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.book_arrow_up, 0);
                historyListener.sendSelectList(selectItems, selectItems.get(filterIndex).state);
            }
        }
    }

    /**
     * Loads page 1. With showState the list is replaced through the state views, otherwise it
     * completes a pull.
     */
    private void load(boolean showState, int index) {
        // Network is checked before login; for a pull no request will follow, so refreshComplete
        // must close the header here.
        if (!WebUtils.isNetworkConnected(getActivity())) {
            applyState(STATE_NO_NET);
            if (!showState) {
                ptrView.refreshComplete();
            }
        } else if (!BusAppContext.isLogin()) {
            applyState(STATE_UN_LOGIN);
            if (!showState) {
                ptrView.refreshComplete();
            }
        } else if (isHistory) {
            // A full load hides everything until its callback sets a state; a pull keeps the list
            // visible under the header.
            if (showState) {
                applyState(STATE_LOADING);
            }
            BusClient<BookHistoryResult> client = DriverApi.getDriverBookHistory();
            client.addParam("page", 1);
            addStateParam(client, index);
            // The index goes with the callback, as load does not change filterIndex itself.
            client.get(new DriverBookHistoryFilterCallback(this, showState, index));
        } else {
            if (showState) {
                applyState(STATE_LOADING);
            }
            BusClient<BookResult> client = DriverApi.getDriverBookList();
            client.addParam("page", 1);
            client.get(new DriverBookRefreshCallback(this, showState));
        }
    }

    private void addStateParam(BusClient<BookHistoryResult> client, int index) {
        // Index 0 and a state of -1 both send no "state" parameter, so that filter asks for every
        // state.
        if (index > 0 && index < selectItems.size() && selectItems.get(index).state != -1) {
            client.addParam("state", selectItems.get(index).state);
        }
    }

    private void loadNextPage() {
        if (!loading) {
            loading = true;
            // The footer row shows paging is under way; page is not changed here, only page + 1 is
            // requested.
            listView.addFooterView(footerView);
            if (isHistory) {
                BusClient<BookHistoryResult> client = DriverApi.getDriverBookHistory();
                client.addParam("page", page + 1);
                addStateParam(client, filterIndex);
                client.get(new DriverBookHistoryCallback(this));
            } else {
                BusClient<BookResult> client = DriverApi.getDriverBookList();
                client.addParam("page", page + 1);
                client.get(new DriverBookListCallback(this));
            }
        }
    }

    /**
     * Leaves exactly one of the list and the four empty views visible.
     */
    private void applyState(int state) {
        // Exactly one view is visible for states 2 to 6; for STATE_LOADING none is.
        ptrView.setVisibility(state == STATE_CONTENT ? View.VISIBLE : View.GONE);
        noDataView.setVisibility(state == STATE_NO_DATA ? View.VISIBLE : View.GONE);
        networkOffView.setVisibility(state == STATE_NO_NET ? View.VISIBLE : View.GONE);
        requestFailView.setVisibility(state == STATE_REQUEST_FAIL ? View.VISIBLE : View.GONE);
        unLoginView.setVisibility(state == STATE_UN_LOGIN ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the history activity with the state picked in the filter.
     */
    public void setNewState(int state) {
        // Finds the first option with this state and reloads on it; a state that is not in the
        // list loads nothing.
        for (int i = 0; i < selectItems.size(); i++) {
            if (selectItems.get(i).state == state) {
                load(true, i);
                return;
            }
        }
    }

    public void resetArrow() {
        filterText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.book_arrow_down, 0);
    }

    @Override
    public void onRefreshStart(PtrView ptrView) {
        // A pull loads page 1 without switching the state views.
        load(false, filterIndex);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on every scroll step; pages only when the last row, the footer included once added,
        // is visible, and never for an empty list.
        if (listView.getCount() == 0 || listView.getLastVisiblePosition() < listView.getCount() - 1) {
            return;
        }
        loadNextPage();
    }

    @Override
    public void onEvent(Event event, Object... params) {
        // getView() is null before the views are created or after they are gone, and load would
        // touch null views then; index 0 sends no state filter.
        if (Event.LOGIN_STATUS_CHANGED.equals(event) && getView() != null) {
            load(true, 0);
        }
    }

    /**
     * Implemented by the history activity to open the state filter.
     */
    public interface BookHistoryInterface {
        void sendSelectList(List<SelectItem> list, int checkedId);
    }
}
