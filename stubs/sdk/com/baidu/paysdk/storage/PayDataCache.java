package com.baidu.paysdk.storage;

import android.content.Context;

import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.paysdk.datamodel.LBSDirectPayResponse;
import com.baidu.transfer.datamodel.TransferAccountConfigResponse;
import com.baidu.wallet.base.datamodel.CardData;

// Stand-in for the wallet SDK's in-memory pay state: the last user/pay info and the pay flags.
public final class PayDataCache {
    private static final PayDataCache sInstance = new PayDataCache();
    private DirectPayContentResponse payResponse;
    private LBSDirectPayResponse lbsResponse;
    private TransferAccountConfigResponse transferAccountConfig;
    private boolean remotePay;
    private boolean ppHome;
    private String cashBackDesc;

    public static PayDataCache getInstance() {
        return sInstance;
    }

    public DirectPayContentResponse getPayResponse() { return payResponse; }

    public void setPayResponse(DirectPayContentResponse response) { payResponse = response; }

    public void setLBSDirectPayResponse(LBSDirectPayResponse response) { lbsResponse = response; }

    public TransferAccountConfigResponse getTransferAccountConfig() { return transferAccountConfig; }

    public void setTransferAccountConfig(TransferAccountConfigResponse config) { transferAccountConfig = config; }

    public boolean isRemotePay() { return remotePay; }

    public void setIsRemotePay(boolean remote) { remotePay = remote; }

    public void setmPpHome(boolean home) { ppHome = home; }

    public void setCashBackDesc(String desc) { cashBackDesc = desc; }

    private CardData.BondCard[] cards() {
        return payResponse == null || payResponse.pay == null || payResponse.pay.easypay == null
                || payResponse.pay.easypay.bind_card_arr == null ? new CardData.BondCard[0] : payResponse.pay.easypay.bind_card_arr;
    }

    public boolean hasBondCards() { return cards().length > 0; }

    public boolean hasEnableCards() { return hasBondCards(); }

    /** card_type 2 is a debit card. */
    public boolean hasBondDebits() {
        for (CardData.BondCard c : cards()) if (c != null && c.card_type == 2) return true;
        return false;
    }

    public boolean hasEnableDebits() { return hasBondDebits(); }

    public boolean hasMobilePwd() {
        return payResponse != null && payResponse.user != null && payResponse.user.hasMobilePwd();
    }

    public boolean isUseBalanceOrScore(Context context) { return false; }

    public boolean isUseOneKeyPay(Context context) { return false; }
}
