package com.baidu.paysdk.ui;

import android.os.Bundle;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.wallet.core.UnavailableActivity;

// Stand-in for the wallet SDK's password pay screen: no payment service, the payment stays unpaid.
public class PwdPayActivity extends UnavailableActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PayCallBackManager.callBackClientFailed();
        super.onCreate(savedInstanceState);
    }
}
