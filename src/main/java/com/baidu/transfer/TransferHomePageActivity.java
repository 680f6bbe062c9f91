/*
 * Runs the first screen of a money transfer, where the user types or picks a payee account (a
 * phone number, an email address or a bank card number) and taps next. onCreate restores two
 * fields, asks for contacts permission, builds the views, registers for a finish event and loads
 * transfer history through bean type 5. That response fills a dropdown of past payees, which the
 * arrow view shows and hides. submitTransfer sends bank card accounts to TransferBankCardActivity,
 * and sends phone or email accounts through queryPayee (bean type 6). The type 6 response either
 * opens TransferAccountActivity or shows one of prompt dialogs 201 to 203. Sub-pages started with
 * request code 241 close this screen when they return RESULT_OK, and the static accessors at the
 * end let the listener classes in package unnamed read and change its private state.
 */
package com.baidu.transfer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Selection;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.paysdk.api.BaiduPay;
import com.baidu.transfer.beans.TransferBeanFactory;
import com.baidu.transfer.beans.PayeeQueryBean;
import com.baidu.transfer.beans.TransferHistoryBean;
import com.baidu.transfer.datamodel.Payee;
import com.baidu.transfer.datamodel.TransferAccountConfigResponse;
import com.baidu.transfer.datamodel.TransferHistoryResponse;
import com.baidu.transfer.datamodel.PayeeListAdapter;
import com.baidu.wallet.base.datamodel.TransferRequest;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;
import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.base.widget.PluginEditText;
import com.baidu.wallet.base.widget.PromptDialog;
import com.baidu.wallet.base.widget.SelectNumberDialog;
import com.baidu.wallet.core.beans.BeanConstants;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.eventbus.EventBus;
import com.baidu.wallet.core.permission.PermissionManager;
import com.baidu.wallet.core.plugins.pluginfake.PluginBeanActivity;
import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;
import com.baidu.wallet.core.utils.CheckUtils;
import com.baidu.wallet.core.utils.DisplayUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.PhoneUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.HomeDialog202DismissListener;
import unnamed.HomeDialog203DismissListener;
import unnamed.PayeeItemClickListener;
import unnamed.HomeResetRunnable;
import unnamed.PayeeClearClickListener;
import unnamed.AccountTextWatcher;
import unnamed.ContactNumberSelectListener;
import unnamed.UnrealnameKnowListener;

/**
 * Serves as the click listener for the next, delete and arrow views and as the response callback
 * for both beans it starts. Views, dialogs and activity starts go through the inherited host
 * activity mAct.
 */
public class TransferHomePageActivity extends PluginBeanActivity implements View.OnClickListener, BaiduPay.IBindCardCallback {

    private Button nextButton;
    private NetImageView bannerImage;
    private PluginEditText payeeAccountInput;
    private ImageView accountDeleteButton;
    private ImageView payeeTriggerArrow;
    private ListView historyListView;
    /**
     * Set to true only when a history payee of recv_type "10" is submitted, so that the next type
     * 6 response opens the account page instead of reading payee_info. It is cleared on that
     * response or on its failure, and it survives recreation through onSaveInstanceState.
     */
    private boolean clickedHistoryItem;
    /**
     * Keeps the last type 5 result; a response of any other class leaves the previous value in
     * place.
     */
    private TransferHistoryResponse historyResponse;
    private TransferAccountConfigResponse accountConfigResponse;
    /**
     * Created lazily on the first query and then reused, so each query overwrites its account;
     * cancleRequest removes it from BeanManager.
     */
    private PayeeQueryBean payeeQueryBean;
    /**
     * Replaced on every submit or query, and mutated after it is cached, so the cached entry and
     * this field refer to the same object.
     */
    private TransferRequest transferRequest;
    /**
     * Written only through the static setPayee and restored from the saved state. submitTransfer
     * uses it only while the trimmed input equals its recv_card_num.
     */
    private Payee payee;
    /**
     * Filled from the picked contact. A list of exactly two entries is read as a single number at
     * index 1, and a longer list feeds selection dialog 17.
     */
    private ArrayList contacts;
    

