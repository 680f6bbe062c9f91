/*
 * Collects and submits an SMS verification code for receiving a transfer. initViews, run from
 * onCreate, masks and shows the phone number, registers SmsContent as an observer of the SMS
 * content provider, wires the listeners and fires the first send-SMS request. requestSms starts a
 * 60-second countdown that disables the get-code view, then runs the send bean (type 8).
 * submitVerify stores the typed code on the request and runs the verify bean (type 9). Both beans
 * report to handleResponse and handleFailure: a first successful send sets the input type and
 * length, a verify success opens GatheringResultActivity, and failures re-enable the get-code
 * view.
 */
package com.baidu.personal.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.personal.beans.PersonalBeanFactory;
import com.baidu.personal.beans.SendSmsBean;
import com.baidu.personal.beans.VerifySmsBean;
import com.baidu.personal.datamodel.TransfRecvRequest;
import com.baidu.personal.datamodel.TransferRecvSmSResponse;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.widget.SafeKeyBoardEditText;
import com.baidu.wallet.base.widget.SafeScrollView;
import com.baidu.wallet.core.beans.BeanActivity;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.support.SmsContent;

import unnamed.GetVcodeClickListener;
import unnamed.SmsCountdownTimer;
import unnamed.VcodeTextWatcher;

public class TransferRecvSmsActivity extends BeanActivity implements View.OnClickListener {
    private LinearLayout rootView;
    private TransfRecvRequest request;
    private TextView getVcodeView;
    private SafeKeyBoardEditText vcodeInput;
    private TextView errorTipView;
    private Button nextButton;
    private CountDownTimer countDownTimer;
    private TextView bottomRightTipView;
    private SafeScrollView scrollView;
    private VerifySmsBean verifySmsBean;
    private SendSmsBean sendSmsBean;
    private SmsContent smsContent;
    /**
     * True until the first send-SMS result arrives; it controls the loading dialog and the
     * one-time input setup in handleResponse.
     */
    private boolean firstRequest = true;

    /**
     * These static accessors expose private views and the SMS re-request to code outside this
     * class that holds an activity reference.
     */
    public static Button getNextButton(TransferRecvSmsActivity activity) {
        return activity.nextButton;
    }

    public static void restartSmsRequest(TransferRecvSmsActivity activity) {
        activity.requestSms();
    }

    public static SafeKeyBoardEditText getVcodeInput(TransferRecvSmsActivity activity) {
        return activity.vcodeInput;
    }

    public static TextView getVcodeButton(TransferRecvSmsActivity activity) {
        return activity.getVcodeView;
    }

    @Override
    public void onClick(View v) {
        // The bottom-right tip opens dialog 23; the next button submits the code.
        if (v == bottomRightTipView) {
            GlobalUtils.safeShowDialog(this, 23, "");
        } else if (v == nextButton) {
            submitVerify();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.layout(getActivity(), "ebpay_activity_bind_sms"));
        initActionBar("bd_wallet_trans_detail");

        // A fresh start reads the request from the cache key request_id_tranfer_recv; a recreation
        // reads the copy saved under request_data.
        if (savedInstanceState == null) {
            request = (TransfRecvRequest) BeanRequestCache.getInstance().getBeanRequestFromCache(
                "request_id_tranfer_recv");
        } else {
            request = (TransfRecvRequest) savedInstanceState.getSerializable("request_data");
        }
        // Reset on every create, so a recreated activity shows the loading dialog again and
        // repeats the input setup.
        firstRequest = true;
        initViews();
    }

