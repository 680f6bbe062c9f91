package com.baidu.wallet.base.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.ui.PayResultActivity;
import com.baidu.wallet.base.datamodel.CardData;

// Stand-in for the wallet SDK's pay flow steps. There is no payment service: every pay step ends
// the payment unpaid; a reported success only shows the result screen.
public final class PayController {
    private static final PayController sInstance = new PayController();

    public static PayController getInstance() {
        return sInstance;
    }

    public void selectCompletCards(Context context, Intent intent) {
        PayCallBackManager.callBackClientFailed();
    }

    public void bindCardPay(Context context, Intent intent, boolean fromSelect) {
        PayCallBackManager.callBackClientFailed();
    }

    public void checkPwd(int cardType, Context context, Intent intent) {
        PayCallBackManager.callBackClientFailed();
    }

    public void pwdPay(Context context, Intent intent) {
        PayCallBackManager.callBackClientFailed();
    }

    public void gotoPwdPay(Context context, Intent intent) {
        PayCallBackManager.callBackClientFailed();
    }

    public void completeCardPay(Context context, CardData.BondCard card) {
        PayCallBackManager.callBackClientFailed();
    }

    public void paySucess(Context context, PayResultActivity.PayResultContent content, boolean finishCaller, String from) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("pay_result_content", content);
        intent.putExtra("pay_result_from", from);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