    /**
     * Receives the event registered in onCreate; only the key "event_key_transfer_finished" closes
     * the screen, without animation, and any other key is ignored.
     */
    public void onModuleEvent(EventBus.Event event) {
        if ("event_key_transfer_finished".equals(event.mEventKey)) {
            finishWithoutAnim();
            return;
        }
        return;
    }


    /**
     * Must run after setContentView, because every lookup reads the inflated layout; the text
     * watcher receives this activity so it can reach the static helpers below.
     */
    private void initViews() {
        nextButton = (Button) findViewById(ResUtils.id(mAct, "bd_wallet_transfer_main_next_btn"));
        nextButton.setOnClickListener(this);
        accountDeleteButton = (ImageView) findViewById(ResUtils.id(mAct, "bd_wallet_transfer_account_del"));
        accountDeleteButton.setOnClickListener(this);
        bannerImage = (NetImageView) findViewById(ResUtils.id(mAct, "bd_wallet_transfer_banner_img"));
        bannerImage.setImageUrl("http://co.paywallet.example/content/mywallet/android/img/wallet_transfer_banner.jpg");
        payeeTriggerArrow = (ImageView) findViewById(ResUtils.id(mAct, "bd_wallet_payee_account_triggle"));
        historyListView = (ListView) findViewById(ResUtils.id(mAct, "bd_wallet_payee_history_listview"));
        payeeAccountInput = (PluginEditText) findViewById(ResUtils.id(mAct, "bd_wallet_payee_account"));
        payeeAccountInput.addTextChangedListener(new AccountTextWatcher(this));
    }

    /**
     * Shows loading dialog -1, which handleResponse or handleFailure for type 5 dismisses. The
     * bean is tagged "TransferHomePageActivity" so that removeAllBeans in onDestroy can drop it.
     */
    private void loadTransferHistory() {
        GlobalUtils.safeShowDialog(mAct, -1, "");
        TransferHistoryBean bean = (TransferHistoryBean) TransferBeanFactory.getInstance().getBean(mAct,
                5, "TransferHomePageActivity");
        bean.setResponseCallback(this);
        bean.execBean();
    }

    /**
     * Tries the cases in a fixed order: a matching history payee, then email or phone, then bank
     * card number, and otherwise an error toast. A history payee whose recv_type is neither "1"
     * nor "10" makes it return without doing anything.
     */
    private void submitTransfer() {
        String inputStr = payeeAccountInput.getText().toString().trim();
        // The comparison is exact after trimming, so editing the text after picking a history
        // entry drops the payee branch and falls through to the format checks.
        if (payee != null && inputStr.equals(payee.recv_card_num)) {
            // A recv_type of "1" already carries the bank details, so the request is built from
            // the payee and the flow skips the payee query.
            if ("1".equals(payee.recv_type)) {
                transferRequest = new TransferRequest();
                transferRequest.mAccount = payee.recv_card_num;
                transferRequest.mPayeeBankCode = payee.recv_bank_code;
                transferRequest.mPayeeBankName = payee.recv_bank_name;
                transferRequest.mPayeeName = payee.recv_name;
                transferRequest.mIdTpl = payee.id_tpl;
                // Cached under the fixed key "request_id_transfer", whereas queryPayee caches
                // under the request's own id.
                BeanRequestCache.getInstance().addBeanRequestToCache("request_id_transfer", transferRequest);
                Intent intent = new Intent(mAct, TransferBankCardActivity.class);
                // The plugin load flag is 0 when BeanConstants.isTransferPlugin is set and 2
                // otherwise; all three sub-page starts compute it the same way.
                intent.putExtra("com.baidu.paysdk.core.plugins.PLUGIN_LOAD_FLAG", 
                		BeanConstants.isTransferPlugin ? 0 : 2);
                startActivityForResult(intent, 241);
                return;
            } else if ("10".equals(payee.recv_type)) {
                // Set before the query so that the type 6 response takes the openAccountPage
                // branch.
                clickedHistoryItem = true;
                queryPayee(inputStr);
                return;
            } else {
                return;
            }
        }
        // Email and phone are tested before bank card, so an input that matches both a phone
        // pattern and a card pattern is queried as a phone.
        if (StringUtils.isEmail(inputStr) || (StringUtils.isPhoneNumber(inputStr))) {
            queryPayee(inputStr);
            return;
        }
        if (StringUtils.isBankCardNumber(inputStr)) {
            transferRequest = new TransferRequest();
            transferRequest.mAccount = inputStr;
            BeanRequestCache.getInstance().addBeanRequestToCache("request_id_transfer", transferRequest);
            Intent intent = new Intent(mAct, TransferBankCardActivity.class);
            intent.putExtra("com.baidu.paysdk.core.plugins.PLUGIN_LOAD_FLAG", 
            		BeanConstants.isTransferPlugin ? 0 : 2);
            startActivityForResult(intent, 241);
            return;
        }

        GlobalUtils.toast(mAct, ResUtils.getString(mAct, "wallet_transfer_error_account"));
    }

