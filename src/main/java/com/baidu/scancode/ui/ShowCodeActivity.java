/*
 * Shows a payment code as both a QR code and a barcode, lets the user choose which funding source
 * backs it, and polls the server for the payment's outcome. onCreate builds the views and a bank
 * adapter from cached data in ScanCodeStorage. onResume posts runnables on the shared handler to
 * refresh the code and query the payment status, and onPause removes all four runnables. Network
 * beans report back to handleResponse or handleFailure, keyed by request id. These handlers update
 * the stored pay-type info, switch from locally generated codes to server-issued ones, open
 * password pay or the result page, or show a prompt once per pay code. The fields payCode,
 * useLocalCode and selectedBank are shared by the refresh, request and query paths, and static
 * helpers expose private state to the listener and runnable classes built with this instance.
 */
package com.baidu.scancode.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.paysdk.api.BaiduPay;
import com.baidu.paysdk.beans.PayBeanFactory;
import com.baidu.paysdk.beans.UserInfoBean;
import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.paysdk.ui.PayResultActivity;
import com.baidu.scancode.beans.GetPayTypeInfoBean;
import com.baidu.scancode.beans.ScanCodeBarcodeBean;
import com.baidu.scancode.beans.ScanCodeBeanFactory;
import com.baidu.scancode.datamodel.GetPayTypeInfoResponse;
import com.baidu.scancode.datamodel.QueryPayResultResponse;
import com.baidu.scancode.datamodel.ScanCodeBankAdapter;
import com.baidu.scancode.datamodel.ScanCodeBankInfo;
import com.baidu.scancode.datamodel.ScanCodePayStyleInfo;
import com.baidu.scancode.datamodel.ScanCodeTransInfo;
import com.baidu.scancode.storage.ScanCodeStorage;
import com.baidu.scancode.zxing.QrCodeEncoder;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.core.BaseActivity;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.NetworkUtils;
import com.baidu.wallet.core.utils.PassUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShowCodeBankItemClickListener;
import unnamed.ShowCodeHelpClickListener;
import unnamed.HomeClickListener;
import unnamed.RefreshCodeRunnable;
import unnamed.RefreshBarcodeRunnable;
import unnamed.QueryRunnable;
import unnamed.NetworkCheckRunnable;
import unnamed.ChangeBankConfirmListener;
import unnamed.PassNormalizedCallback;
import unnamed.PwdCheckCallback;
import unnamed.ShowCodeBindCardCallback;

/**
 * Runs inside a plugin host: mAct is the hosting proxy activity, so views, windows and resources
 * are reached through it. The same instance is the click listener for every view and the response
 * callback for every bean it starts.
 */
public class ShowCodeActivity extends PluginBeanActivity implements View.OnClickListener {
    private static final String TAG = ShowCodeActivity.class.getSimpleName();

    /**
     * 银行卡列表
     */
    private RelativeLayout bankListLayout;

    private ImageView scanCodeImage;

    private ImageView qrCodeImage;

    /**
     * 大图浮层
     */
    private ImageView largeCodeImage;

    private TextView bankInfoText;

    private RelativeLayout refreshTipsLayout;

    private TextView changeBankText;

    private RelativeLayout bankInfoLayout;

    private ListView bankListView;

    private ImageView bankCardArrow;

    private GetPayTypeInfoBean payTypeInfoBean;

    /**
     * 添加银行卡 Item
     */
    private View addCardFooter;

    private ScanCodeBankInfo selectedBank;

    private String payCode;

    private ScanCodeBankAdapter bankAdapter;

    private ScanCodeBarcodeBean queryPayResultBean;

    private UserInfoBean userInfoBean;

    /** 记录已弹窗提示过的支付码，过滤掉重复的提示 */
    private String lastDialogPayCode;

    /** 记录已提示过错误的支付码，过滤掉重复的提示 */
    private String lastErrorPayCode;

    /**
     * These bitmaps are held in fields so recycleBitmaps can free them before new codes are drawn
     * and again in onDestroy. Each field is null while no bitmap is held.
     */
    private Bitmap qrCodeBitmap = null;

    private Bitmap logoBitmap = null;

    private Bitmap barcodeBitmap = null;

    /** 定时器, 处理一些延时、循环的请求 **/
    private Handler handler = new Handler();

    /**
     * All three intervals are in milliseconds, so 60000 is 60 s and 5000 is 5 s. The runnable
     * classes can read them through the static getters below.
     */
    private long barcodeRefreshInterval = 60000L;// 条形码刷新时间为 60s
    private long retryInterval = 60000L;// 获取支付信息失败重试时间
    private long queryInterval = 5000L;// 查询支付状态间隔

    /**
     * 是否本地生成支付码
     */
    private boolean useLocalCode = true;

    /** 下一次刷新支付码时不提示 */
    private boolean skipRefreshToast = false;

    /**
     * Holds the "barcode" intent extra. Only whether it is empty matters: a non-empty value makes
     * onCreate start in server-code mode.
     */
    private String barcodeExtra = "";

    /**
     * The handler always posts and removes these same four objects. Because each post is preceded
     * by removeCallbacks, a new schedule replaces a pending copy instead of adding a second one.
     */
    private Runnable refreshCodeRunnable = new RefreshCodeRunnable(this);

