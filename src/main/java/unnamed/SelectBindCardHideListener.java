/*
 * Hides the view returned by SelectBindCardActivity.a on a click, using 8 (View.GONE), so the view
 * also stops taking layout space.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.SelectBindCardActivity;

public class SelectBindCardHideListener implements View.OnClickListener {
    final SelectBindCardActivity activity;

    public SelectBindCardHideListener(SelectBindCardActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        SelectBindCardActivity.a(activity).setVisibility(8);
    }
}