	/**
	 * Only checks the permission: when it is missing, a toast explains and no picker opens. The
	 * picker is started on mAct with request code 100, which onActivityResult handles.
	 */
	private void pickContact() {
        if (!PermissionManager.checkCallingPermission(mAct, Manifest.permission.READ_CONTACTS)) {
            GlobalUtils.toast(mAct, ResUtils.getString(mAct, "ebpay_permission_tips_read_contact"));
            return;
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(ContactsContract.Contacts.CONTENT_URI);
            mAct.startActivityForResult(intent, 100);
            return;
        }
    }

    /**
     * Shows loading dialog -2, creates a new TransferRequest and caches it by its own request id
     * before setting mAccount and mTransferType 2 on the same object. The query then runs through
     * the shared payeeQueryBean.
     */
    private void queryPayee(String account) {
        GlobalUtils.safeShowDialog(mAct, -2, "");
        transferRequest = new TransferRequest();
        BeanRequestCache.getInstance().addBeanRequestToCache(transferRequest.getRequestId(), transferRequest);
        transferRequest.mAccount = account;
        if (payeeQueryBean == null) {
            payeeQueryBean = (PayeeQueryBean) TransferBeanFactory.getInstance().getBean(mAct,
                    6, "TransferHomePageActivity");
        }
        payeeQueryBean.account = account;
        transferRequest.mTransferType = 2;
        payeeQueryBean.setResponseCallback(this);
        payeeQueryBean.execBean();
    }

    /**
     * Uses the same request code 241 as the bank card page, so a successful return from either
     * page finishes this screen.
     */
    private void openAccountPage() {
        Intent intent = new Intent();
        intent.putExtra("com.baidu.paysdk.core.plugins.PLUGIN_LOAD_FLAG", 
        		BeanConstants.isTransferPlugin ? 0 : 2);
        intent.setClass(mAct, TransferAccountActivity.class);
        startActivityForResult(intent, 241);
    }

    /**
     * Cancels only the payee query; the history bean stays registered until onDestroy removes
     * every bean with this tag.
     */
    @Override
    protected void cancleRequest() {
        if (payeeQueryBean != null) {
            BeanManager.getInstance().removeBean(payeeQueryBean);
        }
    }

    /**
     * Type 5 failures dismiss dialog -1 and toast a history-load error. Type 6 failures dismiss
     * dialog -2, clear clickedHistoryItem so a later query is not mistaken for a history click,
     * and toast. Other types go to the parent handler.
     */
    @Override
    public void handleFailure(int reqType, int errType, String errMsg) {
        if (reqType == 5) {
            GlobalUtils.safeDismissDialog(mAct, -1);
            GlobalUtils.toast(mAct, "获取转账历史记录失败!");
        }
        if (reqType == 6) {
            GlobalUtils.safeDismissDialog(mAct, -2);
            clickedHistoryItem = false;
            GlobalUtils.toast(mAct, "获取信息失败!");
        } else {
            super.handleFailure(reqType, errType, errMsg);
        }
    }

