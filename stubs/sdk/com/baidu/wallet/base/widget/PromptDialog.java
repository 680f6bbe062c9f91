package com.baidu.wallet.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

// Stand-in for the wallet SDK's prompt dialog: a message with a positive and a negative button.
public class PromptDialog extends Dialog {
    protected final LinearLayout body;
    protected final TextView message;
    private final Button positive;
    private final Button negative;

    public PromptDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        body.setPadding(pad, pad, pad, pad);
        message = new TextView(context);
        body.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        negative = new Button(context);
        positive = new Button(context);
        negative.setText(android.R.string.cancel);
        positive.setText(android.R.string.ok);
        View.OnClickListener dismiss = new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        };
        negative.setOnClickListener(dismiss);
        positive.setOnClickListener(dismiss);
        buttons.addView(negative, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(positive, new LinearLayout.LayoutParams(0, -2, 1));
        body.addView(buttons);
        setContentView(body);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }

    public void setPositiveBtn(View.OnClickListener listener) {
        if (listener != null) positive.setOnClickListener(listener);
    }

    public void setPositiveBtn(int textId, View.OnClickListener listener) {
        if (textId != 0) positive.setText(textId);
        setPositiveBtn(listener);
    }

    public void setPositiveBtn(String text, View.OnClickListener listener) {
        positive.setText(text);
        setPositiveBtn(listener);
    }

    public void setNegativeBtn(View.OnClickListener listener) {
        if (listener != null) negative.setOnClickListener(listener);
    }

    public void setNegativeBtn(int textId, View.OnClickListener listener) {
        if (textId != 0) negative.setText(textId);
        setNegativeBtn(listener);
    }

    public void setNegativeBtn(String text, View.OnClickListener listener) {
        negative.setText(text);
        setNegativeBtn(listener);
    }

    public void hideNegativeButton() {
        negative.setVisibility(View.GONE);
    }
}
