/*
 * Shows a confirmation screen for a transfer to a bank card, where the user can add an optional
 * payee mobile number and a note before submitting an order and handing the returned URL to the
 * pay SDK. onCreate loads the transfer request from BeanRequestCache or from saved state, keeps it
 * in both, and fills the card, name, time and amount views from it. The pay button runs
 * submitTransfer, which validates the phone, shows loading dialog 0, writes the phone, note and
 * trimmed account into the request and runs TransferOrderBean. handleResponse passes the result to
 * startPay, and onPayResult ends the flow. The icon beside the phone field either clears the
 * number or opens the contact picker, whose result goes through onActivityResult and, when there
 * are several numbers, dialog 17. Listener classes in another package reach the private state
 * through the static accessors at the end.
 */
package com.baidu.transfer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.android.pay.PayCallBack;
import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.api.BaiduPay;
import com.baidu.transfer.beans.TransferBeanFactory;
import com.baidu.transfer.beans.TransferOrderBean;
import com.baidu.transfer.datamodel.TransferBankcardOrderResponse;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.base.datamodel.TransferRequest;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.widget.DivisionEditText;
import com.baidu.wallet.base.widget.LoadingDialog;
import com.baidu.wallet.base.widget.SelectNumberDialog;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.wallet.core.utils.CheckUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PhoneUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ConfirmFocusToggleListener;
import unnamed.ConfirmInputFocusListener;
import unnamed.ConfirmInputWatcher;
import unnamed.ConfirmPhoneSuggestionListener;
import unnamed.ConfirmRefocusListener;
import unnamed.DescriptionTextWatcher;

/**
 * Acts as both the bean response callback, through handleResponse and handleFailure, and the pay
 * SDK callback, through onPayResult, so one instance handles the whole round trip from order to
 * payment.
 */
public class TransferConfirmActivity extends PluginBeanActivity implements View.OnClickListener, PayCallBack {
    private Button payButton;
    private DivisionEditText payeePhoneInput;
    private EditText descriptionInput;
    private TransferOrderBean transferBean;
    /**
     * Filled from the picked contact in onActivityResult. When it holds more than two entries, it
     * is also the data that onPrepareDialog gives to the number selection dialog.
     */
    private ArrayList contacts;
    /**
     * Cleared together with the phone field when the user taps the clear icon.
     */
    private final StringBuilder phoneBuilder = new StringBuilder();
    /**
     * Chooses what the clear icon does: true clears the phone field, and false opens the contact
     * picker. The listener classes set it through setPhoneFilled.
     */
    private boolean phoneFilled = false;
    /**
     * Starts true. It is read and written only through the static accessors, for the listener
     * classes.
     */
    private boolean canPickContact = true;
    private TextView cardNumberView;
    private TextView userNameView;
    private TextView costTimeView;
    private TextView amountView;
    private ImageView clearPhoneView;
    /**
     * The single transfer request this screen edits. Its fields are filled in by submitTransfer
     * just before the order bean runs.
     */
    private TransferRequest request;

    /**
     * Starts the order request. Failures reach handleFailure and success reaches handleResponse,
     * both of which dismiss loading dialog 0.
     */
    private void submitTransfer() {
        // Ignores the tap when it follows the previous one too quickly, so repeated taps do not
        // send duplicate orders.
        if(!CheckUtils.isFastDoubleClick()) {
            String payeePhone = this.payeePhoneInput.getText().toString();
            // The phone is optional. An empty field skips validation and is sent unchanged, while
            // a non-empty one has all its spaces stripped first, so "138 0013 8000" is checked as
            // "13800138000".
            if(!TextUtils.isEmpty(payeePhone)) {
                payeePhone = StringUtils.trimAll(payeePhone);
                if(!CheckUtils.isMobileAvailable(payeePhone)) {
                    GlobalUtils.toast(this.mAct, ResUtils.getString(this.mAct, "wallet_base_wrong_number"));
                    return;
                }
            }

            // The message must be set before dialog 0 is shown, because onPrepareDialog copies
            // mDialogMsg into the LoadingDialog.
            this.mDialogMsg = ResUtils.getString(this.mAct, "wallet_base_loading");
            GlobalUtils.safeShowDialog(this.mAct, 0, "");
            this.request.mPayeeMobile = payeePhone;
            String desc = this.descriptionInput.getText().toString();
            // Sends an empty string rather than null when there is no note.
            this.request.mPayeeReason = desc == null?"":desc;
            this.request.mAccount = StringUtils.trimAll(this.request.mAccount);
            // Creates the bean only once under the tag "TransferConfirmActivity" and reuses it for
            // later submits. onDestroy removes the beans by that same tag.
            if(this.transferBean == null) {
                this.transferBean = (TransferOrderBean)TransferBeanFactory.getInstance().getBean(this.mAct, 1, "TransferConfirmActivity");
            }

            this.transferBean.setResponseCallback(this);
            this.transferBean.execBean();
        }
    }