    /**
     * For type 5, a non-empty payee array turns on the dropdown; an empty or missing array leaves
     * the arrow without a click listener.
     */
    @Override
    public void handleResponse(int responseType, Object response, String requestId) {
        if (responseType == 5) {
            GlobalUtils.safeDismissDialog(getActivity(), -1);
            if (response instanceof TransferHistoryResponse) {
                historyResponse = (TransferHistoryResponse) response;
            }

            if (historyResponse != null && historyResponse.payee != null && historyResponse.payee.length > 0) {
                // The 75dp right padding keeps typed text clear of the arrow and delete icons; the
                // left padding is 15dp.
                payeeAccountInput.setPadding(DisplayUtils.dip2px(mAct, 15f), 0,
                        DisplayUtils.dip2px(mAct, 75f), 0);
                payeeTriggerArrow.setVisibility(View.VISIBLE);
                payeeTriggerArrow.setOnClickListener(this);
                PayeeListAdapter adapter = new PayeeListAdapter(mAct);
                // The adapter and the item click listener share this one list, so a position in
                // the list view indexes the same payee in both.
                List payeeList = new ArrayList();
                payeeList.addAll(Arrays.asList(historyResponse.payee));
                adapter.setPayeeList(payeeList);
                historyListView.setAdapter(adapter);
                historyListView.setOnItemClickListener(new PayeeItemClickListener(this,payeeList));
                return;
            }

        } else {
            if (responseType == 6) {
                GlobalUtils.safeDismissDialog(getActivity(), -2);
                if (response instanceof TransferAccountConfigResponse) {
                    accountConfigResponse = (TransferAccountConfigResponse) response;
                    if (clickedHistoryItem) {
                        clickedHistoryItem = false;
                        openAccountPage();
                    } else {
                        if (accountConfigResponse != null && accountConfigResponse.payee_info != null) {
                            accountConfigResponse.payee_info.decrypt();
                            if ("1".equals(accountConfigResponse.payee_info.payee_recv_type)) {
                                transferRequest.mPayee_type = accountConfigResponse.payee_info.payee_recv_type;
                                if (accountConfigResponse.payee_info.payee_true_name != null) {
                                    (new Handler()).postDelayed(new HomeResetRunnable(this), 200L);
                                    return;
                                } else {
                                    GlobalUtils.safeShowDialog(mAct, 201, "");
                                    return;
                                }
                            } else if ("2".equals(accountConfigResponse.payee_info.payee_recv_type)) {
                                transferRequest.mPayee_type = accountConfigResponse.payee_info.payee_recv_type;
                                GlobalUtils.safeShowDialog(mAct, 201, "");
                                return;
                            } else if ("3".equals(accountConfigResponse.payee_info.payee_recv_type)) {
                                transferRequest.mPayee_type = accountConfigResponse.payee_info.payee_recv_type;
                                if (accountConfigResponse.payee_info.payee_username.contains("@")) {
                                    GlobalUtils.safeShowDialog(mAct, 203, "");
                                    return;
                                } else {
                                    GlobalUtils.safeShowDialog(mAct, 202, "");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * After the parent builds the bar, adds the text for right zone 2 and a
     * PayeeClearClickListener to it.
     */
    @Override
    public void initActionBar(String title) {
        super.initActionBar(title);
        BdActionBar actionBar = (BdActionBar) mAct.findViewById(ResUtils.id(mAct, "bdactionbar"));
        actionBar.setRightImgZone2NotifyText(ResUtils.getString(mAct, "wallet_transfer_to_contact"));
        actionBar.setRightImgZone2OnClickListener(new PayeeClearClickListener(this));
    }


    /**
     * Request 100 needs RESULT_OK and a data URI; a cancelled pick falls through to the later
     * tests and does nothing. With two contact entries, spaces are stripped from index 1 ("130
     * 0000 0000" becomes "13000000000"), and a valid mobile is set into the input with the caret
     * at its end and then queried. With more than two entries it opens dialog 17, and with two or
     * fewer than two, or none, it toasts. Request 40968 dismisses dialog 0 whatever the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from pickContact.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null && data.getData() != null) {
            this.contacts = PhoneUtils.getPhoneContacts(data.getData(), mAct);
            if ((contacts != null) && (contacts.size() > 1)) {
                if (contacts.size() == 2) {
                    String phoneNo = ((String) contacts.get(1)).replace(" ", "");
                    if (CheckUtils.isMobileAvailable(phoneNo)) {
                        payeeAccountInput.setText(phoneNo);
                        Selection.setSelection(payeeAccountInput.getEditableText(), phoneNo.length());
                        queryPayee(phoneNo);
                    } else {
                        GlobalUtils.toast(mAct, ResUtils.getString(mAct, "wallet_select_correct_phonenumber"));
                    }
                } else {
                    GlobalUtils.safeShowDialog(mAct, 17, "");
                }
            } else {
                GlobalUtils.toast(mAct, ResUtils.getString(mAct, "wallet_select_correct_phonenumber"));
            }
        } else if (requestCode == 40968) {
            GlobalUtils.safeDismissDialog(mAct, 0);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 241) {
            finish();
        }
    }


	/**
	 * The arrow toggles the history list and swaps the arrow icon to match. The delete button
	 * clears the input, and that setText call also fires AccountTextWatcher.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == ResUtils.id(mAct, "bd_wallet_payee_account_triggle")) {
            if (this.historyListView != null) {
                historyListView.setVisibility(historyListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                int drawableId  = (historyListView.getVisibility() == View.VISIBLE) ?
                        ResUtils.drawable(mAct, "wallet_base_uparrow") :
                        ResUtils.drawable(mAct, "wallet_base_arrow");
                payeeTriggerArrow.setImageResource(drawableId);
            }
            return;
        }
       if(v.getId() == ResUtils.id(mAct, "bd_wallet_transfer_main_next_btn")){
          submitTransfer();
       }else if(v.getId() == ResUtils.id(mAct, "bd_wallet_transfer_account_del")){
           payeeAccountInput.setText("");
       }
	}




	@Override
	public void onChangeFailed(String errMsg) {

	}

	@Override
	public void onChangeSucceed() {

	}



    /**
     * Restores the two saved fields before the layout exists, then sets up permissions, the action
     * bar, views and event registration. History loading comes last because its response writes
     * into the views.
     */
    @Override
    @SuppressLint("UseCheckPermission")
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved flag comes back as a Boolean and is unboxed into the primitive field.
            clickedHistoryItem = (Boolean) savedInstanceState.getSerializable("clickAccountHistoryItem");
            payee = (Payee) savedInstanceState.getSerializable("mPayee");
        }
        PayStatisticsUtil.onEvent(mAct.getActivity(), "enterTransferHomePage");
        setContentView(ResUtils.layout(mAct, "wallet_transfer_main"));
        // Asks for READ_CONTACTS with request code 3; pickContact checks the permission again
        // before it opens the picker.
        PermissionManager.checkCallingOrSelfPermission(mAct,
                new String[] {
                        Manifest.permission.READ_CONTACTS
                }, 3);
        // Shows the keyboard when the window takes focus.
        mAct.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        initActionBar("wallet_transfer_homepage_title");
        initViews();
        // Delivery in MainThread mode lets onModuleEvent finish the activity directly.
        EventBus.getInstance().register(this, "event_key_transfer_finished",//事件关键字
                0,
                EventBus.ThreadMode.MainThread );
        loadTransferHistory();
    }

    /**
     * Only creates the dialog objects; onPrepareDialog fills in their data and listeners each time
     * one is shown.
     */
    @Override
	public Dialog onCreateDialog(int dialogId) {
    	 if (dialogId == 17) {
             return new SelectNumberDialog(mAct);
         }else if (dialogId == 201 || 
        		 dialogId == 202 || 
        		 dialogId == 203) {
             return new PromptDialog(mAct);
         }else {
             return super.onCreateDialog(dialogId);
         }
	}

    /**
     * Removes every bean created with this tag, so no response arrives after destruction, and
     * unregisters from the bus before the parent teardown.
     */
    @Override
    public void onDestroy() {
        BeanManager.getInstance().removeAllBeans("TransferHomePageActivity");
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }
    
    /**
     * Dialog 17 receives the current contacts on each show, so a later pick shows fresh numbers.
     * Dialogs 201 to 203 each get a message, a single positive button with its own listener class,
     * and no cancel on outside touch. mDialogMsg is an inherited field.
     */
    @Override
	public void onPrepareDialog(int dialogId, Dialog dialog) {
    	if(dialogId == 17) {
            SelectNumberDialog selectDialog = (SelectNumberDialog)dialog;
            selectDialog.setData(contacts);
            selectDialog.setOnItemClickListener(new ContactNumberSelectListener(this));
        } else if(dialogId == 201) {
            mDialogMsg = ResUtils.getString(mAct, "wallet_transfer_unrealname_has_passid");
            PromptDialog promptDialog = (PromptDialog)dialog;
            promptDialog.setMessage(mDialogMsg);
            promptDialog.setCanceledOnTouchOutside(false);
            promptDialog.hideNegativeButton();
            promptDialog.setPositiveBtn(ResUtils.getString(mAct, "ebpay_know"), new UnrealnameKnowListener(this));
        } else if(dialogId == 202) {
            mDialogMsg = ResUtils.getString(mAct, "wallet_transfer_no_passid_is_phone");
            PromptDialog promptDialog = (PromptDialog)dialog;
            promptDialog.setMessage(mDialogMsg);
            promptDialog.setCanceledOnTouchOutside(false);
            promptDialog.hideNegativeButton();
            promptDialog.setPositiveBtn(ResUtils.getString(mAct, "ebpay_know"), new HomeDialog202DismissListener(this));
        } else if(dialogId == 203) {
            mDialogMsg = ResUtils.getString(mAct, "wallet_transfer_no_passid_is_email");
            PromptDialog promptDialog = (PromptDialog)dialog;
            promptDialog.setMessage(mDialogMsg);
            promptDialog.setCanceledOnTouchOutside(false);
            promptDialog.hideNegativeButton();
            promptDialog.setPositiveBtn(ResUtils.getString(mAct, "ebpay_know"), new HomeDialog203DismissListener(this));
        } else {
            super.onPrepareDialog(dialogId, dialog);
        }
	}

    /**
     * Only the history-click flag and the selected payee are saved; the request, the contacts and
     * the responses are rebuilt or fetched again after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("clickAccountHistoryItem", clickedHistoryItem);
        outState.putSerializable("mPayee", payee);
    }

    /**
     * These static accessors let listener classes built with this activity reach its private
     * fields and methods.
     */
    public static ListView getHistoryListView(TransferHomePageActivity a) { return a.historyListView; }

    public static ImageView getPayeeTriggerArrow(TransferHomePageActivity a) { return a.payeeTriggerArrow; }

    public static PluginEditText getPayeeAccountInput(TransferHomePageActivity a) { return a.payeeAccountInput; }

    public static TransferRequest getTransferRequest(TransferHomePageActivity a) { return a.transferRequest; }

    public static void setPayee(TransferHomePageActivity a, Payee payee) { a.payee = payee; }

    public static void setTransferRequest(TransferHomePageActivity a, TransferRequest request) { a.transferRequest = request; }

    public static void setClickedHistoryItem(TransferHomePageActivity a, boolean clicked) { a.clickedHistoryItem = clicked; }

    public static void queryPayee(TransferHomePageActivity a, String account) { a.queryPayee(account); }

    public static void openAccountPage(TransferHomePageActivity a) { a.openAccountPage(); }

    public static void pickContact(TransferHomePageActivity a) { a.pickContact(); }

    public static ArrayList getContacts(TransferHomePageActivity a) { return a.contacts; }

    public static BaseWalletProxyActivity getHostActivity(TransferHomePageActivity a) { return a.mAct; }

    /**
     * Keeps the delete icon and the next button in step with whether the input holds any text.
     */
    public static void onAccountInput(TransferHomePageActivity a, boolean hasText) {
        a.accountDeleteButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        a.nextButton.setEnabled(hasText);
    }
}
