/*
 * When a login started from SecurityCenterActivity succeeds, saves the errno and bduss through
 * AccountManager and then opens PrivacyProtectionActivity. A failed login leaves the screen as it
 * is.
 */
package unnamed;

import android.content.Intent;

import com.baidu.paysdk.ui.PrivacyProtectionActivity;
import com.baidu.paysdk.ui.SecurityCenterActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;

public class SecurityCenterPrivacyLoginListener implements ILoginBackListener {
    final SecurityCenterActivity activity;

    public SecurityCenterPrivacyLoginListener(SecurityCenterActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onSuccess(int errno, String bduss) {
        AccountManager.getInstance(activity.getActivity()).saveBdussOrToken(errno, bduss);
        // Saving comes first, so the login values are already stored when
        // PrivacyProtectionActivity starts.
        activity.startActivity(new Intent(activity.getActivity(), PrivacyProtectionActivity.class));
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onFail(int errno, String errmsg) {
    }
}
