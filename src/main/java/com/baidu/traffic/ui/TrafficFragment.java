/*
 * Runs the screen for topping up mobile data: the user types or picks a phone number, the fragment
 * fetches the denominations ("faces") available for it through BaiduTraffic, shows them as
 * selectable cells in a flow grid, and submits a charge order for the chosen cell. Network results
 * arrive on onSuccess and onFail, which post tasks to the UI thread; those feed
 * handleSuccessResult and handleFailureResult, which switch on the request code. The first query
 * uses 49411 with no number, a typed number uses 49410, and an order uses 2. The number
 * (phoneBuilder), the face list, the selected index and the last face response are shared by
 * rendering, ordering and the saved-state bundle. onCreateView must bind every view before any
 * render or tip method runs. The public static helpers at the end give the companion listener and
 * task classes access to private methods and fields.
 */
package com.baidu.traffic.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.wallet.core.BaseActivity;
import com.baidu.traffic.TrafficChargeActivity;
import com.baidu.traffic.TrafficChargeActivity.ChargeCallback;
import com.baidu.traffic.beans.TrafficBeanFactory;
import com.baidu.traffic.beans.TrafficFaceBean;
import com.baidu.traffic.beans.sdk.BaiduTraffic;
import com.baidu.traffic.beans.sdk.BaiduTraffic.PayStateModle;
import com.baidu.traffic.beans.sdk.BaiduTraffic.TrafficError;
import com.baidu.traffic.beans.sdk.BaiduTraffic.TrafficCallback;
import com.baidu.traffic.datamodel.GetTrafficFaceResponse;
import com.baidu.traffic.datamodel.GetTrafficOrderResponse;
import com.baidu.traffic.datamodel.TrafficFaceModel;
import com.baidu.traffic.history.TrafficHistory;
import com.baidu.traffic.widgets.InnerListView;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.widget.BdActionBar;
import com.baidu.wallet.base.widget.CustomAutoTextView;
import com.baidu.wallet.base.widget.DialogFragment;
import com.baidu.wallet.base.widget.FlowLayout;
import com.baidu.wallet.base.widget.LoadingDialog;
import com.baidu.wallet.base.widget.NetImageView;
import com.baidu.wallet.base.widget.SelectNumberDialog;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.permission.PermissionManager;
import com.baidu.wallet.core.utils.CheckUtils;
import com.baidu.wallet.core.utils.DisplayUtils;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.PhoneUtils;
import com.baidu.wallet.core.utils.ResUtils;
import com.baidu.wallet.core.utils.StringUtils;
import com.baidu.wallet.core.utils.contacts.ContractInfo;
import com.baidu.wallet.core.utils.contacts.PhoneContactsMananger;
import com.baidu.wallet.core.utils.contacts.PhoneContactsMananger.LoadAddressInfoListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FixPhoneListAdapter;
import unnamed.ContactsAdapter;
import unnamed.LifeFlowClickListener;
import unnamed.TrafficFragmentTask;
import unnamed.TrafficFragmentInfoTask;
import unnamed.FaceSelectListener;
import unnamed.TrafficLoginCallback;
import unnamed.PhoneInputWatcher;
import unnamed.TrafficHistoryItemClickListener;
import unnamed.PhoneFocusListener;
import unnamed.FixPhoneItemClickListener;
import unnamed.ContentLinkClickListener;
import unnamed.TrafficBannerCloseListener;
import unnamed.ContentDtoClickListener;
import unnamed.SuggestionItemClickListener;

/**
 * Serves as the click handler for its own views, the charge callback, the BaiduTraffic result
 * callback and the contacts-loading listener. It registers itself as the static charge callback in
 * onCreateView and clears that in onDestroyView.
 */
