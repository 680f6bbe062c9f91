/*
 * Shows the edit text's clear icon only while it has focus and its text is non-empty, and hides it
 * otherwise.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.ClearEditText;

public class ClearIconFocusListener implements View.OnFocusChangeListener {
    final ClearEditText editText;

    public ClearIconFocusListener(ClearEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        editText.setClearIconVisible(hasFocus && editText.getText().length() > 0);
    }
}
