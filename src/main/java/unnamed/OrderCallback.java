package unnamed;

import com.baidu.traffic.beans.sdk.BaiduTraffic;
import com.baidu.traffic.datamodel.GetTrafficOrderResponse;
import com.baidu.wallet.core.beans.IBeanResponseCallback;

import java.util.Map;

/**
 * Answer of the charge order request: the order is reported as sub type 0 and then paid with the
 * login type and token of the order parameters; a failure is reported and ends the charge.
 */
public class OrderCallback implements IBeanResponseCallback {
    final BaiduTraffic traffic;
    final int businessKey;
    final Map params;

    public OrderCallback(BaiduTraffic traffic, int businessKey, Map params) {
        this.traffic = traffic;
        this.businessKey = businessKey;
        this.params = params;
    }

    public void onBeanExecSuccess(int beanId, Object response, String strMsg) {
        if (!(response instanceof GetTrafficOrderResponse)) {
            onBeanExecFailure(beanId, -1, strMsg);
            return;
        }
        BaiduTraffic.TrafficCallback callback = traffic.getCallback(businessKey);
        if (callback != null) {
            callback.onSuccess(businessKey, 0, response);
        }
        BaiduTraffic.payOrder(traffic, businessKey, ((GetTrafficOrderResponse) response).orderInfo,
                (String) params.get("userType"), (String) params.get("tokenValue"));
    }

    public void onBeanExecFailure(int beanId, int errorCode, String errorMsg) {
        BaiduTraffic.TrafficCallback callback = traffic.getCallback(businessKey);
        traffic.removeCallback(businessKey);
        if (callback != null) {
            callback.onFail(businessKey, 0, new BaiduTraffic.TrafficError(errorCode, errorMsg));
        }
    }
}
