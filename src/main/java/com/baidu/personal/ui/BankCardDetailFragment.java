/*
 * Shows one bound bank card's details in a web page inside a dialog-style fragment and lets the
 * user unbind it. The card, and whether a mobile password exists, come from shared holders on
 * first creation and from the saved-state bundle after recreation; if no card results, the
 * fragment closes at once. Helper listener and web view client classes reach the fragment's
 * private state only through the static methods at the end. Unbinding runs a request bean created
 * with id 514; both its success and failure dismiss the progress dialog, post the result event and
 * finish, with an empty Bundle on success and null on failure.
 */
package com.baidu.personal.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.baidu.wallet.core.BaseActivity;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.personal.WalletPlugin;
import com.baidu.personal.data.BankCardHolder;
import com.baidu.personal.beans.PersonalBeanFactory;
import com.baidu.personal.beans.UnbindCardBean;
import com.baidu.personal.ui.widget.BankCardMenu;
import com.baidu.wallet.base.datamodel.CardData;
import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.base.widget.BdMenu;
import com.baidu.wallet.base.widget.DialogFragment;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.io.Serializable;

import unnamed.BankCardDialogShowListener;
import unnamed.BankCardMenuItemClickListener;
import unnamed.BankCardUnbindClickListener;
import unnamed.BankCardWebViewClient;