    private Runnable payResultRunnable = new RefreshBarcodeRunnable(this);

    private Runnable resumeRunnable = new QueryRunnable(this);

    private Runnable retryRunnable = new NetworkCheckRunnable(this);

    /**
     * Wraps the balance entry as a ScanCodeBankInfo so it can sit in the same list as the cards.
     * Pay type "1" with isBankCard false marks it as the balance option. A null input yields null,
     * and buildBankList skips null.
     */
    private ScanCodeBankInfo toBankInfo(ScanCodePayStyleInfo.BalanceInfo balance) {
        if (balance == null)
            return null;
        ScanCodeBankInfo bankInfo = new ScanCodeBankInfo();
        bankInfo.enabled = balance.enabled;
        bankInfo.display_name = balance.display_name;
        bankInfo.selected = balance.selected;
        bankInfo.isBankCard = false;
        bankInfo.pay_type = "1";
        return bankInfo;
    }

    /**
     * Static accessors like this one let the separate listener and runnable classes read or change
     * private state. This one returns the bank it has just set.
     */
    public static ScanCodeBankInfo setSelectedBank(ShowCodeActivity showCodeActivity, ScanCodeBankInfo bankInfo) {
        showCodeActivity.selectedBank = bankInfo;
        return bankInfo;
    }