    @Override
    public void onDestroy() {
        // Removes beans by the tag they were created with, the simple class name passed to
        // getBean.
        BeanManager.getInstance().removeAllBeans(TransferRecvSmsActivity.class.getSimpleName());
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (smsContent != null) {
            getContentResolver().unregisterContentObserver(smsContent);
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("request_data", request);
    }

    private void initViews() {
        this.nextButton = (Button) findViewById(ResUtils.id(getActivity(), "ebpay_next_btn"));
        this.nextButton.setOnClickListener(this);

        String phone = request.phone;
        // Masks characters 3 to 6; for example "12345678901" becomes "123****8901". Numbers of 7
        // or fewer characters leave the tip text unchanged.
        if (phone != null && phone.length() > 7) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
            phone = String.format(ResUtils.getString(getActivity(), "wallet_transfer_recv_sms_tips"), phone);
            TextView tipsView = (TextView) findViewById(ResUtils.id(getActivity(), "ebpay_tip_top_left"));
            tipsView.setText(phone);
        }

        vcodeInput = (SafeKeyBoardEditText) findViewById(ResUtils.id(getActivity(), "ebpay_message_vcode_id"));
        smsContent = new SmsContent(getActivity(), new Handler(), vcodeInput, "");
        this.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, this.smsContent);
        vcodeInput.addTextChangedListener(new VcodeTextWatcher(this));

