/*
 * Writes the current length of the feedback text into the activity's count view after every edit,
 * whether typed, pasted or deleted.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.ufosdk.ui.FeedbackViewPagerActivity;

/**
 * Keeps the character count of the feedback text.
 */
public class FeedbackTextWatcher implements TextWatcher {
    final FeedbackViewPagerActivity activity;

    public FeedbackTextWatcher(FeedbackViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // length() counts UTF-16 chars, so a character outside the basic plane, such as many
        // emoji, counts as 2.
        FeedbackViewPagerActivity.getCountView(activity).setText(String.valueOf(s.length()));
    }
}
