/*
 * Logs in by SMS code: the user enters a phone number, asks the account service for a dynamic
 * password, then submits the code received. The text watcher, countdown timer, and account
 * callback and handler objects are built with a reference to this activity. The static methods
 * expose its private fields and startCountDown to holders of that reference. startCountDown
 * reveals the login button, moves focus to the code field, disables resend and runs a 60-second
 * timer, which onDestroy cancels. Debug builds add an account-login action and accept result code
 * 714.
 */
package com.baidu.lbs.bus.lib.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.utils.BtnClickUtils;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.ClearEditText;
import com.baidu.sapi2.SapiAccountManager;

import unnamed.LoginPhoneTextWatcher;
import unnamed.ToLoginClickListener;
import unnamed.GetDynamicPwdCallback;
import unnamed.DynamicPwdLoginHandler;
import unnamed.ResendCountDownTimer;

/**
 * @class: NewLoginActivity
 * @description: 短信登录
 */
public class NewLoginActivity extends SwipeBackActivity implements View.OnClickListener {

    private ClearEditText phoneInput;
    private EditText vcodeInput;
    private Button loginButton, sendVcodeButton;
    private CountDownTimer countDownTimer;
    /**
     * Only ever assigned through setPhoneNumber, and onClick reads this rather than phoneInput's
     * text. It is null until set.
     */
    private String phoneNumber;

    public static CountDownTimer setCountDownTimer(NewLoginActivity activity, CountDownTimer countDownTimer) {
        activity.countDownTimer = countDownTimer;
        return countDownTimer;
    }

    public static String getPhoneNumber(NewLoginActivity activity) {
        return activity.phoneNumber;
    }

    public static String setPhoneNumber(NewLoginActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
        return phoneNumber;
    }

    public static Button getSendVcodeButton(NewLoginActivity activity) {
        return activity.sendVcodeButton;
    }

    public static CountDownTimer getCountDownTimer(NewLoginActivity activity) {
        return activity.countDownTimer;
    }

    /**
     * Exposes TAG, which is inherited from the base activity.
     */
    public static String getLogTag(NewLoginActivity activity) {
        return activity.TAG;
    }

    public static void triggerCountDown(NewLoginActivity activity) {
        activity.startCountDown();
    }

    public static EditText getVcodeInput(NewLoginActivity activity) {
        return activity.vcodeInput;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_ac_login);
        initViews();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no further ticks are delivered after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initViews() {
        setTitle("短信登录");

        phoneInput = (ClearEditText) findViewById(R.id.et_phone_number);
        sendVcodeButton = (Button) findViewById(R.id.btn_send_vcode);
        sendVcodeButton.setOnClickListener(this);
        vcodeInput = (EditText) findViewById(R.id.et_vcode);
        loginButton = (Button) findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);

        phoneInput.addTextChangedListener(new LoginPhoneTextWatcher(this));
        // Both buttons start unusable: sending is disabled, and login stays gone until
        // startCountDown shows it.
        sendVcodeButton.setEnabled(false);
        loginButton.setVisibility(View.GONE);

        // Only debug builds get the text action; its clicks go to ToLoginClickListener.
        if (AppConfig.isDebug()) {
            getActionBarController().addTextAction("百度账号登录")
                    .setOnActionClickListener(new ToLoginClickListener(this));
        }
    }


    @Override
    public void onClick(View v) {
        // A click that follows the previous one too quickly, as judged by BtnClickUtils, is logged
        // and dropped.
        if (BtnClickUtils.isFastDoubleClick()) {
            LogUtils.e(TAG, "点击太快");
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_send_vcode) {
            // Checks the network first and then the phone format. Either failure shows a toast and
            // stops before any request.
            if (!WebUtils.isNetworkConnected(this)) {
                PromptUtils.showToast(R.string.bus_no_network_hint);
                return;
            }
            if (!StringUtils.contactPhoneFormatVerify(phoneNumber)) {
                PromptUtils.showToast("请输入正确的手机号");
                return;
            }

            SapiAccountManager.getInstance().getAccountService()
                    .getDynamicPwd(new GetDynamicPwdCallback(this), phoneNumber);
            // The label changes and the clear icon is hidden right after the request call,
            // whatever GetDynamicPwdCallback later reports.
            sendVcodeButton.setText("已发送");
            phoneInput.setClearIconVisible(false);

        } else if (id == R.id.btn_login) {
            String vcode = vcodeInput.getText().toString();
            // Only an empty code is rejected here. Any other text is sent as typed, together with
            // phoneNumber.
            if (StringUtils.isEmpty(vcode)) {
                PromptUtils.showToast("请输入正确的验证码");
                return;
            }
            SapiAccountManager.getInstance().getAccountService().dynamicPwdLogin(new DynamicPwdLoginHandler(this), phoneNumber, vcode);
            // Resend is disabled as soon as login is submitted.
            sendVcodeButton.setEnabled(false);

        } else if (id == R.id.iv_header_back) {
            // The keyboard is hidden before finishing, from the code field that holds focus after
            // startCountDown.
            InputMethodUtils.hideKeyboard(vcodeInput);
            finish();

        }
    }

    private void startCountDown() {
        loginButton.setVisibility(View.VISIBLE);
        vcodeInput.requestFocus();
        sendVcodeButton.setEnabled(false);
        // 60 * 1000 ms in total with 1000 ms ticks gives a 60-second countdown that ticks once a
        // second. The new timer replaces the field's earlier reference.
        countDownTimer = new ResendCountDownTimer(this, 60 * 1000, 1000);
        countDownTimer.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only in debug builds: request code 714 with RESULT_OK passes OK on to this activity's
        // caller and closes the screen.
        if (AppConfig.isDebug()) {
            if (requestCode == 714 && resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
