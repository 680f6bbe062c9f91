/*
 * Shows the balance transaction history as a list that refreshes on pull-down and loads more on
 * scroll, with pages fetched by a BalanceTransBean. currentPage counts the pages already loaded
 * and is sent as the page to request next. A successful response appends its account_info entries
 * and advances the page, clearing the list first when it is the first page. Failures set
 * loadState, which selects the empty view's text and button: 0 for no records, 1 for not logged
 * in, 2 for a load error. Helper listeners and the adapter reach the shared state and the query
 * and login methods through the static accessors.
 */
package com.baidu.balance;

import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.balance.beans.BalanceBeanFactory;
import com.baidu.balance.beans.BalanceTransBean;
import com.baidu.balance.datamodel.BalanceTransResponse;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.widget.PullToRefreshListView;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.BalanceTransAdapter;
import unnamed.BalanceTransClickListener;
import unnamed.BalanceTransItemClickListener;
import unnamed.BalanceTransLoginListener;
import unnamed.BalanceTransRefreshListener;

/**
 * 零钱-交易记录
 *
 */
public class BalanceTransActivity extends PluginBeanActivity {

    private PullToRefreshListView listView;
    private ListView realListView;
    private BalanceTransAdapter adapter;
    /**
     * Number of pages loaded so far. At 0 the next response replaces the list instead of extending
     * it; setCurrentPage lets helpers reset it.
     */
    private int currentPage = 0;
    /**
     * Every entry loaded so far; it is created in onCreate just before the first query.
     */
    private List records;
    /**
     * Cleared together with records when a first-page response arrives; this class never adds to
     * it.
     */
    private Set seenIds;
    /**
     * 0 means loaded or no records, 1 means not logged in, 2 means load error; showEmptyView reads
     * it.
     */
    private int loadState;
    private View emptyView;
    /**
     * Set true by queryRecords and not cleared in this class; on a fresh instance it is false, so
     * onCreate always runs the first query.
     */
    private boolean querying = false;
    @SuppressLint("SimpleDateFormat")
    private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

    @SuppressLint({"InlinedApi", "NewApi"})
    private void initViews() {
        listView = (PullToRefreshListView) findViewById(ResUtils.id(mAct, "bd_wallet_pull_up_view"));
        // Pull-up is off and scroll loading is on, so more pages load by scrolling to the end,
        // while pull-down refreshes.
        listView.setPullLoadEnabled(false);
        listView.setPullRefreshEnabled(true);
        listView.setScrollLoadEnabled(true);

        realListView = listView.getRefreshableView();
        realListView.setBackgroundColor(ResUtils.getColor(mAct,
                "bd_wallet_white"));
        realListView.setAlwaysDrawnWithCacheEnabled(true);
        realListView.setCacheColorHint(ResUtils.getColor(mAct, "bd_wallet_white"));
        realListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        realListView.setDivider(null);
        realListView.setFadingEdgeLength(0);
        realListView.setFooterDividersEnabled(false);
        realListView.setHeaderDividersEnabled(false);
        // setOverScrollMode exists only from API 9, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            realListView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        }

        emptyView = findViewById(ResUtils.id(mAct, "bd_wallet_empty_list"));
        // The button's label and visibility are set later in showEmptyView according to loadState.
        emptyView.findViewById(ResUtils.id(mAct, "bd_wallet_do"))
                .setOnClickListener(new BalanceTransClickListener(this));

        adapter = new BalanceTransAdapter(this, realListView, null);
        realListView.setAdapter(adapter);

        listView.setOnRefreshListener(new BalanceTransRefreshListener(this));

        realListView.setOnItemClickListener(new BalanceTransItemClickListener(this));
    }

    private void showEmptyView(String message) {
        if (emptyView == null || getActivity() == null)
            return;
        TextView tv = (TextView) emptyView.findViewById(ResUtils.id(
                getActivity(), "bd_wallet_error_tip"));
        Button bt = (Button) emptyView.findViewById(ResUtils.id(getActivity(),
                "bd_wallet_do"));
        // The error state uses the server message if one is given, otherwise a generic load-error
        // text, and offers a reload button.
        if (loadState == 2) {
            tv.setText(TextUtils.isEmpty(message) ? ResUtils.getString(
                    getActivity(), "bd_wallet_load_error") : message);
            bt.setVisibility(View.VISIBLE);
            bt.setText(ResUtils.getString(getActivity(),
                    "bd_wallet_reload"));
        } else if (loadState == 1) {
            tv.setText(ResUtils.getString(getActivity(),
                    "bd_wallet_not_login"));
            bt.setVisibility(View.VISIBLE);
            bt.setText(ResUtils.getString(getActivity(),
                    "bd_wallet_login_now"));
        } else {
            tv.setText(ResUtils.getString(getActivity(),
                    "bd_wallet_no_record"));
            bt.setVisibility(View.GONE);
        }
        emptyView.setVisibility(View.VISIBLE);
        // Showing the empty view also empties the list, so stale rows never appear behind it.
        records.clear();
        adapter.notifyDataSetChanged();
    }

