/*
 * Help-link handler that dismisses dialog 17, then opens the phone dialer preloaded with the
 * number stored in the "wallet_base_help_phone_no" string resource.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.paysdk.ui.PwdCheckActivity;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

public class PwdCheckHelpClickListener implements View.OnClickListener {
	final PwdCheckActivity activity;
	
	public PwdCheckHelpClickListener(PwdCheckActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GlobalUtils.safeDismissDialog(activity, 17);
        // ACTION_DIAL with a tel: URI fills in the dialer without placing the call, so no call
        // permission is needed.
        Intent tmpIntent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:"
                        + ResUtils.getString(activity.getActivity(),
                                "wallet_base_help_phone_no")));
        activity.startActivity(tmpIntent);
	}

}
