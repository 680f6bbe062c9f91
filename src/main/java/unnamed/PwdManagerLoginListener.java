/*
 * Receives the result of a login started from PwdManagerActivity. On success the errno and bduss
 * are saved through AccountManager before the activity is told. Both outcomes end in the same
 * call, PwdManagerActivity.a, with true or false.
 */
package unnamed;

import com.baidu.paysdk.ui.PwdManagerActivity;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;

public class PwdManagerLoginListener implements ILoginBackListener {
    final PwdManagerActivity activity;

    public PwdManagerLoginListener(PwdManagerActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onSuccess(int errno, String bduss) {
        AccountManager.getInstance(PwdManagerActivity.a(this.activity)).saveBdussOrToken(errno, bduss);
        PwdManagerActivity.a(this.activity, true);
    }

    @Override // com.baidu.wallet.api.ILoginBackListener
    public void onFail(int errno, String errmsg) {
        PwdManagerActivity.a(this.activity, false);
    }
}
