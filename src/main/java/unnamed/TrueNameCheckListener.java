/*
 * A check-change listener that ignores the new checked state. It only calls
 * BindCardImplActivity.f, the same call each form field's watcher makes on an edit.
 */
package unnamed;

import android.widget.CompoundButton;

import com.baidu.paysdk.ui.BindCardImplActivity;

public class TrueNameCheckListener implements CompoundButton.OnCheckedChangeListener {

    final BindCardImplActivity activity;

    public TrueNameCheckListener(BindCardImplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        BindCardImplActivity.f(activity);
    }
}
