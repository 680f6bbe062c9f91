/*
 * Shows the transfer details prepared on the input screen and lets the user add a note. It then
 * places a transfer order and hands the returned jump URL to the payment SDK. onCreate takes the
 * TransferRequest from the bean cache or the saved Bundle and finishes if the account, amount or
 * payee mobile is missing. submitFromClick runs requestTransfer, which shows loading dialog 0 and
 * executes bean 7; handleResponse or handleFailure dismisses that dialog. A successful order
 * starts payment with this activity as the PayCallBack, and onPayResult reports the outcome back.
 */
package com.baidu.transfer;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.android.pay.PayCallBack;
import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.api.BaiduPay;
import com.baidu.transfer.beans.TransferBeanFactory;
import com.baidu.transfer.beans.TransferAccountOrderBean;
import com.baidu.transfer.datamodel.TransferAccountOrderResponse;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.base.datamodel.TransferRequest;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.widget.LoadingDialog;
import com.baidu.wallet.base.widget.PluginEditText;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.utils.CheckUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountConfirmClickListener;

public class TransferAccountConfirmActivity extends PluginBeanActivity
        implements View.OnClickListener, PayCallBack {

    private TextView accountText;
    private TextView payeeNameText;
    private TextView payeePhoneText;
    private TextView amountText;
    private PluginEditText descriptionEdit;
    private Button payButton;
    private TextView userTipsText;
    private RelativeLayout payeeNameLayout;
    private View dotLine;
    private TransferRequest transferRequest;
    private TransferAccountOrderResponse orderResponse;

    private void initViews() {
        dotLine = findViewById(ResUtils.id(mAct, "dot_line_view2"));
        userTipsText = (TextView) findViewById(ResUtils.id(mAct,
                "bd_wallet_transfer_account_usertips"));
        // A payee type of exactly "1" selects the wallet-user tips; any other value, including
        // null, selects the other tips.
        if ("1".equals(transferRequest.mPayee_type)) {
            userTipsText.setText(ResUtils.getString(mAct, "wallet_transfer_walletuser_tips"));
        } else {
            userTipsText.setText(ResUtils.getString(mAct, "wallet_transfer_none_baifubao_user_tips"));
        }
        payeeNameLayout = (RelativeLayout) findViewById(ResUtils.id(mAct,
                "bd_wallet_transfer_account_name_layout"));
        // The name row and the dotted line are hidden together when mPayeeName is empty.
        payeeNameLayout
                .setVisibility(TextUtils.isEmpty(transferRequest.mPayeeName) ? View.GONE
                        : View.VISIBLE);
        dotLine.setVisibility(TextUtils.isEmpty(transferRequest.mPayeeName) ? View.GONE
                : View.VISIBLE);
        accountText = (TextView) findViewById(ResUtils.id(mAct,
                "bd_wallet_transfer_account"));
        accountText.setText(transferRequest.mAccount);
        payeeNameText = (TextView) findViewById(ResUtils.id(mAct,
                "bd_wallet_transfer_account_username"));

        payeeNameText.setText(transferRequest.mPayeeName);
        amountText = (TextView) findViewById(ResUtils.id(mAct,
                "bd_wallet_transfer_account_amount"));
        // mPayAmount was already formatted on the input screen; only the currency suffix is
        // appended here.
        amountText.setText(transferRequest.mPayAmount + " 元");
        payeePhoneText = (TextView) findViewById(ResUtils.id(mAct,
                "bd_wallet_transfer_payee_phone"));
        payeePhoneText.setText(transferRequest.mPayeeMobile);
        descriptionEdit = (PluginEditText) findViewById(ResUtils.id(mAct,
                "bd_wallet_transfer_account_description"));
        payButton = (Button) findViewById(ResUtils.id(mAct,
                "bd_wallet_transfer_gotopay_btn"));
        // The pay button is handled by this listener, which leaves the activity's own onClick
        // empty.
        payButton.setOnClickListener(new AccountConfirmClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 通过BaiduPay发起支付
     */
    private void payWithUrl(String url) {
        // A null URL does nothing; the loading dialog has already been dismissed by then. The
        // login type is sent as a string, so 0 becomes "0".
        if (url != null) {
            Map extras = new HashMap();
            String loginType = BaiduWallet.getInstance().getLoginType() + "";
            extras.put("userType", loginType);
            String token = BaiduWallet.getInstance().getLoginToken();
            extras.put("tokenValue", token);
            // pay_from
            extras.put("pay_from", "pay_from_zhuanzhang");
            BaiduPay.getInstance().doPay(mAct, url, this, extras);
        }
    }

    /**
     * 提交转账申请
     */
    private void requestTransfer() {
        // Repeated fast taps are dropped, so a double tap starts only one order.
        if (!CheckUtils.isFastDoubleClick()) {
            // mDialogMsg is set before dialog 0 is shown, because onPrepareDialog copies it into
            // the loading dialog.
            mDialogMsg = ResUtils.getString(mAct, "wallet_base_loading");
            GlobalUtils.safeShowDialog(mAct, 0,
                    "");

            // The note is copied onto the request before the order bean runs.
            transferRequest.mPayeeReason = descriptionEdit.getText().toString();
            // Bean type 7 is the bizType that handleResponse and handleFailure check to recognise
            // this order.
            TransferAccountOrderBean bean = (TransferAccountOrderBean) TransferBeanFactory.getInstance().getBean(mAct, 7, "TransferAccountConfirmActivity");
            bean.setResponseCallback(this);
            bean.execBean();

        }
    }

    @Override
    public void handleFailure(int bizType, int statusCode, String responseData) {
        // The loading dialog is dismissed for any failure. For order failures, responseData is
        // toasted as is.
        GlobalUtils.safeDismissDialog(mAct, 0);
        if (bizType == 7) {
            GlobalUtils.toast(mAct, responseData);
        } else {
            super.handleFailure(bizType, statusCode, responseData);
        }
    }

    @Override
    public void handleResponse(int bizType, Object response,
                               String jsonFieldKey) {
        GlobalUtils.safeDismissDialog(mAct, 0);
        if (bizType == 7) {
            // A response of another class leaves orderResponse unchanged; only a non-null order
            // starts payment.
            if (response instanceof TransferAccountOrderResponse) {
                orderResponse = (TransferAccountOrderResponse) response;
            }
            if (orderResponse != null) {
                payWithUrl(orderResponse.jump_url);
            }
        }
    }

    @Override
    public void initActionBar(String title) {

        super.initActionBar(title);
    }

    @Override
    public boolean isHideLoadingDialog() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayStatisticsUtil.onEvent(mAct.getActivity(), "enterTransferAccountConfirmPage", "");

        setContentView(ResUtils.layout(mAct, "wallet_transfer_account_confirm"));
        if (savedInstanceState == null) {
            transferRequest = (TransferRequest) BeanRequestCache.getInstance()
                    .getBeanRequestFromCache(
                            "request_id_transfer");
        } else {
            transferRequest = (TransferRequest) savedInstanceState
                    .getSerializable("transfer_request");
        }
        // The account, amount and payee mobile are required; the payee name may be empty.
        if (transferRequest == null || transferRequest.mAccount == null
                || transferRequest.mPayAmount == null
                || transferRequest.mPayeeMobile == null) {
            finish();
        } else {
            BeanRequestCache
                    .getInstance()
                    .addBeanRequestToCache(
                            "request_id_transfer",
                            transferRequest);
            initActionBar("wallet_transfer_confirm_title");
            initViews();
            EventBus.getInstance().register(
                    this,
                    "event_key_transfer_finished",
                    0,
                    EventBus.ThreadMode.MainThread);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    public void onModuleEvent(EventBus.Event event) {
        if ("event_key_transfer_finished".equals(event.mEventKey)) {
            finishWithoutAnim();
        }
    }

    @Override
    public void onPayResult(int statusCode, String payDesc) {
        // Cancel only dismisses the loading dialog. Status 1 toasts the transferring message,
        // returns RESULT_OK and closes, and the input screen then closes itself too. Status 0 does
        // nothing. Any other code toasts a failure and dismisses the dialog.
        if (statusCode == PayCallBackManager.PAY_CANCEL) {
            GlobalUtils.safeDismissDialog(mAct,
                    0);

        } else if (statusCode == 1) {
            GlobalUtils.toast(mAct,
                    ResUtils.getString(mAct, "wallet_transfering"));
            setResult(Activity.RESULT_OK);
            finishWithoutAnim();
        } else if (statusCode != 0) {
            // 失败了
            GlobalUtils.toast(mAct,
                    ResUtils.getString(mAct, "wallet_transfer_fail"));
            GlobalUtils.safeDismissDialog(mAct,
                    0);
        }
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        // Dialog 0 is the loading dialog; it shows the mDialogMsg set in requestTransfer.
        if (id == 0) {
            LoadingDialog loadingDialog = (LoadingDialog) dialog;
            loadingDialog.setMessage(mDialogMsg);
        } else {
            super.onPrepareDialog(id, dialog);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one onCreate reads on recreation.
        outState.putSerializable("transfer_request", transferRequest);
    }

    /**
     * Entry point from outside this class to the private requestTransfer.
     */
    public static void submitFromClick(
            TransferAccountConfirmActivity transferAccountConfirmActivity) {
        transferAccountConfirmActivity.requestTransfer();
    }
}