    private void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(ResUtils.layout(mAct, "wallet_balance_trans"));
        initActionBar("wallet_balance_history");
        // seenIds is created before initViews wires the listeners that can reach it.
        seenIds = new HashSet();
        initViews();
        if (!querying) {
            records = new ArrayList();
            queryRecords(true);
        }
    }

    @Override
    public void onDestroy() {
        BeanManager.getInstance().removeAllBeans("BalanceTransActivity");
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    private void queryRecords(boolean showLoading) {
        if (getActivity() == null) {
            return;
        }

        LogUtil.d("BDWalletContentFragement. queryRecords. curr page = "
                + currentPage);
        if (showLoading) {
            // Dialog id -1 matches the safeDismissDialog(-1) calls in both result callbacks.
            GlobalUtils.safeShowDialog(getActivity(), -1, "");
        }
        querying = true;
        BalanceTransBean  bean = (BalanceTransBean) BalanceBeanFactory.getInstance().getBean(
                mAct, 4, "BalanceTransActivity");
        // The page sent equals the count already loaded, so 0 asks for the first page.
        bean.setPage(currentPage);
        bean.setResponseCallback(this);
        bean.execBean();
    }

    private void login(boolean showLoading) {
        if (getActivity() == null)
            return;
        BaiduWallet.getInstance().login(
                new BalanceTransLoginListener(this));
    }

    @Override
    public void handleFailure(int what, int errCode, String msgDesc) {
        super.handleFailure(what, errCode, msgDesc);
        GlobalUtils.safeDismissDialog(getActivity(), -1);
        // If the wallet still thinks it is logged in, the session is stale, so the error is
        // reported, the account is logged out, any message is shown and the screen closes.
        // Otherwise the not-logged-in view with its login button stays up.
        if (errCode == 5003) {// 用户未登陆
            loadState = 1;
            showEmptyView(null);
            if (BaiduWallet.getInstance().isLogin()) {
                BaiduWallet.getInstance().handlerWalletError(5003);
                AccountManager am =  AccountManager.getInstance(getActivity().getApplicationContext());
                am.logout();
                if (!TextUtils.isEmpty(msgDesc)) {
                    GlobalUtils.toast(getActivity(), msgDesc);
                }
                finish();
            }
            return;
        }

        // Other errors on the first page stop the pull-down and show the reload view. On later
        // pages only the pull-up spinner stops and the loaded rows are kept.
        if (currentPage == 0) {
            listView.onPullDownRefreshComplete();
            loadState = 2;
            showEmptyView(null);
        } else {
            listView.onPullUpRefreshComplete();
        }
    }


    @Override
    public void handleResponse(int what, Object obj, String hint) {
        GlobalUtils.safeDismissDialog(getActivity(), -1);
        Date date = Calendar.getInstance().getTime();
        listView.setLastUpdatedLabel(String.format(ResUtils.getString(mAct,
                "bd_wallet_refresh_time"), format.format(date)));
        // Both indicators are stopped because either a pull-down or a scroll load may have started
        // this request.
        listView.onPullUpRefreshComplete();
        listView.onPullDownRefreshComplete();
        BalanceTransResponse res = (BalanceTransResponse) obj;
        // Reset to 0 so an empty first page shows the no-record text instead of an error.
        loadState = 0;
        if (res == null || res.account_info == null
                || res.account_info.length <= 0) { // 没有交易记录
            LogUtil.d("queryRecords. handleMessage. 没有交易记录");
            // An empty later page leaves the existing rows and page count untouched.
            if (currentPage == 0) {
                showEmptyView(null);
            }

        } else {
            // A first-page response replaces everything, which is how a pull-down refresh starts
            // over.
            if (currentPage == 0) {
                records.clear();
                seenIds.clear();
            }

            currentPage++;
            records.addAll(Arrays.asList(res.account_info));
            LogUtil.d("queryRecords. handleMessage. list size = "
                    + records.size());
            adapter.notifyDataSetChanged();
            // Example: with total_count 25 and pages of 10, the size is 20 after the second page,
            // so more data is signalled; it reaches 25 after the third page, which stops further
            // loading.
            boolean hasMore = records.size() < res.total_count;
            listView.setHasMoreData(hasMore);
            hideEmptyView();
        }
    }

    /**
     * Static accessors give the helper listener and adapter classes access to private state and
     * methods.
     */
    public static BaseWalletProxyActivity getPageActivity(BalanceTransActivity a) { return a.mAct; }

    public static List getRecords(BalanceTransActivity a) { return a.records; }

    public static Set getSeenIds(BalanceTransActivity a) { return a.seenIds; }

    public static int getLoadState(BalanceTransActivity a) { return a.loadState; }

    public static int getCurrentPage(BalanceTransActivity a) { return a.currentPage; }

    public static void setCurrentPage(BalanceTransActivity a, int page) { a.currentPage = page; }

    public static void invokeQueryRecords(BalanceTransActivity a, boolean showLoading) { a.queryRecords(showLoading); }

    public static void invokeLogin(BalanceTransActivity a, boolean showLoading) { a.login(showLoading); }
}
