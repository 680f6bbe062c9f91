/*
 * On each focus change, shows the edit text's clear icon only when it has focus and holds text. It
 * then passes the event to the wrapped listener, if that listener is not null.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.ClearEditText;

public class ClearIconFocusChainListener implements View.OnFocusChangeListener {
    final ClearEditText editText;
    final View.OnFocusChangeListener listener;

    public ClearIconFocusChainListener(ClearEditText editText, View.OnFocusChangeListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        editText.setClearIconVisible(hasFocus && editText.getText().length() > 0);

        if (listener != null) {
            listener.onFocusChange(view, hasFocus);
        }
    }
}
