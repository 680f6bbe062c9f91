package com.baidu.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

// Stand-in for the wallet SDK's auto-complete input (suggestions drop down at any length).
public class CustomAutoTextView extends AutoCompleteTextView {
    public CustomAutoTextView(Context context) {
        super(context);
    }

    public CustomAutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
