package com.baidu.wallet.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

// Stand-in for the wallet SDK's loading dialog: a spinner and a message.
public class LoadingDialog extends Dialog {
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout body = new LinearLayout(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        body.setPadding(pad, pad, pad, pad);
        body.addView(new ProgressBar(context));
        message = new TextView(context);
        body.addView(message);
        setContentView(body);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }
}
