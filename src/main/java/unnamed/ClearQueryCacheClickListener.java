/*
 * Click handler that closes the pay activity's dialog with id 22 and then removes the cached
 * request stored under key_request_pay_query, so that entry is no longer in the cache.
 */
package unnamed;

import android.view.View;

import com.baidu.scancode.ui.ScanCodePwdPayActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.GlobalUtils;

public class ClearQueryCacheClickListener implements View.OnClickListener {
    public ClearQueryCacheClickListener(ScanCodePwdPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GlobalUtils.safeDismissDialog(this.activity, 22);
        BeanRequestCache.getInstance().removeBeanRequestFromCache("key_request_pay_query");
    }

    final ScanCodePwdPayActivity activity;
}
