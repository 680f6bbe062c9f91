/*
 * Passes a bean response on to the traffic callback registered under businessKey. Each outcome
 * looks the callback up, removes it, and then reports either the response or a TrafficError built
 * from the failure code and message.
 */
package unnamed;

import com.baidu.traffic.beans.sdk.BaiduTraffic;
import com.baidu.wallet.core.beans.IBeanResponseCallback;

/**
 * Answer of the denominations query of BaiduTraffic.fetchChargeCards: handed to the caller's
 * callback as sub type 0, after which the callback is released.
 */
public class ChargeCardsCallback implements IBeanResponseCallback {
    final BaiduTraffic traffic;
    final int businessKey;

    public ChargeCardsCallback(BaiduTraffic traffic, int businessKey) {
        this.traffic = traffic;
        this.businessKey = businessKey;
    }

    public void onBeanExecSuccess(int beanId, Object response, String strMsg) {
        BaiduTraffic.TrafficCallback callback = traffic.getCallback(businessKey);
        // The callback is removed before it is called, so each registration is answered at most
        // once and a repeated response finds nothing.
        traffic.removeCallback(businessKey);
        // If the callback was never set or was already removed, the response is dropped without
        // any report.
        if (callback != null) {
            callback.onSuccess(businessKey, 0, response);
        }
    }

    public void onBeanExecFailure(int beanId, int errorCode, String errorMsg) {
        BaiduTraffic.TrafficCallback callback = traffic.getCallback(businessKey);
        traffic.removeCallback(businessKey);
        if (callback != null) {
            callback.onFail(businessKey, 0, new BaiduTraffic.TrafficError(errorCode, errorMsg));
        }
    }
}
