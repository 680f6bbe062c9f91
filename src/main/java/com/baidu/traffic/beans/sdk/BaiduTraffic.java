/*
 * Singleton entry point of the traffic charge flow, holding one Context and a map from each
 * caller's businessKey to its TrafficCallback. charge checks the number and token, saves the
 * token, and has fetchOrder run a TrafficOrderBean. Its OrderCallback hands the order to the
 * static payOrder, which passes it to BaiduPay.doPay with a PayCallback. fetchChargeCards checks
 * an optional number and runs the caller's TrafficFaceBean with a ChargeCardsCallback. setContext
 * must be called first, because validation messages, the bean factory and the pay call all use
 * that context.
 */
package com.baidu.traffic.beans.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.paysdk.api.BaiduPay;
import com.baidu.traffic.beans.TrafficBeanFactory;
import com.baidu.traffic.beans.TrafficFaceBean;
import com.baidu.traffic.beans.TrafficOrderBean;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.ResUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import unnamed.ChargeCardsCallback;
import unnamed.OrderCallback;
import unnamed.PayCallback;

@SuppressLint({"UseSparseArrays"})
public class BaiduTraffic {

    private static final String TAG = BaiduTraffic.class.getSimpleName();

	private Context context;

	private static BaiduTraffic instance = null;

	// Keys are the int businessKey boxed to Integer, so get and remove must be called with the
	// same int value that put used.
	private final Map callbacks;

	// Creation happens inside the class lock, so concurrent first calls still share a single
	// instance.
	public static BaiduTraffic getInstance() {
		synchronized (BaiduTraffic.class) {
			if (instance == null) {
                instance = new BaiduTraffic();
			}
		}
		return instance;
	}

    private BaiduTraffic() {
        callbacks = new HashMap();
    }

    // The token is handed to the pay SDK as delegate parameters, and pay_from marks the payment as
    // coming from this flow.
    private void payOrder(int businessKey, String orderInfo, String token_type,
                          String token) {
        LogUtil.d(TAG, "handleGetOrderInfoSuccess.");
        Map delegateParams = new HashMap();
        delegateParams.put("userType", token_type);
        delegateParams.put("tokenValue", token);
        delegateParams.put("pay_from","pay_from_traffic");
        LogUtil.d("handleGetOrderInfoSuccess. token type = " + token_type);
        BaiduPay.getInstance().doPay(context, orderInfo, new PayCallback(this, businessKey), delegateParams);
    }

    private void fetchOrder(int businessKey, Map params, BaiduTraffic.TrafficCallback callback) {
        // The factory ID 49409 matches TrafficOrderBean.getBeanId. Beans are grouped under the
        // "TrafficFragment" tag.
        TrafficOrderBean bean = (TrafficOrderBean)TrafficBeanFactory.getInstance().getBean(context,
                49409, "TrafficFragment");
        // The whole caller map is passed along. setParams reads only the order keys from it and
        // ignores tokenValue.
        bean.setParams(params);
        bean.setResponseCallback(new OrderCallback(this, businessKey, params));
        bean.execBean();
    }

    // Returns null when the key was never registered or was already removed.
    public BaiduTraffic.TrafficCallback getCallback(int businessKey) {
        BaiduTraffic.TrafficCallback trafficCallback = null;
        if ((this.callbacks != null) && (this.callbacks.size() > 0)) {
            trafficCallback = (BaiduTraffic.TrafficCallback) this.callbacks.get(businessKey);
        }
        return trafficCallback;
    }

    public void charge(int businessKey, Map params, BaiduTraffic.TrafficCallback callback) {

        // The callback is registered before validation. An invalid number or an empty token fails
        // with -57353, as fetchChargeCards does, after which the callback is removed.
        this.callbacks.put(businessKey, callback);
        // params must be non-null. Only the "accountNo" and "tokenValue" keys are checked here.
        String accountNo = (String)params.get("accountNo");
        if (!isValidPhone(accountNo) ){
            LogUtil.d(TAG, "toCharge. wrong mobile number.");
            if(callback != null){
                callback.onFail(businessKey, 1, new BaiduTraffic.TrafficError(-57353,
                        ResUtils.getString(context,"wallet_base_wrong_number")));
                this.removeCallback(businessKey);
            }
        } else {
            String token = (String)params.get("tokenValue");
            if(!TextUtils.isEmpty(token)){
                // The token is stored before the order request, so later requests can use the
                // saved login.
                AccountManager.getInstance(context).saveBduss(token);
                this.fetchOrder(businessKey, params, callback);
            } else if(callback != null){
                callback.onFail(businessKey, 1, new BaiduTraffic.TrafficError(-57353,
                        ResUtils.getString(context,"wallet_base_please_login")));
                this.removeCallback(businessKey);
            }
        }
    }


    public void setContext(Context context)
    {
        this.context = context;
    }

    public void fetchChargeCards(TrafficFaceBean bean, int businessKey, String phoneNumber, BaiduTraffic.TrafficCallback callback){
        this.callbacks.put(businessKey, callback);
        // An empty number is allowed and leads TrafficFaceBean to its no-login form query. Only a
        // non-empty number is checked.
        if (!TextUtils.isEmpty(phoneNumber) && !isValidPhone(phoneNumber) ){
            LogUtil.d(TAG, "getChargeCards. wrong mobile number.");
            if(callback != null){
                BaiduTraffic.TrafficError error = new BaiduTraffic.TrafficError(-57353
                        ,ResUtils.getString(context,"wallet_base_wrong_number"));
                callback.onFail(businessKey, 1,error);
                this.removeCallback(businessKey);
            }
        } else {
            bean.setPhoneNumber(phoneNumber);
            bean.setResponseCallback(new ChargeCardsCallback(this, businessKey));
            bean.execBean();
        }
    }

    // The number must be exactly 11 digits starting with 1. For example "13800000000" matches,
    // while "1380000000" (10 digits) and "23800000000" do not.
    public boolean isValidPhone(String num){
        String phoneNumberPattern = "^1[0-9]{10}$";
        Pattern pattern = Pattern.compile(phoneNumberPattern);

        return pattern.matcher(num).matches();
    }

    public void removeCallback(int businessKey){
        if ((this.callbacks != null) && (this.callbacks.size() > 0)) {
            this.callbacks.remove(businessKey);
        }
    }

    /** Pays an order fetched by fetchOrder (called from its bean callback). */
    public static void payOrder(BaiduTraffic traffic, int businessKey, String orderInfo, String tokenType, String token) {
        traffic.payOrder(businessKey, orderInfo, tokenType, token);
    }

    /** Results of charge and fetchChargeCards, keyed by the caller's businessKey. */
    public interface TrafficCallback {
        /**
         * Success is reported by callback classes outside this file; the failures raised here use
         * subType 1.
         */
        void onSuccess(int businessKey, int subType, Object response);

        /**
         * Errors raised here for local validation carry code -57353 and a message from resources.
         */
        void onFail(int businessKey, int subType, TrafficError error);
    }

    public static class TrafficError {
        public int errorCode;
        public String errorMsg;

        public TrafficError(int errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }
    }

    /** State of the payment of a charge order: the pay SDK's status code and text. */
    public static class PayStateModle {
        public int statecode;
        public String statedesc;

        public PayStateModle(int statecode, String statedesc) {
            this.statecode = statecode;
            this.statedesc = statedesc;
        }
    }
}
