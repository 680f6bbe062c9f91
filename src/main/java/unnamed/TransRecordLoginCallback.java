package unnamed;

import android.content.Context;

import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.ResUtils;

/**
 * Login result for BaiduWallet.checkTransRecords: success opens the records again with the same
 * password-check choice, failure only shows a toast.
 */
public class TransRecordLoginCallback implements ILoginBackListener {
    final BaiduWallet wallet;
    final Context context;
    final boolean isCheckPwd;

    public TransRecordLoginCallback(BaiduWallet wallet, Context context, boolean isCheckPwd) {
        this.wallet = wallet;
        this.context = context;
        this.isCheckPwd = isCheckPwd;
    }

    @Override
    public void onSuccess(int code, String data) {
        wallet.checkTransRecords(context, isCheckPwd);
    }

    @Override
    public void onFail(int code, String data) {
        GlobalUtils.toast(context, ResUtils.getString(context, "wallet_base_login_fail"));
    }
}
