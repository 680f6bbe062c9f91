/*
 * Collects a contact's name, phone and ID number and submits them either as a new passenger or as
 * an edit of an existing one. onCreateView reads the launching intent's extras to set the mode (a
 * "data" contact means edit), the user type that picks the title, and the schedule details whose
 * per-type limit drives every check. Focus and text listeners reach the fields and the check
 * methods through the static accessors, which validate with alerts off so the shared error label
 * updates while the user types. Confirm copies the trimmed fields into the contact, validates with
 * alerts on, and only then posts an add or edit request whose callback receives this page.
 */
package com.baidu.lbs.bus.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.cloudapi.UserApi;
import com.baidu.lbs.bus.cloudapi.data.Contact;
import com.baidu.lbs.bus.cloudapi.data.ScheduleDetails;
import com.baidu.lbs.bus.config.Config.UserType;
import com.baidu.lbs.bus.utils.InputMethodUtils;
import com.baidu.lbs.bus.utils.PromptUtils;
import com.baidu.lbs.bus.utils.WebUtils;

import unnamed.AddPassengerCallback;
import unnamed.EditPassengerCallback;
import unnamed.FieldFocusListener;
import unnamed.IdTextWatcher;
import unnamed.NameTextWatcher;
import unnamed.PhoneTextWatcher;

public class AddPassengerPage extends BasePage {

    /**
     * The contact being edited, or null in add mode until confirm creates one; this one object is
     * filled from the fields and sent in the request.
     */
    private Contact contact;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText idEdit;
    /**
     * A single label shared by all three checks; each check clears it only when it shows that
     * check's own message, so one field becoming valid does not erase another field's error.
     */
    private TextView errorView;
    /**
     * True only when the extras carried a "data" contact; it picks editPassenger over addPassenger
     * on confirm.
     */
    private boolean editMode;
    private UserType userType = UserType.PASSENGER; //默认是乘车人
    /**
     * Supplies the limit that getInfoLimit passes to every Contact check; it stays null if
     * onCreateView found no extras.
     */
    private ScheduleDetails scheduleDetails;

    /**
     * One listener instance is shared by all three fields and tells them apart itself.
     */
    private View.OnFocusChangeListener focusListener = new FieldFocusListener(this);

    // Accessors used by the listeners and callbacks
    public static EditText getNameEdit(AddPassengerPage page) {
        return page.nameEdit;
    }

    public static boolean validateName(AddPassengerPage page) {
        return page.checkName(false);
    }

    public static EditText getIdEdit(AddPassengerPage page) {
        return page.idEdit;
    }

    public static boolean validateId(AddPassengerPage page) {
        return page.checkId(false);
    }

    public static EditText getPhoneEdit(AddPassengerPage page) {
        return page.phoneEdit;
    }

    public static boolean validatePhone(AddPassengerPage page) {
        return page.checkPhone(false);
    }

    public static TextView getErrorView(AddPassengerPage page) {
        return page.errorView;
    }

    public static Contact getContact(AddPassengerPage page) {
        return page.contact;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.page_add_passenger, null);

        nameEdit = (EditText)root.findViewById(R.id.name);
        nameEdit.setOnFocusChangeListener(focusListener);
        nameEdit.addTextChangedListener(new NameTextWatcher(this));

