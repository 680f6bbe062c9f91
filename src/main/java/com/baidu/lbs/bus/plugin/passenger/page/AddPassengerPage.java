/*
 * A form page for creating or editing one contact (name, mobile, ID number), with its mode and
 * labels taken from the launching intent. onCreateView attaches a shared focus listener and a text
 * watcher per field to the three inputs. initViews then fills the form, chooses edit or add mode,
 * and reads which fields the schedule requires. Each validate method checks its field against that
 * requirement and keeps a single error line in sync. The send methods post the page's contact
 * asynchronously as an add or an edit, listener and callback classes reach private state through
 * the static accessors, and a back press closes the ID-card keyboard before leaving.
 */
package com.baidu.lbs.bus.plugin.passenger.page;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.BusScheduleDetails;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.config.Config.UserType;
import com.baidu.lbs.bus.lib.common.modules.UIAsyncMessageID;
import com.baidu.lbs.bus.lib.common.modules.core.message.MessageManager;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.IdCardKeyboardView;
import com.baidu.lbs.bus.plugin.passenger.R;

import unnamed.AddPassengerFocusChangeListener;
import unnamed.NameTextWatcher;
import unnamed.MobileTextWatcher;
import unnamed.IdTextWatcher;
import unnamed.SavePassengerClickListener;
import unnamed.SavePassengerCallback;
import unnamed.AddPassengerResultCallback;

public class AddPassengerPage extends BasePage {

    private EditText nameEdit;
    private EditText mobileEdit;
    private EditText idEdit;
    private TextView errorText;
    private Contact contact;
    private BusScheduleDetails scheduleDetails;

    /**
     * These defaults hold until initViews reads the intent; userLabel feeds both the hints and the
     * title.
     */
    private UserType userType = UserType.PASSENGER;
    private String userLabel = "乘车人";
    /**
     * Set true when the intent carried a "contact", meaning an existing contact is being edited.
     */
    private boolean editMode;
    private boolean checkEnabled = true;

    /**
     * One focus listener instance is shared by all three fields.
     */
    private View.OnFocusChangeListener focusListener = new AddPassengerFocusChangeListener(this);

    // Accessors used by the page's listeners and callbacks
    public static EditText getNameEdit(AddPassengerPage page) {
        return page.nameEdit;
    }

    public static EditText getMobileEdit(AddPassengerPage page) {
        return page.mobileEdit;
    }

    public static EditText getIdEdit(AddPassengerPage page) {
        return page.idEdit;
    }

    public static Contact getContact(AddPassengerPage page) {
        return page.contact;
    }

    public static Contact setContact(AddPassengerPage page, Contact contact) {
        page.contact = contact;
        return contact;
    }

    public static boolean isEditMode(AddPassengerPage page) {
        return page.editMode;
    }

    public static boolean isCheckEnabled(AddPassengerPage page) {
        return page.checkEnabled;
    }

    public static boolean validateName(AddPassengerPage page, boolean forceAll) {
        return page.validateName(forceAll);
    }

    public static boolean validateId(AddPassengerPage page, boolean forceAll) {
        return page.validateId(forceAll);
    }

    public static boolean validateMobile(AddPassengerPage page, boolean forceAll) {
        return page.validateMobile(forceAll);
    }

    public static void sendAddRequest(AddPassengerPage page) {
        page.sendAddRequest();
    }

    public static void sendEditRequest(AddPassengerPage page) {
        page.sendEditRequest();
    }

    public static String getLogTag(AddPassengerPage page) {
        return page.TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bus_page_add_passenger, null);

        nameEdit = (EditText) view.findViewById(R.id.et_name);
        nameEdit.setOnFocusChangeListener(focusListener);
        // Watchers are attached before initViews, so the setText calls there that prefill an
        // edited contact also reach them.
        nameEdit.addTextChangedListener(new NameTextWatcher(this));
        
        mobileEdit = (EditText) view.findViewById(R.id.et_mobile);
        mobileEdit.setOnFocusChangeListener(focusListener);
        mobileEdit.addTextChangedListener(new MobileTextWatcher(this));
        
        idEdit = (EditText) view.findViewById(R.id.et_id_no);
        idEdit.setOnFocusChangeListener(focusListener);
        idEdit.addTextChangedListener(new IdTextWatcher(this));
   
