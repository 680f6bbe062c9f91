/*
 * A label from the lableText attribute next to a single-line text field whose hint can be set and
 * whose trimmed text can be read.
 */
package com.baidu.lbs.bus.plugin.driver.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.lbs.bus.plugin.driver.R;

/**
 * A label (attribute lableText) beside a one-line input.
 */
public class LableTextView extends LinearLayout {

    private EditText editText;

    public LableTextView(Context context) {
        this(context, null);
    }

    public LableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.lable_text_layout, this);
        editText = (EditText) findViewById(R.id.id_lable_text_edit);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LableTextView);
        ((TextView) findViewById(R.id.id_lable_text_lable)).setText(a.getString(R.styleable.LableTextView_lableText));
        a.recycle();
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public String getEditText() {
        // Trimmed, so leading and trailing spaces are dropped, and input made only of spaces comes
        // back as an empty string.
        return editText.getText().toString().trim();
    }
}
