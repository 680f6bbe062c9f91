package com.baidu.wallet.base.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

// Stand-in for the wallet SDK's input dialog: a title, a text field and a tip line.
public class EditTextDialog extends PromptDialog {
    public final EditText mContentEditText;
    private final TextView title;
    private final TextView tips;

    public EditTextDialog(Context context) {
        super(context);
        title = new TextView(context);
        mContentEditText = new EditText(context);
        mContentEditText.setSingleLine(true);
        tips = new TextView(context);
        body.addView(title, 0);
        body.addView(mContentEditText, 1);
        body.addView(tips, 2);
        message.setVisibility(TextView.GONE);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setHint(String hint) {
        mContentEditText.setHint(hint);
    }

    public void setText(String text) {
        mContentEditText.setText(text);
    }

    public void setSelection(int index) {
        mContentEditText.setSelection(index);
    }

    public String getText() {
        return mContentEditText.getText().toString();
    }

    public void setTipsText(String text) {
        tips.setText(text);
    }

    public void setTextColor(int color) {
        tips.setTextColor(color);
    }
}
