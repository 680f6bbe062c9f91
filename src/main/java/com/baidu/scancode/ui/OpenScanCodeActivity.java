/*
 * Runs the opt-in screen for showing a payment code. It has a protocol text, a consent checkbox
 * and a next button. onCreate binds the views, styles the protocol text and reads the request type
 * from the launching intent. A tap on next either checks the password straight away or first loads
 * user info with bean 6. For bean 6, it stores the response and then verifies or sets the mobile
 * password depending on the cache. Bean requests show a progress dialog, and both bean callbacks
 * dismiss it. An OpenScanCodeResponse opens ShowCodeActivity and closes this screen. The static
 * helpers at the end give outside listener classes access to private members.
 */
package com.baidu.scancode.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.baidu.paysdk.beans.PayBeanFactory;
import com.baidu.paysdk.beans.UserInfoBean;
import com.baidu.paysdk.datamodel.DirectPayContentResponse;
import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.scancode.beans.ScanCodeBeanFactory;
import com.baidu.scancode.beans.ScanCodeBean;
import com.baidu.scancode.datamodel.OpenScanCodeResponse;
import com.baidu.wallet.base.controllers.PasswordController;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

import unnamed.PasswordCheckListener;
import unnamed.SetPasswordListener;
import unnamed.CheckPwdListener;
import unnamed.ProtocolClickSpan;
import unnamed.CheckedChangeListener;

