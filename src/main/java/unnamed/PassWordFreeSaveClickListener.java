/*
 * Save-button handler that starts a password check under "from_passfree_save".
 * PassWordFreeCheckPwdListener does the save and gets this listener to reach the activity.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.PassWordFreeActivity;
import com.baidu.wallet.base.controllers.PasswordController;

public class PassWordFreeSaveClickListener implements View.OnClickListener {
	final PassWordFreeActivity activity;
	
	public PassWordFreeSaveClickListener(PassWordFreeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
        PasswordController.getPassWordInstance().checkPwd(
        		PassWordFreeActivity.a(activity),
                "from_passfree_save",
                new PassWordFreeCheckPwdListener(this));
	}

}