    /**
     * Opens the pay SDK with the URL from the order response only when the user is logged in. The
     * login type, the token and a fixed pay_from marker go along as extra parameters. Without a
     * login it dismisses the loading dialog and asks the user to log in.
     */
    private void startPay(String jumpUrl) {
        if(BaiduWallet.getInstance().isLogin()) {
            HashMap params = new HashMap();
            params.put("userType", String.valueOf(BaiduWallet.getInstance().getLoginType()));
            params.put("tokenValue", BaiduWallet.getInstance().getLoginToken());
            params.put("pay_from", "pay_from_zhuanzhang");
            BaiduPay.getInstance().doPay(this.mAct, jumpUrl, this, params);
        } else {
            GlobalUtils.safeDismissDialog(this.mAct, 0);
            GlobalUtils.toast(this.mAct, ResUtils.getString(this.mAct, "wallet_base_please_login"));
        }

    }

    /**
     * Shows the server message only for the order bean's task. Any other task falls through to the
     * base class handling.
     */
    @Override
    public void handleFailure(int taskId, int errorCode, String errorMsg) {
        GlobalUtils.safeDismissDialog(this.mAct, 0);
        if(taskId == this.transferBean.getBeanId()) {
            GlobalUtils.toast(this.mAct, errorMsg);
        } else {
            super.handleFailure(taskId, errorCode, errorMsg);
        }

    }

    /**
     * Continues to payment only when the order response has a non-empty jump_url. Otherwise the
     * loading dialog is closed and the screen stays as it is.
     */
    @Override
    public void handleResponse(int taskId, Object o, String originalResponse) {
        GlobalUtils.safeDismissDialog(this.mAct, 0);
        if(taskId == this.transferBean.getBeanId()) {
            TransferBankcardOrderResponse response = (TransferBankcardOrderResponse)o;
            if(!TextUtils.isEmpty(response.jump_url)) {
                this.startPay(response.jump_url);
            }
        }

    }

    /**
     * Returns false. Dialog 0 is dismissed explicitly instead, in handleResponse, handleFailure,
     * startPay and onPayResult.
     */
    @Override
    public boolean isHideLoadingDialog() {
        return false;
    }

    /**
     * Handles the contact picker started with request code 100. The contact list must hold more
     * than one entry. With exactly two entries, the entry at index 1 is taken as the only number:
     * its spaces are removed, and it is filled in if it is a valid mobile number. With three or
     * more entries, dialog 17 opens so the user can choose. An empty or one-entry list gives the
     * same toast as an invalid number.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && requestCode == 100 && data != null && data.getData() != null) {
            this.contacts = PhoneUtils.getPhoneContacts(data.getData(), this.mAct);
            if(this.contacts != null && this.contacts.size() > 1) {
                if(this.contacts.size() == 2) {
                    String phone = ((String)this.contacts.get(1)).replace(" ", "");
                    if(CheckUtils.isMobileAvailable(phone)) {
                        this.payeePhoneInput.setText(phone);
                        // Places the cursor after the inserted number.
                        this.payeePhoneInput.setSelection(this.payeePhoneInput.getText().length());
                    } else {
                        GlobalUtils.toast(this.mAct, ResUtils.getString(this.mAct, "wallet_select_correct_phonenumber"));
                    }
                } else {
                    GlobalUtils.safeShowDialog(this.mAct, 17, "");
                }
            } else {
                GlobalUtils.toast(this.mAct, ResUtils.getString(this.mAct, "wallet_select_correct_phonenumber"));
            }
        } else if(requestCode == 40968) {
            GlobalUtils.safeDismissDialog(this.mAct, 0);
        }

    }

    /**
     * Only the pay button and the clear icon are registered with this listener in onCreate.
     */
    @Override
    public void onClick(View view) {
        if(view == this.payButton) {
            this.submitTransfer();
        } else if(view == this.clearPhoneView) {
            if(this.phoneFilled) {
                this.payeePhoneInput.setText("");
                this.phoneBuilder.delete(0, this.phoneBuilder.length());
            } else {
                // Opens the system contact picker. The picked contact comes back to
                // onActivityResult under request code 100.
                Intent pickIntent = new Intent();
                pickIntent.setAction("android.intent.action.PICK");
                pickIntent.setData(ContactsContract.Contacts.CONTENT_URI);
                this.mAct.startActivityForResult(pickIntent, 100);
            }
        }

    }