public class OpenScanCodeActivity extends PluginBeanActivity implements
        View.OnClickListener {
    private static final String TAG = OpenScanCodeActivity.class
            .getSimpleName();
    private TextView protocolText;
    private CheckBox protocolCheckBox;
    private Button nextButton;
    private int requestType;
    private UserInfoBean userInfo;

    /**
     * Shows progress dialog 0, then runs bean 53249 from the scan-code factory with this activity
     * as the callback. The result comes back through handleResponse or handleFailure, and both of
     * them dismiss that dialog.
     */
    private void sendScanCodeRequest(String type) {
        GlobalUtils.safeShowDialog(mAct, 0, "");
        ScanCodeBean bean = (ScanCodeBean) ScanCodeBeanFactory.getInstance()
                .getBean(mAct, 53249, TAG);
        bean.setType(type);
        bean.setResponseCallback(this);
        bean.execBean();
    }

    private void bindViews() {
        this.protocolText = ((TextView) findViewById(ResUtils.id(this.mAct,
                "ebpay_protocol_text")));
        this.protocolCheckBox = ((CheckBox) findViewById(ResUtils.id(this.mAct,
                "ebpay_protocol")));
        this.nextButton = ((Button) findViewById(ResUtils
                .id(this.mAct, "next_btn")));
    }

    /**
     * Colors the first two characters gray and makes the last twelve clickable. The string
     * resource must be at least twelve characters long, or the negative start index makes setSpan
     * throw.
     */
    private void setupProtocolText() {
        SpannableString protocolSpan = new SpannableString(
                ResUtils.getString(getActivity(), "scan_code_protocol"));
        int grayColor = ResUtils
                .getColor(getActivity(), "bd_wallet_text_gray_color");
        protocolSpan.setSpan(new ForegroundColorSpan(grayColor), 0, 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int length = protocolSpan.length();
        protocolSpan.setSpan(new ProtocolClickSpan(this), length - 12, length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (this.protocolText != null) {
            this.protocolText.setEnabled(true);
            // LinkMovementMethod is what routes taps to the ProtocolClickSpan; without it the span
            // is drawn but never receives clicks.
            this.protocolText.setMovementMethod(LinkMovementMethod
                    .getInstance());
            this.protocolText.setText(protocolSpan);
        }
        this.nextButton.setOnClickListener(this);
        this.nextButton.setEnabled(true);
        // The screen opens with the box checked and the button enabled, so the user can proceed
        // without touching the checkbox.
        this.protocolCheckBox.setChecked(true);
        this.protocolCheckBox
                .setOnCheckedChangeListener(new CheckedChangeListener(this));
    }

    private void onNextClicked() {
        // requestType defaults to 65233 when the intent has no extra, which takes the
        // checkPassword path. Only 65232 and 65231 load user info first.
        if ((65232 != this.requestType) && (65231 != this.requestType)) {
        	checkPassword();
        } else {
        	fetchUserInfo();
        }
    }

    private void setPassword()
    {
      PasswordController.getPassWordInstance().setPasswdByUser(this.mAct, new SetPasswordListener(this));
    }
    
    private void checkPassword() {
        // Unlike verifyPassword, this overload passes the "from_b_sao_c_type" tag, and
        // CheckPwdListener handles the result.
        PasswordController.getPassWordInstance().checkPwd(this.mAct,
                "from_b_sao_c_type", new CheckPwdListener(this));
    }

    private void startShowCodeActivity() {
        Intent intent = new Intent(this.mAct,
                ShowCodeActivity.class);
        // The plugin load flag is 0 when running as the scan-code plugin and 2 otherwise.
        intent.putExtra("com.baidu.paysdk.core.plugins.PLUGIN_LOAD_FLAG",
                BeanConstants.isScanCodePlugin ? 0 : 2);
        intent.putExtra("scancodefromkey", true);
        startActivity(intent);
    }

    private void verifyOrSetPassword() {
        // Reads the cached flag from PayDataCache. On the user-info path, handleResponse refreshes
        // that cache through storeResponse just before this call.
        if (PayDataCache.getInstance().hasMobilePwd()) {
            verifyPassword();
        } else {
            setPassword();
        }
    }

    private void verifyPassword() {
        PasswordController.getPassWordInstance().checkPwd(mAct,
                new PasswordCheckListener(this));
    }

    private void fetchUserInfo() {
        GlobalUtils.safeShowDialog(mAct, 0, "");
        // The bean is created once and reused on later taps. The callback is set again on every
        // call before execBean.
        if (this.userInfo == null) {
            this.userInfo = ((UserInfoBean) PayBeanFactory.getInstance()
                    .getBean(this.mAct, 6, TAG));
        }
        this.userInfo.setResponseCallback(this);
        this.userInfo.execBean();
    }

    @Override
    public void handleFailure(int beanId, int errorCode,
            String errorMsg) {
        GlobalUtils.safeDismissDialog(this.mAct, 0);
        // The dialog is dismissed before delegating, so it never stays up on an error; the server
        // message is then shown as a toast.
        super.handleFailure(beanId, errorCode, errorMsg);
        GlobalUtils.toast(this.mAct, errorMsg);
    }

    @Override
    public void handleResponse(int beanId, Object response,
            String strMsg) {
        GlobalUtils.safeDismissDialog(this.mAct, 0);
        if (beanId == 6) {
            // Bean 6 also dismisses dialog -1 in addition to dialog 0.
            GlobalUtils.safeDismissDialog(this.mAct, -1);
            DirectPayContentResponse payResponse = (DirectPayContentResponse) response;
            // decrypt is called on the user and easypay parts before storeResponse, so the store
            // runs on the objects as they are after those calls.
            payResponse.user.decrypt();
            payResponse.pay.easypay.decrypt();
            payResponse.storeResponse(this.mAct);
            verifyOrSetPassword();
        } else if ((response instanceof OpenScanCodeResponse)) {
            startShowCodeActivity();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == this.nextButton) {
            onNextClicked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.layout(this.mAct, "wallet_scancode_open_view"));
        bindViews();
        setupProtocolText();
        initActionBar("pay_code_tips");
        // requestType is only read in onNextClicked, which is why it can be set after the views
        // are wired.
        this.requestType = this.mAct.getIntent().getIntExtra(
                "openScanCodeKey", 65233);
    }
    
    /**
     * These static bridges let helper classes reach private methods and fields. getAct and
     * getHostAct both return the same mAct.
     */
    public static void invokeSetPassword(OpenScanCodeActivity activity)
    {
        activity.setPassword();
    }
    public static void requestScanCode(OpenScanCodeActivity activity, String type) {
        activity.sendScanCodeRequest(type);
    }
    public static BaseWalletProxyActivity getAct(OpenScanCodeActivity activity) {
        return activity.mAct;
    }
    public static BaseWalletProxyActivity getHostAct(OpenScanCodeActivity activity) {
        return activity.mAct;
    }
    public static Button getNextButton(OpenScanCodeActivity activity) {
        return activity.nextButton;
    }
}
