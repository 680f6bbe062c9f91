package unnamed;

import android.content.Context;

import com.baidu.paysdk.PayCallBackManager;
import com.baidu.paysdk.ui.WelcomeActivity;
import com.baidu.wallet.core.utils.PassUtil.PassNormalize;

import java.util.Map;

/**
 * Hooks the normalize step for the welcome screen. When the parent's onNormalize returns true, it
 * calls WelcomeActivity.b; otherwise it reports a client cancel through PayCallBackManager.
 */
public class WelcomePassNormalize extends PassNormalize {

	final WelcomeActivity activity;

	public WelcomePassNormalize(
			WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onNormalize(Context context, int normalizeCode, Map helperMap) {
        if(super.onNormalize(context,normalizeCode,helperMap)){
            WelcomeActivity.b(activity);
        }else{
            PayCallBackManager.callBackClientCancel();
        }
        // Returns false in every case, whatever the parent returned.
        return false;
	}

}
