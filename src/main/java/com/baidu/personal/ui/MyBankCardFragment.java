/*
 * Lists the user's bound bank cards, with login, add-card, set-password and retry entry points. On
 * start it reuses a user-info response restored from saved state if it is still valid; otherwise
 * it fetches one with request bean 6 when logged in, or shows an empty card list with a login
 * button. A fetched response is decrypted, stored and rendered by refreshView, which also decides
 * whether the add-card button and the password-setup prompt appear. Failed fetches either log out,
 * start an account-normalizing flow or show the retry view, depending on the status code.
 */
package com.baidu.personal.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.wallet.core.BaseActivity;
import com.baidu.paysdk.api.BaiduPay;
import com.baidu.paysdk.api.BaiduPay.IBindCardCallback;
import com.baidu.paysdk.beans.PayBeanFactory;
import com.baidu.paysdk.beans.UserInfoBean;
import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.personal.WalletPlugin;
import com.baidu.personal.WalletPlugin.ActivityCallback;
import com.baidu.personal.ui.widget.MyBankCardLayout;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.widget.DialogFragment;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PassUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import unnamed.BankCardItemClickListener;
import unnamed.MyBankCardBindCallback;
import unnamed.BindCardLoginListener;
import unnamed.BindCardPassNormalize;

public class MyBankCardFragment extends DialogFragment implements OnClickListener,
        IBindCardCallback, ActivityCallback {

    private static final String HAS_INIT_DATA = "hasInitData";
    private static final String USER_INFO_RESPONSE = "UserInfoResponse";
    private MyBankCardLayout bankCardLayout;
    private TextView addCardButton;
    private Button loginButton;
    private RelativeLayout pwdSetLayout;

    private TextView setPwdImage;

    /**
     * hasInitData and response survive recreation through onSaveInstanceState; hasInitData becomes
     * true only once refreshView has rendered a response.
     */
    private boolean hasInitData = false;
    private DirectPayContentResponse response;

    private View emptyListView;
    private View emptyDoButton;
    private View contentLayout;
    private UserInfoBean userInfoBean;
    /**
     * Cards from the last rendered response, exposed to the helper classes through getBindCards.
     */
    private List bindCards;
    /**
     * Created once with the fragment and handed to the card layout on every refreshView.
     */
    private final OnClickListener itemClickListener = new BankCardItemClickListener(
            MyBankCardFragment.this);

    /**
     * 保存bduss
     */
    private void saveBduss(Context context, int accountType, String token) {
        AccountManager.getInstance(context).saveBdussOrToken(accountType, token);
    }

    /**
     * Hides the empty view first so a retry clears the error state, and relies on emptyListView,
     * so it may only run after onCreateView. The loading dialog id -1 matches the dismiss in both
     * response handlers; the bean with id 6 is created once and re-registered on each call.
     */
    private void loadUserInfo() {
        // 发送 用户信息bean
        GlobalUtils.safeShowDialog(mAct, -1, "");
        emptyListView.setVisibility(View.GONE);
        if (userInfoBean == null) {
            userInfoBean = (UserInfoBean) PayBeanFactory.getInstance().getBean(mAct,
                    6,
                    "MyBankCardFragment");
        }
        userInfoBean.setResponseCallback(this);
        userInfoBean.execBean();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PassUtil.onCreate();
        // The cached view is reused only when all three hold: the flag restored from state, a
        // non-null response, and its validity check.
        if (hasInitData && response != null && response
                .checkResponseValidity()) {
            // 已经有缓存了
            refreshView();
        } else {
            // 缓存失效, 加载用户已绑卡
            if (BaiduWallet.getInstance().isLogin()) {
                loadUserInfo();
            } else {
                // Logged-out path: setData(false, null, null) renders the layout with no cards,
                // and the login button's click is routed to onClick.
                contentLayout.setVisibility(View.VISIBLE);
                bankCardLayout.setData(false, null, null);
                loginButton.setVisibility(View.VISIBLE);
                loginButton.setOnClickListener(this);
            }
        }

    }

    @Override
    public boolean onBackPressed() {
        finish();
        return true;
    }

    @Override
    public void onChangeFailed(String result) {
    }

    @Override
    public void onChangeSucceed() {
        // Reloads the user info so the card list and password prompt reflect the change.
        loadUserInfo();
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by comparing the view reference with the stored views.
        if (v == loginButton) {
            BaiduWallet.getInstance().login(new BindCardLoginListener(this));
        } else if (v == addCardButton) {
            startBindCard();
            PayStatisticsUtil.onEvent(mAct, "addNewBankCard", "addBankCard");
        } else if (v == setPwdImage) {
            PasswordController.getPassWordInstance().setPasswdByUser(mAct, this);
        } else if (v == emptyDoButton) {
            loadUserInfo();
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        LogUtil.d("MyBankCardFragment", "onCreateDialog. id = " + id);
        return super.onCreateDialog(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        WalletPlugin.setCurrentActivityCallback(this);
        // 如果可用，从bundle中获取保存的数据
        if (savedInstanceState != null) {
            // A restored response is stored again for the rest of the app; a missing or wrongly
            // typed one clears hasInitData so onActivityCreated fetches afresh.
            hasInitData = savedInstanceState.getBoolean(HAS_INIT_DATA);
            if (hasInitData) {
                Serializable serializable = savedInstanceState.getSerializable(USER_INFO_RESPONSE);
                if (serializable != null && serializable instanceof DirectPayContentResponse) {
                    this.response = (DirectPayContentResponse) serializable;
                    response.storeResponse(mAct);
                } else {
                    hasInitData = false;
                }
            }
        }

        // 加载布局
        final View rootView = inflater.inflate(
                ResUtils.layout(mAct, "wallet_personal_bank_cards"), container, false);

        contentLayout = rootView.findViewById(ResUtils
                .id(mAct, "wallet_my_bank_content_layout"));
        bankCardLayout = (MyBankCardLayout) rootView.findViewById(ResUtils.id(mAct,
                "wallet_my_bank_layout"));
        addCardButton = (TextView) rootView.findViewById(ResUtils.id(mAct,
                "wallet_my_bank_card_btn"));
        loginButton = (Button) rootView.findViewById(ResUtils.id(mAct, "wallet_login"));

        addCardButton.setOnClickListener(this);

        // init actionBar
        initActionBar(rootView, "wallet_personal_my_bank_card");

        pwdSetLayout = (RelativeLayout) rootView.findViewById(ResUtils.id(mAct,
                "bd_wallet_pwd_set_layout"));
        setPwdImage = (TextView) rootView.findViewById(ResUtils.id(mAct, "bd_wallet_setpwd_img"));
        setPwdImage.setOnClickListener(this);

        emptyListView = rootView.findViewById(ResUtils.id(mAct, "bd_wallet_empty_list"));
        emptyDoButton = emptyListView.findViewById(ResUtils.id(mAct, "bd_wallet_do"));
        emptyDoButton.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is cleared in both onDestroyView and onDestroy.
        WalletPlugin.setCurrentActivityCallback(null);
        if (userInfoBean != null) {
            BeanManager.getInstance().removeBean(userInfoBean);
        }
        // Drops the cached bind-card request stored under this key.
        BeanRequestCache.getInstance().removeBeanRequestFromCache(
                "key_bind_card_request");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WalletPlugin.setCurrentActivityCallback(null);
    }

    @Override
    public void onModuleEvent(EventBus.Event event) {
        if (event == null) {
            return;
        }
        // Any event with a non-null payload triggers a reload; a null event or null payload is
        // ignored.
        if (event.mEventObj != null) {
            loadUserInfo();
        }
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        LogUtil.d("MyBankCardFragment", "onPrepareDialog. id = " + id);
        super.onPrepareDialog(id, dialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(HAS_INIT_DATA, hasInitData);
        outState.putSerializable(USER_INFO_RESPONSE, response);
    }

    private void startBindCard() {
        BaiduPay.getInstance().doBindCard(mAct, new MyBankCardBindCallback(
                MyBankCardFragment.this));
    }

    /**
     * Stores the response, wraps its bound-card array, shows the content and renders the cards.
     * The add button appears only with fewer than 5 cards and add_bank_card_enabled equal to "1":
     * 4 cards with "1" shows it, 5 cards or "0" hides it. hasInitData is set so saved state keeps
     * this response.
     */
    private void refreshView() {
        if (response == null) {
            return;
        }
        response.storeResponse(mAct);
        bindCards = Arrays.asList(response.pay.easypay.bind_card_arr);
        if (bindCards == null || bindCards.size() < 0) {
            return;
        }
        // 刷新已绑卡
        contentLayout.setVisibility(View.VISIBLE);
        bankCardLayout.setData(true, bindCards,
                itemClickListener);
        boolean isEnable = "1".equals(response.add_bank_card_enabled);

        if (bindCards.size() < 5 && isEnable) {
            addCardButton.setVisibility(View.VISIBLE);
        } else {
            addCardButton.setVisibility(View.GONE);
        }
        hasInitData = true;

        // 检查是否设置支付密码
        if (response == null || response.user == null || response.user.hasMobilePwd()) {
            if (pwdSetLayout != null) {
                pwdSetLayout.setVisibility(View.GONE);
            }
            return;
        }

        if (bindCards == null || bindCards.size() <= 0) {
            if (pwdSetLayout != null) {
                pwdSetLayout.setVisibility(View.GONE);
            }
        } else {
            if (pwdSetLayout != null) {
                pwdSetLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void handleFailure(int requestId, int statusCode, String reason) {
        // The loading dialog is dismissed for every failure before the base class handles it.
        GlobalUtils.safeDismissDialog(mAct, -1);
        super.handleFailure(requestId, statusCode, reason);
        // For the user-info request: 5003 reports the error, logs out and then still toasts the
        // reason; 100035 and 100036 start account normalizing with pass type 1 and 2 respectively
        // and skip the toast; any other status shows the retry view and skips the toast. Other
        // requests only toast.
        if (requestId == 6) {
            // 用户信息请求失败
            switch (statusCode) {
                case 5003:
                    // 登出
                    BaiduWallet.getInstance().handlerWalletError(
                            5003);
                    AccountManager.getInstance(mAct.getApplicationContext()).logout();
                    break;
                case 100035:
                case 100036:
                    int passType = statusCode == 100036 ? 2 : 1;
                    PassUtil.passNormalized(getActivity(), reason, passType,
                            new BindCardPassNormalize(this));
                    return;
                default:
                    emptyListView.setVisibility(View.VISIBLE);
                    return;
            }
        }
        GlobalUtils.toast(mAct, reason);
    }

    @Override
    public void handleResponse(int cmd, Object resultObj, String resultMsg) {
        // Both the user and easypay sections are decrypted before storeResponse, so the stored
        // copy and the rendered cards are the decrypted form.
        if (cmd == 6) {
            // 获取联登信息之后,保存到response, 刷新界面
            GlobalUtils.safeDismissDialog(mAct, -1);
            response = (DirectPayContentResponse) resultObj;
            // 解密
            response.user.decrypt();
            response.pay.easypay.decrypt();
            // 保存返回的信息
            response.storeResponse(mAct);
            refreshView();
        }
    }

    /**
     * Static bridges that let the helper listener classes read fields, reload data, save the login
     * token and reach the host activity.
     */
    public static List getBindCards(MyBankCardFragment f) { return f.bindCards; }

    public static void saveBduss(MyBankCardFragment f, Context context, int accountType, String token) { f.saveBduss(context, accountType, token); }

    public static void loadUserInfo(MyBankCardFragment f) { f.loadUserInfo(); }

    public static Button getLoginButton(MyBankCardFragment f) { return f.loginButton; }

    /** Account normalizing failed: the card list closes. */
    public static void finishFragment(MyBankCardFragment f) { f.finish(); }

    public static BaseActivity getHostActivity(MyBankCardFragment f) { return f.mAct; }
}
