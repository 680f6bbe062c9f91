/*
 * Handles a click by clearing the true-name field of the bind-card form. It then requests focus on
 * that field so new input goes straight into it.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.BindCardImplActivity;

public class ClearTrueNameClickListener implements View.OnClickListener {

    final BindCardImplActivity activity;

    public ClearTrueNameClickListener(BindCardImplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BindCardImplActivity.e(activity).getTrueNameText().setText("");
        BindCardImplActivity.e(activity).getTrueNameText().requestFocus();
    }
}
