package com.baidu.paysdk.datamodel;

import android.content.Context;

import java.io.Serializable;

// Stand-in for the wallet's pay request. Without wallet accounts there is no balance, score or credit
// to spend: the whole amount stays on the card (easyPrice).
public class PayRequest implements Serializable {
    public static final int CARD_NOT_SELECTED = -1;
    public String mGoodName;
    public String mPayAmount = "0";
    private String payFrom;
    private String balancePayAmount;
    private String scorePayAmount;
    private String scoreBalanceAmount;
    private PayPrice savedPrice;
    private CalcPaymentResponse calcPayment;

    public static class PayPrice implements Serializable {
        public int bankCardSelectedIdx = CARD_NOT_SELECTED;
        public String easyPrice = "0";
        public boolean easypayIsEnable = true;
        public String easyTip;
        public boolean balanceIsEnable;
        public String balanceTip;
        public String balanceAmount = "0";
        public String balanceTotalAmount = "0";
        public String balancePayAmount = "0";
        public String balanceTransAmount = "0";
        public boolean scoreIsEnable;
        public String scoreTip;
        public String scoreAmount = "0";
        public String scoreTotalAmount = "0";
        public boolean creditIsEnable;
        public String creditTip;
        public String creditPayAmount = "0";
        public String availableCredit = "0";
    }

    public String getRequestId() {
        return "key_pay_request";
    }

    public void setPayFrom(String from) { payFrom = from; }

    public boolean isBalanceCharge() { return "pay_from_balance_charge".equals(payFrom); }

    public boolean isOnlyUseDebitCard() { return isBalanceCharge(); }

    public void setmBalancePayAmount(String fen) { balancePayAmount = fen; }

    public void setmScorePayAmount(String fen) { scorePayAmount = fen; }

    public void setmScoreBalanceAmount(String fen) { scoreBalanceAmount = fen; }

    public PayPrice countPayAmount(Context context, boolean useBalance, boolean useScore) {
        return calcPayPrice(context, useBalance, useScore, CARD_NOT_SELECTED);
    }

    public PayPrice calcPayPrice(Context context, boolean useBalance, boolean useCredit, int cardIndex) {
        PayPrice p = new PayPrice();
        p.bankCardSelectedIdx = cardIndex;
        p.easyPrice = mPayAmount;
        return p;
    }

    public PayPrice getRemoutePayPrice(Context context, CalcPaymentResponse response, int cardIndex) {
        return calcPayPrice(context, false, false, cardIndex);
    }

    public void setCalcPayment(CalcPaymentResponse response) { calcPayment = response; }

    public void restoreCalcResponse(CalcPaymentResponse response) { calcPayment = response; }

    public void savePayPrice(PayPrice price) { savedPrice = price; }

    public void restorePayPrice(PayPrice price) { savedPrice = price; }
}
