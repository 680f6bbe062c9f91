/*
 * Watches the mobile field of the bind-card form. After each change it calls
 * BindCardImplActivity.f, then a with the mobile field and its tip view. A clickInputMobileNo
 * statistics event is sent on the first change only.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.base.stastics.PayStatisticsUtil;

public class MobileTextWatcher3 implements TextWatcher {

    final BindCardImplActivity activity;

    /**
     * Set on the first change and never reset, so the event fires once for each watcher instance.
     */
    private boolean hasTyped;

    public MobileTextWatcher3(BindCardImplActivity activity) {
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
            PayStatisticsUtil.onEvent(activity, "clickInputMobileNo", "", BindCardImplActivity.d(activity));
            hasTyped = true;
        }
        BindCardImplActivity.f(activity);
        BindCardImplActivity.a(activity,BindCardImplActivity.e(activity).getMobileEditText(),BindCardImplActivity.e(activity).getMobileTip());
    }
}
