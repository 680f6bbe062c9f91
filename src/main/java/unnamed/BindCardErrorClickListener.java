/*
 * Handles a click on dialog 33 of the bind-card activity by dismissing it and then acting on the
 * code from BindCardImplActivity.j.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.BindCardImplActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class BindCardErrorClickListener implements View.OnClickListener {
    final BindCardImplActivity activity;

    public BindCardErrorClickListener(BindCardImplActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GlobalUtils.safeDismissDialog(activity, 33);
        // With code 100027, the result of k is passed to a; with 100028, a gets true; any other
        // code only dismisses the dialog.
        if(BindCardImplActivity.j(activity) == 100027){
            BindCardImplActivity.a(activity,BindCardImplActivity.k(activity));
        }else if(BindCardImplActivity.j(activity) == 100028){
            BindCardImplActivity.a(activity,true);
        }
    }
}
