package com.baidu.scancode.ui;

import com.baidu.paysdk.ui.PwdPayActivity;

// Stand-in for the pay-code password pay screen: the payment stays unpaid (see PwdPayActivity).
public class ScanCodePwdPayActivity extends PwdPayActivity {
}