public class BankCardDetailFragment extends DialogFragment implements View.OnClickListener,
        WalletPlugin.ActivityCallback {

    /**
     * Keys written in onSaveInstanceState and read back in onCreateView when the fragment is
     * recreated.
     */
    private static final String KEY_HAS_MOBILE_PWD = "hasMobilePwd";
    private static final String KEY_DETAIL_CARD = "mBondCard";
    private View rightZoneView;
    private BdMenu menu;
    private WebView webView;

    private CardData.BondCard bondCard;
    private boolean hasMobilePwd;
    private UnbindCardBean unbindCardBean;
    /**
     * Page index inside the web view: 0 is the first page. Back at 0 closes the fragment, any
     * other value resets it to 0 and reloads the first page. It is raised only through
     * advancePageStep.
     */
    private int pageStep = 0;

    @Override
    protected void initActionBar(View rootView, String title) {
        super.initActionBar(rootView, title);
        BdActionBar bdActionBar = (BdActionBar) rootView.findViewById(ResUtils.id(mAct, "bdactionbar"));
        // The right zone is kept so onCreateView can anchor the overflow menu to it, which is why
        // initActionBar must run before the menu is built.
        rightZoneView = bdActionBar.getRightZoneView();
        bdActionBar.setRightImgZone2Visibility(View.VISIBLE);
        bdActionBar.setRightImgZone2Enable(true);
        bdActionBar.setRightImgZone2Src(ResUtils.drawable(mAct, "wallet_personal_overflow"));
        bdActionBar.setRightImgZone2OnClickListener(new BankCardDialogShowListener(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_DETAIL_CARD, bondCard);
        // The boolean is autoboxed to a Boolean here, and onCreateView reads it back with
        // getBoolean.
        outState.putSerializable(KEY_HAS_MOBILE_PWD, hasMobilePwd);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already run, so bondCard is null here only when neither the holder nor
        // the saved bundle supplied a card; the screen then closes with a null result.
        if (bondCard == null) {
            // 卡片信息不存在
            closeWithResult();
        }
    }

    /**
     * Posts the result event with a null payload, the same payload a failed unbind sends, then
     * finishes.
     */
    private void closeWithResult() {
        postEvent("ev_personal_bankcardfragment_for_result", null);
        finish();
    }

    @Override
    public boolean onBackPressed() {
        // The back press is always consumed, since true is returned on both branches.
        if (pageStep == 0) {
            closeWithResult();
        } else {
            pageStep = 0;
            webView.loadUrl("http://wallet.example/content/mywallet/h5/limit.html");
        }
        return true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public Dialog onCreateDialog(int id) {
        LogUtil.d("BankCardDetailFragment", "onCreateDialog. id = " + id);
        return super.onCreateDialog(id);
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Registers this fragment as the plugin's current activity callback; onDestroyView clears
        // it again.
        WalletPlugin.setCurrentActivityCallback(this);
        // 读取卡片信息
        if (savedInstanceState == null) {
            bondCard = BankCardHolder.getInstance().getSelectedCard();
            hasMobilePwd = PayDataCache.getInstance().hasMobilePwd();
        } else {
            // A missing or wrongly typed saved card leaves bondCard null, which onActivityCreated
            // then handles by closing.
            Serializable serializable = savedInstanceState.getSerializable(KEY_DETAIL_CARD);
            if (serializable != null && serializable instanceof CardData.BondCard) {
                bondCard = (CardData.BondCard) serializable;
            }
            hasMobilePwd = savedInstanceState.getBoolean(KEY_HAS_MOBILE_PWD);
        }

        // 加载布局
        LayoutInflater dialogInflater = LayoutInflater.from(mAct);
        final View rootView = dialogInflater.inflate(ResUtils.layout(mAct,
                "wallet_personal_bank_card_detail"), null);

        // 显示dialog
        GlobalUtils.safeShowDialog(mAct, -1, "");
        webView = (WebView) rootView.findViewById(ResUtils.id(mAct,
                "wallet_personal_bank_detail_webview"));
        webView.loadUrl("http://wallet.example/content/mywallet/h5/limit.html");
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.clearCache(true);
        webView.setWebViewClient(new BankCardWebViewClient(this));

        // remove the searchBoxJavaBridge_ interface
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // removeJavascriptInterface exists only from API 11 (Honeycomb), hence the version
            // check and the NewApi suppression on this method.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

        // init actionBar
        initActionBar(rootView, "wallet_personal_my_bank_card");

        // 初始化菜单
        menu = new BankCardMenu(rightZoneView);
        // The menu's item listener receives this fragment so it can act on the card through the
        // static methods below.
        BankCardMenuItemClickListener menuItemClickListener = new BankCardMenuItemClickListener(
                BankCardDetailFragment.this);
        menu.setMenuItemClickListener(menuItemClickListener);
        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bean exists only if unbindCard ran at least once, since it is created lazily there.
        if (unbindCardBean != null) {
            BeanManager.getInstance().removeBean(unbindCardBean);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WalletPlugin.setCurrentActivityCallback(null);
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        LogUtil.d("BankCardDetailFragment", "onPrepareDialog. id = " + id);
        switch (id) {
            // For this dialog id the card's unbind description is appended on a new line only when
            // unbind_card_enabled is 0 and the description is non-empty; e.g. tip "A" with
            // description "B" gives "A\nB". The dialog is cast to PromptDialog, so this id must be
            // created as one.
            case 3843:
                String prompt = ResUtils.getString(mAct, "bd_wallet_cancel_bind_tip");
                if (bondCard.unbund_card_enabled == 0) {
                    if (!TextUtils.isEmpty(bondCard.unbund_card_desc)) {
                        prompt += "\n" + bondCard.unbund_card_desc;
                    }
                }
                PromptDialog unbindDialog = (PromptDialog) dialog;
                unbindDialog.setMessage(prompt);

                BankCardUnbindClickListener cancelBindListener = new BankCardUnbindClickListener(
                        BankCardDetailFragment.this);
                unbindDialog.setPositiveBtn(ResUtils.getString(mAct, "bd_wallet_cancel_bind"),
                        cancelBindListener);
                break;
            default:
                super.onPrepareDialog(id, dialog);
                break;
        }
        super.onPrepareDialog(id, dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void handleFailure(int requestId, int statusCode, String reason) {
        // Only the unbind request (id 514, the id the bean is created with) is handled; dialog 0
        // is the one unbindCard showed.
        if (requestId == 514) {
            GlobalUtils.safeDismissDialog(mAct, 0);
            GlobalUtils.toast(mAct, reason);
            postEvent("ev_personal_bankcardfragment_for_result", null);
            finish();
        }
    }

    @Override
    public void handleResponse(int requestId, Object obj, String extraData) {
        if (requestId == 514) {
            GlobalUtils.safeDismissDialog(mAct, 0);
            GlobalUtils.toast(mAct, ResUtils.getString(mAct, "bd_wallet_unbind_card_success"));
            // A non-null empty Bundle marks a successful unbind, unlike the null payload sent on
            // failure or plain close.
            postEvent("ev_personal_bankcardfragment_for_result", new Bundle());
            finish();
        }
    }

    /**
     * Shows dialog 0, lazily creates the unbind bean with id 514, re-registers this fragment as
     * its callback on each call, and sends the card's account number and phone with payPwd as the
     * password value. bondCard must be non-null here.
     */
    private void unbindCard(String payPwd) {
        // 解绑
        GlobalUtils.safeShowDialog(mAct, 0, "");
        if (unbindCardBean == null) {
            unbindCardBean = (UnbindCardBean) PersonalBeanFactory.getInstance()
                    .getBean(mAct, 514,
                            "BankCardDetailFragment");
        }
        unbindCardBean.setResponseCallback(this);
        unbindCardBean.setCardNo(bondCard.account_no);
        unbindCardBean.setPhoneNo(bondCard.mobile);
        unbindCardBean.setUsePass(true);
        unbindCardBean.setValue(payPwd);
        unbindCardBean.execBean();
    }

    /**
     * Post-increment returns the old value: at 0 it returns 0 and leaves pageStep at 1, so the
     * next back press reloads the first page instead of closing.
     */
    public static int advancePageStep(BankCardDetailFragment f) { return f.pageStep++; }

    /**
     * Static bridges that let the helper classes call the private unbind and read private fields
     * and the host activity.
     */
    public static void unbindCard(BankCardDetailFragment f, String payPwd) { f.unbindCard(payPwd); }

    public static WebView getWebView(BankCardDetailFragment f) { return f.webView; }

    public static BdMenu getMenu(BankCardDetailFragment f) { return f.menu; }

    public static boolean hasMobilePwd(BankCardDetailFragment f) { return f.hasMobilePwd; }

    public static CardData.BondCard getBondCard(BankCardDetailFragment f) { return f.bondCard; }

    public static BaseActivity getHostActivity(BankCardDetailFragment f) { return f.mAct; }
}
