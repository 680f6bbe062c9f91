/*
 * Collects the transfer amount and the payee's mobile number, checks them against a per-transfer
 * limit and a daily limit, and opens the confirm screen for a result. onCreate loads a
 * TransferRequest and a TransferAccountConfigResponse, either from the shared caches or, after
 * recreation, from the saved Bundle. It writes both back to the caches and only then builds the
 * views; if either is missing the activity finishes without building views or registering for
 * events. Listener classes outside this class reach its fields through the static accessors at the
 * end. The screen closes when the confirm activity returns RESULT_OK or when the event bus posts
 * the transfer-finished key.
 */
package com.baidu.transfer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.paysdk.storage.PayDataCache;
import com.baidu.transfer.datamodel.QuotaInfo;
import com.baidu.transfer.datamodel.TransferAccountConfigResponse;
import com.baidu.transfer.ui.widget.TransferAuthDialog;
import com.baidu.wallet.base.datamodel.TransferRequest;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.widget.DivisionEditText;
import com.baidu.wallet.base.widget.PluginEditText;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.base.widget.SelectNumberDialog;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.wallet.core.utils.CheckUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.PhoneUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.StringUtils;

import java.util.ArrayList;

import unnamed.AccountAmountWatcher;
import unnamed.PhoneDeleteClickListener;
import unnamed.AccountFocusListener;
import unnamed.AccountInputWatcher;
import unnamed.AccountAnnounceClickListener;
import unnamed.PhoneSuggestionClickListener;
import unnamed.AccountDismissFinishListener;
import unnamed.AccountDismissResetListener;

