package unnamed;

import com.baidu.android.pay.PayCallBack;
import com.baidu.traffic.beans.sdk.BaiduTraffic;

/**
 * Result of paying a charge order, reported as sub type 1: paid (0) or paying (1) as a pay
 * state, anything else (cancelled, failed) as an error. The callback is released afterwards.
 */
public class PayCallback implements PayCallBack {
    final BaiduTraffic traffic;
    final int businessKey;

    public PayCallback(BaiduTraffic traffic, int businessKey) {
        this.traffic = traffic;
        this.businessKey = businessKey;
    }

    public void onPayResult(int statusCode, String payDesc) {
        BaiduTraffic.TrafficCallback callback = traffic.getCallback(businessKey);
        traffic.removeCallback(businessKey);
        if (callback == null) {
            return;
        }
        if (statusCode == 0 || statusCode == 1) {
            callback.onSuccess(businessKey, 1, new BaiduTraffic.PayStateModle(statusCode, payDesc));
        } else {
            callback.onFail(businessKey, 1, new BaiduTraffic.TrafficError(statusCode, payDesc));
        }
    }

    public boolean isHideLoadingDialog() {
        return false;
    }
}
