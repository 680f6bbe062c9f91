/*
 * Handles a click by dismissing dialog 35 and then either finishing the activity or calling
 * updateChangeCard, depending on the controller's type.
 */
package unnamed;

import android.view.View;

import com.baidu.paysdk.ui.BindCardBaseActivity;
import com.baidu.wallet.core.utils.GlobalUtils;

public class ChangeCardClickListener implements View.OnClickListener {
	final BindCardBaseActivity activity;
	public ChangeCardClickListener(BindCardBaseActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		GlobalUtils.safeDismissDialog(activity,35);
		// Only a controller of type f closes the activity; any other controller, including null,
		// takes the updateChangeCard path.
		if(activity.mBindCardController instanceof com.baidu.paysdk.a.f){
			activity.finish();
			return;
		}else{
			activity.updateChangeCard();
		}
	}	
}