public class TransferAccountActivity extends PluginBeanActivity implements
        View.OnClickListener {
    private RelativeLayout nameLayout;
    private DivisionEditText phoneEdit;
    private TextView titleText;
    private TextView trueNameText;
    private PluginEditText amountEdit;
    private TextView accountText;
    private ImageView clearPhoneImage;
    private ImageView infoImage;
    private Button nextButton;
    /**
     * Numbers from the contact picker, filled in onActivityResult for request 103 and handed to
     * dialog 17 in onPrepareDialog, so it must be set before that dialog is shown.
     */
    private ArrayList contacts;
    private TransferRequest transferRequest;
    private TransferAccountConfigResponse accountConfig;
    /**
     * 单笔限额
     */
    private long singleLimit = 1500;
    /**
     * 每日限额
     */
    private long dayLimit = 3000;
    /**
     * amountLocked, phoneLocked and pendingConfirm are never read inside this class; only the
     * static accessors set and read them for the listener classes.
     */
    private boolean amountLocked;
    private boolean phoneLocked;
    private boolean pendingConfirm = false;
    private View bannerLayout;
    private TextView bannerText;
    /**
     * onActivityResult matches this code to tell a confirm-screen result apart from the
     * contact-picker result.
     */
    public static final int REQUEST_FOR_TRANSFER_CONFIRM = 1000;

    /**
     * Dereferences accountConfig and transferRequest without null checks, so onCreate calls it
     * only after confirming both exist.
     */
    private void initViews() {
        /*
         * 初始化banner
		 */
        bannerLayout = findViewById(ResUtils.id(mAct, "bd_wallet_banner_layout"));
        bannerText = (TextView) findViewById(ResUtils.id(mAct, "top_txt_banner"));

        titleText = (TextView) findViewById(ResUtils.id(mAct,
                "wallet_transfer_account_title2"));
        // The default title is used unless payee_info exists and payee_recv_type is exactly "1".
        String title = ResUtils.getString(mAct,
                "wallet_transfer_account_not_baifubao");
        if (accountConfig.payee_info != null) {
            String payee_recv_type = accountConfig.payee_info.payee_recv_type;
            if ("1".equals(payee_recv_type)) {
                title = ResUtils.getString(mAct, "wallet_transfer_account_baifubao");
            }
        }
        titleText.setText(title);
        nextButton = (Button) findViewById(ResUtils.id(mAct,
                "bd_wallet_transfer_account_nextbtn"));
        nextButton.setOnClickListener(this);
        infoImage = (ImageView) findViewById(ResUtils.id(mAct,
                "bd_wallet_transfer_info_img"));
        infoImage.setOnClickListener(this);
        nameLayout = (RelativeLayout) findViewById(ResUtils.id(mAct,
                "wallet_transfer_name_layout"));
        trueNameText = (TextView) findViewById(ResUtils.id(mAct,
                "wallet_truename"));
        // The real-name row becomes visible only when the config carries a payee true name;
        // otherwise it keeps the layout's own visibility and submitTransfer reads an empty name
        // from it.
        if (accountConfig.payee_info != null
                && accountConfig.payee_info.payee_true_name != null) {
            nameLayout.setVisibility(View.VISIBLE);
            trueNameText.setText(accountConfig.payee_info.payee_true_name);

        }
        accountText = (TextView) findViewById(ResUtils.id(mAct,
                "bd_transfer_wallet_account"));
        // A phone-number account is shown in formatted form; any other account text is shown as
        // is.
        String account = transferRequest.mAccount;
        if (StringUtils.isPhoneNumber(transferRequest.mAccount)) {
            account = StringUtils.formatPhoneNumber(transferRequest.mAccount);
        }
        accountText.setText(account);
        amountEdit = (PluginEditText) findViewById(ResUtils.id(mAct,
                "wallet_transfer_amount"));
        amountEdit.addTextChangedListener(new AccountAmountWatcher(this));
        clearPhoneImage = (ImageView) findViewById(ResUtils.id(mAct,
                "bd_wallet_payee_phone_del"));

        phoneEdit = (DivisionEditText) findViewById(ResUtils
                .id(mAct, "bd_wallet_notify_phone"));
        clearPhoneImage.setOnClickListener(new PhoneDeleteClickListener(this));
        phoneEdit.setOnFocusChangeListener(new AccountFocusListener(this));
        phoneEdit.setViewType(13);
        phoneEdit.addTextChangedListener(new AccountInputWatcher(this));
        // When the account is itself a phone number it prefills the notify field with the cursor
        // at the end, and the field is also disabled for payee_recv_type "3". Otherwise the field
        // starts empty and the delete icon is shown instead.
        if (StringUtils.isPhoneNumber(transferRequest.mAccount)) {
            phoneEdit.setText(transferRequest.mAccount);
            phoneEdit.setSelection(phoneEdit.getText().toString().length());
            if (accountConfig.payee_info != null
                    && "3".equals(accountConfig.payee_info.payee_recv_type)) {
                phoneEdit.setEnabled(false);
            }
        } else {
            clearPhoneImage.setVisibility(View.VISIBLE);
        }

        if (accountConfig.user_quota != null) {
            // Server quotas are divided by 100 with long division, so fractions are dropped. For
            // example, single_limit "150000" gives 1500 and quota "300000" gives 3000, the same
            // values as the field defaults.
            singleLimit = StringUtils.parseLong(accountConfig.user_quota.single_limit) / 100;
            dayLimit = StringUtils.parseLong(accountConfig.user_quota.quota) / 100;
        }
        // The hint shows the smaller of the two limits: with 1500 and 3000 it is formatted with
        // 1500.
        amountEdit.setHint(String.format(ResUtils.getString(mAct, "wallet_transfer_account_hint"), singleLimit < dayLimit ? singleLimit : dayLimit));

        // Type "3" opens dialog 61166, which onPrepareDialog fills with the announce tip. Types
        // "1" and "2" with a non-empty notice show the banner instead; type "2" also adds a tip
        // dialog later in submitTransfer.
        if (accountConfig.announce != null && "3".equals(accountConfig.announce.type)) {
            //强制公告
            GlobalUtils.safeShowDialog(mAct, 61166, "");
        } else if (accountConfig.announce != null && !TextUtils.isEmpty(accountConfig.announce.notice) && ("1".equals(accountConfig.announce.type) || "2".equals(accountConfig.announce.type))) {
            //显示banner
            showAnnounce(accountConfig.announce.notice);
        }

    }

    /**
     * A null dialog is ignored. The server limits are used only when both quota_info and
     * user_quota are present. Otherwise two local QuotaInfo entries are passed, real-name first,
     * with null for the current user's quota.
     */
    private void fillAuthDialog(TransferAuthDialog dialog) {

        if (dialog != null) {
            if (accountConfig != null && accountConfig.quota_info != null && accountConfig.user_quota != null) {
                //服务端返回限额信息
                dialog.setQuotaInfoMessage(accountConfig.user_quota, accountConfig.quota_info);
            } else {
                //如果服务端未返回限额信息，则读取业务给定的限额信息
                QuotaInfo normalQuota = new QuotaInfo();
                normalQuota.user_desc = "普通个人用户";
                normalQuota.single_limit = "50000";
                normalQuota.quota = "100000";

                QuotaInfo realNameQuota = new QuotaInfo();
                realNameQuota.user_desc = "实名个人用户";
                realNameQuota.single_limit = "150000";
                realNameQuota.quota = "300000";

                dialog.setQuotaInfoMessage(null, new QuotaInfo[]{realNameQuota, normalQuota});
            }
        }
    }

    /**
     * 当有公告时，显示公告
     */
    private void showAnnounce(String notice) {
        // Called only from initViews after announce has been checked non-null. The banner gets a
        // click listener only when announce.url is non-empty, so without a URL tapping it does
        // nothing.
        bannerLayout.setVisibility(View.VISIBLE);
        bannerText.setText(notice);
        if (!TextUtils.isEmpty(accountConfig.announce.url)) {
            bannerLayout.setOnClickListener(new AccountAnnounceClickListener(this));
        }
    }

    /**
     * 检查输入的转账金额
     */
    private boolean checkAmount(float amount) {
        // Returns true when the amount is rejected and toasts only the first rule that fails:
        // zero, above singleLimit, then above dayLimit. With limits 1500/3000, 2000 fails the
        // single-transfer check. The daily message can appear only when dayLimit is below
        // singleLimit.
        boolean error = false;
        if (amount == 0) {
            error = true;
            GlobalUtils.toast(mAct, ResUtils.getString(mAct, "wallet_transfer_illega_account"));
        } else if (amount > singleLimit) {
            error = true;
            GlobalUtils.toast(mAct, ResUtils.getString(mAct, "wallet_transfer_above_oncequota_tips"));
        } else if (amount > dayLimit) {
            error = true;
            GlobalUtils.toast(mAct, ResUtils.getString(mAct, "wallet_transfer_above_dayquota_tips"));
        }
        return error;
    }

    /**
     * 提交转账请求
     */
    private void submitTransfer() {
        // A blank or unparsable amount leaves amount at 0, which checkAmount rejects with the
        // illegal-amount toast.
        float amount = 0;
        try {
            amount = Float.parseFloat(amountEdit.getText().toString());
        } catch (Exception e) {
        }
        //检查转账金额
        boolean invalid = checkAmount(amount);
        if (!invalid) {
            //检查输入的电话号码
            boolean isPhone = StringUtils.isPhoneNumber(StringUtils.trimAll(phoneEdit.getText().toString()));
            if (!isPhone) {
                //非法的电话号码
                invalid = true;
                GlobalUtils.toast(mAct, ResUtils.getString(mAct, "wallet_transfer_error_phonenumber"));
            }
        }
        if (!invalid) {
            //准备转账数据
            transferRequest.mPayAmount = StringUtils
                    .formatMoneyAmount(String.valueOf(amount));
            transferRequest.mPayeeMobile = StringUtils.trimAll(phoneEdit
                    .getText().toString());
            transferRequest.mPayeeName = trueNameText.getText().toString();

            // An announce of type "2" with a non-empty tip shows dialog 61152 instead of opening
            // the confirm screen directly.
            if (accountConfig != null && accountConfig.announce != null && "2".equals(accountConfig.announce.type) && !TextUtils.isEmpty(accountConfig.announce.tip)) {
                //弹出提示对话框
                GlobalUtils.safeShowDialog(mAct, 61152, "");
            } else {
                //启动下一个Activity
                startConfirmActivity();
            }

        }
    }

    /**
     * 启动确认界面
     */
    private void startConfirmActivity() {
        // The plugin-load-flag extra is 0 when BeanConstants.isTransferPlugin is set and 2
        // otherwise. The result returns through onActivityResult under
        // REQUEST_FOR_TRANSFER_CONFIRM.
        Intent intent = new Intent();
        intent.setClass(mAct, TransferAccountConfirmActivity.class);
        intent.putExtra("com.baidu.paysdk.core.plugins.PLUGIN_LOAD_FLAG",
                BeanConstants.isTransferPlugin ? 0
                        : 2);
        startActivityForResult(intent, REQUEST_FOR_TRANSFER_CONFIRM);
    }

    /**
     * No bean request is started from this screen, so there is nothing to handle here.
     */
    @Override
    public void handleResponse(int bizType, Object response,
                               String jsonFieldKey) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A successful confirm passes RESULT_OK on to this screen's caller and closes it with no
        // transition animation.
        if (requestCode == TransferAccountActivity.REQUEST_FOR_TRANSFER_CONFIRM && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finishWithoutAnim();
            mAct.overridePendingTransition(0, 0);
            return;
        } else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            if (data == null || data.getData() == null) {
                return;
            }
            contacts = PhoneUtils.getPhoneContacts(data.getData(), this.mAct);
            // Index 0 of the contact list is never used as a number. A size of 0 or 1 toasts an
            // error, size 2 uses the entry at index 1, and more than 2 opens picker dialog 17. For
            // example, the entry "138 0000 0000" has its spaces removed and is then checked with
            // isMobileAvailable.
            if (contacts == null || contacts.size() <= 1) {
                GlobalUtils.toast(mAct, ResUtils.getString(mAct, "wallet_select_correct_phonenumber"));
            } else if (contacts.size() == 2) {
                String number = (String) contacts.get(1);
                number = number.replace(" ", "");
                if (CheckUtils.isMobileAvailable(number)) {
                    phoneEdit.setText(number);
                    Selection.setSelection(phoneEdit.getEditableText(), phoneEdit.getText().length());
                } else {
                    GlobalUtils.toast(mAct, ResUtils.getString(mAct, "wallet_select_correct_phonenumber"));
                }

            } else if (contacts.size() > 2) {
                GlobalUtils.safeShowDialog(mAct, 17, "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // View ids are resolved by name through ResUtils at runtime, so they are compared inside
        // if/else rather than a switch.
        if (v.getId() == ResUtils.id(mAct, "bd_wallet_transfer_info_img")) {
            GlobalUtils.safeShowDialog(mAct, 100, "");
        } else if (v.getId() == ResUtils.id(mAct, "bd_wallet_transfer_account_nextbtn")) {
            submitTransfer();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayStatisticsUtil.onEvent(getActivity(), "enterTransferAccountPage", "");
        setContentView(ResUtils.layout(mAct, "wallet_transfer_account"));
        initActionBar("wallet_transfer_account_title");
        // A fresh start reads the caches. A recreation reads the Bundle keys that
        // onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            transferRequest = (TransferRequest) BeanRequestCache.getInstance()
                    .getBeanRequestFromCache("request_id_transfer");
            accountConfig = PayDataCache
                    .getInstance().getTransferAccountConfig();
        } else {
            transferRequest = (TransferRequest) savedInstanceState
                    .getSerializable("transfer_request");
            accountConfig = (TransferAccountConfigResponse) savedInstanceState
                    .getSerializable("transfer_configResponse");
        }
        // finish() does not return early. The else branches are what keep initViews and event
        // registration from running.
        if (accountConfig == null) {
            finish();
        } else if (transferRequest == null
                || transferRequest.mAccount == null) {
            finish();
        } else {
            // Writing both objects back refreshes the caches after a restore from the Bundle, so
            // the confirm screen and later reads find them.
            PayDataCache.getInstance().setTransferAccountConfig(accountConfig);
            BeanRequestCache
                    .getInstance()
                    .addBeanRequestToCache(
                            "request_id_transfer",
                            transferRequest);
            transferRequest.mTransferType = 2;
            initViews();
            // The registration is removed in onDestroy. onDestroy also unregisters on paths where
            // onCreate finished before registering.
            EventBus.getInstance().register(
                    this,
                    "event_key_transfer_finished",
                    0,
                    EventBus.ThreadMode.MainThread);
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Ids other than 100 and 17 fall to the superclass. onPrepareDialog casts 61166 and 61152
        // to PromptDialog, so the superclass must build that type for them.
        Dialog dialog = null;
        if (id == 100) {
            dialog = new TransferAuthDialog(mAct);
        } else if (id == 17) {
            dialog = new SelectNumberDialog(mAct);
        } else {
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    public void onModuleEvent(EventBus.Event event) {
        // Closes this screen when a transfer-finished event arrives on the main thread.
        if ("event_key_transfer_finished".equals(event.mEventKey)) {
            finishWithoutAnim();

        }
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        // Runs each time a dialog is shown, so the limits and the contact list are refilled for
        // every display.
        if (id == 100) {
            TransferAuthDialog authDialog = (TransferAuthDialog) dialog;
            fillAuthDialog(authDialog);
        } else if (id == 17) {
            SelectNumberDialog selectPhoneDialog = (SelectNumberDialog) dialog;
            selectPhoneDialog.setData(contacts);
            selectPhoneDialog
                    .setOnItemClickListener(new PhoneSuggestionClickListener(
                            this));
        } else if (id == 61166) {
            PromptDialog forceAnnounceDialog = (PromptDialog) dialog;
            // The forced-announce dialog is set up only when the tip is non-empty. It gets a
            // single positive button wired to AccountDismissFinishListener.
            if (accountConfig != null && accountConfig.announce != null && !TextUtils.isEmpty(accountConfig.announce.tip)) {
                forceAnnounceDialog.setMessage(accountConfig.announce.tip);
                forceAnnounceDialog.hideNegativeButton();
                forceAnnounceDialog.setPositiveBtn(ResUtils.getString(mAct, "ebpay_know"),
                        new AccountDismissFinishListener(this));
            }
        } else if (id == 61152) {
            PromptDialog tipDialog = (PromptDialog) dialog;
            // The tip is not checked for emptiness here; submitTransfer shows 61152 only when the
            // tip is non-empty.
            if (accountConfig != null && accountConfig.announce != null) {
                tipDialog.setMessage(accountConfig.announce.tip);
                tipDialog.hideNegativeButton();
                tipDialog.setPositiveBtn(ResUtils.getString(mAct, "ebpay_know"),
                        new AccountDismissResetListener(this));
            }
        } else {
            super.onPrepareDialog(id, dialog);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads when savedInstanceState is non-null.
        outState.putSerializable("transfer_request", transferRequest);
        outState.putSerializable("transfer_configResponse", accountConfig);
    }

    // 供监听器访问界面状态
    public static PluginEditText getAmountEdit(TransferAccountActivity activity) {
        return activity.amountEdit;
    }

    /**
     * Each setter returns the value it was given, so a caller can use the assignment as an
     * expression.
     */
    public static boolean setAmountLocked(TransferAccountActivity activity, boolean locked) {
        activity.amountLocked = locked;
        return locked;
    }

    public static boolean isAmountLocked(TransferAccountActivity activity) {
        return activity.amountLocked;
    }

    public static boolean setPendingConfirm(TransferAccountActivity activity, boolean pending) {
        activity.pendingConfirm = pending;
        return pending;
    }

    public static boolean isPhoneLocked(TransferAccountActivity activity) {
        return activity.phoneLocked;
    }

    public static boolean setPhoneLocked(TransferAccountActivity activity, boolean locked) {
        activity.phoneLocked = locked;
        return locked;
    }

    public static Button getNextButton(TransferAccountActivity activity) {
        return activity.nextButton;
    }

    public static boolean isPendingConfirm(TransferAccountActivity activity) {
        return activity.pendingConfirm;
    }

    public static DivisionEditText getPhoneEdit(TransferAccountActivity activity) {
        return activity.phoneEdit;
    }

    public static ImageView getClearPhoneImage(TransferAccountActivity activity) {
        return activity.clearPhoneImage;
    }

    /**
     * Every getActivityFor* accessor returns the same mAct host activity.
     */
    public static BaseWalletProxyActivity getActivityForClear(TransferAccountActivity activity) {
        return activity.mAct;
    }

    public static BaseWalletProxyActivity getActivityForFocus(TransferAccountActivity activity) {
        return activity.mAct;
    }

    public static BaseWalletProxyActivity getActivityForInput(TransferAccountActivity activity) {
        return activity.mAct;
    }

    public static BaseWalletProxyActivity getActivityForAmount(TransferAccountActivity activity) {
        return activity.mAct;
    }

    public static TransferAccountConfigResponse getAccountConfig(TransferAccountActivity activity) {
        return activity.accountConfig;
    }

    public static ArrayList getContacts(TransferAccountActivity activity) {
        return activity.contacts;
    }

    public static BaseWalletProxyActivity getActivityForAnnounce(TransferAccountActivity activity) {
        return activity.mAct;
    }

    public static BaseWalletProxyActivity getActivityForPhoneSelect(TransferAccountActivity activity) {
        return activity.mAct;
    }

    public static BaseWalletProxyActivity getActivityForForceAnnounce(TransferAccountActivity activity) {
        return activity.mAct;
    }

    public static BaseWalletProxyActivity getActivityForAnnounceTip(TransferAccountActivity activity) {
        return activity.mAct;
    }

    /**
     * Lets listener classes open the confirm screen, which is otherwise reachable only through
     * submitTransfer.
     */
    public static void openConfirmPage(TransferAccountActivity activity) {
        activity.startConfirmActivity();
    }
}
