/*
 * Returns the contact form's name field to the normal title text colour after every edit, whatever
 * the new text is.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.plugin.passenger.page.InputContactFragment;

/**
 * Editing the field takes back the error colour a failed check gave it.
 */
public class InputContactNameTextWatcher implements TextWatcher {
    final InputContactFragment fragment;

    public InputContactNameTextWatcher(InputContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText editText = InputContactFragment.getNameEdit(fragment);
        // The colour is set on each change, even when it is already normal and even if the new
        // name would still fail the check.
        editText.setTextColor(editText.getResources().getColor(R.color.text_title_1));
    }
}