        errorText = (TextView) view.findViewById(R.id.tv_add_passenger_check_info);
        // Must run after the fields are found, since it writes into them, and before the hints,
        // which use the label it sets. With no intent extras it calls finish(), and the label
        // keeps its PASSENGER default.
        initViews(view);
        nameEdit.setHint("请填写" + userLabel + "姓名");
        idEdit.setHint("请填写" + userLabel + "身份证号码");
        if (!editMode) {        
        }
        ((BusBaseActivity) getActivity()).attachIdCardKeyboardToEditText(idEdit);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the header's right view is handled here, and only to warn when there is no network.
        if (id == R.id.tv_header_right && !WebUtils.isNetworkConnected(mActivity)) {
            PromptUtils.showToast("无网络连接，请检查网络设置");
        }
    }

    private void initViews(View view) {
        FragmentActivity activity = getActivity();
        Bundle intentData = activity.getIntent().getExtras();
        if (intentData == null) {
            finish();
        } else {
            // FETCHER and PASSENGER each get their own label. Any other type, including a missing
            // one read as null, gets the contact label.
            userType = (UserType) intentData.getSerializable("user_type");
            if (userType == UserType.FETCHER) {
                userLabel = "取票人";
            } else if (userType == UserType.PASSENGER) {
                userLabel = "乘车人";
            } else {
                userLabel = "联系人";
            }
            if (intentData.containsKey("contact")) {
                contact = (Contact) intentData.getSerializable("contact");
                if (!StringUtils.isEmpty(contact.getName())) {
                    nameEdit.setText(contact.getName());
                    // Places the cursor after the prefilled name.
                    nameEdit.setSelection(contact.getName().length());
                }
                mobileEdit.setText(contact.getPhone());
                idEdit.setText(contact.getIds());

                activity.setTitle("编辑" + userLabel);
                editMode = true;
            } else {
                activity.setTitle("新增" + userLabel);
                editMode = false;
            }
            view.findViewById(R.id.btn_add_passenger_ok).setOnClickListener(new SavePassengerClickListener(this));
            // Without schedule details, every field is required for both passenger info and
            // fetcher info.
            if (intentData.containsKey("schedule_details")) {
                scheduleDetails = (BusScheduleDetails) intentData.getSerializable("schedule_details");
            } else {
                scheduleDetails = new BusScheduleDetails();
                scheduleDetails.setPassengerInfo(BusScheduleDetails.REQUIRE_ALL);
                scheduleDetails.setFetcherInfo(BusScheduleDetails.REQUIRE_ALL);
            }
        }
    }

    /**
     * FETCHER reads the fetcher requirement and PASSENGER the passenger one; any other type
     * requires all fields.
     */
    private int getInfoType() {
        if (userType == UserType.FETCHER) {
            return scheduleDetails.getFetcherInfo();
        } else if (userType == UserType.PASSENGER) {
            return scheduleDetails.getPassengerInfo();
        }
        return BusScheduleDetails.REQUIRE_ALL;
    }

    private boolean validateMobile(boolean forceAll) {
        int infoType = getInfoType();
        boolean ok = Contact.checkPhone(mobileEdit, infoType, forceAll);
        String error = Contact.getPhoneError(mobileEdit.getText().toString().trim(), infoType);
        // The error line is shared by all fields, so a valid field clears it only while it still
        // shows this field's own message. Example: with a name error shown, a valid mobile leaves
        // the name error in place.
        if (ok) {
            if ("手机号码错误".equals(errorText.getText().toString())) {
                errorText.setText("");
            }
        } else {
            errorText.setText(error);
        }
        return ok;
    }

    private boolean validateName(boolean forceAll) {
        String error;      
        int infoType = getInfoType();
        boolean ok = Contact.checkName(nameEdit, infoType, forceAll);
        error = Contact.getNameError(nameEdit.getText().toString().trim(), infoType);

        if (ok) {
            // Cleared only when the line shows exactly the over-length name message; other name
            // messages stay until another check replaces them.
            if ("姓名不能超过25个字符".equals(errorText.getText().toString())) {
                errorText.setText("");
            }
        } else {
            errorText.setText(error);
        }
        return ok;
    }

    private boolean validateId(boolean forceAll) {
        int infoType = getInfoType();
        boolean ok = Contact.checkId(idEdit, infoType, forceAll);
        String error = Contact.getIdError(idEdit.getText().toString().trim(), infoType);
        if (ok) {
            // The same exact-match rule applies to the ID number message.
            if ("身份证号码错误".equals(errorText.getText().toString())) {
                errorText.setText("");
            }
        } else {
            errorText.setText(error);
        }
        return ok;
    }

    private void sendAddRequest() {
        // Sends the contact field as it is at call time. In add mode it stays null unless
        // something sets it through setContact.
        MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.USER_ADD_PASSENGER, new SavePassengerCallback(this),
                contact);
    }

    private void sendEditRequest() {
        // Edit results go to a different callback class than add results.
        MessageManager.fromUI().sendAsyncMessage(UIAsyncMessageID.USER_EDIT_PASSENGER,
                new AddPassengerResultCallback(this), contact);
    }

    
    @Override
    public boolean onBackPressed() {
        BusBaseActivity activity = (BusBaseActivity) getActivity();
        boolean handled = false;
        IdCardKeyboardView keyboard = activity.getIdCardKeyboardView();
        // A showing ID-card keyboard consumes the back press; only when it is absent or hidden
        // does the parent decide.
        if (keyboard != null && keyboard.isShowing()) {
            keyboard.hide();
            handled = true;
        } else {
            handled = super.onBackPressed();
        }
        return handled;
    }

}
