/*
 * Decides how a payment continues once the pay request is known: one-key password pay, a
 * balance/score selection dialog, or card selection and binding. onCreate takes mPayReq from
 * BeanRequestCache on a fresh start, or after recreation from the bundle, where the pay response
 * is also put back into PayDataCache; onSaveInstanceState writes both out again. selectPayType
 * leads to selectBalanceAndScore, which shows SelectBalanceDialog or calls bindCardPay.
 * bindCardPay branches on the password and card state held in PayDataCache, then hands off to
 * PayController or shows dialog 88, whose text and buttons onPrepareDialog fills in. NFC
 * foreground dispatch is enabled in onResume and disabled in onPause on API 10 and above.
 */
package com.baidu.paysdk.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.paysdk.datamodel.PayRequest;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.wallet.base.controllers.PayController;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.base.widget.SelectBalanceDialog;
import com.baidu.wallet.core.beans.BeanActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.NFCUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.io.Serializable;

import unnamed.AddDebitClickListener;
import unnamed.BalanceDialogDismissListener;
import unnamed.CancelClickListener;

public abstract class SelectPayActivity extends BeanActivity {
    /**
     * Null until onCreate sets it; bindCardPay and onPrepareDialog dereference it directly, so
     * they must only run after onCreate has found a request.
     */
    protected PayRequest mPayReq = null;

    /**
     * 输入银行卡支付
     */
    public void bindCardPay() {
        // 已设置支付密码
        if (PayDataCache.getInstance().hasMobilePwd()) {
            // With a password set, a debit-only request checks the debit-specific cache state; any
            // other request counts every bound card.
            if (mPayReq.isOnlyUseDebitCard()) {
                // 支持借记卡
                if (PayDataCache.getInstance().hasBondDebits()) {
                    // 没有可用借记卡时，进入密码验证
                    if (!PayDataCache.getInstance().hasEnableDebits()) {
                        // Reached only when debit cards are bound but none is enabled; if some
                        // debit card is enabled, this branch does nothing.
                        checkPwd(0);
                    }

                } else {
                    // 没有已绑借记卡，弹出添加借记卡提示
                    GlobalUtils.safeShowDialog(this, 88, "");
                }
            } else {
                // The card type passed to checkPwd differs: 0 when cards are bound but none is
                // enabled, 1 when no card is bound at all.
                if (PayDataCache.getInstance().hasBondCards()) {
                    if (!PayDataCache.getInstance().hasEnableCards()) {
                        // 没有可用卡时，进入密码验证
                        checkPwd(0);
                    }

                } else {
                    // 没有已绑卡
                    checkPwd(1);
                }
            }

        } else {
            // 未设置支付密码

            if (mPayReq.isOnlyUseDebitCard()) {
                // 支持借记卡
                if (PayDataCache.getInstance().hasBondDebits()) {
                    // 有已绑借记卡，弹出选卡页
                    PayController.getInstance().selectCompletCards(getActivity(), getIntent());

                } else {
                    // 没有已绑借记卡，弹出添加借记卡提示
                    GlobalUtils.safeShowDialog(this, 88, "");
                }
            } else {
                // 支持信用卡

                if (PayDataCache.getInstance().hasBondCards()) {
                    // 有已绑卡，弹出选卡页
                    PayController.getInstance().selectCompletCards(getActivity(), getIntent());

                } else {
                    // 没有已绑卡，走绑卡支付流程
                    PayController.getInstance().bindCardPay(getActivity(), getIntent(), true);

                }
            }
        }
    }

    /**
     * 进入密码支付页面
     * 
     * @param cardType
     *            卡类型
     */
    public void checkPwd(int cardType) {
        // Passes this activity's current intent, so the password page gets the same extras this
        // activity was started with.
        PayController.getInstance().checkPwd(cardType, SelectPayActivity.this, getIntent());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFlagPaySdk();
        // A null bundle means a fresh start, so the request is read from the cache under
        // key_pay_request; after recreation the copy written by onSaveInstanceState under
        // mPayRequest is used instead.
        if (savedInstanceState == null) {
            mPayReq = (PayRequest) BeanRequestCache.getInstance().getBeanRequestFromCache("key_pay_request");
        } else {
            Serializable ser = savedInstanceState.getSerializable("mPayRequest");
            if (null != ser && ser instanceof PayRequest) {
                mPayReq = (PayRequest) ser;
            }

            // The response goes back into the PayDataCache singleton, not into a field, since
            // onSaveInstanceState reads it from there again.
            ser = savedInstanceState.getSerializable("mPayResponse");
            if (null != ser && ser instanceof DirectPayContentResponse) {
                PayDataCache.getInstance().setPayResponse((DirectPayContentResponse) ser);
            }
        }

        // Registers the request in the cache under its own request id; when no request was found,
        // the cancel callback is fired instead.
        if (null != mPayReq) {
            BeanRequestCache.getInstance().addBeanRequestToCache(mPayReq.getRequestId(), mPayReq);
        } else {
            PayCallBackManager.callBackClientCancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // GINGERBREAD_MR1 is API level 10; the same guard in onResume enables dispatch, so
        // enabling and disabling stay paired.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            NFCUtil.getInstance().disableForegroundDispatch(getActivity());
        }
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
        // Dialog 88 is the one bindCardPay shows when a debit-only request has no bound debit
        // card.
        case 88:
            final PromptDialog addDebitDialog = (PromptDialog) dialog;

            // A balance-charge request gets its own message, and every other request gets the
            // add-debit tip; both buttons get listeners built with this activity.
            if (mPayReq.isBalanceCharge()) {
                addDebitDialog.setMessage(ResUtils.getString(getActivity(), "ebpay_tip_balance_charge"));
            } else {
                addDebitDialog.setMessage(ResUtils.getString(getActivity(), "ebpay_add_debit_tip"));
            }
            addDebitDialog.setPositiveBtn(ResUtils.getString(getActivity(), "ebpay_add_debit"),
                new AddDebitClickListener(this));
            addDebitDialog.setNegativeBtn(new CancelClickListener(this));
            break;
        default:
            super.onPrepareDialog(id, dialog);
            break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            NFCUtil.getInstance().enableForegroundDispatch(getActivity());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The request is written even when null, but the response only when the cache holds one;
        // onCreate's instanceof checks handle both missing cases.
        outState.putSerializable("mPayRequest", mPayReq);
        DirectPayContentResponse resp = PayDataCache.getInstance().getPayResponse();
        if (null != resp) {
            outState.putSerializable("mPayResponse", resp);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 需要使用余额或积分时弹出选择框，否则直接绑卡支付。
     */
    protected void selectBalanceAndScore() {
        // Shows the balance/score dialog only when PayDataCache reports balance or score is in
        // use; its dismiss listener gets this activity.
        if (PayDataCache.getInstance().isUseBalanceOrScore(this)) {
            SelectBalanceDialog paydialog = new SelectBalanceDialog(SelectPayActivity.this);
            paydialog.setOnDismissListener(new BalanceDialogDismissListener(this));
            paydialog.show();
        } else {
            bindCardPay();
        }
    }

    public void selectPayType(DirectPayContentResponse durespresponse) {
        // One-key pay goes straight to password pay and this activity closes without animation;
        // otherwise the balance/score step follows. The response argument is not read.
        if (PayDataCache.getInstance().isUseOneKeyPay(this)) {
            PayController.getInstance().pwdPay(SelectPayActivity.this, getIntent());
            finishWithoutAnim();
        } else {
            selectBalanceAndScore();
        }
    }

}
