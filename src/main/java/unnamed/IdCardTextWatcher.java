/*
 * Watches the ID field of the bind-card form. After each change it calls BindCardImplActivity.f,
 * then a with the ID field and its tip view. A clickInputIdCard statistics event is sent on the
 * first change only; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;

public class IdCardTextWatcher implements TextWatcher {

    final BindCardImplActivity activity;

    /**
     * Set on the first change and never reset, so the event fires once for each watcher instance.
     */
    private boolean hasTyped;

    public IdCardTextWatcher(BindCardImplActivity activity) {
        this.activity = activity;
        hasTyped = false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // report the first edit only once
        if (!hasTyped) {
            PayStatisticsUtil.onEvent(activity, "clickInputIdCard", "", BindCardImplActivity.d(activity));
            hasTyped = true;
        }
        String temp = BindCardImplActivity.e(activity).getIdEditText().getText().toString();
        // f runs before a on every edit, so any state f sets is in place when the tip is
        // refreshed.
        BindCardImplActivity.f(activity);
        BindCardImplActivity.a(activity,BindCardImplActivity.e(activity).getIdEditText(),BindCardImplActivity.e(activity).getIdTip());
    }
}
