/*
 * Shows the signed-in wallet user's transaction records as a paged list with pull-down refresh and
 * load-on-scroll. onActivityCreated starts the first request if the user is logged in, and
 * otherwise shows the not-logged-in tip. queryRecords sends a bean request for the current
 * pageIndex, and its answer comes back through handleResponse or handleFailure. These append to
 * the shared records list and advance pageIndex, or set errorState and show the empty view through
 * showErrorTip. The static accessors at the end give code outside the class access to this private
 * state and these private methods.
 */
package com.baidu.personal.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.paysdk.PrivacyProtectionCheck;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.personal.WalletPlugin;
import com.baidu.personal.helper.HomeTipHelper;
import com.baidu.personal.beans.PersonalBeanFactory;
import com.baidu.personal.beans.TransRecordsBean;
import com.baidu.personal.datamodel.TransRecordsResponse;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.widget.DialogFragment;
import com.baidu.wallet.base.widget.PullToRefreshListView;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PassUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.TransRecordsAdapter;
import unnamed.TransRecordsBackClickListener;
import unnamed.TransRecordsRefreshListener;
import unnamed.TransRecordItemClickListener;
import unnamed.TransRecordsLoginListener;
import unnamed.TransRecordsPassNormalize;

@SuppressLint({"NewApi"})
public class MyTransRecordsFragment extends DialogFragment
  implements View.OnClickListener, WalletPlugin.ActivityCallback
{
  private TransRecordsAdapter adapter;

  // Formats the last-updated label as month-day hour:minute, for example "03-07 14:05".
  @SuppressLint({"SimpleDateFormat"})
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
  private View emptyView;
  // Selects the empty-view content in showErrorTip: 0 means no records, 1 means not logged in with
  // a login button, and 2 means load error with a reload button.
  private int errorState = 0;
  // Re-read from AccountManager after each successful response.
  private String bfbToken;
  private ImageButton bannerCloseButton;
  // Set when a request is issued; onActivityCreated skips rebuilding the list and re-querying
  // while it is true.
  private boolean loading = false;
  private ListView listView;
  // Zero-based page sent with each request; while it is 0, the next non-empty response replaces
  // the list instead of appending to it.
  private int pageIndex = 0;
  private PullToRefreshListView pullListView;
  // Created in onActivityCreated, so it is null before that callback runs.
  private List records;
  private View rootView;
  private View bannerLayout;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    HomeTipHelper.setBannerEnabled(this.mAct, false);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    // Registers this fragment to receive onReceiveResult; onDestroy clears the registration again.
    WalletPlugin.setCurrentActivityCallback(this);
    // The view hierarchy is built only once and cached in rootView, so later calls reuse the same
    // widgets and adapter.
    if (this.rootView == null)
    {
      this.rootView = inflater.inflate(ResUtils.layout(this.mAct, "wallet_personal_trans_records"), container, false);
      this.pullListView = ((PullToRefreshListView)this.rootView.findViewById(ResUtils.id(this.mAct, "bd_wallet_pull_up_view")));
      // Pull-down refresh reloads from the start, while further pages load by scrolling to the end
      // rather than by pulling up.
      this.pullListView.setPullLoadEnabled(false);
      this.pullListView.setPullRefreshEnabled(true);
      this.pullListView.setScrollLoadEnabled(true);
      this.listView = this.pullListView.getRefreshableView();
      this.listView.setBackgroundColor(ResUtils.getColor(this.mAct, "bd_wallet_white"));
      this.listView.setAlwaysDrawnWithCacheEnabled(true);
      this.listView.setCacheColorHint(ResUtils.getColor(this.mAct, "bd_wallet_white"));
      this.listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
      this.listView.setDivider(null);
      this.listView.setFadingEdgeLength(0);
      this.listView.setFooterDividersEnabled(false);
      this.listView.setHeaderDividersEnabled(false);
      initHomeActionBar(this.rootView, "bd_wallet_tab_bill");
      this.emptyView = this.rootView.findViewById(ResUtils.id(this.mAct, "bd_wallet_empty_list"));
      // The empty view's action button is the same button that showErrorTip relabels as reload or
      // login.
      this.emptyView.findViewById(ResUtils.id(this.mAct, "bd_wallet_do")).setOnClickListener(new TransRecordsBackClickListener(this));
      this.bannerLayout = this.rootView.findViewById(ResUtils.id(this.mAct, "wallet_pay_pp_top_banner_ll"));
      this.bannerCloseButton = ((ImageButton)this.rootView.findViewById(ResUtils.id(this.mAct, "wallet_pay_pp_top_banner_ib")));
      this.bannerCloseButton.setOnClickListener(this);
      // The top banner appears only when its tip flag is enabled and login data exists.
      if ((HomeTipHelper.isBannerEnabled(this.mAct)) && (BaiduWallet.getInstance().getLoginData() != null))
        this.bannerLayout.setVisibility(View.VISIBLE);
      else
        this.bannerLayout.setVisibility(View.GONE);
      this.adapter = new TransRecordsAdapter(this, this.listView, null);
      this.listView.setAdapter(this.adapter);
    }
      // When no view is attached yet, the cached rootView is detached from any previous parent
      // first, because a view with a parent cannot be added to another container.
      View view = getView();
      if(null == view) {
         view = this.rootView;
         ViewGroup viewgroup = (ViewGroup) view.getParent();
         if (null != viewgroup)
           viewgroup.removeView(view);
      }
    return view;
  }

  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    PassUtil.onCreate();
    // Listeners are attached here, after the views exist, so callbacks can refer to the list and
    // pull view.
    this.pullListView.setOnRefreshListener(new TransRecordsRefreshListener(this));
    this.listView.setOnItemClickListener(new TransRecordItemClickListener(this));
    // The list is created and the first page requested only when no request has been started yet.
    if (!this.loading)
    {
      this.records = new ArrayList();
      if (BaiduWallet.getInstance().isLogin())
      {
        queryRecords(true);
        return;
      }
      // Without login, errorState 1 makes the empty view offer a login button instead of querying.
      this.errorState = 1;
      showErrorTip(null);
    }
  }

  public void onClick(View view)
  {
    if (view == this.bannerCloseButton)
    {
      // Persists the disabled banner flag, so later views also start with the banner hidden.
      HomeTipHelper.setBannerEnabled(this.mAct, false);
      this.bannerLayout.setVisibility(View.GONE);
    }
  }

  public void onDestroy()
  {
    WalletPlugin.setCurrentActivityCallback(null);
    // Drops beans registered under the same tag that queryRecords passes to the bean factory.
    BeanManager.getInstance().removeAllBeans("MyTransRecordsFragment");
    super.onDestroy();
  }

  public void onPrepareDialog(int id, Dialog dialog)
  {
    super.onPrepareDialog(id, dialog);
  }

  public void onReceiveResult(int requestCode, Bundle result)
  {
    if (result != null)
    {
      int resultCode = result.getInt("result code");
      // Request code 1 with result code 0 restarts from page 0 and reloads; other results go to
      // the superclass, and a null result is ignored.
      if ((requestCode == 1) && (resultCode == 0))
      {
        this.pageIndex = 0;
        queryRecords(true);
        return;
      }
      super.onReceiveResult(requestCode, result);
    }
  }

  public void onResume()
  {
    super.onResume();
    if (this.adapter != null)
      this.adapter.notifyDataSetChanged();
    // When the record check flag is set and privacy protection is enabled, this starts the
    // password check and closes this fragment.
    if ((BeanConstants.mTransRecordChcek) && (PrivacyProtectionCheck.getInstance().isChecked(this.mAct)))
    {
      PrivacyProtectionCheck.getInstance().checkPwdActivity(this.mAct, BaiduWallet.SERVICE_ID_RECORD);
      finish();
    }
  }

  public boolean onBackPressed()
  {
    if (!BeanConstants.mHasHomePage)
      PayDataCache.getInstance().setmPpHome(true);
    // Returning false leaves back handling to the caller after the home-page flag is set.
    return false;
  }

  public void handleFailure(int beanId, int errorCode, String errorMsg)
  {
    GlobalUtils.safeDismissDialog(this.mAct, -1);
    super.handleFailure(beanId, errorCode, errorMsg);
    // Error 5003 shows the not-logged-in tip; if the wallet still reports a login, it also reports
    // the error, logs out, shows any message and closes.
    if (errorCode == 5003)
    {
      this.errorState = 1;
      showErrorTip(null);
      if (BaiduWallet.getInstance().isLogin())
      {
        BaiduWallet.getInstance().handlerWalletError(5003);
        AccountManager.getInstance(this.mAct.getApplicationContext()).logout();
        if (!TextUtils.isEmpty(errorMsg))
          GlobalUtils.toast(this.mAct, errorMsg);
        finish();
      }
      return;
    }
    // Codes 100035 and 100036 start the account normalization flow with type 1 and 2 respectively,
    // leaving the list untouched.
    if ((errorCode == 100035) || (errorCode == 100036))
    {
      int passType = 1;
      if (errorCode == 100036)
        passType = 2;
      PassUtil.passNormalized(getActivity(), errorMsg, passType, new TransRecordsPassNormalize(this));
      return;
    }
    // A failure on the first page replaces the list with the load-error tip; a failure on a later
    // page only stops the load-more indicator and keeps the loaded records.
    if (this.pageIndex == 0)
    {
      this.errorState = 2;
      showErrorTip(null);
      this.pullListView.onPullDownRefreshComplete();
    }
    else
    {
      this.pullListView.onPullUpRefreshComplete();
    }
  }

  public void handleResponse(int beanId, Object response, String strMsg)
  {
    GlobalUtils.safeDismissDialog(this.mAct, -1);
    Date date = Calendar.getInstance().getTime();
    this.pullListView.setLastUpdatedLabel(String.format(ResUtils.getString(this.mAct, "bd_wallet_refresh_time"), this.dateFormat.format(date)));
    // Both indicators are stopped because the response does not say whether a refresh or a
    // load-more triggered it.
    this.pullListView.onPullUpRefreshComplete();
    this.pullListView.onPullDownRefreshComplete();
    TransRecordsResponse recordsResponse = (TransRecordsResponse)response;
    this.errorState = 0;
    this.bfbToken = AccountManager.getInstance(this.mAct).getBfbToken();
    // With data, page 0 clears the list, then pageIndex advances. For example, with total_count 25
    // and pages of 10, the list holds 20 after two pages, so hasMore stays true, and 25 after the
    // third, so it becomes false.
    if ((recordsResponse != null) && (recordsResponse.trans_info != null) && (recordsResponse.trans_info.length > 0))
    {
      if (this.pageIndex == 0)
        this.records.clear();
      this.pageIndex = (1 + this.pageIndex);
      this.records.addAll(Arrays.asList(recordsResponse.trans_info));
      LogUtil.d("queryRecords. handleMessage. list size = " + this.records.size());
      this.adapter.notifyDataSetChanged();
      boolean hasMore = false;
      if (this.records.size() < recordsResponse.total_count)
        hasMore = true;
      this.pullListView.setHasMoreData(hasMore);
      hideEmptyView();
      return;
    }
    LogUtil.d("queryRecords. handleMessage. 没有交易记录");
    // errorState was reset to 0 above, so an empty first page shows the no-record text without a
    // button; an empty later page changes nothing, including hasMore.
    if (this.pageIndex == 0)
    {
      showErrorTip(null);
      HomeTipHelper.setBannerEnabled(this.mAct, false);
      this.bannerLayout.setVisibility(View.GONE);
    }
  }

  private void hideEmptyView()
  {
    this.emptyView.setVisibility(View.GONE);
  }

  // Does nothing without the empty view or an attached activity. The message argument is used only
  // for errorState 2, and a null or empty value falls back to the default load-error text. Every
  // shown tip also clears the records list.
  private void showErrorTip(String message)
  {
    TextView tipView;
    Button actionButton;
    if ((this.emptyView != null) && (getActivity() != null))
    {
      tipView = (TextView)this.emptyView.findViewById(ResUtils.id(getActivity(), "bd_wallet_error_tip"));
      actionButton = (Button)this.emptyView.findViewById(ResUtils.id(getActivity(), "bd_wallet_do"));
      if (this.errorState == 2)
      {
        if (!TextUtils.isEmpty(message))
          tipView.setText(message);
        else
          tipView.setText(ResUtils.getString(getActivity(), "bd_wallet_load_error"));
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(ResUtils.getString(getActivity(), "bd_wallet_reload"));
      }
      else if (this.errorState == 1)
      {
        tipView.setText(ResUtils.getString(getActivity(), "bd_wallet_not_login"));
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(ResUtils.getString(getActivity(), "bd_wallet_login_now"));
      }
      else
      {
        tipView.setText(ResUtils.getString(getActivity(), "bd_wallet_no_record"));
        actionButton.setVisibility(View.GONE);
      }
      this.emptyView.setVisibility(View.VISIBLE);
      this.records.clear();
      this.adapter.notifyDataSetChanged();
    }
  }

  @SuppressLint({"HandlerLeak"})
  private void queryRecords(boolean showLoading)
  {
    // Returns silently when the fragment is detached, so no request or dialog starts.
    if (getActivity() == null)
      return;
    LogUtil.d("BDWalletContentFragement. queryRecords. curr page = " + this.pageIndex);
    if (showLoading)
    {
      GlobalUtils.safeShowDialog(this.mAct, -1, "");
    }
    this.loading = true;
    // Bean type 1 is tagged with this fragment's name, the tag that onDestroy uses to remove it.
    TransRecordsBean bean = (TransRecordsBean)PersonalBeanFactory.getInstance().getBean(this.mAct, 1,"MyTransRecordsFragment");
    
    // The page number is sent as a decimal string, "0" for the first page.
    bean.setPageNo(String.valueOf(this.pageIndex));
    bean.setResponseCallback(this);
    bean.execBean();
  }

  private void login(boolean showLoading)
  {
    if (getActivity() == null)
      return;
    // Starts the wallet login; the outcome goes to the listener created here.
    BaiduWallet.getInstance().login(new TransRecordsLoginListener(this));
  }

    public static int getErrorState(MyTransRecordsFragment f) { return f.errorState; }

    // Requests whatever page pageIndex currently holds, so reloading from the start needs
    // setPageIndex(f, 0) first.
    public static void queryRecords(MyTransRecordsFragment f, boolean showLoading) { f.queryRecords(showLoading); }

    public static void setPageIndex(MyTransRecordsFragment f, int page) { f.pageIndex = page; }

    public static void login(MyTransRecordsFragment f, boolean showLoading) { f.login(showLoading); }

    public static int getPageIndex(MyTransRecordsFragment f) { return f.pageIndex; }

    public static TransRecordsAdapter getAdapter(MyTransRecordsFragment f) { return f.adapter; }

    public static String getBfbToken(MyTransRecordsFragment f) { return f.bfbToken; }

    // Returns the same list that this fragment appends to and clears, not a separate copy.
    public static List getRecords(MyTransRecordsFragment f) { return f.records; }

    public static BaseActivity getHostActivity(MyTransRecordsFragment f) { return f.mAct; }
}
