/*
 * Watches the true-name field of the bind-card form. After each change it calls
 * BindCardImplActivity.f, then a with the name field and its tip view. A clickInputTrueName
 * statistics event is sent on the first change only.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;

public class TrueNameTextWatcher implements TextWatcher {

    final BindCardImplActivity activity;

    /**
     * Set on the first change and never reset, so the event fires once for each watcher instance.
     */
    private boolean hasTyped;

    public TrueNameTextWatcher(BindCardImplActivity activity) {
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
            PayStatisticsUtil.onEvent(activity, "clickInputTrueName", "", BindCardImplActivity.d(activity));
            hasTyped = true;
        }
        String temp = BindCardImplActivity.e(activity).getTrueNameText().getText().toString();
        // f runs before a on every edit, so any state f sets is in place when the name tip is
        // refreshed.
        BindCardImplActivity.f(activity);
        BindCardImplActivity.a(activity,BindCardImplActivity.e(activity).getTrueNameText(),BindCardImplActivity.e(activity).getNameTip());
    }
}