        getVcodeView = (TextView) findViewById(ResUtils.id(getActivity(), "ebpay_get_vcode_id"));
        getVcodeView.setOnClickListener(new GetVcodeClickListener(this));
        this.errorTipView = (TextView) findViewById(ResUtils.id(getActivity(), "ebpay_error_tip"));
        bottomRightTipView = (TextView) findViewById(ResUtils.id(getActivity(), "ebpay_tip_bottom_right"));
        bottomRightTipView.setOnClickListener(this);
        rootView = (LinearLayout) findViewById(ResUtils.id(getActivity(), "root_view"));
        scrollView = (SafeScrollView) findViewById(ResUtils.id(getActivity(), "scrollview"));
        // Starts with the system keyboard; handleResponse may switch to SafeKeyBoardEditText's own
        // keyboard after the first send succeeds.
        vcodeInput.initSafeKeyBoardParams(rootView, scrollView, nextButton, false);
        vcodeInput.setUseSafeKeyBoard(false);
        // Runs last because startCountdown disables getVcodeView, which has to be looked up first.
        requestSms();
    }

    private void requestSms() {
        // The countdown starts before the request, so the get-code view stays disabled while
        // sending; handleFailure re-enables it.
        startCountdown();
        if (firstRequest) {
            GlobalUtils.safeShowDialog(this, 0, "");
        }
        // The bean is created once and reused for every resend, with its callback set again each
        // time.
        if (sendSmsBean == null) {
            sendSmsBean = (SendSmsBean) PersonalBeanFactory.getInstance().getBean(this, 8,
                TransferRecvSmsActivity.class.getSimpleName());
        }
        sendSmsBean.setResponseCallback(this);
        sendSmsBean.execBean();
    }

    /**
     * 开始按钮倒计时
     */
    private void startCountdown() {
        // Cancelling any running timer keeps only one countdown active; 60000 ms with 1000 ms
        // ticks gives 60 ticks. The error tip is also cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new SmsCountdownTimer(this, 60000L, 1000L);
        countDownTimer.start();
        getVcodeView.setEnabled(false);
        showError("");
    }

    /**
     * 重置获取验证码按钮的状态
     */
    private void resetSmsButton() {
        // 倒计时停止后才支持重新发送短信
        if (countDownTimer != null) {
            // Used by both failure paths, so the user can ask for a new code at once instead of
            // waiting out the countdown.
            countDownTimer.cancel();
            countDownTimer = null;
        }

        getVcodeView.setText(ResUtils.getString(this, "ebpay_get_sms_code"));
        getVcodeView.setEnabled(true);
    }

    /**
     * 提交短信验证码及信息
     */
    private void submitVerify() {
        // The loading dialog uses id 0, the same one the failure and response handlers dismiss.
        GlobalUtils.safeShowDialog(this, 0, ResUtils.getString(this, "ebpay_safe_handle"));

        // The typed code is stored on the request before the verify bean runs.
        request.sms_code = vcodeInput.getText().toString();
        if (verifySmsBean == null) {
            verifySmsBean = (VerifySmsBean) PersonalBeanFactory.getInstance().getBean(this,
                9, TransferRecvSmsActivity.class.getSimpleName());
        }
        verifySmsBean.setResponseCallback(this);
        verifySmsBean.execBean();
    }

    /**
     * 显示短信或交易错误信息
     * 
     * @param msg
     *            错误信息
     */
    private void showError(String msg) {
        // Null or empty hides the tip with INVISIBLE, so the layout keeps its space.
        if (!TextUtils.isEmpty(msg)) {
            errorTipView.setVisibility(View.VISIBLE);
            errorTipView.setText(msg);
        } else {
            errorTipView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void handleFailure(int requestType, int errorCode, String msg) {
        // A verify failure clears and refocuses the input, shows the server message and re-enables
        // the get-code view.
        if (requestType == 9) {
            GlobalUtils.safeDismissDialog(this, 0);
            vcodeInput.setText("");
            vcodeInput.requestFocus();
            showError(msg);
            resetSmsButton();
        } else if (requestType == 8) {
            GlobalUtils.safeDismissDialog(this, 0);
            // A failed first send also clears firstRequest, so a later successful resend neither
            // shows the loading dialog nor repeats the input setup.
            if (firstRequest) {
                firstRequest = false;
            }
            // An empty message falls back to the ebpay_send_fail string.
            String message = !TextUtils.isEmpty(msg) ? msg : getString(ResUtils.string(getActivity(), "ebpay_send_fail"));
            GlobalUtils.toast(getActivity(), message);
            resetSmsButton();
        } else {
            super.handleFailure(requestType, errorCode, msg);
        }
    }

    @Override
    public void handleResponse(int requestType, Object response, String msg) {
        if (requestType == 9) {
            GlobalUtils.safeDismissDialog(this, 0);
            // Flags success on the request, opens the result screen and finishes, so Back cannot
            // return to this page.
            request.isGatheringSuccess = true;
            Intent intent = new Intent();
            intent.setClass(getActivity(), GatheringResultActivity.class);
            startActivity(intent);
            finish();
        } else if (requestType == 8) {
            GlobalUtils.safeDismissDialog(this, 0);
            TransferRecvSmSResponse smsResponse = null;
            if (response != null && response instanceof TransferRecvSmSResponse) {
                smsResponse = (TransferRecvSmSResponse) response;
            }

            // The input setup runs only once, on the first successful send whose response has the
            // expected type.
            if (firstRequest && smsResponse != null) {
                firstRequest = false;
                if (vcodeInput != null) {
                    // Defaults used when a field is missing or cannot be parsed: for example an
                    // sms_type of "abc" logs smsStyleNull and stays 1, so the system keyboard is
                    // kept.
                    int smsTypeCode = 1;
                    int maxLength = 10;

                    if (!TextUtils.isEmpty(smsResponse.sms_type)) {
                        try {
                            smsTypeCode = Integer.parseInt(smsResponse.sms_type);
                        } catch (Exception e) {
                            // 用于解决sms_type取不到的情况
                            PayStatisticsUtil.onEvent(this, "smsStyleNull", "");
                        }
                    }

                    if (!TextUtils.isEmpty(smsResponse.sms_length)) {
                        try {
                            maxLength = Integer.parseInt(smsResponse.sms_length);
                        } catch (Exception e) {
                            PayStatisticsUtil.onEvent(this, "smsLengthNull", "");
                        }
                    }

                    // Type 0 means numeric input with the soft keyboard hidden and
                    // SafeKeyBoardEditText's own keyboard on; any other type asks for the system
                    // soft keyboard.
                    if (smsTypeCode == 0) {
                        vcodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        vcodeInput.setUseSafeKeyBoard(true);
                        // 开启安全键盘
                        vcodeInput.initSafeKeyBoardParams(rootView, scrollView, nextButton, true);

                    } else {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        // 调用系统键盘
                        vcodeInput.initSafeKeyBoardParams(rootView, scrollView, nextButton, true);
                    }

                    // Caps the input at the server's length; for example an sms_length of "6"
                    // allows at most six characters, and otherwise the limit is 10.
                    InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
                    vcodeInput.setFilters(filters);
                }
            }
        }
    }
}
