/*
 * A name input with a gender radio group. A change listener built with this view is attached to
 * the group, and the static setGender writes a value into a given view's field from outside the
 * class. getGenderStr turns that field into a string, or null while it still holds the unknown
 * value.
 */
package com.baidu.lbs.bus.plugin.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.baidu.lbs.bus.plugin.driver.DriverContants$Value;
import com.baidu.lbs.bus.plugin.driver.R;

import unnamed.NameAuthGenderListener;

/**
 * Real-name field with a male/female choice. Gender is 1 for male and 2 for female, 0 until one
 * is picked.
 */
public class NameAuthView extends LinearLayout {

    private EditText nameEdit;
    /**
     * Starts at Java's default 0 and changes only through setGender.
     */
    private int gender;

    public NameAuthView(Context context) {
        super(context);
        init(context);
    }

    public NameAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.name_auth_layout, this);
        nameEdit = (EditText) findViewById(R.id.id_name_auth_edit);
        RadioGroup genderGroup = (RadioGroup) findViewById(R.id.id_name_auth_gender);
        genderGroup.setOnCheckedChangeListener(new NameAuthGenderListener(this));
    }

    /**
     * Static and taking the view as an argument, so code outside the class can write the private
     * field; it stores any value without checking it.
     */
    public static void setGender(NameAuthView view, int gender) {
        view.gender = gender;
    }

    public void setHint(String hint) {
        nameEdit.setHint(hint);
    }

    public String getName() {
        // Returns the raw text with spaces kept; an empty field gives an empty string.
        return nameEdit.getText().toString();
    }

    /**
     * "1" or "2", or null while no gender is picked.
     */
    public String getGenderStr() {
        return gender == DriverContants$Value.AUTH_NAME_GENDER_UNKNOWN ? null : String.valueOf(gender);
    }
}
