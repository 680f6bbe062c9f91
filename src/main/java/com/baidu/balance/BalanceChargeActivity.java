/*
 * Lets the user top up the wallet balance by typing an amount, clearing it with a delete icon, or
 * tapping a button to start payment. doCharge rejects empty input and amounts of zero or less.
 * When the user is logged in, it passes the typed amount, the login type and token, and a pay_from
 * marker to BaiduPay.doPay, with this activity as the callback. onPayResult closes the screen with
 * RESULT_OK on codes 0 and 1. Views are looked up by resource name through ResUtils against mAct,
 * the host activity, and static getters expose them to helper classes such as the amount watcher.
 */
package com.baidu.balance;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.baidu.android.pay.PayCallBack;
import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.api.BaiduPay;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChargeAmountWatcher;

/**
 * 充值
 *
 */
public class BalanceChargeActivity extends PluginBeanActivity implements View.OnClickListener, PayCallBack {
    private ImageView clearButton;
    private Button chargeButton;
    private EditText amountInput;

    private void initViews() {
        clearButton = (ImageView) findViewById(ResUtils.id(mAct, "bd_wallet_charge_account_del"));
        clearButton.setOnClickListener(this);

        chargeButton = (Button) findViewById(ResUtils.id(mAct, "bd_wallet_gotocharge_btn"));
        chargeButton.setOnClickListener(this);

        amountInput = (EditText) findViewById(ResUtils.id(mAct, "bd_wallet_charge_account"));
        // The watcher is given this activity, so it can reach the views through the static getters
        // at the end of the class.
        amountInput.addTextChangedListener(new ChargeAmountWatcher(this));
    }

    private void doCharge() {
        // An empty field returns with no message; only a non-empty value is parsed and checked.
        if (amountInput != null && TextUtils.isEmpty(amountInput.getText().toString())) {
            return;
        }
        String amountStr = amountInput.getText().toString();
        float amount = StringUtils.parseFloat(amountStr);
        // Any text that StringUtils.parseFloat turns into 0 or less is rejected with a toast and
        // no payment starts.
        if (amount <= 0f) {
            GlobalUtils.toast(mAct, ResUtils.getString(mAct,
                    "bd_wallet_please_input_correct_charge_amount"));
            return;
        }
        if (BaiduWallet.getInstance().isLogin()) {
            Map<String,String> extraDatas = new HashMap<String,String>();
            extraDatas.put("userType", String.valueOf(BaiduWallet.getInstance().getLoginType()));
            extraDatas.put("tokenValue", BaiduWallet.getInstance().getLoginToken());
            extraDatas.put("pay_from", "pay_from_balance_charge");
            // The raw typed text is sent, not the parsed float, so "10.50" goes out exactly as
            // entered.
            extraDatas.put("pay_amount", amountStr);
            BaiduPay.getInstance().doPay(mAct, "", this, extraDatas);
        }
        else{
            // When not logged in, the user only gets a toast; no login is started from here.
            GlobalUtils.toast(mAct, "用户未登陆，请先登陆后再重试");
        }
    }

    @Override
    public void onClick(View v) {
        // Both ids are resolved by name on each click, matching the names used in initViews.
        if (v.getId() == ResUtils.id(mAct, "bd_wallet_charge_account_del")) {
            if (amountInput != null) {
                amountInput.setText("");
            }
        } else if (v.getId() == ResUtils.id(mAct, "bd_wallet_gotocharge_btn")) {
            doCharge();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the soft keyboard with the screen so the amount can be typed at once.
        mAct.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(ResUtils.layout(mAct, "wallet_balance_charge"));
        initActionBar("bd_wallet_balance_charge");
        initViews();
    }

    @Override
    public boolean isHideLoadingDialog() {
        return false;
    }

    /**
     * No bean responses are handled here; the payment outcome arrives through onPayResult.
     */
    @Override
    public void handleResponse(int what, Object obj, String hint) {

    }


    @Override
    public void onPayResult(int statusCode, String payDesc) {
        // Codes 0 and 1 are both treated as success and return RESULT_OK to the caller. Cancel and
        // any other code only log, leaving the screen open so the user can try again.
        if (statusCode == 0) {
            mAct.setResult(Activity.RESULT_OK);
            finish();
        }else if(statusCode == 1){
            mAct.setResult(Activity.RESULT_OK);
            finish();
        } else if (statusCode == PayCallBackManager.PAY_CANCEL) {
            LogUtil.d("gaolou","statusCode == 2 :取消充值");
        } else {
            LogUtil.d("gaolou","充值失败");
        }
    }

    /**
     * Static accessors let the helper classes reach the private views.
     */
    public static EditText getAmountInput(BalanceChargeActivity a) { return a.amountInput; }

    public static ImageView getClearButton(BalanceChargeActivity a) { return a.clearButton; }

    public static Button getChargeButton(BalanceChargeActivity a) { return a.chargeButton; }
}
