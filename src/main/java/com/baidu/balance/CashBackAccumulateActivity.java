/*
 * Shows a cash-back total above a paged pull-to-refresh list of its records, fetched through a
 * records bean with id 6 whose results arrive in handleResponse or handleFailure. onCreate builds
 * the views, then either restores the records, page count and last response from the saved bundle
 * or starts loadFirstPage. requestRecords works out the start index from currPage and the record
 * count and sets the loading flag that both callbacks clear. handleResponse appends each page and
 * decides whether more exist, while handleFailure sorts error codes into logout, normalization,
 * toasts or the error state. The static methods at the end expose private state and request
 * methods to other classes holding an instance.
 */
package com.baidu.balance;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.balance.beans.BalanceBeanFactory;
import com.baidu.balance.beans.RecordsBean;
import com.baidu.balance.datamodel.CashBackAccumulateInfoResponse;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.widget.PullToRefreshListView;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.utils.DisplayUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PassUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import unnamed.CashBackAdapter;
import unnamed.CashBackItemClickListener;
import unnamed.CashBackRefreshListener;
import unnamed.CashBackPassNormalize;

public class CashBackAccumulateActivity extends PluginBeanActivity {

    /**
     * Tags both the bean created in requestRecords and the removeAllBeans call in onDestroy, so
     * every request made here is registered under this name.
     */
    private static final String TAG = CashBackAccumulateActivity.class.getSimpleName();
    private TextView balanceView;
    private View emptyView;
    private PullToRefreshListView pullListView;
    private CashBackAdapter adapter;
    /**
     * Detail entries gathered across pages; its size is the start index of the next page and is
     * compared with total_count to decide whether more pages exist.
     */
    private ArrayList records;
    private ListView listView;

    private Set recordKeys;
    /**
     * Last successful response, kept for total_amount and total_count and saved across recreation
     * in onSaveInstanceState.
     */
    private CashBackAccumulateInfoResponse response;
    /**
     * Counts pages that returned at least one entry; while it is 0 the next request starts at
     * index 0 and its result replaces the list instead of extending it.
     */
    private int currPage = 0;

    // 0: no records, 2: loading failed
    private int errorState = 0;

