/*
 * Resumes a pay call once the login it waited for ends; the fields keep the original doInnerPay
 * arguments until then.
 */
package unnamed;

import android.content.Context;

import com.baidu.android.pay.PayCallBack;
import com.baidu.paysdk.PayCallBackManager;
import com.baidu.wallet.api.BaiduWallet;
import com.baidu.wallet.api.ILoginBackListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the order of BaiduWallet.doInnerPay while the user logs in: success pays it, failure
 * reports a cancel to the caller.
 */
public class PayLoginCallback implements ILoginBackListener {
    final BaiduWallet wallet;
    final Map extInfo;
    final Context context;
    final String orderInfo;
    final PayCallBack payCallBack;

    public PayLoginCallback(BaiduWallet wallet, Map extInfo, Context context, String orderInfo,
            PayCallBack payCallBack) {
        this.wallet = wallet;
        this.extInfo = extInfo;
        this.context = context;
        this.orderInfo = orderInfo;
        this.payCallBack = payCallBack;
    }

    @Override
    public void onSuccess(int code, String data) {
        // A null extInfo is replaced by an empty HashMap, so doInnerPay always gets a map; the
        // same context, order and callback are passed on.
        wallet.doInnerPay(context, orderInfo, payCallBack, extInfo != null ? extInfo : new HashMap());
    }

    @Override
    public void onFail(int code, String data) {
        // Without a callback a failed login is dropped silently; otherwise the caller sees
        // PAY_CANCEL, with the login's data string as the message.
        if (payCallBack != null) {
            payCallBack.onPayResult(PayCallBackManager.PAY_CANCEL, data);
        }
    }
}
