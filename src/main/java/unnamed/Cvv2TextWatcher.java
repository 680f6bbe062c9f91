/*
 * Watches the CVV2 field of BindCardImplActivity, and the first text change sends the
 * "clickInputCvv2" statistics event. Every change calls f, then calls a with the CVV2 input view
 * and its tip. When the field holds exactly 3 characters, a is called again with the input view, 0
 * and true.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;

public class Cvv2TextWatcher implements TextWatcher {

    final BindCardImplActivity activity;
    /**
     * Set after the first event, so "clickInputCvv2" is sent at most once per watcher instance.
     */
    boolean eventLogged;

    public Cvv2TextWatcher(final BindCardImplActivity bindCardImplActivity) {
        activity = bindCardImplActivity;
        eventLogged = false;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        if (!eventLogged) {
            PayStatisticsUtil.onEvent(activity, "clickInputCvv2", "",
                    BindCardImplActivity.d(activity));
            eventLogged = true;
        }
        BindCardImplActivity.f(activity);
        BindCardImplActivity.a(activity, BindCardImplActivity.g(activity)
                .getCvv2InputView(), BindCardImplActivity.g(activity).getCvv2Tip());
        // Only a length of exactly 3 triggers the call; 2 or 4 characters skip it.
        if (BindCardImplActivity.g(activity).getCvv2InputView().getText().toString()
                .length() == 3) {
            BindCardImplActivity.a(activity, BindCardImplActivity.g(activity)
                    .getCvv2InputView(), 0, true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
