/*
 * Shows the user's score balance, the amount it can be cashed for and a tip text, all taken from a
 * pay-SDK user-info bean. onCreate either restores a saved DirectPayContentResponse from the
 * instance state or calls requestScore, which shows a dialog and runs the bean with this activity
 * as its callback. The bean answers through handleResponse, which decrypts parts of the response
 * before bindScoreViews fills three text views, or through handleFailure, which branches on the
 * error code. The response field is shared by these paths and saved in onSaveInstanceState, so a
 * recreated activity can skip the request.
 */
package com.baidu.balance;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.baidu.paysdk.beans.PayBeanFactory;
import com.baidu.paysdk.beans.UserInfoBean;
import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.datamodel.UserData;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PassUtil;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.StringUtils;

import unnamed.PassCallback;

public class BaizhuanfenActivity extends PluginBeanActivity {
    private TextView balanceView;
    private TextView chargeTipView;
    private TextView virtualAccountView;
    /**
     * Holds the last user-info result; bindScoreViews reads response.user.score, so response and
     * its user must be non-null before that call.
     */
    private DirectPayContentResponse response;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.layout(mAct, "wallet_balance_baizhuanfen"));
        initActionBar("wallet_baizhuanfen");
        // The assignment inside the condition restores the saved response. A missing bundle, a
        // missing saved value or a saved response without a user all lead to a fresh request
        // instead of binding.
        if (savedInstanceState == null || (this.response = (DirectPayContentResponse) savedInstanceState.getSerializable("mResponse")) == null || this.response.user == null) {
            requestScore();
        } else {
            bindScoreViews();
        }
    }

    /**
     * Static entry point that lets other classes trigger the private requestScore.
     */
    public static void refreshScore(BaizhuanfenActivity activity) {
        activity.requestScore();
    }

    private void requestScore() {
        int msgStyle = -1;
        GlobalUtils.safeShowDialog(mAct, msgStyle, "");
        // Bean id 6 is the id checked in handleResponse and handleFailure. The tag string is the
        // one onDestroy passes to removeAllBeans.
        UserInfoBean userInfo = (UserInfoBean) PayBeanFactory.getInstance().getBean(mAct, 6, "BaizhuanfenActivity");
        userInfo.setResponseCallback(this);
        userInfo.execBean();
    }

    private void bindScoreViews() {
        this.balanceView = (TextView) findViewById(ResUtils.id(mAct, "bd_wallet_balance"));
        this.chargeTipView = (TextView) findViewById(ResUtils.id(mAct, "wallet_balance_charge_tip"));
        this.virtualAccountView = (TextView) findViewById(ResUtils.id(mAct, "bd_wallet_balance_virtual_account"));
        UserData.UserModel.Score score = this.response.user.score;
        // The format string takes one argument. A null score, or one whose hasScore is false, is
        // shown as "0".
        SpannableString spannable = new SpannableString(String.format(ResUtils.getString(mAct, "wallet_dian"), isScoreValid(score) ? score.score_num : "0"));
        // Only the last character of the formatted text is sized to 15; the true flag gives the
        // size in dip.
        spannable.setSpan(new AbsoluteSizeSpan(15, true), spannable.length() - 1, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.balanceView.setText(spannable);
        this.chargeTipView.setText(String.format(ResUtils.getString(mAct, "wallet_conversion"), isScoreValid(score) ? StringUtils.fen2Yuan(score.can_cash) : "0.00"));
        // The tip is shown whenever a score object exists, even when hasScore is false.
        this.virtualAccountView.setText(score != null ? score.score_tip : "");
    }

    private static boolean isScoreValid(UserData.UserModel.Score score) {
        return score != null && score.hasScore();
    }

    @Override
    public void onDestroy() {
        BeanManager.getInstance().removeAllBeans("BaizhuanfenActivity");
        super.onDestroy();
    }

    @Override
    public void handleFailure(int bean_id, int error_code, String msg) {
        if (bean_id == 6) {
            int msgStyle = -1;
            GlobalUtils.safeDismissDialog(getActivity(), msgStyle);
            int payType = 2;
            // Error 5003 is reported to the wallet and logs the account out, then falls through to
            // the toast and finish below.
            if (error_code == 5003) {
                BaiduWallet.getInstance().handlerWalletError(5003);
                AccountManager accountManager = AccountManager.getInstance(mAct.getApplicationContext());
                accountManager.logout();
            } else if (error_code == 100035) {
                payType = 1;
                PassUtil.passNormalized(getActivity(), msg, payType, new PassCallback(this));
                return;
            } else if (error_code == 100036) {
                PassUtil.passNormalized(getActivity(), msg, payType, new PassCallback(this));
                return;
            }
            if (!TextUtils.isEmpty(msg)) {
                GlobalUtils.toast(mAct, msg);
            }
            finish();
        }
    }

    @Override
    public void handleResponse(int bean_id, Object resObj, String msg) {
        LogUtil.d("walletbalance. handleResponse");
        if (bean_id == 6) {
            int msgStyle = -1;
            GlobalUtils.safeDismissDialog(getActivity(), msgStyle);
            this.response = (DirectPayContentResponse) resObj;
            // A result without user or score cannot be shown, so a failure toast is shown and the
            // activity finishes.
            if (this.response == null || this.response.user == null || this.response.user.score == null) {
                GlobalUtils.toast(mAct, ResUtils.getString(mAct, "wallet_get_score_fail"));
                finish();
                return;
            }
            if (this.response.user != null) {
                // Decryption runs before bindScoreViews reads the score.
                this.response.user.decrypt();
            }
            if (!(this.response.pay == null || this.response.pay.easypay == null)) {
                this.response.pay.easypay.decrypt();
            }
            bindScoreViews();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("mResponse", this.response);
    }
}
