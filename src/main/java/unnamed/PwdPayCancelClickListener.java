/*
 * Reports a client-side cancel through PayCallBackManager when the bound view is clicked, without
 * dismissing any dialog on PwdPayActivity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.ui.PwdPayActivity;

public class PwdPayCancelClickListener implements View.OnClickListener {
    final PwdPayActivity activity;

    public PwdPayCancelClickListener(PwdPayActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    	PayCallBackManager.callBackClientCancel();
    }
}
