/*
 * Builds the order request of the traffic charge flow. setParams first copies the order fields out
 * of a caller's map, then generateRequestParam turns them into form pairs. The response is parsed
 * as GetTrafficOrderResponse. BaiduTraffic.fetchOrder gets this bean from the factory under 49409,
 * the ID returned here, then calls setParams and execBean in that order.
 */
package com.baidu.traffic.beans;

import android.content.Context;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.paysdk.PayUtils;
import com.baidu.traffic.datamodel.GetTrafficOrderResponse;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrafficOrderBean extends BaseBean {

    /**
     * Every field starts as "", so a key missing from the map is sent as an empty value, not left
     * out.
     */
    private String accountNo = "";
    private String denominationId="";//产品编号
    private String modelId="";//模版编号
    private String bizType = "1003000";//业务类型
    private String subBizType = "1003002";//业务子类型
    private String provider="";//运营商
    private String province = "";//省份编号


    public TrafficOrderBean(Context ctx) {
        super(ctx);
    }

    /**
     * A null map is ignored. Each key is copied only when present, so a second call keeps the
     * values that the first call set for keys it lacks. Each value is cast to String, and a value
     * of any other type throws ClassCastException.
     */
    public void setParams(Map params){
        if(params != null){
            if(params.containsKey("accountNo")){
                accountNo = (String)params.get("accountNo");
            }
            if(params.containsKey("denominationId")){
                denominationId = (String)params.get("denominationId");
            }
            if(params.containsKey("modelId")){
                modelId = (String)params.get("modelId");
            }
            if(params.containsKey("provider")){
                provider = (String)params.get("provider");
            }
            if(params.containsKey("province")){
                province = (String)params.get("province");
            }
        }

    }

    @Override
    public void execBean() {
        super.execBean(GetTrafficOrderResponse.class);
    }

    @Override
    public List generateRequestParam() {
        List paramList = new ArrayList();
        // Unlike TrafficFaceBean, accountNo is always encrypted and sent, even when it is "".
        paramList.add(new RestNameValuePair("accountNo", PayUtils.encrypt("phone_number", accountNo)));
        paramList.add(new RestNameValuePair("denominationId", denominationId));
        paramList.add(new RestNameValuePair("modelId", modelId));
        paramList.add(new RestNameValuePair("bizType", bizType));
        paramList.add(new RestNameValuePair("subBizType", subBizType));
        paramList.add(new RestNameValuePair("provider", provider));
        paramList.add(new RestNameValuePair("province", province));
        paramList.add(new RestNameValuePair("returnType", "2"));
        return paramList;
    }

    @Override
    public int getBeanId() {
        return 49409;
    }

    @Override
    public String getUrl() {
        return DebugConfig.getInstance(mContext).getWalletNfcHost() + "/ebbp/order/lightApply";
    }
}