    /**
     * Set by requestRecords and cleared by both callbacks; loadFirstPage does nothing while it is
     * true, so a refresh cannot overlap a running request.
     */
    private boolean loading = false;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    @SuppressLint("NewApi")
    private void initViews() {
        balanceView = (TextView) findViewById(ResUtils.id(mAct,
                "bd_wallet_balance"));
        emptyView = findViewById(ResUtils.id(mAct, "bd_wallet_empty_list"));
        pullListView = (PullToRefreshListView) findViewById(ResUtils.id(mAct,
                "bd_wallet_pull_up_view"));
        // Pull-up loading is off and scroll loading is on, so further pages are fetched as the
        // list reaches its end while pull-down still refreshes.
        pullListView.setPullLoadEnabled(false);
        pullListView.setPullRefreshEnabled(true);
        pullListView.setScrollLoadEnabled(true);
        listView = pullListView.getRefreshableView();
        listView.setBackgroundColor(ResUtils.getColor(mAct, "ebpay_white"));
        listView.setAlwaysDrawnWithCacheEnabled(true);
        listView.setCacheColorHint(ResUtils.getColor(mAct, "ebpay_white"));
        listView.setDivider(new ColorDrawable(ResUtils.getColor(mAct,
                "bd_wallet_text_e4e4e4")));
        listView.setDividerHeight(DisplayUtils.dip2px(mAct, 0.5F));
        listView.setFadingEdgeLength(0);
        listView.setFooterDividersEnabled(false);
        listView.setHeaderDividersEnabled(false);
        // Until data arrives the balance shows the placeholder "__.__" inside the currency
        // resource string.
        String currency = String.format(
                ResUtils.getString(mAct, "ebpay_yuan"), "__.__");
        SpannableString spannable = new SpannableString(currency);
        // The last character of the formatted text is drawn at 15 dp (the true flag means
        // density-independent units); every place that sets the balance applies the same span.
        spannable.setSpan(new AbsoluteSizeSpan(15, true), spannable.length() - 1,
                spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        balanceView.setText(spannable);

        // The adapter and both listeners receive this activity, which they can use through the
        // static accessors below.
        adapter = new CashBackAdapter(this, listView, null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CashBackItemClickListener(this));
        pullListView.setOnRefreshListener(new CashBackRefreshListener(this));
    }

    private void requestRecords(boolean showLoading) {
        if (showLoading) {
            // The dialog opened here with id -1 is dismissed by both handleResponse and
            // handleFailure.
            GlobalUtils.safeShowDialog(mAct, -1, "");
        }
        loading = true;
        RecordsBean bean = (RecordsBean) BalanceBeanFactory.getInstance()
                .getBean(mAct, 6, TAG);
        // Example: on the first page the start index is 0; after two pages holding 20 entries it
        // is 20, so the next page continues after the last entry shown.
        if (currPage == 0)
            bean.setStartIndex(0);
        else
            bean.setStartIndex(records != null ? records.size() : 0);
        bean.setResponseCallback(this);
        bean.execBean();
    }

    /**
     * By the time handleFailure consults this, 5003 and -8 already have their own branches, so
     * only -2, -3 and -4 reach the superclass handler.
     */
    private boolean isLoginError(int errorCode) {
        return errorCode == 5003 || errorCode == -2 || errorCode == -3
                || errorCode == -4 || errorCode == -8;
    }

    private void loadFirstPage() {
        if (!loading) {
            // A fresh list is made before the request, so rows from an earlier load are dropped
            // even if the request fails.
            records = new ArrayList();
            requestRecords(true);
        }
    }

    /**
     * Redraws the balance and list state from the restored response without adding entries,
     * mirroring the display part of handleResponse.
     */
    private void updateBalanceView() {
        if (response != null) {
            String balance = response.total_amount;
            String currency = String.format(
                    ResUtils.getString(mAct, "ebpay_yuan"),
                    TextUtils.isEmpty(balance) ? "0" : balance);
            SpannableString spannable = new SpannableString(currency);
            spannable.setSpan(new AbsoluteSizeSpan(15, true), spannable.length() - 1,
                    spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            balanceView.setText(spannable);
            if (records != null) {
                adapter.notifyDataSetChanged();
                // Example: total_count 45 with 20 entries held leaves more pages to load; with 45
                // held, scroll loading stops. A total_count of 0 or less always stops it.
                if (response.total_count > 0) {
                    boolean more = false;
                    try {
                        more = records.size() < response.total_count;
                    } catch (Exception e) {
                    }
                    pullListView.setHasMoreData(more);
                } else {
                    pullListView.setHasMoreData(false);
                }
                // A response with a total but no held entries still switches to the empty view.
                if (records.size() == 0) {
                    showEmptyState();
                } else {
                    showListState();
                }
            }
        }

    }

    private void showEmptyState() {
        if (emptyView != null) {
            TextView doButton = (TextView) emptyView.findViewById(ResUtils
                    .id(mAct, "bd_wallet_error_do"));
            // On failure the image, tip and action button are hidden and the balance shows "_ _"
            // instead of a stale amount.
            if (errorState == 2) {
                ((ImageView) emptyView.findViewById(ResUtils.id(mAct,
                        "bd_wallet_empty_img"))).setVisibility(View.GONE);
                ((TextView) emptyView.findViewById(ResUtils.id(mAct,
                        "bd_wallet_error_tip"))).setVisibility(View.GONE);
                doButton.setVisibility(View.GONE);
                String currency = String.format(
                        ResUtils.getString(mAct, "ebpay_yuan"), "_ _");
                SpannableString spannable = new SpannableString(currency);
                spannable.setSpan(new AbsoluteSizeSpan(15, true), spannable.length() - 1,
                        spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                balanceView.setText(spannable);
            } else if (errorState == 0) {
                ((ImageView) emptyView.findViewById(ResUtils.id(mAct,
                        "bd_wallet_empty_img"))).setVisibility(View.VISIBLE);
                ((TextView) emptyView.findViewById(ResUtils.id(mAct,
                        "bd_wallet_error_tip"))).setVisibility(View.VISIBLE);
                ((TextView) emptyView.findViewById(ResUtils.id(mAct,
                        "bd_wallet_error_tip")))
                        .setText(ResUtils
                                .getString(mAct, "wallet_cashback_no_tip"));
                doButton.setVisibility(View.GONE);
            }
            emptyView.setVisibility(View.VISIBLE);
            pullListView.setVisibility(View.GONE);
            // The list is cleared and the adapter notified, so the hidden list and its data stay
            // in step.
            records.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void showListState() {
        emptyView.setVisibility(View.GONE);
        pullListView.setVisibility(View.VISIBLE);
    }


    @Override
    public void handleFailure(int bid, int errorCode, String errorMsg) {
        loading = false;
        // Only the records bean is handled; failures for any other bean id are ignored apart from
        // clearing the loading flag.
        if (bid == 6) {
            GlobalUtils.safeDismissDialog(getActivity(), -1);
            // Both refresh indicators are stopped, whichever gesture started the request.
            pullListView.onPullDownRefreshComplete();
            pullListView.onPullUpRefreshComplete();
            // Error 5003 shows a login prompt, reports the error to the wallet, logs the account
            // out and closes the screen.
            if (errorCode == 5003) {
                GlobalUtils.toast(mAct,
                        ResUtils.getString(getActivity(),
                                "wallet_base_please_login"));// 没登录
                BaiduWallet.getInstance().handlerWalletError(5003);
                AccountManager.getInstance(mAct.getApplicationContext()).logout();
                finish();
            } else if (errorCode == 100035 || errorCode == 100036) {
                // Error 100036 maps to pass type 2 and 100035 to type 1; the error message is
                // handed on to the normalization call.
                int passType = errorCode == 100036 ? 2 : 1;
                PassUtil.passNormalized(getActivity(), errorMsg, passType,
                        new CashBackPassNormalize(this));
            } else {
                if (errorCode == -8) {
                    GlobalUtils.toast(mAct,
                            ResUtils.getString(getActivity(), "ebpay_no_network"));
                } else if (isLoginError(errorCode)) {
                    super.handleFailure(bid, errorCode, errorMsg);
                } else {
                    GlobalUtils.toast(
                            getActivity(),
                            TextUtils.isEmpty(errorMsg) ? ResUtils.getString(
                                    getActivity(), "fp_get_data_fail") : errorMsg);
                }

                // A failure while entries are already listed keeps them on screen; only an empty
                // list switches to the error state.
                if (records == null || records.size() == 0) {
                    errorState = 2;
                    showEmptyState();
                }
            }

        }
    }

    @Override
    public void handleResponse(int bid, Object response, String errorMsg) {
        LogUtil.d("walletbalance. handleResponse");
        loading = false;
        if (bid == 6) {
            GlobalUtils.safeDismissDialog(getActivity(), -1);
            // The refresh label shows month-day and hour-minute of this response, formatted into
            // the resource template.
            Date now = Calendar.getInstance().getTime();
            pullListView
                    .setLastUpdatedLabel(String.format(
                            ResUtils.getString(mAct, "bd_wallet_refresh_time"),
                            dateFormat.format(now)));
            pullListView.onPullUpRefreshComplete();
            pullListView.onPullDownRefreshComplete();
            // A null response leaves the list as it is when entries are present, and shows the
            // empty state otherwise.
            this.response = (CashBackAccumulateInfoResponse) response;
            // Cleared here so that a later showEmptyState shows the no-records layout instead of
            // the failure layout.
            errorState = 0;
            if (this.response != null) {
                String balance = this.response.total_amount;
                String currency = String.format(
                        ResUtils.getString(mAct, "ebpay_yuan"),
                        TextUtils.isEmpty(balance) ? "0" : balance);
                SpannableString spannable = new SpannableString(currency);
                spannable.setSpan(new AbsoluteSizeSpan(15, true), spannable.length() - 1,
                        spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                balanceView.setText(spannable);
                if (this.response.detail != null
                        && this.response.detail.length > 0) {
                    // On the first page both the entries and the key set are reset, so a pull-down
                    // refresh replaces the list instead of appending to it.
                    if (currPage == 0) {
                        records.clear();
                        recordKeys.clear();
                    }
                    // The page count rises only when entries arrived, so an empty page does not
                    // move the next start index.
                    currPage++;
                    records.addAll(Arrays.asList(this.response.detail));
                    adapter.notifyDataSetChanged();
                    // Same rule as updateBalanceView: scroll loading continues only while fewer
                    // entries are held than total_count reports.
                    if (this.response.total_count > 0) {
                        boolean more = false;
                        try {
                            more = records.size() < this.response.total_count;
                        } catch (Exception e) {
                        }
                        pullListView.setHasMoreData(more);
                    } else {
                        pullListView.setHasMoreData(false);
                    }
                    showListState();
                } else if (records == null || records.size() == 0) {
                    showEmptyState();
                }
            } else if (records == null || records.size() == 0) {
                showEmptyState();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.layout(mAct,
                "wallet_balance_cashbackaccumulate"));
        initActionBar("wallet_cashback");
        // The key set is created before any request can run, because handleResponse clears it on
        // the first page.
        recordKeys = new HashSet();
        initViews();

        // Views are built first because updateBalanceView writes into them; a restored bundle
        // without a response triggers a fresh first-page load.
        if (savedInstanceState != null) {
            records = (ArrayList) savedInstanceState
                    .getSerializable("mBalanceRecords");
            // The page count is read back through getSerializable; it was written with putInt
            // under the same key.
            currPage = (Integer) savedInstanceState
                    .getSerializable("mCurrPage");
            response = (CashBackAccumulateInfoResponse) savedInstanceState
                    .getSerializable("mResponse");
            updateBalanceView();
            if (response == null) {
                loadFirstPage();
            }
        } else {
            loadFirstPage();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the beans registered under TAG before the activity goes away.
        BeanManager.getInstance().removeAllBeans(TAG);
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones onCreate reads when it restores state.
        outState.putInt("mCurrPage", currPage);
        outState.putSerializable("mBalanceRecords", records);
        outState.putSerializable("mResponse", response);
        super.onSaveInstanceState(outState);
    }

    /**
     * Gives other classes holding an instance the list itself, not a copy, so changes made there
     * show in this activity.
     */
    public static ArrayList getRecordList(CashBackAccumulateActivity a) { return a.records; }

    public static Set getRecordKeys(CashBackAccumulateActivity a) { return a.recordKeys; }

    public static int getCurrPage(CashBackAccumulateActivity a) { return a.currPage; }

    /**
     * Lets the caller reset the page count, for example to 0 before loadFirstPage so the next
     * response replaces the list.
     */
    public static void setCurrPage(CashBackAccumulateActivity a, int page) { a.currPage = page; }

    public static void requestRecordsFromInner(CashBackAccumulateActivity a, boolean showLoading) { a.requestRecords(showLoading); }

    public static void loadFirstPageFromInner(CashBackAccumulateActivity a) { a.loadFirstPage(); }

    public static BaseWalletProxyActivity getProxyActivity(CashBackAccumulateActivity a) { return a.mAct; }
}