    public static ScanCodeBankAdapter getBankAdapter(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.bankAdapter;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Puts the balance entry first, then each non-null easypay card in array order. A null pay
     * style gives null; a style with no balance and no cards gives an empty list. Example: a
     * balance plus cards [A, null, B] gives [balance, A, B].
     */
    private List buildBankList(ScanCodePayStyleInfo payStyle) {
        if (payStyle == null)
            return null;
        ScanCodeBankInfo[] eBanks = payStyle.easypay;
        List bankList = new ArrayList();

        ScanCodeBankInfo balance = toBankInfo(payStyle.balance);
        if (balance != null)
            bankList.add(balance);
        if (eBanks != null && eBanks.length > 0) {
            for (ScanCodeBankInfo bank : eBanks) {
                if (bank != null)
                    bankList.add(bank);
            }
        }
        return bankList;
    }

    /**
     * 处理支付信息接口回包
     */
    private void updatePayTypeInfo(GetPayTypeInfoResponse response) {
        // The selected pay type is read from storage, not from the response, so the user's choice
        // survives a refresh.
        int payType = ScanCodeStorage.getSelectedPayType(mAct);
        // The count is checked before the new list is set. A bank layout hidden by initBankInfo
        // because the cache was empty is therefore shown again once a response arrives.
        if (bankAdapter.getCount() <= 0) {
            bankInfoLayout.setVisibility(View.VISIBLE);
        }
        // 显示代扣银行
        this.selectedBank = ScanCodeStorage.getBankInfo(payType, mAct);
        // Redraws the code for the stored bank before the list contents change, so the code shown
        // follows the stored selection.
        refreshBarcodeView();
        // 刷新银行信息
        bankAdapter.setBankList(buildBankList(response.pay));
        bankAdapter.setSelectedPayType(payType);
        bankListView.setAdapter(bankAdapter);
    }

    /**
     * A null result does nothing. Otherwise it first registers for "ev_scancode_exit" so a later
     * event reaches onModuleEvent. It then caches a PayRequest under its own request id and copies
     * the transaction and amount fields into the result content. Fields stay unset when trans_info
     * or pay_result is null.
     */
    private void showPayResult(QueryPayResultResponse result) {

        if (result != null) {

            EventBus.getInstance().register(this, "ev_scancode_exit", 0, EventBus.ThreadMode.MainThread);

            PayRequest cashdeskRequest = new PayRequest();

            if (result.trans_info != null) {
                cashdeskRequest.mGoodName = result.trans_info.goods_name;
            }

            cashdeskRequest.setPayFrom("pay_from_b_sao_c");
            BeanRequestCache.getInstance().addBeanRequestToCache(cashdeskRequest.getRequestId(), cashdeskRequest);

            PayResultActivity.PayResultContent pc = new PayResultActivity.PayResultContent();

            if (result.trans_info != null) {
                pc.notify = result.trans_info.notify;
                pc.score_tip = result.trans_info.score_tip;
                pc.paytype_desc = result.trans_info.paytype_desc;
            }

            if (result.pay_result != null) {
                pc.coupon_msg = result.pay_result.coupon_msg;

                pc.coupon_find_prompt = result.pay_result.coupon_find_prompt;

                // 现金支付
                pc.cash_amount = result.pay_result.cash_amount;
                // 订单金额
                pc.total_amount = result.pay_result.total_amount;
                // 实时优惠的金额
                pc.discount_amount = result.pay_result.discount_amount;

                pc.pay_detail_info = result.pay_result.pay_detail_info;

                pc.paytype_info = result.pay_result.paytype_info;
            }

            PayController.getInstance().paySucess(mAct, pc, false, "pay_result_from_pay");

        }
    }

    /**
     * 向服务端请求支付码
     */
    private void requestPayCode(ScanCodeBankInfo bank) {
        // Shows dialog 0, which every handleResponse or handleFailure call dismisses. The call is
        // tagged 53254 so the reply takes the 53254 branch. With a null bank it sends pay type "0"
        // and no card or code. Otherwise the pay type and card number come from selectedBank,
        // together with the current payCode.
        LogUtil.i(TAG, "getPayCodeOnLine start time" + (System.currentTimeMillis() / 1000));

        GlobalUtils.safeShowDialog(getActivity(), 0, "");
        // One bean is created lazily and shared with fetchPayTypeInfo. Only the id passed last to
        // setBeanParams decides which branch the reply takes.
        if (payTypeInfoBean == null)
            payTypeInfoBean = (GetPayTypeInfoBean) ScanCodeBeanFactory.getInstance().getBean(mAct, 53250, TAG);
        if (bank == null) {
            payTypeInfoBean.setBeanParams("0", null, null, 53254);
        } else {
            payTypeInfoBean.setBeanParams(selectedBank.pay_type, selectedBank.card_no, payCode, 53254);
        }

        payTypeInfoBean.setResponseCallback(this);

        payTypeInfoBean.execBean();
    }

    /**
     * Hands the pending transaction to ScanCodePwdPayActivity, registering for the exit event
     * first as showPayResult does.
     */
    private void startPwdPay(ScanCodeTransInfo transInfo) {
        EventBus.getInstance().register(this, "ev_scancode_exit", 0, EventBus.ThreadMode.MainThread);
        final Intent intent = new Intent(mAct, ScanCodePwdPayActivity.class);
        // The plugin load flag is 2 when not running as the scan-code plugin and 0 when it is.
        intent.putExtra("com.baidu.paysdk.core.plugins.PLUGIN_LOAD_FLAG", !BeanConstants.isScanCodePlugin ? 2 : 0);
        intent.putExtra("key_activity_theme", 1);
        intent.putExtra("ORDER_INFO_KEY", transInfo);
        startActivityForResultWithoutAnim(intent, -1);
    }

    /**
     * Tag "1", compared ignoring case, shows the add-card footer; any other value, including null,
     * hides it. The footer-count checks keep the same view from being added twice or removed when
     * absent.
     */
    private void updateAddCardFooter(String tag) {
        if ("1".equalsIgnoreCase(tag)) {
            if (bankListView.getFooterViewsCount() < 1)
                bankListView.addFooterView(addCardFooter);
        } else {
            if (bankListView.getFooterViewsCount() > 0)
                bankListView.removeFooterView(addCardFooter);
        }
    }

    /**
     * Both failure branches in handleFailure skip the user toast for the codes listed here.
     * Example: err -3 is reported to nobody, while err 7 produces a toast of msg.
     */
    private boolean isTransientError(int errorCode) {
        return errorCode == 5003 || errorCode == -2 || errorCode == -3 || errorCode == -4 || errorCode == -8;
    }

    public static Runnable getRefreshCodeRunnable(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.refreshCodeRunnable;
    }

    /**
     * Builds the adapter from the cached pay-type info, so the list appears before any network
     * reply. The bank layout is hidden when the adapter reports no entries. When a cache exists,
     * the stored selection is reset to the default pay type found in it, and selectedBank is
     * loaded for that type.
     */
    private void initBankInfo() {
        GetPayTypeInfoResponse response = ScanCodeStorage.getPayTypeInfo(mAct);
        bankAdapter = new ScanCodeBankAdapter(mAct,
                buildBankList(response == null ? null : ScanCodeStorage.getPayTypeInfo(mAct).pay));

        if (bankAdapter.getCount() <= 0) {
            bankInfoLayout.setVisibility(View.GONE);
        }
        // 刷新银行信息
        if (response != null)
            ScanCodeStorage.saveSelectedPayType(ScanCodeStorage.findDefaultPayType(response.pay), mAct);

        // 显示代扣银行
        int payType = ScanCodeStorage.getSelectedPayType(mAct);
        this.selectedBank = ScanCodeStorage.getBankInfo(payType, mAct);
        bankAdapter.setSelectedPayType(payType);
        bankListView.setAdapter(bankAdapter);
    }

    /**
     * Appends a comma to the name: a name "Card" becomes "Card,". A null bank leaves the previous
     * text in place.
     */
    private void showBankInfo(ScanCodeBankInfo bankinfo) {
        if (bankinfo != null) {
            bankInfoText.setText(bankinfo.display_name + ",");
        }
    }

    public static void doRequestPayCode(ShowCodeActivity showCodeActivity, ScanCodeBankInfo bankInfo) {
        showCodeActivity.requestPayCode(bankInfo);
    }

    /**
     * 生成二维码和条形码
     */
    private void showCodes(String barcode) {
        // An empty code leaves the current images untouched. Otherwise the old bitmaps are
        // recycled first, then the logo is decoded again. The QR code is drawn square at the
        // br_width dimension with that logo, and the barcode at the qr width and height.
        if (!TextUtils.isEmpty(barcode)) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            recycleBitmaps();
            logoBitmap = BitmapFactory.decodeResource(mAct.getResources(),
                    ResUtils.drawable(mAct, "wallet_scancode_logo_icon"));
            qrCodeBitmap = QrCodeEncoder.getInstance().createCodeWithLogo(barcode,
                    (int) ResUtils.getDimension(mAct, "bd_wallet_scancode_br_width"),
                    (int) ResUtils.getDimension(mAct, "bd_wallet_scancode_br_width"), "0", logoBitmap);
            qrCodeImage.setImageBitmap(qrCodeBitmap);
            barcodeBitmap = QrCodeEncoder.getInstance().createCode(getApplicationContext(), barcode,
                    (int) ResUtils.getDimension(mAct, "bd_wallet_scancode_qr_width"),
                    (int) ResUtils.getDimension(mAct, "bd_wallet_scancode_qr_height"), true);
            scanCodeImage.setImageBitmap(barcodeBitmap);
        }
    }

