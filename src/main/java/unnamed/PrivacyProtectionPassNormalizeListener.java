/*
 * PassNormalize subclass that defers to the base onNormalize and calls PrivacyProtectionActivity.b
 * on the held activity when the base returns true.
 */
package unnamed;

import android.content.Context;

import com.baidu.paysdk.ui.PrivacyProtectionActivity;
import com.baidu.wallet.core.utils.PassUtil;

import java.util.Map;

public class PrivacyProtectionPassNormalizeListener extends PassUtil.PassNormalize {
	final PrivacyProtectionActivity activity;
	
	public PrivacyProtectionPassNormalizeListener(PrivacyProtectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onNormalize(Context context, int type, Map mapParams) {
		if (super.onNormalize(context, type, mapParams)) {
			PrivacyProtectionActivity.b(activity);
		}
		// False is returned whatever the base call gave, so callers never see the base result.
		return false;
	}
	
}
