/*
 * PassNormalize subclass for PwdCheckActivity: when the base onNormalize returns true it calls
 * PwdCheckActivity.b, otherwise it finishes the activity, and it returns false in both cases.
 */
package unnamed;

import android.content.Context;

import com.baidu.paysdk.ui.PwdCheckActivity;
import com.baidu.wallet.core.utils.PassUtil;

import java.util.Map;

public class PwdCheckNormalizeListener extends PassUtil.PassNormalize {
	final PwdCheckActivity activity;
	
	public PwdCheckNormalizeListener(PwdCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onNormalize(Context context, int type, Map mapParams) {
		if (super.onNormalize(context, type, mapParams)) {
			PwdCheckActivity.b(activity);
		} else {
			activity.finish();
		}
		return false;
	}
}
