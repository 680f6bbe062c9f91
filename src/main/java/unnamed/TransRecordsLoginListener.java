package unnamed;

import com.baidu.personal.ui.MyTransRecordsFragment;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.core.utils.GlobalUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;

/**
 * Login result for the records screen. Success saves the credential and then calls queryRecords
 * with true. Failure only shows a toast.
 */
public class TransRecordsLoginListener implements ILoginBackListener {

    final MyTransRecordsFragment fragment;

    public TransRecordsLoginListener(MyTransRecordsFragment myTransRecordsFragment) {
        fragment = myTransRecordsFragment;
    }

    @Override
    public void onFail(int code, String msg) {
        LogUtil.d("onFail. 交易记录。 登陆失败了。。。");
        // The callback can arrive after the fragment is detached, so the toast needs a live
        // activity.
        if (fragment.getActivity() != null) {
            GlobalUtils.toast(fragment.getActivity(),
                    ResUtils.getString(fragment.getActivity(), "wallet_base_login_fail"));
        }
    }

    @Override
    public void onSuccess(int code, String msg) {
        // The credential is saved before queryRecords runs.
        AccountManager.getInstance(fragment.getActivity()).saveBdussOrToken(code, msg);
        MyTransRecordsFragment.queryRecords(fragment, true);
    }
}
