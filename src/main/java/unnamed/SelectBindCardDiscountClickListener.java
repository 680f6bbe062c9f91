/*
 * Opens the discount page from SelectBindCardActivity on a click. It passes a new
 * SelectBindCardDiscountCallback built from this listener, which later reaches the activity
 * through this listener's activity field.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.SelectBindCardActivity;
import com.baidu.wallet.base.controllers.PayController;

public class SelectBindCardDiscountClickListener implements View.OnClickListener {
    final SelectBindCardActivity activity;

    public SelectBindCardDiscountClickListener(SelectBindCardActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	PayController.getInstance().gotoDiscountPage(activity, new SelectBindCardDiscountCallback(this));
    }
}
