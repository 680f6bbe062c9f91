/*
 * Handles a click by clearing the ID field of the bind-card form. It then moves focus back to that
 * field so the user can type again at once.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.BindCardImplActivity;

public class ClearIdClickListener implements View.OnClickListener {

    final BindCardImplActivity activity;

    public ClearIdClickListener(BindCardImplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BindCardImplActivity.e(activity).getIdEditText().setText("");
        BindCardImplActivity.e(activity).getIdEditText().requestFocus();
    }
}
