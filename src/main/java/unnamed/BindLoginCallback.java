package unnamed;

import android.content.Context;

import com.baidu.android.pay.BindBack;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.api.ILoginBackListener;

import java.util.Map;

/**
 * Holds the card binding of BaiduWallet.doInnerBind while the user logs in: success binds,
 * failure reports the login error code to the caller.
 */
public class BindLoginCallback implements ILoginBackListener {
    final BaiduWallet wallet;
    final Map extInfo;
    final Context context;
    final BindBack bindBack;

    public BindLoginCallback(BaiduWallet wallet, Map extInfo, Context context, BindBack bindBack) {
        this.wallet = wallet;
        this.extInfo = extInfo;
        this.context = context;
        this.bindBack = bindBack;
    }

    @Override
    public void onSuccess(int code, String data) {
        wallet.doInnerBind(context, bindBack, extInfo);
    }

    @Override
    public void onFail(int code, String data) {
        bindBack.onBindResult(code, data);
    }
}
