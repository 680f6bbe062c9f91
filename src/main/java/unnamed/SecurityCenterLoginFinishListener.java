/*
 * Handles a login started from SecurityCenterActivity. On success it saves the errno and bduss
 * through AccountManager, using the activity's context, and then runs SecurityCenterActivity.c. On
 * failure nothing happens.
 */
package unnamed;

import com.baidu.paysdk.ui.SecurityCenterActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;

public class SecurityCenterLoginFinishListener implements ILoginBackListener {
    final SecurityCenterActivity activity;

    public SecurityCenterLoginFinishListener(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onSuccess(int errno, String bduss) {
        AccountManager.getInstance(activity.getActivity()).saveBdussOrToken(errno, bduss);
        SecurityCenterActivity.c(activity);
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onFail(int errno, String errmsg) {
    }
}