    public static Handler getHandler(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.handler;
    }

    /**
     * Must run before bindListeners and initBankInfo, which both use these views. The footer view
     * is created here but attached to the list in bindListeners.
     */
    private void initViews() {
        initActionBar("pay_code_tips");

        scanCodeImage = (ImageView) findViewById(ResUtils.id(mAct, "scan_code_image"));
        qrCodeImage = (ImageView) findViewById(ResUtils.id(mAct, "qr_code_image"));
        largeCodeImage = (ImageView) findViewById(ResUtils.id(mAct, "show_code"));
        bankListView = (ListView) findViewById(ResUtils.id(mAct, "bd_wallet_bank_info_listview"));
        bankCardArrow = (ImageView) findViewById(ResUtils.id(mAct, "bd_wallet_bank_card_triggle"));
        bankInfoText = (TextView) findViewById(ResUtils.id(mAct, "bd_bank_info"));
        bankListLayout = (RelativeLayout) findViewById(ResUtils.id(mAct, "listview_layout"));
        addCardFooter = createFooterView();
        bankInfoLayout = (RelativeLayout) findViewById(ResUtils.id(mAct, "bd_wallet_bank_info_layout"));
        refreshTipsLayout = (RelativeLayout) findViewById(ResUtils.id(mAct, "baidu_wallet_refresh_tips_layout"));
        changeBankText = (TextView) findViewById(ResUtils.id(mAct, "bd_bank_info_change_text"));
    }

    public static boolean isLocalCodeMode(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.useLocalCode;
    }

    /**
     * One click handler serves every view, and onClick tells them apart by identity. The footer is
     * attached only when the list has none yet, and list items go to a separate listener.
     */
    private void bindListeners() {
        scanCodeImage.setOnClickListener(this);
        qrCodeImage.setOnClickListener(this);
        largeCodeImage.setOnClickListener(this);
        bankCardArrow.setOnClickListener(this);
        addCardFooter.setOnClickListener(this);
        changeBankText.setOnClickListener(this);
        refreshTipsLayout.setOnClickListener(this);
        if (bankListView.getFooterViewsCount() <= 0)
            bankListView.addFooterView(addCardFooter);
        bankListView.setOnItemClickListener(new ShowCodeBankItemClickListener(this));
        ((RelativeLayout) findViewById(ResUtils.id(mAct, "qr_code_layout"))).setOnClickListener(this);
    }

    public static void doRefreshBarcodeView(ShowCodeActivity showCodeActivity) {
        showCodeActivity.refreshBarcodeView();
    }

    public static ScanCodeBankInfo getSelectedBank(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.selectedBank;
    }

    /**
     * Resets the arrow to the down image on every call, even when the list was already hidden.
     */
    private void collapseBankList() {
        if (bankListLayout.getVisibility() == View.VISIBLE) {
            bankListLayout.setVisibility(View.GONE);
        }
        bankCardArrow.setImageResource(ResUtils.drawable(mAct, "scancode_wallet_base_arrow"));
    }

    public static long getBarcodeRefreshInterval(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.barcodeRefreshInterval;
    }

