/*
 * Vertical form with a name field and an ID field. It validates and checks both for emptiness,
 * clears or prefills them, and builds a Contact from the text. When hosted in a BusBaseActivity,
 * the ID field gets that activity's ID-card keyboard.
 */
package com.baidu.lbs.bus.plugin.passenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Contact;
import com.baidu.lbs.bus.lib.common.cloudapi.data.SimpleContact;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.plugin.passenger.R;

import java.util.UUID;

public class InputContactView extends LinearLayout {
    private EditText nameEdit;
    private EditText idEdit;

    public InputContactView(Context context) {
        super(context);
        initView(context);
    }

    public InputContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        inflate(context, R.layout.layout_input_contact, this);
        nameEdit = (EditText) findViewById(R.id.et_passenger_name);
        idEdit = (EditText) findViewById(R.id.et_passenger_id);

        // In any other context the ID field keeps the default keyboard.
        if (context instanceof BusBaseActivity) {
            ((BusBaseActivity) context).attachIdCardKeyboardToEditText(idEdit);
        }
    }

    /**
     * Passes 3 and true unchanged to Contact's checkers. Because of the short-circuit, the ID is
     * not checked when the name already fails.
     */
    public boolean checkInput() {
        String name = nameEdit.getText().toString();
        String id = idEdit.getText().toString();
        return Contact.checkName(name, 3, true)
                && Contact.checkId(id, 3, true);
    }

    /**
     * True only when both fields are empty; a single filled field makes it false.
     */
    public boolean isInputEmpty() {
        return StringUtils.isEmpty(nameEdit.getText().toString())
                && StringUtils.isEmpty(idEdit.getText().toString());
    }

    public Contact getInputContact() {
        Contact contact = new SimpleContact();
        // Each call makes a new random UUID, so two calls on the same input give contacts with
        // different passenger ids.
        contact.setPassengerId(UUID.randomUUID().toString());
        contact.setName(nameEdit.getText().toString());
        contact.setIds(idEdit.getText().toString());
        return contact;
    }

    public void setName(String text) {
        nameEdit.setText(text);
    }

    public void setId(String text) {
        idEdit.setText(text);
    }

    public void setNameHint(String text) {
        nameEdit.setHint(text);
    }

    public void setIdHint(String text) {
        idEdit.setHint(text);
    }

    /**
     * Does not compare with earlier values, so text put in with setName or setId also counts as
     * changed.
     */
    public boolean isInputChanged() {
        return !isInputEmpty();
    }

    public void clear() {
        nameEdit.setText("");
        idEdit.setText("");
    }

    /**
     * The focusable flags are set before requestFocus because requestFocus fails on a view that
     * cannot take focus; the soft input is toggled afterwards.
     */
    public void requestInputFocus() {
        nameEdit.setFocusable(true);
        nameEdit.setFocusableInTouchMode(true);
        nameEdit.requestFocus();
        InputMethodUtils.toggleSoftInput(nameEdit);
    }
}
