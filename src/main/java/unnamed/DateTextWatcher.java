/*
 * Keeps the expiry-date field of BindCardImplActivity in MM/YY form, using the buffer returned by
 * h. When the field differs from the buffer, the buffer is rebuilt from the text with slashes
 * removed, a slash is inserted after two characters, and the result is written back. That setText
 * fires this watcher again, and on the second pass the field matches the buffer, so f and a are
 * called. Once the text is 5 characters long, a is also called with 1 and true. "clickInputDate"
 * is sent only on the first change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;

public class DateTextWatcher implements TextWatcher {

    final BindCardImplActivity activity;
    boolean eventLogged;

    public DateTextWatcher(final BindCardImplActivity bindCardImplActivity) {
        activity = bindCardImplActivity;
        eventLogged = false;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        if (!eventLogged) {
            PayStatisticsUtil.onEvent(activity, "clickInputDate", "",
                    BindCardImplActivity.d(activity));
            eventLogged = true;
        }
        final String currentText = BindCardImplActivity.g(activity).getDateInputView()
                .getText().toString();
        // A match marks the pass caused by this watcher's own setText, so the field is not
        // rewritten again and the recursion stops.
        if (BindCardImplActivity.h(activity).toString().equals(currentText)) {
            BindCardImplActivity.f(activity);
            BindCardImplActivity.a(activity, BindCardImplActivity.g(activity)
                    .getDateInputView(), BindCardImplActivity.g(activity).getDateTip());
            // Length 5 is a full MM/YY value such as "12/34".
            if (BindCardImplActivity.g(activity).getDateInputView().getText().toString()
                    .length() == 5) {
                BindCardImplActivity.a(activity, BindCardImplActivity.g(activity)
                        .getDateInputView(), 1, true);
            }
        } else {
            // Reformat the input as MM/YY
            BindCardImplActivity.h(activity).delete(0,
                    BindCardImplActivity.h(activity).length());
            BindCardImplActivity.h(activity).append(
                    currentText.replace("/", ""));
            // For example, "12/34" stays "12/34" and "1" stays "1". Deleting the last digit of
            // "12/3" leaves "12/", which becomes "12" with no slash, because its length is not
            // over 2.
            if (BindCardImplActivity.h(activity).length() > 2) {
                BindCardImplActivity.h(activity).insert(2,
                        "/");
            }
            BindCardImplActivity.g(activity).getDateInputView()
                    .setText(BindCardImplActivity.h(activity));
            // Moves the cursor to the end of the rewritten text, for example position 5 for
            // "12/34".
            BindCardImplActivity.g(activity).getDateInputView()
                    .setSelection(BindCardImplActivity.h(activity).length());
            BindCardImplActivity.f(activity);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