        phoneEdit = (EditText)root.findViewById(R.id.mobile);
        phoneEdit.setOnFocusChangeListener(focusListener);
        phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));

        idEdit = (EditText)root.findViewById(R.id.card_id);
        idEdit.setOnFocusChangeListener(focusListener);
        idEdit.addTextChangedListener(new IdTextWatcher(this));

        errorView = (TextView)root.findViewById(R.id.error);

        // Title bar
        View cancelButton = root.findViewById(R.id.left_title_btn);
        cancelButton.setOnClickListener(this);
        cancelButton.setVisibility(View.VISIBLE);
        View confirmButton = root.findViewById(R.id.right_title_btn);
        confirmButton.setOnClickListener(this);
        confirmButton.setVisibility(View.VISIBLE);
        root.findViewById(R.id.center_nav_layout).setVisibility(View.GONE);
        TextView titleTv = (TextView)root.findViewById(R.id.title);

        // With no extras the page finishes, leaving userType at its default and scheduleDetails
        // null.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            // Bundle.getSerializable returns null for a missing key, in which case neither FETCHER
            // nor PASSENGER matches and the third title is used.
            userType = (UserType)extras.getSerializable("user_type");
            if (extras.containsKey("data")) {
                contact = (Contact)extras.getSerializable("data");
                nameEdit.setText(contact.getName());
                phoneEdit.setText(contact.getPhone());
                idEdit.setText(contact.getIds());

                if (userType == UserType.FETCHER) {
                    titleTv.setText("编辑取票人");
                } else if (userType == UserType.PASSENGER) {
                    titleTv.setText("编辑乘车人");
                } else {
                    titleTv.setText("编辑联系人");
                }

                editMode = true;
            } else {
                if (userType == UserType.FETCHER) {
                    titleTv.setText("添加取票人");
                } else if (userType == UserType.PASSENGER) {
                    titleTv.setText("添加乘车人");
                } else {
                    titleTv.setText("添加联系人");
                }
                editMode = false;
            }

            // Without schedule details a fresh object gets 7 for both passenger and fetcher info,
            // the same value getInfoLimit returns for any other user type.
            if (extras.containsKey("schedule_details")) {
                scheduleDetails = (ScheduleDetails)extras.getSerializable("schedule_details");
            } else {
                scheduleDetails = new ScheduleDetails();
                scheduleDetails.setPassengerInfo(7);
                scheduleDetails.setFetcherInfo(7);
            }
        }

        if (editMode) {

        } else {

        }

        return root;
    }

    @Override
    public void onClick(View v) {
        // Confirm without a connection shows a toast and returns before the contact is created or
        // changed.
        final int id = v.getId();
        if (id == R.id.right_title_btn) {
            if (!WebUtils.isNetworkConnected(mActivity)) {
                PromptUtils.showToast("无网络连接，请检查网络设置");
                return;
            }
        }

        if (id == R.id.left_title_btn) {
            finish();
        } else if (id == R.id.right_title_btn) {
            // Created lazily; if a later check fails the object stays assigned, so the next
            // confirm reuses it.
            if (contact == null) {
                contact = new Contact();
            }

            // The fields are written into the contact before validation, so a failed check still
            // leaves the entered text in it.
            contact.setName(nameEdit.getText().toString().trim());
            contact.setPhone(phoneEdit.getText().toString().trim());
            contact.setIds(idEdit.getText().toString().trim());

            // Short-circuit order is name, ID, phone: only the first failing field is checked with
            // an alert and shown in the label.
            if (!checkName(true) || !checkId(true) || !checkPhone(true)) {
                return;
            }

            // Hide input method
            InputMethodUtils.hideSoftInput(nameEdit);

            if (editMode) {
                UserApi.editPassenger(contact)
                        .enableLoadingDialog(getActivity())
                        .post(new EditPassengerCallback(this));
            } else {
                UserApi.addPassenger(contact)
                        .enableLoadingDialog(getActivity())
                        .post(new AddPassengerCallback(this));
            }
        }
    }

    /**
     * FETCHER maps to fetcherInfo, PASSENGER to passengerInfo, any other type to 7; it needs
     * scheduleDetails to be non-null.
     */
    private int getInfoLimit() {
        if (userType == UserType.FETCHER) {
            return scheduleDetails.getFetcherInfo();
        } else if (userType == UserType.PASSENGER) {
            return scheduleDetails.getPassengerInfo();
        } else {
            return 7;
        }
    }

    /**
     * The pass/fail result comes from Contact.checkName, which may alert, while the message comes
     * separately from getNameError on the trimmed text. On success the label is cleared only if it
     * holds the name-length message, so an ID error already shown survives a valid name.
     */
    private boolean checkName(boolean alert) {
        final int infoLimit = getInfoLimit();
        boolean b = Contact.checkName(nameEdit, infoLimit, alert);
        String error = Contact.getNameError(nameEdit.getText().toString().trim(), infoLimit);
        if (b) {
            if ("姓名不能超过25个字符".equals(errorView.getText().toString())) {
                errorView.setText("");
            }
        } else {
            errorView.setText(error);
        }
        return b;
    }

    /**
     * Same pattern as checkName, for the ID field and its own message.
     */
    private boolean checkId(boolean alert) {
        final int infoLimit = getInfoLimit();
        boolean b = Contact.checkId(idEdit, infoLimit, alert);
        String error = Contact.getIdError(idEdit.getText().toString().trim(), infoLimit);
        if (b) {
            if ("身份证号码错误".equals(errorView.getText().toString())) {
                errorView.setText("");
            }
        } else {
            errorView.setText(error);
        }
        return b;
    }

    /**
     * Same pattern again, for the phone field and its own message.
     */
    private boolean checkPhone(boolean alert) {
        final int infoLimit = getInfoLimit();
        boolean b = Contact.checkPhone(phoneEdit, infoLimit, alert);
        String error = Contact.getPhoneError(phoneEdit.getText().toString().trim(), infoLimit);
        if (b) {
            if ("手机号码错误".equals(errorView.getText().toString())) {
                errorView.setText("");
            }
        } else {
            errorView.setText(error);
        }
        return b;
    }

}
