package com.baidu.paysdk.datamodel;

import android.content.Context;

import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.wallet.base.datamodel.CardData;
import com.baidu.wallet.base.datamodel.UserData;

import java.io.Serializable;

// Stand-in for the wallet's user/pay info response. decrypt() changes nothing: no hidden field is decoded.
public class DirectPayContentResponse implements Serializable {
    public UserData.UserModel user = new UserData.UserModel();
    public PayData pay = new PayData();
    public String add_bank_card_enabled;

    public static class PayData implements Serializable {
        public EasyPay easypay = new EasyPay();
        public CalcPaymentResponse composite;
        public CreditPay credit_pay;
    }

    public static class EasyPay implements Serializable {
        public CardData.BondCard[] bind_card_arr = new CardData.BondCard[0];

        public void decrypt() {
        }
    }

    public static class CreditPay implements Serializable {
        public String display_name;
    }

    public CardData.BondCard[] getBondCards() {
        return pay == null || pay.easypay == null || pay.easypay.bind_card_arr == null ? new CardData.BondCard[0]
                : pay.easypay.bind_card_arr;
    }

    public boolean hasBindCards() {
        return getBondCards().length > 0;
    }

    public boolean checkResponseValidity() {
        return user != null && pay != null;
    }

    public void storeResponse(Context context) {
        PayDataCache.getInstance().setPayResponse(this);
    }
}