    /**
     * Flips the visibility, then picks the arrow from the new state: up while the list shows, down
     * while it is hidden.
     */
    private void toggleBankList() {
        bankListLayout.setVisibility(bankListLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        int imageId = bankListLayout.getVisibility() == View.VISIBLE
                ? ResUtils.drawable(mAct, "scancode_wallet_base_uparrow")
                : ResUtils.drawable(mAct, "scancode_wallet_base_arrow");
        bankCardArrow.setImageResource(imageId);
    }

    public static BaseWalletProxyActivity getProxyActivity(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.mAct;
    }

    private void expandBankList() {
        bankListLayout.setVisibility(View.VISIBLE);
        bankCardArrow.setImageResource(ResUtils.drawable(mAct, "scancode_wallet_base_uparrow"));
    }

    public static ImageView getBankCardArrow(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.bankCardArrow;
    }

    /**
     * Each bitmap is recycled only when present and not yet recycled, and is then set to null. A
     * second call in a row therefore changes nothing.
     */
    private void recycleBitmaps() {
        LogUtil.i(TAG, "start time=" + System.currentTimeMillis());
        if (qrCodeBitmap != null && !qrCodeBitmap.isRecycled()) {
            qrCodeBitmap.recycle();
            qrCodeBitmap = null;
        }
        if (barcodeBitmap != null && !barcodeBitmap.isRecycled()) {
            barcodeBitmap.recycle();
            barcodeBitmap = null;
        }
        if (logoBitmap != null && !logoBitmap.isRecycled()) {
            logoBitmap.recycle();
            logoBitmap = null;
        }
        LogUtil.i(TAG, "stop time=" + System.currentTimeMillis());
    }

    public static RelativeLayout getBankListLayout(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.bankListLayout;
    }

    /**
     * 查询订单状态
     */
    private void queryPayResult() {
        // Does nothing without a pay code. Otherwise it reuses one bean with request id 53252 to
        // ask for the status of the current payCode. The reply goes to handleResponse or
        // handleFailure.
        if (!TextUtils.isEmpty(payCode)) {
            if (queryPayResultBean == null)
                queryPayResultBean = (ScanCodeBarcodeBean) ScanCodeBeanFactory.getInstance().getBean(mAct, 53252, TAG);
            queryPayResultBean.setPayCode(payCode);
            queryPayResultBean.setResponseCallback(this);
            queryPayResultBean.execBean();
        }
    }

    /**
     * Tags the call 53250 and sends pay type "0" with no card or code, without showing a dialog.
     * The 53250 reply branch also cancels any pending retry while codes are generated locally.
     */
    private void fetchPayTypeInfo() {
        if (payTypeInfoBean == null)
            payTypeInfoBean = (GetPayTypeInfoBean) ScanCodeBeanFactory.getInstance().getBean(mAct, 53250, TAG);
        payTypeInfoBean.setBeanParams("0", null, null, 53250);
        payTypeInfoBean.setResponseCallback(this);
        payTypeInfoBean.execBean();
    }

    public static void doQueryPayResult(ShowCodeActivity showCodeActivity) {
        showCodeActivity.queryPayResult();
    }

    public static long getQueryInterval(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.queryInterval;
    }

    /**
     * 刷新条形码
     */
    private void refreshBarcodeView() {
        // Local mode builds the code from stored data, while server mode reads the last code the
        // server issued.
        showBankInfo(selectedBank);

        // 拼接条形码和支付二维码支付信息
        if (useLocalCode)
            payCode = ScanCodeStorage.generatePayCode(mAct);
        else
            payCode = ScanCodeStorage.getServerPayCode(mAct);

        // 条形码为空的话，切换为手动获取
        if (TextUtils.isEmpty(payCode)) {
            // An empty code switches to server mode; nothing in this class switches it back. The
            // server is asked for a code and the refresh timer restarts, so the next automatic
            // refresh comes a full interval later, 60 s by default. The empty code still goes to
            // showCodes, which then draws nothing.
            useLocalCode = false;
            handler.removeCallbacks(refreshCodeRunnable);
            requestPayCode((ScanCodeBankInfo) null);
            handler.postDelayed(refreshCodeRunnable, barcodeRefreshInterval);
        }

        LogUtil.i(TAG, "\u663e\u793a\u5408\u6cd5\u652f\u4ed8\u7801  \uff1a");

        showCodes(payCode);

        // onResume sets this flag in local mode, so the next refresh here skips its toast once and
        // clears the flag.
        if (skipRefreshToast) {
            skipRefreshToast = false;
        } else {
            GlobalUtils.toast(mAct, ResUtils.getString(mAct, "scan_code_fresh_tips"));
        }

        // 根据手动获取是否关闭footerview
        updateAddCardFooter(ScanCodeStorage.getAddCardFlag(mAct));

        LogUtil.i(TAG, "refreshBarcode");
    }

    /**
     * 添加银行卡
     */
    private View createFooterView() {
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(ResUtils.layout(mAct, "wallet_scancode_bankinfo_item"), null, false);
        TextView tv = ((TextView) view.findViewById(ResUtils.id(mAct, "bd_wallet_bank_info")));
        tv.setText(ResUtils.getString(mAct, "scan_code_add_bank_card"));
        tv.setTextColor(ResUtils.getColor(mAct, "ebpay_text_link_nomal"));
        return view;
    }

    public static void doFetchPayTypeInfo(ShowCodeActivity showCodeActivity) {
        showCodeActivity.fetchPayTypeInfo();
    }

    public static long getRetryInterval(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.retryInterval;
    }

    /**
     * 有手机密码则验证密码，否则去绑卡
     */
    private void checkMobilePwd() {
        // Reached after the user-info reply has been stored. If a mobile password exists it is
        // verified; otherwise the user goes straight to binding a card.
        if (PayDataCache.getInstance().hasMobilePwd()) {
            showPasswordCheck();
        } else {
            bindBankCard();
        }
    }

    public static BaseWalletProxyActivity getHostActivity(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.mAct;
    }

    /**
     * 手机密码验证
     */
    private void showPasswordCheck() {
        PasswordController.getPassWordInstance().checkPwd(mAct, new PwdCheckCallback(this));
    }

    /**
     * 绑卡
     */
    private void bindBankCard() {
        BaiduPay.getInstance().doBindCard(mAct, new ShowCodeBindCardCallback(this));
    }

    public static void doExpandBankList(ShowCodeActivity showCodeActivity) {
        showCodeActivity.expandBankList();
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        // Starts the add-card flow. The id 6 reply is decrypted and stored in handleResponse,
        // which then calls checkMobilePwd.
        GlobalUtils.safeShowDialog(mAct, 0, "");
        if (userInfoBean == null)
            userInfoBean = (UserInfoBean) PayBeanFactory.getInstance().getBean(mAct, 6, TAG);
        userInfoBean.setResponseCallback(this);
        userInfoBean.execBean();
    }

    public static void doFetchUserInfo(ShowCodeActivity showCodeActivity) {
        showCodeActivity.fetchUserInfo();
    }

    public static void doBindBankCard(ShowCodeActivity showCodeActivity) {
        showCodeActivity.bindBankCard();
    }

    public static void doCollapseBankList(ShowCodeActivity showCodeActivity) {
        showCodeActivity.collapseBankList();
    }

    public static BaseWalletProxyActivity getWalletActivity(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.mAct;
    }

    public static BaseWalletProxyActivity getCurrentActivity(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.mAct;
    }

    public static BaseWalletProxyActivity getAttachedActivity(ShowCodeActivity showCodeActivity) {
        return showCodeActivity.mAct;
    }

    @Override
    public void handleFailure(final int id, int err, final String msg) {
        // Dismisses the dialog for every failure first. Status query failures are reported only
        // once per pay code, because the query repeats. Example: two failures for the same code
        // give one report, and a new code resets the filter.
        GlobalUtils.safeDismissDialog(mAct, 0);

        if (id == 53252) {
            if (!TextUtils.equals(lastErrorPayCode, payCode)) {
                lastErrorPayCode = payCode;

                // Error -8 skips the base handling here; transient codes also skip the toast.
                if (err != -8)
                    super.handleFailure(id, err, msg);

                if (!isTransientError(err))
                    GlobalUtils.toast(mAct, msg);
            }

        } else if (id == 53250) {
            // These two codes return before everything else, including the check at the end of the
            // method.
            if (err == 65237 || err == 100015)
                return;

            // Error 100018 drops the stored mobile password, shows the message or a fallback
            // string, and closes the screen.
            if (err == 100018) {
                PasswordController.getPassWordInstance().removeMobilePassWord();
                String message = TextUtils.isEmpty(msg) ? ResUtils.getString(getActivity(), "fp_get_data_fail") : msg;
                GlobalUtils.toast(getActivity(), message);
                finish();
                return;
            }

            // Error -8 schedules a retry after retryInterval, 60 s by default, replacing any
            // pending one. Other codes go to the base handler.
            if (err == -8) {
                handler.removeCallbacks(retryRunnable);
                handler.postDelayed(retryRunnable, retryInterval);
            } else {
                super.handleFailure(id, err, msg);
            }
            if (!isTransientError(err))
                GlobalUtils.toast(mAct, msg);
        }

        // Applies to every request id that reaches this point. 100036 selects type 2 and 100035
        // selects type 1 for PassUtil.passNormalized, with the server message.
        if (err == 100035 || err == 100036) {
            int type = err == 100036 ? 2 : 1;
            PassUtil.passNormalized(getActivity(), msg, type, new PassNormalizedCallback(this));
        }
    }

    /**
     * 网络请求回包处理
     */
    @Override
    public void handleResponse(int id, Object obj, String info) {
        // Routes by request id and response type. Ids 53250, 53254 and 53256 all store valid
        // pay-type info and refresh the list and the code; only 53250 also cancels the retry in
        // local mode.
        GlobalUtils.safeDismissDialog(mAct, 0);
        if (id == 53250 && obj instanceof GetPayTypeInfoResponse) {
            // 刷新支付信息
            GetPayTypeInfoResponse response = (GetPayTypeInfoResponse) obj;
            if (response != null && response.checkResponseValidity()) {
                ScanCodeStorage.savePayTypeInfo(response, mAct);
                updatePayTypeInfo(response);

                if (useLocalCode) {
                    handler.removeCallbacks(retryRunnable);
                }
            }
        } else if (id == 53254 && obj instanceof GetPayTypeInfoResponse) {
            GetPayTypeInfoResponse response = (GetPayTypeInfoResponse) obj;
            if (response != null && response.checkResponseValidity()) {
                ScanCodeStorage.savePayTypeInfo(response, mAct);
                updatePayTypeInfo(response);
            }

        } else if (id == 53256 && obj instanceof GetPayTypeInfoResponse) {
            GetPayTypeInfoResponse response = (GetPayTypeInfoResponse) obj;
            if (response != null && response.checkResponseValidity()) {
                ScanCodeStorage.savePayTypeInfo(response, mAct);
                updatePayTypeInfo(response);
            }

        } else if (id == 53252 && obj instanceof QueryPayResultResponse) {
            QueryPayResultResponse result = (QueryPayResultResponse) obj;
            // 65215 removes the pending payResultRunnable and opens the result page, and 65222
            // moves to password pay.
            if (result.trans_status == 65215 && handler != null) {
                handler.removeCallbacks(payResultRunnable);

                showPayResult(result);

            } else if (result.trans_status == 65222) {
                startPwdPay(result.trans_info);
            } else if (result.trans_status != 20220 && result.trans_status != 60500) {
                if (result.trans_status == 65312) {
                    ScanCodeStorage.clearPayCode(mAct);
                    useLocalCode = false;
                    handler.removeCallbacks(refreshCodeRunnable);
                    requestPayCode((ScanCodeBankInfo) null);
                    handler.postDelayed(refreshCodeRunnable, barcodeRefreshInterval);
                } else if (result.trans_status == 65235) {
                    useLocalCode = false;
                    handler.removeCallbacks(refreshCodeRunnable);
                    requestPayCode((ScanCodeBankInfo) null);
                    handler.postDelayed(refreshCodeRunnable, barcodeRefreshInterval);
                } else if (result.trans_status != 0 && !TextUtils.equals(lastErrorPayCode, payCode)) {
                    lastErrorPayCode = payCode;
                    String error = TextUtils.isEmpty(result.trans_err_msg) ? ResUtils.getString(getActivity(),
                            "fp_get_data_fail") : result.trans_err_msg;
                    GlobalUtils.toast(mAct, error);
                }
            } else if (!TextUtils.equals(lastDialogPayCode, payCode)) {
                lastDialogPayCode = payCode;

                mDialogMsg = TextUtils.isEmpty(result.trans_err_msg) ? ResUtils
                        .getString(getActivity(), "scan_code_change_bank_card") : result.trans_err_msg;
                GlobalUtils.safeShowDialog(mAct, 3, "");
            }
        } else if (id == 6) {
            // Reply to the user-info request: the user and card parts are decrypted before being
            // stored, and the password check or card binding then starts.
            DirectPayContentResponse response = (DirectPayContentResponse) obj;
            response.user.decrypt();
            response.pay.easypay.decrypt();

            response.storeResponse(mAct);
            checkMobilePwd();
        }
    }

    /**
     * 初始化ActionBar
     *
     * @param title
     */
    @Override
    public void initActionBar(String title) {
        // Restyles the base action bar with the scan-code colours and back drawables. It also puts
        // a help text on the right and wires the help and back taps to their listeners.
        super.initActionBar(title);
        BdActionBar actionBar = (BdActionBar) mAct.findViewById(ResUtils.id(mAct, "bdactionbar"));
        actionBar.setBottomSeperatorvisible(false);
        actionBar.setTitlebgColor(ResUtils.getColor(mAct, "wallet_scancode_actionbar_background_color"));
        actionBar.setLeftImgZone2NotifyTextColor(ResUtils.getColor(mAct, "wallet_scancode_actionbar_text_color"));
        actionBar.setRightImgZone2NotifyTextColor(ResUtils.getColor(mAct, "wallet_scancode_actionbar_text_color"));
        actionBar.setTitleColor(ResUtils.getColor(mAct, "wallet_scancode_actionbar_text_color"));
        actionBar.setbackBg(ResUtils.getDrawable(mAct, "wallet_scancode_title_back_selector"));
        actionBar.setLeftZoneImageSrc(ResUtils.getDrawable(mAct, "wallet_scancode_action_bar_back"));
        actionBar.setRightImgZone2NotifyText(ResUtils.getString(mAct, "scan_code_user_help"));
        actionBar.setLeftImgZone2NotifyText(ResUtils.getString(mAct, "scan_code_back"), 14f);
        actionBar.setRightImgZone2OnClickListener(new ShowCodeHelpClickListener(this));
        actionBar.setLeftZoneOnClickListener(new HomeClickListener(this));

    }

    @Override
    public boolean onBackPressed() {
        // Sets the flag on the shared pay cache before the base back handling runs.
        PayDataCache.getInstance().setmPpHome(true);
        return super.onBackPressed();
    }

    /**
     * The footer is checked first so it still works while the list is open. Any other tap while
     * the list is open only closes the list, so code images cannot be enlarged behind it.
     */
    @Override
    public void onClick(View v) {
        // 添加银行卡
        if (v == addCardFooter) {
            if (!NetworkUtils.isNetworkAvailable(mAct)) {
                GlobalUtils.toast(mAct, ResUtils.getString(getActivity(), "ebpay_no_network"));
            } else {
                fetchUserInfo();
            }

        } else if (bankListLayout.getVisibility() == View.VISIBLE) {
            collapseBankList();
        } else if (v == scanCodeImage) {
            if (largeCodeImage.getVisibility() == View.VISIBLE) {
                largeCodeImage.setVisibility(View.GONE);
            } else {
                largeCodeImage.setVisibility(View.VISIBLE);
                // The enlarged barcode uses the one-show dimensions and is rotated 90 degrees
                // before being shown.
                Bitmap largeBitmap = QrCodeEncoder
                        .getInstance()
                        .createCode(mAct.getActivity(),
                                payCode,
                                (int) ResUtils.getDimension(mAct, "bd_wallet_scancode_qr_one_show_width"),
                                (int) ResUtils.getDimension(mAct, "bd_wallet_scancode_br_one_show_heigh"),
                                true);
                largeCodeImage.setImageBitmap(QrCodeEncoder.getInstance().rotateBitmap(largeBitmap, 90));
            }
            collapseBankList();
        } else if (v == qrCodeImage) {
            if (largeCodeImage.getVisibility() == View.VISIBLE) {
                largeCodeImage.setVisibility(View.GONE);
            } else {
                largeCodeImage.setVisibility(View.VISIBLE);
                // The enlarged QR code uses the same logo resource and a square size from the
                // one-show width, with "4" instead of "0" as the fourth argument.
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                Bitmap logo = BitmapFactory.decodeResource(mAct.getResources(),
                        ResUtils.drawable(mAct, "wallet_scancode_logo_icon"));
                Bitmap qrcode = QrCodeEncoder
                        .getInstance()
                        .createCodeWithLogo(payCode,
                                (int) ResUtils.getDimension(mAct, "bd_wallet_scancode_br_one_show_width"),
                                (int) ResUtils.getDimension(mAct, "bd_wallet_scancode_br_one_show_width"), "4", logo);
                largeCodeImage.setImageBitmap(qrcode);
            }
            collapseBankList();

        } else if (v == changeBankText) {
            toggleBankList();

        } else if (v == largeCodeImage) {
            if (largeCodeImage.getVisibility() == View.VISIBLE) {
                largeCodeImage.setVisibility(View.GONE);
            }

        } else if (v == refreshTipsLayout) {
            // A tap on the refresh tip restarts the timer. Local mode redraws at once, server mode
            // asks the server, and the next automatic refresh then waits a full interval.
            handler.removeCallbacks(refreshCodeRunnable);
            if (useLocalCode)
                refreshBarcodeView();
            else
                // 请求条形码(手动)
                requestPayCode((ScanCodeBankInfo) null);
            handler.postDelayed(refreshCodeRunnable, barcodeRefreshInterval);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks views up. The launching intent must carry
        // extras, since getString is called on them directly.
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.layout(mAct, "wallet_scancode_show_code"));
        barcodeExtra = getActivity().getIntent().getExtras().getString("barcode");

        if (!TextUtils.isEmpty(barcodeExtra)) {
            useLocalCode = false;
        }
        initViews();
        bindListeners();
        initBankInfo();
    }

    @Override
    public void onDestroy() {
        // Removes the beans created under TAG and the event registration. The bitmaps are freed
        // after the base teardown.
        BeanManager.getInstance().removeAllBeans(TAG);
        EventBus.getInstance().unregister(this);
        super.onDestroy();
        recycleBitmaps();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The large image closes first, then the bank list. Otherwise false leaves back handling
        // to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (largeCodeImage.getVisibility() == View.VISIBLE) {
                largeCodeImage.setVisibility(View.GONE);
                return true;
            }
            if (bankListLayout.getVisibility() == View.VISIBLE) {
                collapseBankList();
                return true;
            }
        }
        return false;
    }

    public void onModuleEvent(EventBus.Event event) {
        // Handles the "ev_scancode_exit" event registered in showPayResult and startPwdPay. It
        // clears the cached pay requests, calls BaseActivity.exitEbpay and closes this screen
        // without animation.
        BeanRequestCache.getInstance().clearPaySdkRequestCache();
        BaseActivity.exitEbpay();
        this.finishWithoutAnim();
    }

    @Override
    public void onPause() {
        // Cancels all four runnables while the screen is hidden. onResume reschedules the refresh
        // and the query, but not the retry.
        super.onPause();
        handler.removeCallbacks(refreshCodeRunnable);
        handler.removeCallbacks(payResultRunnable);
        handler.removeCallbacks(resumeRunnable);
        handler.removeCallbacks(retryRunnable);
    }

    @SuppressLint("NewApi")
    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        // Dialog 3 is the prompt shown from handleResponse. It cannot be dismissed by an outside
        // tap, shows mDialogMsg, and has only a confirm button wired to ChangeBankConfirmListener.
        switch (id) {
            case 3: {
                PromptDialog promptDialog = (PromptDialog) dialog;
                promptDialog.setCanceledOnTouchOutside(false);
                promptDialog.setMessage(mDialogMsg);
                promptDialog.setPositiveBtn(ResUtils.string(mAct, "ebpay_confirm"), new ChangeBankConfirmListener(this));
                promptDialog.hideNegativeButton();
                break;
            }
            default:
                super.onPrepareDialog(id, dialog);
                break;
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Local mode posts resumeRunnable at once and mutes the next refresh toast. In every mode
        // a refresh is then posted with no delay, and the status query after queryInterval, 5 s by
        // default.
        if (useLocalCode) {
            skipRefreshToast = true;
            handler.removeCallbacks(resumeRunnable);
            handler.post(resumeRunnable);

        }
        handler.removeCallbacks(refreshCodeRunnable);
        handler.postDelayed(refreshCodeRunnable, 0);
        // 去查询订单状态
        handler.removeCallbacks(payResultRunnable);
        handler.postDelayed(payResultRunnable, queryInterval);
        LogUtil.i(TAG, "onresume stop=" + System.currentTimeMillis());
    }

    @Override
    public void onStart() {
        // onStop undoes both window changes, so full brightness and keep-screen-on apply only
        // while this screen is started.
        super.onStart();
        // 最大化亮度
        WindowManager.LayoutParams params = mAct.getWindow().getAttributes();
        // Full brightness for this window while the code is shown.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        mAct.getWindow().setAttributes(params);
        // 设置屏幕常亮
        mAct.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStop() {
        super.onStop();

        // 恢复系统默认亮度
        WindowManager.LayoutParams params = mAct.getActivity().getWindow().getAttributes();
        // Dropping the override lets the user's own brightness apply again.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        mAct.getActivity().getWindow().setAttributes(params);
        // 清除屏幕常亮
        mAct.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
