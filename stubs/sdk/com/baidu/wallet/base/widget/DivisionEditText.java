package com.baidu.wallet.base.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

// Stand-in for the wallet SDK's grouped-digits input field (phone / card numbers), system keyboard.
public class DivisionEditText extends EditText {
    private int viewType;

    public DivisionEditText(Context context) {
        super(context);
    }

    public DivisionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewType(int type) {
        viewType = type;
        setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void setShowInputMethod(boolean show) {
    }

    public void setShowSystemKeyBoard(boolean show) {
    }
}