    /**
     * Leaves the screen with RESULT_CANCELED when there is no request or the request fails its own
     * validity check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayStatisticsUtil.onEvent(this.mAct.getActivity(), "enterTransferBankCardConfirmPage");
        // A fresh start reads the request from the shared cache. A recreated activity reads it
        // from the bundle written by onSaveInstanceState.
        if(savedInstanceState == null) {
            this.request = (TransferRequest)BeanRequestCache.getInstance().getBeanRequestFromCache("request_id_transfer");
        } else {
            this.request = (TransferRequest)savedInstanceState.getSerializable("mRequest");
        }

        if(this.request == null || this.request != null && !this.request.checkRequestValidity()) {
            this.setResult(Activity.RESULT_CANCELED);
            this.finish();
        } else {
            // Puts the request back in the cache, so the cache also holds the copy restored from
            // the saved bundle.
            BeanRequestCache.getInstance().addBeanRequestToCache("request_id_transfer", this.request);
            this.setContentView(ResUtils.layout(this.mAct, "wallet_transfer_confirm"));
            this.payButton = (Button)this.findViewById(ResUtils.id(this.mAct, "gotoPay_btn"));
            this.payButton.setOnClickListener(this);
            this.cardNumberView = (TextView)this.findViewById(ResUtils.id(this.mAct, "wallet_cardnumber"));
            this.userNameView = (TextView)this.findViewById(ResUtils.id(this.mAct, "user_name"));
            this.costTimeView = (TextView)this.findViewById(ResUtils.id(this.mAct, "cost_time"));
            this.payeePhoneInput = (DivisionEditText)this.findViewById(ResUtils.id(this.mAct, "wallet_payee_phone"));
            // Configures the phone field with view type 13 and the system keyboard.
            // ConfirmInputWatcher sees every edit to the field.
            this.payeePhoneInput.setViewType(13);
            this.payeePhoneInput.setShowInputMethod(true);
            this.payeePhoneInput.setShowSystemKeyBoard(true);
            this.payeePhoneInput.addTextChangedListener(new ConfirmInputWatcher(this));
            this.clearPhoneView = (ImageView)this.findViewById(ResUtils.id(this.mAct, "payee_phone_del"));
            this.clearPhoneView.setOnClickListener(this);
            this.clearPhoneView.setOnFocusChangeListener(new ConfirmRefocusListener(this));
            this.payeePhoneInput.setOnFocusChangeListener(new ConfirmInputFocusListener(this));
            this.descriptionInput = (EditText)this.findViewById(ResUtils.id(this.mAct, "transfer_description"));
            this.descriptionInput.setOnFocusChangeListener(new ConfirmFocusToggleListener(this));
            this.descriptionInput.addTextChangedListener(new DescriptionTextWatcher(this));
            this.amountView = (TextView)this.findViewById(ResUtils.id(this.mAct, "transfer_amount"));
            this.cardNumberView.setText(this.request.mAccount);
            this.userNameView.setText(this.request.mPayeeName);
            this.costTimeView.setText(this.request.mCosttimeDesp);
            // Shows the amount followed by a currency suffix.
            this.amountView.setText(this.request.mPayAmount + " 元");
            this.initActionBar("wallet_transfer_confirm_title");
            // Registers for the transfer finished event on the main thread. onModuleEvent receives
            // it, and onDestroy unregisters it.
            EventBus.getInstance().register(this, "event_key_transfer_finished", 0, EventBus.ThreadMode.MainThread);
        }

    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Dialog 17 is the number selection dialog. Its data and click listener are set in
        // onPrepareDialog each time it is shown.
        return id == 17? new SelectNumberDialog(this.mAct):super.onCreateDialog(id);
    }

    @Override
    public void onDestroy() {
        BeanManager.getInstance().removeAllBeans("TransferConfirmActivity");
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Closes the screen without animation when the transfer finished event arrives.
     */
    public void onModuleEvent(EventBus.Event event) {
        if("event_key_transfer_finished".equals(event.mEventKey)) {
            this.finishWithoutAnim();
        }

    }

