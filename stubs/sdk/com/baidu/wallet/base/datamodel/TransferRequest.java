package com.baidu.wallet.base.datamodel;

import android.text.TextUtils;

import java.io.Serializable;

// Stand-in for the wallet SDK's transfer request, handed between the transfer screens.
public class TransferRequest implements Serializable {
    public int mTransferType;
    public String mAccount;
    public String mPayeeName;
    public String mPayeeMobile;
    public String mPayeeReason;
    public String mPayAmount;
    public String mPayeeBankCode;
    public String mPayeeBankName;
    public String mIdTpl;
    public String mPayee_type;
    public String mCosttimeDesp;

    public String getRequestId() {
        return "request_id_transfer";
    }

    public boolean checkRequestValidity() {
        return !TextUtils.isEmpty(mAccount) && !TextUtils.isEmpty(mPayAmount);
    }
}
