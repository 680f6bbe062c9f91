package unnamed;

import android.content.Context;

import com.baidu.scancode.ui.ShowCodeActivity;
import com.baidu.wallet.core.utils.PassUtil.PassNormalize;

import java.util.Map;

/**
 * Account normalizing on the pay-code page: success fetches the pay types again, failure closes
 * the page. Always returns false, as the other normalize callbacks do.
 */
public class PassNormalizedCallback extends PassNormalize {
    final ShowCodeActivity activity;

    public PassNormalizedCallback(ShowCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNormalize(Context context, int type, Map params) {
        if (super.onNormalize(context, type, params)) {
            ShowCodeActivity.doFetchPayTypeInfo(activity);
        } else {
            activity.finish();
        }
        return false;
    }
}