public class TrafficFragment extends DialogFragment implements View.OnClickListener,
        ChargeCallback, TrafficCallback, LoadAddressInfoListener {

    private static final String TAG = TrafficFragment.class.getSimpleName();

    private static final String NO_VALUE = null;

    /**
     * Numbers already charged, newest first because submitOrder inserts at index 0. It is loaded
     * from TrafficHistory and replaced by an empty list when it is absent or cleared, so code
     * after onCreateView can rely on it being non-null.
     */
    private ArrayList mHistoryList;

    /**
     * Filled only by onLoadContractsComplited, so it stays null until contacts finish loading;
     * getContactsList returns a fresh empty list in that case.
     */
    private ArrayList mContactsList;

    private ContactsAdapter phoneAdapter;

    /**
     * The number the page currently treats as entered. onFixPhoneList compares it to drop results
     * for an older number, onSaveInstanceState saves it as "mobile", and submitOrder strips its
     * spaces to form accountNo.
     */
    private StringBuilder phoneBuilder;

    private TextView fixMsgText;

    private TextView fixSelectText;

    private View fixLine1View;

    /**
     * The number returned by the 49411 query. onLoadFastPayPhoneInfo compares against it to
     * recognise this number.
     */
    private String phoneNumber;

    /**
     * Set to "" rather than null whenever formatting or the response yields no number.
     */
    private String formattedPhone;

    private ImageView contactsIcon;

    private CustomAutoTextView phoneInput;

    private InnerListView fixPhoneList;

    private FixPhoneListAdapter fixPhoneAdapter;

    private LinearLayout fixLayout;

    private BdActionBar actionBar;

    private ScrollView scrollView;

    /**
     * Raised by resetInput and lowered by showNumberError or by a successful 49410 response.
     */
    private boolean resetPending = false;

    /**
     * Entries returned by the contact picker. onActivityResult reads them, and onPrepareDialog
     * passes them to the number-choice dialog 16.
     */
    private ArrayList pickedContacts;

    /**
     * Labels for the disabled placeholder cells that renderDefaultFaces draws before any real face
     * list exists.
     */
    private String[] denominations = new String[] {
            "10M", "30M", "100M", "500M", "1G"
    };

    /**
     * Created empty and reached only through getPendingList in this class.
     */
    private ArrayList pendingList = new ArrayList();

    /**
     * Created empty and reached only through getSecondaryList in this class.
     */
    private ArrayList secondaryList = new ArrayList();

    /**
     * When true, contactsIcon shows the delete image and pickContact clears the input instead of
     * opening the contact picker.
     */
    private boolean showClearIcon = false;

    /**
     * Position of the selected face in faceList and among faceLayout's children; -1 means nothing
     * is selected. submitOrder refuses to order while it is -1.
     */
    private int selectedIndex = -1;

    /**
     * Saved as "hasCreate" and restored in onCreateView, then forced to true on every
     * onCreateView.
     */
    private boolean created = false;

    /**
     * Last successful face response. submitOrder needs it for province and provider, and it is
     * saved so a recreated view can be rebuilt without a network call.
     */
    private GetTrafficFaceResponse faceResponse;

    private FlowLayout faceLayout;

    private RelativeLayout displayLayout;

    /**
     * TrafficFaceModel entries behind the grid. Null means no data yet and shows the placeholder
     * grid; an empty list means no face is available.
     */
    private ArrayList faceList;

    private ImageView noFaceImage;

    private TextView noFaceMsgText;

    private Button payButton;

    private TextView operatorText;

    private TextView hostText;

    /**
     * Created lazily on the first query with bean id 49410 and tag "TrafficFragment", then reused
     * for both query kinds. cancleRequest removes it from BeanManager.
     */
    private TrafficFaceBean trafficBean;

    private RelativeLayout mobileLayout;

    private View promotionView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive after the fragment lost its activity are ignored.
        if (mAct == null) {
            return;
        }
        // 240 is the 60 << 2 request code used in pickContact. With two entries, index 1 is taken
        // as the number; with more, dialog 16 lets the user choose; a single entry is reported as
        // a wrong number.
        if (resultCode == Activity.RESULT_OK && requestCode == 240 && data.getData() != null) {
            LogUtil.d("####. data = " + data.getData());
            // A null or empty result falls to the select-null-number toast below.
            pickedContacts = PhoneUtils.getPhoneContacts(data.getData(), mAct);
            if (pickedContacts != null && pickedContacts.size() != 0) {
                if (pickedContacts.size() > 1) {
                    if (pickedContacts.size() == 2) {
                        phoneInput.setText(((String) pickedContacts.get(1)));
                        try {
                            // The try block keeps a failing setSelection from breaking the pick;
                            // the failure is ignored.
                            int selEnd = ((String) pickedContacts.get(1)).length();
                            phoneInput.setSelection(selEnd);
                        } catch (Exception e) {
                        }
                    } else {
                        GlobalUtils.safeShowDialog(mAct, 16, "");
                    }
                    phoneInput.requestFocus();

                } else {
                    GlobalUtils.toast(
                            mAct,
                            ResUtils.getString(mAct,
                                    "wallet_traffic_select_wrong_number"));
                }
            } else {
                GlobalUtils.toast(
                        mAct,
                        ResUtils.getString(getActivity(),
                                "wallet_traffic_select_null_number"));
            }
        } else if (requestCode == 40968) {
            // This request code only dismisses the loading dialog 0. Every other result goes to
            // the superclass.
            GlobalUtils.safeDismissDialog(mAct, 0);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    };

    @Override
    public void onClick(View view) {
        if (mAct == null) {
            return;
        }
        // Dispatches on view identity; only the four views that register this fragment as their
        // listener reach here.
        if (view == payButton) {
            submitOrder(view);
        } else if (view == contactsIcon) {
            pickContact(view);
        } else if (view == phoneInput) {
            phoneInput.setCursorVisible(true);
            // TextUtils.isDigitsOnly is true for empty text, so the delete icon appears only once
            // the input holds a non-digit character, e.g. "12 34", and only on the first such
            // click.
            if (!TextUtils.isDigitsOnly(phoneInput.getText().toString()) && !showClearIcon) {
                showClearIcon = true;
                contactsIcon.setImageResource(ResUtils.drawable(mAct,
                        "wallet_base_delete"));
            }

            // The suggestion drop-down opens only while the input has focus.
            if (phoneInput.isFocused()) {
                phoneInput.showDropDown();
            }
        } else if (view == fixSelectText) {
            // A visible fixMsgText means the list is in fixed-number mode, so the button just
            // hides the list. Otherwise it is the history list, and the button clears history both
            // in memory and in storage before hiding it.
            if (fixMsgText.getVisibility() == View.VISIBLE) {
                setListViewState(false, false);
            } else {
                mHistoryList = new ArrayList();
                TrafficHistory.clearHistory(mAct);
                setListViewState(false, true);
            }
        }
    };

    @Override
    public Dialog onCreateDialog(int id) {
        LogUtil.d(TAG, "onCreateDalog. id = " + id);
        switch (id) {
        // Id 16 builds the number-choice dialog. Its data and item listener are attached later in
        // onPrepareDialog.
        case 16:
            return new SelectNumberDialog(mAct);
        default:
            return super.onCreateDialog(id);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView. bundle = " + savedInstanceState);
        super.onCreateView(inflater, container, savedInstanceState);
        // BaiduTraffic gets the application context so the later fetch and charge calls do not
        // hold the activity.
        BaiduTraffic.getInstance().setContext(mAct.getApplicationContext());
        // Requests READ_CONTACTS with request code 3. pickContact checks the permission again and
        // only shows a toast when it is missing.
        PermissionManager.checkCallingOrSelfPermission(mAct.getActivity(),
                new String[] { "android.permission.READ_CONTACTS" }, 3);
        int layoutId = ResUtils.layout(mAct, "wallet_traffic_charge");
        RelativeLayout root = (RelativeLayout) inflater.inflate(layoutId, container, false);

        // Static registration, cleared again in onDestroyView.
        TrafficChargeActivity.setCurrentActivityCallback(this);
        PhoneContactsMananger
                .getInstance(mAct.getApplicationContext())
                .setLoadAddressInfoListener(this);
        initActionBar(root, "wallet_base_traffic");
        actionBar = (BdActionBar) root.findViewById(ResUtils.id(mAct, "bdactionbar"));
        actionBar.setRightImgZone2NotifyVisibility(View.VISIBLE);
        actionBar.setRightImgZone2NotifyText(ResUtils.getString(mAct,
                "wallet_traffic_msg_intro"));
        actionBar.setRightImgZone2NotifyTextViewPadding(DisplayUtils.dip2px(mAct, 10), 0,
                DisplayUtils.dip2px(mAct, 15), 0);
        actionBar.setRightImgZone2NotifyClickListener(new LifeFlowClickListener(this));
        // Loaded history may be null; an empty list replaces it so later isEmpty and get(0) calls
        // are safe.
        mHistoryList = TrafficHistory.getHistory(mAct);
        if (mHistoryList == null) {
            mHistoryList = new ArrayList();
        }
        scrollView = (ScrollView) root.findViewById(ResUtils.id(mAct,
                "wallet_scrollview"));
        promotionView = root.findViewById(ResUtils.id(mAct,
                "wallet_promotion"));
        mobileLayout = (RelativeLayout) root.findViewById(ResUtils.id(mAct,
                "wallet_mobile_layout"));
        phoneInput = (CustomAutoTextView) root
                .findViewById(ResUtils.id(mAct, "wallet_phone"));
        setHintText(ResUtils.getString(mAct, "wallet_traffic_mobile_hint"));
        phoneInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        phoneInput
                .setDropDownBackgroundResource(ResUtils.drawable(mAct, "wallet_base_bg_input_normal"));
        // Backs the input's auto-complete drop-down. The adapter is built with this fragment.
        phoneAdapter = new ContactsAdapter(this);
        phoneInput.setAdapter(phoneAdapter);

        displayLayout = (RelativeLayout) root.findViewById(ResUtils.id(mAct,
                "wallet_display_layout"));
        noFaceMsgText = (TextView) root.findViewById(ResUtils.id(mAct,
                "wallet_face_no_msg"));
        noFaceImage = (ImageView) root.findViewById(ResUtils.id(mAct,
                "wallet_face_no_image"));
        faceLayout = (FlowLayout) root.findViewById(ResUtils.id(mAct,
                "wallet_face_layout"));
        faceLayout.setHorizontalSpacing(DisplayUtils.dip2px(mAct, 15));
        faceLayout.setVerticalSpacing(DisplayUtils.dip2px(mAct, 10));
        faceLayout.setChildViewHeight(DisplayUtils.dip2px(mAct, 65));
        // Three cells per row, so the five placeholders lay out as 3 + 2 and twelve faces as four
        // rows of three.
        faceLayout.setHorizontalChildNum(3);
        contactsIcon = (ImageView) root.findViewById(ResUtils.id(mAct, "wallet_contacts"));
        contactsIcon.setOnClickListener(this);
        payButton = (Button) root.findViewById(ResUtils.id(mAct, "wallet_to_charge"));
        payButton.setOnClickListener(this);
        operatorText = (TextView) root.findViewById(ResUtils.id(mAct,
                "wallet_operator"));
        hostText = (TextView) root.findViewById(ResUtils.id(mAct, "wallet_host"));
        fixLayout = (LinearLayout) root.findViewById(ResUtils.id(mAct,
                "wallet_mobile_fix_layout"));
        fixSelectText = (TextView) root.findViewById(ResUtils.id(mAct,
                "wallet_mobile_fix_select"));
        fixSelectText.setOnClickListener(this);
        fixMsgText = (TextView) root.findViewById(ResUtils.id(mAct,
                "wallet_mobile_fix_msg"));
        fixLine1View = root.findViewById(ResUtils
                .id(mAct, "wallet_mobile_fix_line1"));
        fixPhoneList = (InnerListView) root.findViewById(ResUtils.id(mAct,
                "wallet_mobile_fix_list"));
        // The inner list gets the outer scroll view it sits in.
        fixPhoneList.setScrollView(scrollView);
        fixPhoneAdapter = new FixPhoneListAdapter(this);
        fixPhoneList.setAdapter(fixPhoneAdapter);
        phoneBuilder = new StringBuilder();
        phoneInput.addTextChangedListener(new PhoneInputWatcher(this));
        phoneInput.setOnItemClickListener(new TrafficHistoryItemClickListener(this));
        phoneInput.setOnFocusChangeListener(new PhoneFocusListener(this));
        // Must come after payButton, displayLayout and faceLayout are bound above, since it
        // changes all three.
        renderDefaultFaces();
        // Starts the contact load now so mContactsList is more likely ready before the user types.
        loadContacts();
        phoneInput.setOnClickListener(this);
        fixPhoneList.setOnItemClickListener(new FixPhoneItemClickListener(this));
        mAct.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // On recreation a saved response is replayed through the normal 49411 success path (sub
        // type 1) instead of querying again. Without one, or on a first start, the bound-number
        // query runs.
        if (savedInstanceState != null) {
            this.created = savedInstanceState.getBoolean("hasCreate");
            this.faceResponse = (GetTrafficFaceResponse) savedInstanceState
                    .getSerializable("trafficFaceResponse");
            if (this.faceResponse != null) {
                handleSuccessResult(49411, 1, faceResponse);
            } else {
                queryFaceList();
            }
        } else {
            queryFaceList();
        }
        if (!created) {
            created = true;
        }
        return root;
    }

    @Override
    public void onDestroy() {
        // Drops every bean registered under the "TrafficFragment" tag, which both query paths use
        // when creating trafficBean.
        BeanManager.getInstance()
                .removeAllBeans("TrafficFragment");
        // Detaches this fragment as the contacts listener and resets the shared manager so no
        // callback reaches a destroyed fragment.
        PhoneContactsMananger.getInstance(mAct.getApplicationContext()).removeListener();
        PhoneContactsMananger.getInstance(mAct.getApplicationContext()).reset();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes the static callback registration made in onCreateView.
        TrafficChargeActivity.setCurrentActivityCallback(null);
        super.onDestroyView();
    }

    @Override
    public void onFail(int requestCode, int subPayType,
            BaiduTraffic.TrafficError response) {
        if (mAct == null) {
            return;
        }
        // The error is wrapped in a task built with this fragment and run via runOnUiThread, so
        // view updates happen on the main thread.
        mAct.runOnUiThread(new TrafficFragmentInfoTask(this, requestCode,
                subPayType, response));
    }


    @Override
    public void onFixPhoneList(String phoneNo, List fixPhoneInfos) {
        if (mAct == null) {
            return;
        }
        // Results for a number other than the current phoneBuilder text are stale and dropped.
        if (!phoneNo.equals(phoneBuilder.toString())) {
            return;
        }
        if (fixPhoneInfos != null && fixPhoneInfos.size() > 0) {
            setListViewState(true, false);
            // List height is 55dp per row plus a 1dp divider between rows, capped at 137.5dp once
            // there are more than two. One entry gives 55dp, two give 2*55 + 2 - 1 = 111dp, and
            // three or more give 137.5dp.
            fixPhoneList.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, fixPhoneInfos.size() > 2 ? DisplayUtils
                            .dip2px(mAct, 137.5f) : DisplayUtils.dip2px(mAct,
                            fixPhoneInfos.size() * 55 + fixPhoneInfos.size() - 1)));
            fixPhoneAdapter.setData(fixPhoneInfos);
            fixPhoneAdapter.notifyDataSetChanged();
            fixPhoneList.setSelection(0);
        } else {
            setListViewState(false, false);
        }
    }

    @Override
    public void onLoadContractsComplited(ArrayList contacts) {
        // Kept as given; no copy is made.
        mContactsList = contacts;
    };

    @Override
    public void onLoadFastPayPhoneInfo(String phoneNum, ContractInfo info) {
        if (mAct == null) {
            return;
        }
        // Empty numbers leave the tip untouched.
        if (!TextUtils.isEmpty(phoneNum)) {
            if (phoneNum.trim().equals(phoneNumber)) {
                String mobileBind = buildTipMsg(
                        ResUtils.getString(mAct, "wallet_traffic_mobile_bind"),
                        " ", operatorText.getText().toString());
                updateTipText(1, ResUtils.getColor(mAct, "bd_wallet_text_gray"),
                        mobileBind);
            } else {
                if (info != null) {
                    String mobileFixed = buildTipMsg(info.getName(), " ",
                            operatorText.getText().toString());
                    updateTipText(1,
                            ResUtils.getColor(mAct, "bd_wallet_text_gray"),
                            mobileFixed);
                } else {
                    String mobileFixed = buildTipMsg(
                            ResUtils.getString(mAct, "wallet_traffic_mobile_not_in_contacts"), " ", operatorText.getText().toString());
                    updateTipText(1,
                            ResUtils.getColor(mAct, "bd_wallet_text_gray"),
                            mobileFixed);
                }
            }
        }
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        if (mAct == null) {
            return;
        }
        LogUtil.d(TAG, "onPrepareDialog. id = " + id);
        switch (id) {
        // Dialog 0 is the loading dialog. Its text comes from mDialogMsg, which submitOrder sets
        // to the processing message before showing it.
        case 0:
            ((LoadingDialog) dialog).setMessage(mDialogMsg);
            break;
        case 16:
            // Passes the picked entries, and a listener built with this fragment, to the choice
            // dialog.
            SelectNumberDialog numberDialog = (SelectNumberDialog) dialog;
            numberDialog.setData(pickedContacts);
            numberDialog.setOnItemClickListener(new SuggestionItemClickListener(this));
            break;
        default:
            super.onPrepareDialog(id, dialog);
            break;
        }
    };

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        if (mAct == null) {
            return;
        }
        // Reads the keys written by onSaveInstanceState.
        this.selectedIndex = bundle.getInt("mCurrSelected");
        this.faceResponse = (GetTrafficFaceResponse) bundle
                .getSerializable("trafficFaceResponse");
        String mobile = bundle.getString("mobile");
        // phoneBuilder is never left null: an empty or missing "mobile" gives an empty builder.
        if (!TextUtils.isEmpty(mobile)) {
            this.phoneBuilder = new StringBuilder(mobile);
        } else {
            this.phoneBuilder = new StringBuilder();
        }
        Serializable ser = bundle.getSerializable("mTrafficList");
        // faceList is replaced only when the bundle holds one, so a missing key keeps the current
        // list.
        if (ser != null) {
            this.faceList = (ArrayList) ser;
        }
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (mAct == null) {
            return;
        }
        // The key names must match those read in onRestoreInstanceState and in onCreateView
        // ("hasCreate", "trafficFaceResponse").
        bundle.putInt("mCurrSelected", this.selectedIndex);
        bundle.putBoolean("hasCreate", this.created);
        bundle.putSerializable("mTrafficList", this.faceList);
        bundle.putString("mobile", phoneBuilder.toString());
        // Saving the response lets onCreateView replay it without a network call.
        bundle.putSerializable("trafficFaceResponse", this.faceResponse);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSuccess(int requestCode, int subPayType, Object response) {
        if (mAct == null) {
            return;
        }
        // Same hand-off as onFail: the result runs on the UI thread inside a task built with this
        // fragment.
        mAct.runOnUiThread(new TrafficFragmentTask(this, requestCode,
                subPayType, response));
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void cancleRequest() {
        // Only the bean is removed; the trafficBean field keeps its reference.
        if (trafficBean != null) {
            BeanManager.getInstance().removeBean(trafficBean);
        }
    }

    private void handleFailureResult(int requestCode, int subPayType,
            TrafficError response) {
        if (mAct == null) {
            return;
        }
        // A failed bound-number query pre-fills the newest history entry, cut to 13 characters, or
        // opens the keyboard when there is no history. It also restores the default hint and the
        // default promotion text.
        if (49411 == requestCode) {
            GlobalUtils.safeDismissDialog(mAct, -1);
            if (!mHistoryList.isEmpty()) {
                String number = (String) mHistoryList.get(0);
                if (number.length() > 13) {
                    phoneInput.setText(number.substring(0, 13));
                } else {
                    phoneInput.setText(number);
                }
            } else {
                phoneInput.setPadding(
                        DisplayUtils.dip2px(mAct, 15), 0, 0, 0);
                GlobalUtils.showInputMethod(mAct,
                        phoneInput);
            }
            setHintText(ResUtils.getString(mAct, "wallet_traffic_mobile_hint"));
            showPromotion((GetTrafficFaceResponse.ContentDto) null);
        } else if (49410 == requestCode) {
            GlobalUtils.safeDismissDialog(mAct, -1);
            if (response.errorCode == -4) {
                String errMsg = buildTipMsg(response.errorMsg);
                updateTipText(1,
                        ResUtils.getColor(mAct,
                                "bd_wallet_fp_text_error"), errMsg);
                updateTipText(2,
                        ResUtils.getColor(mAct, "bd_wallet_text_gray"), "");
                renderFaceList(null, "");
            } else if (19030 == response.errorCode) {
                showNumberError(true);
                String errMsg = buildTipMsg(response.errorMsg);
                updateTipText(1,
                        ResUtils.getColor(mAct,
                                "bd_wallet_fp_text_error"), errMsg);
                updateTipText(2,
                        ResUtils.getColor(mAct, "bd_wallet_text_gray"), "");
                renderFaceList(null, "");
            } else {
                String errMsg = buildTipMsg(response.errorMsg);
                updateTipText(1,
                        ResUtils.getColor(mAct,
                                "bd_wallet_fp_text_error"), errMsg);
                updateTipText(2,
                        ResUtils.getColor(mAct, "bd_wallet_text_gray"), "");
                renderFaceList(null, "");
            }
        } else if (2 == requestCode) {
            // A failed order closes loading dialog 0, opened by submitOrder, and toasts the server
            // message.
            GlobalUtils.safeDismissDialog(mAct, 0);
            GlobalUtils.toast(mAct, response.errorMsg);
        }
    }

    private void handleSuccessResult(int requestCode, int subPayType,
            Object response) {
        if (mAct == null) {
            return;
        }
        LogUtil.d(TAG, "handleSuccess. request id = " + requestCode
                + ", sub id = " + subPayType + ", response = " + response);
        if (49411 == requestCode) {
            GlobalUtils.safeDismissDialog(mAct, -1);
            if (response != null
                    && response instanceof GetTrafficFaceResponse) {
                this.faceResponse = (GetTrafficFaceResponse) response;
                this.phoneNumber = this.faceResponse.getMobile();
                this.formattedPhone = this.phoneNumber == null ? "" : phoneNumber;
                showPromotion(faceResponse.contentDto);
                setHintText(TextUtils.isEmpty(faceResponse.showMsg) ? ResUtils.getString(mAct, "wallet_traffic_mobile_hint") : faceResponse.showMsg);
                if (!TextUtils.isEmpty(phoneNumber)) {
                    String hostTip = buildTipMsg("(", faceResponse.getProvince()
                            + faceResponse.getProvider(), ")");
                    updateTipText(2,
                            ResUtils.getColor(mAct, "bd_wallet_text_gray"),
                            hostTip);
                    updateTipText(1,
                            ResUtils.getColor(mAct, "bd_wallet_text_gray"), "");
                    String formatNumber = StringUtils
                            .formatPhoneNumber(phoneNumber);
                    if (!TextUtils.isEmpty(formatNumber)) {
                        PhoneContactsMananger
                                .getInstance(mAct.getApplicationContext())
                                .loadPayphoneInfo(formatNumber);
                    }
                    renderFaceList(this.faceResponse.getTrafficFaceList(),
                            faceResponse.defaultDmt);
                }
                {

                    if (!TextUtils.isEmpty(phoneNumber)) {
                        if (phoneNumber.length() > 13) {
                            phoneInput.setText(phoneNumber.substring(0, 13));
                        } else {
                            phoneInput.setText(phoneNumber);
                        }
                    } else {
                        if (!mHistoryList.isEmpty()) {
                            String number = (String) mHistoryList.get(0);
                            if (number != null) {
                                if (number.length() > 13) {
                                    phoneInput.setText(number.substring(0, 13));
                                } else {
                                    phoneInput.setText(number);
                                }
                            } else {
                                phoneInput.setPadding(
                                        DisplayUtils.dip2px(mAct, 15), 0, 0, 0);
                                GlobalUtils.showInputMethod(mAct,
                                        phoneInput);
                            }
                        } else {
                            phoneInput.setPadding(
                                    DisplayUtils.dip2px(mAct, 15), 0, 0, 0);
                            GlobalUtils.showInputMethod(mAct,
                                    phoneInput);
                        }
                    }
                }
            }
        } else if (49410 == requestCode) {
            // Lookup for a typed number. The host tip is blank only when both province and
            // provider are empty; otherwise it has the same "(province+provider)" form as above.
            GlobalUtils.safeDismissDialog(mAct, -1);
            if (response != null
                    && response instanceof GetTrafficFaceResponse) {
                faceResponse = (GetTrafficFaceResponse) response;
                String hostTip = !(TextUtils.isEmpty(faceResponse
                        .getProvider()) && TextUtils.isEmpty(faceResponse
                        .getProvince())) ? buildTipMsg("(",
                        faceResponse.getProvince()
                                + faceResponse.getProvider(), ")") : "";
                updateTipText(2,
                        ResUtils.getColor(mAct, "bd_wallet_text_gray"),
                        hostTip);
                updateTipText(1,
                        ResUtils.getColor(mAct, "bd_wallet_text_gray"), "");
                // Uses the raw phoneBuilder text, whereas the bound-number path passes the
                // formatted number.
                PhoneContactsMananger
                        .getInstance(mAct.getApplicationContext())
                        .loadPayphoneInfo(phoneBuilder.toString());
                renderFaceList(faceResponse.getTrafficFaceList(),
                        faceResponse.defaultDmt);
                resetPending = false;
            }
        } else if (2 == requestCode) {
            GlobalUtils.safeDismissDialog(mAct, 0);
            // Sub type 0 (order created) only logs. Sub type 1 carries the pay state: state 1
            // shows the paying toast, and any pay state then closes the screen through
            // super.finish.
            if (0 == subPayType) {
                if (response != null
                        && response instanceof GetTrafficOrderResponse) {
                    LogUtil.d(TAG, "获取订单成功");
                }
            } else if (1 == subPayType) {
                if (response != null
                        && response instanceof PayStateModle) {
                    PayStateModle model = (PayStateModle) response;
                    if (model.statecode == 1) {
                        GlobalUtils.toast(mAct,
                                ResUtils.getString(mAct, "ebpay_paying_2"));
                    }
                    super.finish();
                }
            }
        }
    }

    private void loadContacts() {
        if (mAct == null) {
            return;
        }
        // Loading goes through the shared contacts manager whose listener onCreateView set to this
        // fragment.
        PhoneContactsMananger.getInstance(mAct.getApplication())
                .loadPhoneContacts();
    }

    private void pickContact(View view) {
        if (mAct == null) {
            return;
        }
        // The same icon either clears the input and operator tip and reopens the keyboard (delete
        // mode) or opens the system contact picker.
        if (showClearIcon) {
            phoneInput.setText("");
            operatorText.setText("");
            GlobalUtils.showInputMethod(mAct, phoneInput);
        } else {
            // Without READ_CONTACTS only a toast is shown and the picker does not open.
            if (!PermissionManager.checkCallingPermission(mAct, "android.permission.READ_CONTACTS")) {
                GlobalUtils.toast(mAct, ResUtils.getString(mAct, "ebpay_permission_tips_read_contact"));
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.setData(ContactsContract.Contacts.CONTENT_URI);
            // 60 << 2 = 240, the request code that onActivityResult matches.
            mAct.startActivityForResult(intent, 60 << 2);
        }
    }

    private void queryPhoneInfo(String phoneNum) {
        if (mAct == null) {
            return;
        }
        // A null result from formatPhoneNumber is stored as "".
        formattedPhone = StringUtils.formatPhoneNumber(phoneNum);
        if (formattedPhone == null) {
            formattedPhone = "";
        }
        // Shows loading dialog -1, which the 49410 result and failure branches dismiss.
        GlobalUtils.safeShowDialog(mAct, -1, "");
        if (trafficBean == null) {
            trafficBean = (TrafficFaceBean) TrafficBeanFactory.getInstance().getBean(mAct, 49410,
                    "TrafficFragment");
        }
        // Request code 49410 routes the result to the typed-number branches of the handlers.
        BaiduTraffic.getInstance().fetchChargeCards(trafficBean, 49410,
                phoneNum, this);
    }

    // Loads the face list for the bound mobile number (no number given).
    private void queryFaceList() {
        if (mAct == null) {
            return;
        }
        GlobalUtils.safeShowDialog(mAct, -1, "");
        if (trafficBean == null) {
            trafficBean = (TrafficFaceBean) TrafficBeanFactory.getInstance().getBean(mAct, 49410,
                    "TrafficFragment");
        }
        // Request code 49411 with an empty number selects the bound-number branch of both
        // handlers, although the bean was created with id 49410.
        BaiduTraffic.getInstance().fetchChargeCards(trafficBean, 49411, "", this);
    }

    private void renderDefaultFaces() {
        if (mAct == null) {
            return;
        }
        // Placeholder cells cannot be chosen, so charging stays disabled until renderFaceList
        // selects a real face.
        this.payButton.setEnabled(false);
        LayoutInflater inflater = LayoutInflater.from(mAct);
        RelativeLayout.LayoutParams displayLp = (RelativeLayout.LayoutParams) displayLayout
                .getLayoutParams();
        // A fixed 215dp display area, the same height renderFaceList uses for up to nine faces.
        displayLp.height = DisplayUtils.dip2px(mAct, 215);
        displayLayout.setLayoutParams(displayLp);
        faceLayout.removeAllViews();
        int i = 0;
        int idx = 0;
        // i and idx always move together, so each cell's tag equals its position.
        for (; i < denominations.length; i++, idx++) {
            View itemView = inflater.inflate(
                    ResUtils.layout(mAct, "wallet_traffic_face_item"), null);
            itemView.setBackgroundResource(ResUtils.drawable(mAct, "wallet_fp_rect_disable"));
            itemView.setEnabled(false);
            TextView priceView = (TextView) itemView.findViewById(ResUtils.id(mAct,
                    "wallet_price"));
            TextView faceView = (TextView) itemView.findViewById(ResUtils.id(mAct,
                    "wallet_face"));
            priceView.setVisibility(View.GONE);
            SpannableString face = new SpannableString(denominations[i]);
            int len = face.length();
            {
                // Converts 20sp with the current scaledDensity, so the label tracks the user's
                // font scale.
                face.setSpan(new AbsoluteSizeSpan((int) DisplayUtils.sp2px(20,
                        getResources().getDisplayMetrics().scaledDensity)), 0,
                        len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            {
                face.setSpan(new StyleSpan(Typeface.BOLD), 0, len,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            faceView.setText(face);
            priceView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_traffic_txt_default"));
            faceView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_fp_txt_default"));
            itemView.setSelected(false);
            itemView.setTag(idx);
            faceLayout.addView(itemView);
        }
        faceLayout.setVisibility(View.VISIBLE);
    }

    private void renderFaceList(ArrayList faceList, String defaultDenomination) {
        if (mAct == null) {
            return;
        }
        // With no current list and no new list there is nothing to change, and the placeholder
        // grid stays as it is.
        if (this.faceList == null && faceList == null) {
            return;
        }
        this.faceList = faceList;
        // Any earlier selection is dropped before the cells are rebuilt.
        this.selectedIndex = -1;
        LayoutInflater inflater = LayoutInflater.from(mAct);
        // A null list returns to the placeholder grid with charging disabled.
        if (this.faceList == null) {
            noFaceMsgText.setVisibility(View.GONE);
            noFaceImage.setVisibility(View.GONE);
            faceLayout.setVisibility(View.VISIBLE);
            payButton.setText(ResUtils.getString(mAct,
                    "wallet_traffic_charge_now"));
            payButton.setEnabled(false);
            selectedIndex = -1;
            faceLayout.setVisibility(View.VISIBLE);
            renderDefaultFaces();
        } else {
            phoneInput.setCursorVisible(false);
            // An empty list hides the grid, shows the no-face image and message, and shows the
            // disabled button label.
            if (this.faceList.size() <= 0) {
                noFaceMsgText.setVisibility(View.VISIBLE);
                noFaceImage.setVisibility(View.VISIBLE);
                faceLayout.setVisibility(View.GONE);
                payButton.setText(ResUtils.getString(mAct,
                        "wallet_traffic_button_disable"));
                payButton.setEnabled(false);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) displayLayout
                        .getLayoutParams();
                layoutParams.height = DisplayUtils.dip2px(mAct, 215);
                displayLayout.setLayoutParams(layoutParams);
            } else {
                noFaceMsgText.setVisibility(View.GONE);
                noFaceImage.setVisibility(View.GONE);
                faceLayout.setVisibility(View.VISIBLE);
                payButton.setText(ResUtils.getString(mAct,
                        "wallet_traffic_charge_now"));
                faceLayout.removeAllViews();
                // The button stays disabled unless the loop below finds a default selection.
                payButton.setEnabled(false);
                RelativeLayout.LayoutParams displayLp = (RelativeLayout.LayoutParams) displayLayout
                        .getLayoutParams();
                // Above nine faces the area grows with its content; otherwise it keeps the fixed
                // 215dp.
                displayLp.height = faceList.size() > 9 ? ViewGroup.LayoutParams.WRAP_CONTENT : DisplayUtils.dip2px(mAct,
                        215);
                displayLayout.setLayoutParams(displayLp);
                int i = 0;
                int idx = 0;
                for (; i < faceList.size(); i++, idx++) {
                    View itemView = inflater.inflate(ResUtils.layout(mAct,
                            "wallet_traffic_face_item"), null);
                    // Real cells are enabled, unlike the placeholders, and each gets its own
                    // FaceSelectListener over this list.
                    itemView.setEnabled(true);
                    itemView.setBackgroundResource(ResUtils.drawable(mAct, "wallet_traffic_bg_face"));
                    TextView faceView = (TextView) itemView
                            .findViewById(ResUtils.id(mAct, "wallet_face"));
                    TextView priceView = (TextView) itemView
                            .findViewById(ResUtils.id(mAct, "wallet_price"));

                    priceView.setVisibility(View.VISIBLE);
                    SpannableString face = new SpannableString(
                            ((TrafficFaceModel) faceList.get(i)).denomination);
                    int len = face.length();
                    {
                        face.setSpan(
                                new AbsoluteSizeSpan(
                                        (int) DisplayUtils.sp2px(
                                                20,
                                                getResources()
                                                        .getDisplayMetrics().scaledDensity)),
                                0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    {
                        face.setSpan(new StyleSpan(Typeface.BOLD), 0, len,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    faceView.setText(face);
                    // The price goes through BigDecimal times 0.01 before formatting, e.g. an
                    // actualPrice of 500 becomes 5.00.
                    SpannableString price = new SpannableString(String
                            .format(ResUtils.getString(mAct, "wallet_traffic_price"), new BigDecimal(((TrafficFaceModel) faceList
                                    .get(i)).getactualPrice())
                                    .multiply(BigDecimal.valueOf(0.01))));
                    price.setSpan(new AbsoluteSizeSpan((int) DisplayUtils.sp2px(15,
                            getResources().getDisplayMetrics().scaledDensity)), 0,
                            price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceView.setText(price);
                    priceView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_traffic_txt_default"));
                    faceView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_fp_txt_default"));
                    // The first cell whose trimmed denomination equals the trimmed default is
                    // selected, e.g. default " 100M" matches "100M". The selectedIndex == -1 test
                    // keeps later duplicates from taking over.
                    if (!TextUtils.isEmpty(defaultDenomination)
                            && ((TrafficFaceModel) faceList.get(i)).denomination
                                    .trim().equals(defaultDenomination.trim())
                            && selectedIndex == -1) {
                        selectedIndex = i;
                        priceView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_fp_txt_select"));
                        faceView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_fp_txt_select"));
                    } else {
                        priceView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_traffic_txt_default"));
                        faceView.setTextColor(ResUtils.getColor(mAct, "bd_wallet_fp_txt_default"));
                    }
                    itemView.setSelected(false);
                    itemView.setTag(idx);
                    itemView.setOnClickListener(new FaceSelectListener(this,
                            faceList));
                    faceLayout.addView(itemView);
                    if (selectedIndex != -1) {
                        faceLayout.getChildAt(this.selectedIndex).setSelected(
                                true);
                        payButton.setEnabled(true);
                        if (faceResponse != null && faceList.size() > selectedIndex) {
                            String hostTip = buildTipMsg(
                                    "(",
                                    faceResponse.getProvince()
                                            + faceResponse.getProvider(),
                                    " ",
                                    ((TrafficFaceModel) faceList
                                            .get(this.selectedIndex))
                                            .getUsePeriod(),
                                    " ",
                                    ((TrafficFaceModel) faceList
                                            .get(this.selectedIndex))
                                            .getUseProvince(), ")");
                            updateTipText(2,
                                    ResUtils.getColor(mAct, "bd_wallet_text_gray"),
                                    hostTip);
                        }
                    }

                }
            }
        }
    }

    private void resetInput() {
        if (mAct != null) {
            // The padding is skipped without an activity, but the tip text and flag are still
            // reset.
            phoneInput.setPadding(DisplayUtils.dip2px(mAct, 15), 0, 0, 0);
        }
        operatorText.setText("");
        resetPending = true;
    }

    private void setHintText(String text) {
        if (mAct == null) {
            return;
        }
        // The 18sp size span covers the whole hint.
        SpannableString hintSpan = new SpannableString(text);
        hintSpan.setSpan(
                new AbsoluteSizeSpan((int) DisplayUtils.sp2px(18, mAct
                        .getResources().getDisplayMetrics().scaledDensity)), 0,
                hintSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        phoneInput.setHint(hintSpan);
    }

    private List buildContactInfos(ArrayList historyList) {
        List infos = new ArrayList();
        // The bound caps the list at five entries: eight history numbers give five rows and three
        // give three.
        for (int i = 0; i < (mHistoryList.size() > 5 ? 5 : historyList.size()); i++) {
            String phone = (String) mHistoryList.get(i);
            // Entries longer than 13 characters keep only their first 13, matching the input
            // pre-fill.
            if (phone.length() > 13) {
                phone = phone.substring(0, 13);
            }
            // Each number is paired with the contact info the contacts manager holds for it.
            infos.add(new ContractInfo(phone, PhoneContactsMananger
                    .getInstance(mAct.getApplicationContext())
                    .getPayphoneInfo(phone)));
        }
        return infos;
    }

    private void showNumberError(boolean firstInput) {
        // Cleared before the activity check, so the flag drops even when no view is touched.
        resetPending = false;
        if (mAct == null) {
            return;
        }
        phoneInput.setPadding(DisplayUtils.dip2px(mAct, 15), 0, 0, 0);
        if (!firstInput) {
            String errMsg = buildTipMsg(ResUtils.getString(mAct,
                    "wallet_base_wrong_number"));
            updateTipText(1,
                    ResUtils.getColor(mAct, "bd_wallet_fp_text_error"),
                    errMsg);
            updateTipText(2,
                    ResUtils.getColor(mAct, "bd_wallet_text_gray"), "");
        }
    }

    private void showPromotion(GetTrafficFaceResponse.ContentDto dto) {
        if (mAct == null) {
            return;
        }
        // Four layouts: a big banner when imgUrl is set, the default promotion text when the dto
        // has neither a small image nor content, a small image and/or content text otherwise, and
        // the default text when the dto is null.
        if (dto != null && promotionView != null) {
            if (!TextUtils.isEmpty(dto.imgUrl)) {
                NetImageView promotionBigImage = (NetImageView) promotionView
                        .findViewById(ResUtils.id(mAct,
                                "wallet_charge_promotion_big_image"));
                promotionBigImage.setImageUrl(dto.imgUrl);
                promotionBigImage.setVisibility(View.VISIBLE);
                // The banner is clickable only when the dto has a url.
                if (dto.url != null) {
                    promotionBigImage
                            .setOnClickListener(new ContentLinkClickListener(
                                    this, dto));
                }
                ImageView deleteView = (ImageView) promotionView
                        .findViewById(ResUtils.id(mAct,
                                "wallet_charge_promotion_image_del"));
                deleteView.setVisibility(View.VISIBLE);
                // The close button is built with both itself and the banner image, so closing can
                // act on the two views together.
                deleteView.setOnClickListener(new TrafficBannerCloseListener(this,
                        deleteView, promotionBigImage));
                RelativeLayout.LayoutParams mobileLayoutParams = (RelativeLayout.LayoutParams) mobileLayout
                        .getLayoutParams();
                if (mAct != null) {
                    // The banner gets a 20dp top margin on the mobile layout; the small-image and
                    // content layout gets 15dp.
                    mobileLayoutParams.setMargins(0, DisplayUtils.dip2px(mAct, 20),
                            0, 0);
                }
                mobileLayout.setLayoutParams(mobileLayoutParams);

            } else if (TextUtils.isEmpty(dto.smallImgUrl)
                    && TextUtils.isEmpty(dto.content)) {
                final TextView defTv = (TextView) promotionView
                        .findViewById(ResUtils.id(mAct,
                                "wallet_promotion_txt"));
                defTv.setText(ResUtils.getString(mAct, "wallet_traffic_promotion"));
                defTv.setVisibility(View.VISIBLE);
                ((RelativeLayout.LayoutParams) defTv.getLayoutParams())
                        .setMargins(DisplayUtils.dip2px(mAct, 15),
                                DisplayUtils.dip2px(mAct, 15), 0, 0);
            } else {

                if (!TextUtils.isEmpty(dto.smallImgUrl)) {
                    NetImageView promotionSmallImage = (NetImageView) promotionView
                            .findViewById(ResUtils.id(mAct,
                                    "wallet_charge_promotion_img"));
                    promotionSmallImage.setImageUrl(dto.smallImgUrl);
                    promotionSmallImage.setVisibility(View.VISIBLE);
                }
                // The content text starts 15dp from the left without a small image and 5dp after
                // one.
                if (!TextUtils.isEmpty(dto.content)) {
                    TextView contentText = (TextView) promotionView
                            .findViewById(ResUtils.id(mAct,
                                    "wallet_promotion_txt"));
                    contentText
                            .setText(TextUtils.isEmpty(dto.content) ? ResUtils
                                    .getString(mAct, "wallet_promotion_desc")
                                    : dto.content);
                    contentText.setVisibility(View.VISIBLE);
                    contentText
                            .setTextColor(TextUtils.isEmpty(dto.content) ? ResUtils
                                    .getColor(mAct, "ebpay_text_normal")
                                    : ResUtils.getColor(mAct, "ebpay_red"));
                    ((RelativeLayout.LayoutParams) contentText
                            .getLayoutParams())
                            .setMargins(
                                    TextUtils.isEmpty(dto.smallImgUrl) ? DisplayUtils
                                            .dip2px(mAct, 15) : DisplayUtils.dip2px(
                                            mAct, 5), DisplayUtils.dip2px(mAct, 15),
                                    0, 0);
                    if (dto.url != null) {
                        contentText
                                .setOnClickListener(new ContentDtoClickListener(
                                        this, dto));
                    }
                }
                RelativeLayout.LayoutParams mobileLayoutParams = (RelativeLayout.LayoutParams) mobileLayout
                        .getLayoutParams();
                mobileLayoutParams.setMargins(0, DisplayUtils.dip2px(mAct, 15),
                        0, 0);
                mobileLayout.setLayoutParams(mobileLayoutParams);
            }
        } else {
            final TextView defTv = (TextView) promotionView
                    .findViewById(ResUtils.id(mAct, "wallet_promotion_txt"));
            defTv.setText(ResUtils.getString(mAct, "wallet_traffic_promotion"));
            defTv.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) defTv.getLayoutParams()).setMargins(
                    DisplayUtils.dip2px(mAct, 15),
                    DisplayUtils.dip2px(mAct, 15), 0, 0);
        }
    }

    private void submitOrder(View view) {
        // Rapid double taps, no face response yet, or no activity all end here without any dialog.
        if (CheckUtils.isFastDoubleClick() || faceResponse == null
                || mAct == null) {
            return;
        }
        // A user who is not logged in is sent to login with a callback built with this fragment,
        // and the order is not placed.
        if (!BaiduWallet.getInstance().isLogin()) {
            BaiduWallet.getInstance().login(new TrafficLoginCallback(this));
            return;
        }
        mDialogMsg = ResUtils.getString(mAct, "ebpay_safe_handle");
        GlobalUtils.safeShowDialog(mAct, 0, "");
        Map map = new HashMap();
        // Validates the number and the selection after the loading dialog 0 is already shown.
        if (this.phoneBuilder == null
                || TextUtils.isEmpty(phoneBuilder.toString())
                || faceList == null || selectedIndex == -1
                || faceList.size() <= selectedIndex) {
            LogUtil.d(TAG, "页面的手机号码为空");
            return;
        }
        // Spaces are removed for the account number, e.g. "12 34" is sent as "1234".
        String accountNo = this.phoneBuilder.toString()
                .replace(" ", "");
        map.put("accountNo", accountNo);
        map.put("denominationId", "" + ((TrafficFaceModel) faceList.get(selectedIndex)).id);
        map.put("modelId", ((TrafficFaceModel) faceList.get(selectedIndex)).modelId);
        map.put("province", faceResponse.getProvince());
        map.put("provider", faceResponse.getProvider());
        map.put("userType", String.valueOf(BaiduWallet.getInstance()
                .getLoginType()));
        map.put("tokenValue", BaiduWallet.getInstance().getLoginToken());
        // Stores the current login type and token through AccountManager before charging.
        AccountManager
                .getInstance(getActivity().getApplicationContext())
                .saveBdussOrToken(BaiduWallet.getInstance().getLoginType(),
                        BaiduWallet.getInstance().getLoginToken());


        // Request code 2 sends the order result to the charge branches of the two handlers.
        BaiduTraffic.getInstance().charge(2, map, this);
        if (mHistoryList == null) {
            mHistoryList = new ArrayList();
        }
        // History holds no duplicates; a new number goes to the front, both in memory and in
        // storage.
        if (!mHistoryList.contains(phoneInput.getText().toString())) {
            mHistoryList.add(0, phoneInput.getText().toString());
        }
        if (mAct != null)
            TrafficHistory.addHistory(mAct, phoneInput.getText().toString());
    }

    /**
     * Concatenates the parts in order, e.g. ("(", "PQ", ")") gives "(PQ)". A null array gives "",
     * and a null element is appended as the text "null".
     */
    public String buildTipMsg(String... msgs) {
        String errMsg = "";
        StringBuilder builder = new StringBuilder();
        if (msgs == null) {
            errMsg = "";
        } else {
            for (int i = 0; i < msgs.length; i++) {
                builder.append(msgs[i]);
            }
            errMsg = builder.toString();
        }
        return errMsg;
    }

    public void displayHistoryList(boolean requestFocus) {
        if (mAct == null) {
            return;
        }
        // With no history the list is hidden in history mode. Otherwise it shows when requestFocus
        // is true and keeps the same row-height formula as onFixPhoneList.
        if (mHistoryList == null || mHistoryList.size() <= 0) {
            setListViewState(false, true);
        } else {
            setListViewState(requestFocus, true);
            if (requestFocus) {
                fixPhoneList
                        .setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                mHistoryList.size() > 2 ? DisplayUtils.dip2px(
                                        mAct, 137.5f) : DisplayUtils
                                        .dip2px(mAct,
                                                mHistoryList.size() * 55
                                                        + mHistoryList.size()
                                                        - 1)));
                // The adapter receives at most five entries with their contact info, built by
                // buildContactInfos.
                fixPhoneAdapter.setData(buildContactInfos(mHistoryList));
                fixPhoneAdapter.notifyDataSetChanged();
                fixPhoneList.setSelection(0);
            }
        }
    }

    /**
     * Left empty; results for this screen come in through onSuccess and onFail.
     */
    @Override
    public void handleFailure(int beanId, int errorCode, String errorMsg) {
    }

    @Override
    public void handleResponse(int beanId, Object response, String strMsg) {
    }

    public void setListViewState(boolean listVisible, boolean history) {
        if (mAct == null) {
            return;
        }
        // history true hides the fix message and its divider and labels the button clear-history.
        // false shows them and labels it confirm. The label changes only while the list is
        // visible.
        fixLayout.setVisibility(listVisible ? View.VISIBLE : View.GONE);
        fixMsgText.setVisibility(history ? View.GONE : View.VISIBLE);
        fixLine1View.setVisibility(history ? View.GONE : View.VISIBLE);
        if (listVisible) {
            fixSelectText
                    .setText(history ? ResUtils.getString(mAct,
                            "wallet_traffic_history_clear") : ResUtils
                            .getString(mAct, "wallet_traffic_fix_sure"));
        }
    }

    public void updateTipText(int line, int color, String msg) {
        if (mAct == null) {
            return;
        }
        switch (line) {
        case 1:
            operatorText.setTextColor(color);
            operatorText.setText(msg);
            break;
        case 2:
            hostText.setTextColor(color);
            hostText.setText(msg);
            break;
        default:
            operatorText.setTextColor(color);
            operatorText.setText(msg);
        }
    }

    public static String getLogTag() { return TAG; }

    /**
     * Static bridges to private members, for the companion classes that receive this fragment.
     */
    public static void dispatchSuccess(TrafficFragment f, int requestCode, int subPayType, Object response) { f.handleSuccessResult(requestCode, subPayType, response); }

    public static void dispatchFailure(TrafficFragment f, int requestCode, int subPayType, TrafficError response) { f.handleFailureResult(requestCode, subPayType, response); }

    public static void submitOrderFor(TrafficFragment f, View view) { f.submitOrder(view); }

    public static void queryPhoneInfoFor(TrafficFragment f, String phoneNum) { f.queryPhoneInfo(phoneNum); }

    public static void renderFaceListOf(TrafficFragment f, ArrayList faceList, String defaultDenomination) { f.renderFaceList(faceList, defaultDenomination); }

    public static void runResetInput(TrafficFragment f) { f.resetInput(); }

    public static void showNumberErrorFor(TrafficFragment f, boolean firstInput) { f.showNumberError(firstInput); }

    public static void setHintText(TrafficFragment f, String text) { f.setHintText(text); }

    /**
     * Sets the text that onPrepareDialog gives to loading dialog 0.
     */
    public static void setDialogMessage(TrafficFragment f, String msg) { f.mDialogMsg = msg; }

    /**
     * Returns the live builder, so changes made through it are what the stale-result check, saving
     * and ordering see.
     */
    public static StringBuilder getPhoneBuilder(TrafficFragment f) { return f.phoneBuilder; }

    public static CustomAutoTextView getPhoneInput(TrafficFragment f) { return f.phoneInput; }

    public static String getPhoneNumber(TrafficFragment f) { return f.phoneNumber; }

    public static String getFormattedPhone(TrafficFragment f) { return f.formattedPhone; }

    public static void setFormattedPhone(TrafficFragment f, String phone) { f.formattedPhone = phone; }

    public static boolean isShowClearIcon(TrafficFragment f) { return f.showClearIcon; }

    public static void setShowClearIcon(TrafficFragment f, boolean show) { f.showClearIcon = show; }

    public static boolean isResetPending(TrafficFragment f) { return f.resetPending; }

    public static int getSelectedIndex(TrafficFragment f) { return f.selectedIndex; }

    public static void setSelectedIndex(TrafficFragment f, int index) { f.selectedIndex = index; }

    public static ImageView getContactsButton(TrafficFragment f) { return f.contactsIcon; }

    public static Button getChargeButton(TrafficFragment f) { return f.payButton; }

    public static FlowLayout getFaceLayout(TrafficFragment f) { return f.faceLayout; }

    public static GetTrafficFaceResponse getFaceResponse(TrafficFragment f) { return f.faceResponse; }

    public static TextView getFixMsgText(TrafficFragment f) { return f.fixMsgText; }

    public static TextView fixSelectText(TrafficFragment f) { return f.fixSelectText; }

    public static TextView getOperatorText(TrafficFragment f) { return f.operatorText; }

    public static TextView getHostText(TrafficFragment f) { return f.hostText; }

    public static ArrayList getHistoryList(TrafficFragment f) { return f.mHistoryList; }

    /**
     * Gives a new empty list, not stored, while contacts are still loading.
     */
    public static ArrayList getContactsList(TrafficFragment f) { return f.mContactsList != null ? f.mContactsList : new ArrayList(); }

    public static ArrayList getPickedContacts(TrafficFragment f) { return f.pickedContacts; }

    public static ArrayList getPendingList(TrafficFragment f) { return f.pendingList; }

    public static ArrayList getSecondaryList(TrafficFragment f) { return f.secondaryList; }

    public static ContactsAdapter getPhoneAdapter(TrafficFragment f) { return f.phoneAdapter; }

    public static BaseActivity getAfterChangeActivity(TrafficFragment f) { return f.mAct; }
}
