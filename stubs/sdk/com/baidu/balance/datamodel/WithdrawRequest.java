package com.baidu.balance.datamodel;

import com.baidu.wallet.base.datamodel.CardData;

import java.io.Serializable;

// Stand-in for the withdraw request handed to the password screen.
public class WithdrawRequest implements Serializable {
    public String mAmount;
    public CardData.BondCard mSelectedCard;

    public String getRequestId() {
        return "key_withdraw_request";
    }
}
