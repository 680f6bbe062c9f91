/*
 * Handles a click by clearing the mobile number field of the bind-card form. It then requests
 * focus on that field so new input goes straight into it.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.BindCardImplActivity;

public class ClearMobileClickListener implements View.OnClickListener {

    final BindCardImplActivity activity;

    public ClearMobileClickListener(BindCardImplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BindCardImplActivity.e(activity).getMobileEditText().setText("");
        BindCardImplActivity.e(activity).getMobileEditText().requestFocus();
    }
}
