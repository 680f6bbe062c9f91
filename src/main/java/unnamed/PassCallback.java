package unnamed;

import android.content.Context;

import com.baidu.balance.BaizhuanfenActivity;
import com.baidu.wallet.core.utils.PassUtil.PassNormalize;

import java.util.Map;

/**
 * Account normalizing on the score page: success asks for the score again, failure closes the
 * page. Always returns false, as the other normalize callbacks do.
 */
public class PassCallback extends PassNormalize {
    final BaizhuanfenActivity activity;

    public PassCallback(BaizhuanfenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNormalize(Context context, int type, Map params) {
        if (super.onNormalize(context, type, params)) {
            BaizhuanfenActivity.refreshScore(activity);
        } else {
            activity.finish();
        }
        return false;
    }
}
