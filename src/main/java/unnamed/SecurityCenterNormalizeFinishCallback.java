/*
 * Extends the PassNormalize callback so that SecurityCenterActivity goes on only when
 * super.onNormalize returns true.
 */
package unnamed;

import android.content.Context;

import com.baidu.paysdk.ui.SecurityCenterActivity;
import com.baidu.wallet.core.utils.PassUtil;

import java.util.Map;

public class SecurityCenterNormalizeFinishCallback extends PassUtil.PassNormalize {
    final SecurityCenterActivity activity;

    public SecurityCenterNormalizeFinishCallback(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.wallet.core.utils.PassUtil.PassNormalize
    public boolean onNormalize(Context context, int level, Map extra) {
        // A true result leads to SecurityCenterActivity.b and a false one finishes the activity.
        // False is returned in both cases.
        if (super.onNormalize(context, level, extra)) {
            SecurityCenterActivity.b(activity);
            return false;
        }
        activity.finish();
        return false;
    }
}
