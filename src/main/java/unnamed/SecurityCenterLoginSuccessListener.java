/*
 * Handles a login started from SecurityCenterActivity; a failed login is ignored.
 */
package unnamed;

import com.baidu.paysdk.ui.SecurityCenterActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;

public class SecurityCenterLoginSuccessListener implements ILoginBackListener {
    final SecurityCenterActivity activity;

    public SecurityCenterLoginSuccessListener(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onSuccess(int errno, String bduss) {
        // The login values are saved first, and then a with 1 and b run.
        // SecurityCenterDismissAndBindListener runs the same calls, except that it passes 2.
        AccountManager.getInstance(activity.getActivity()).saveBdussOrToken(errno, bduss);
        SecurityCenterActivity.a(activity, 1);
        SecurityCenterActivity.b(activity);
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onFail(int errno, String errmsg) {
    }
}
