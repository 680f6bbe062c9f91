package com.baidu.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

// Stand-in for the wallet SDK's secure-keyboard input field; it uses the system keyboard.
public class SafeKeyBoardEditText extends EditText {
    public SafeKeyBoardEditText(Context context) {
        super(context);
    }

    public SafeKeyBoardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initSafeKeyBoardParams(LinearLayout root, SafeScrollView scrollView, View nextView, boolean scrollToBottom) {
    }

    public void setUseSafeKeyBoard(boolean use) {
    }
}