    /**
     * Handles the pay SDK result. A cancel only closes the loading dialog, and 0 only logs. For 1,
     * the user is told the transfer is in progress and the screen finishes with RESULT_OK. Any
     * other code shows the failure toast and closes the loading dialog.
     */
    @Override
    public void onPayResult(int resultCode, String resultMsg) {
        if(resultCode == PayCallBackManager.PAY_CANCEL) {
            LogUtil.d("取消转账");
            GlobalUtils.safeDismissDialog(this.mAct, 0);
        } else if(resultCode == 0) {
            LogUtil.d("转账成功");
        } else if(resultCode == 1) {
            LogUtil.d("转账处理中。。。");
            GlobalUtils.toast(this.mAct, ResUtils.getString(this.mAct, "wallet_transfering"));
            this.setResult(Activity.RESULT_OK);
            this.finishWithoutAnim();
        } else {
            GlobalUtils.toast(this.mAct, ResUtils.getString(this.mAct, "wallet_transfer_fail"));
            GlobalUtils.safeDismissDialog(this.mAct, 0);
        }

    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        // Dialog 0 is the loading dialog, and its text comes from mDialogMsg.
        if(id == 0) {
            ((LoadingDialog)dialog).setMessage(this.mDialogMsg);
        } else if(id == 17) {
            SelectNumberDialog contactDialog = (SelectNumberDialog)dialog;
            // Uses the list that onActivityResult just stored. ConfirmPhoneSuggestionListener
            // handles the user's choice.
            contactDialog.setData(this.contacts);
            contactDialog.setOnItemClickListener(new ConfirmPhoneSuggestionListener(this));
        } else {
            super.onPrepareDialog(id, dialog);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads when it is recreated.
        outState.putSerializable("mRequest", this.request);
    }

    // Accessors used by the listener classes attached in onCreate and onPrepareDialog
    public static boolean getPhoneFilled(TransferConfirmActivity activity) {
        // The accessors below read and write private state directly, with no checks or copies. The
        // clear icon's behaviour depends on the value set through setPhoneFilled.
        return activity.phoneFilled;
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setPhoneFilled(TransferConfirmActivity activity, boolean phoneFilled) {
        return activity.phoneFilled = phoneFilled;
    }

    public static DivisionEditText getPayeePhoneInput(TransferConfirmActivity activity) {
        return activity.payeePhoneInput;
    }

    public static boolean setCanPickContact(TransferConfirmActivity activity, boolean canPickContact) {
        return activity.canPickContact = canPickContact;
    }

    /**
     * Several accessors return the same mAct host activity under different names.
     */
    public static BaseWalletProxyActivity getWalletActivity(TransferConfirmActivity activity) {
        return activity.mAct;
    }

    public static ImageView getClearPhoneView(TransferConfirmActivity activity) {
        return activity.clearPhoneView;
    }

    public static BaseWalletProxyActivity getDialogActivity(TransferConfirmActivity activity) {
        return activity.mAct;
    }

    public static boolean getCanPickContact(TransferConfirmActivity activity) {
        return activity.canPickContact;
    }

    public static BaseWalletProxyActivity getPayActivity(TransferConfirmActivity activity) {
        return activity.mAct;
    }

    /**
     * Returns the list itself, which can be null before a contact is picked.
     */
    public static ArrayList getContacts(TransferConfirmActivity activity) {
        return activity.contacts;
    }

    public static BaseWalletProxyActivity getTransferActivity(TransferConfirmActivity activity) {
        return activity.mAct;
    }

    public static BaseWalletProxyActivity getContactActivity(TransferConfirmActivity activity) {
        return activity.mAct;
    }
}
