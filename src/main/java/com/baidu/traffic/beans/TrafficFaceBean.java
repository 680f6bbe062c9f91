/*
 * Builds the request for the face-value query of the traffic charge flow, in one of two forms
 * picked by whether a phone number was set. With a number, the encrypted number is sent to the
 * account-check path under one bean ID. Without one, the no-login form path is used under the
 * other ID. setPhoneNumber must come before execBean, since the parameters, ID and URL are all
 * read from phoneNumber.
 */
package com.baidu.traffic.beans;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.apollon.restnet.RestNameValuePair;
import com.baidu.paysdk.PayUtils;
import com.baidu.traffic.datamodel.GetTrafficFaceResponse;
import com.baidu.wallet.core.DebugConfig;
import com.baidu.wallet.core.beans.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TrafficFaceBean extends BaseBean {

    private String phoneNumber = "";
    private String bizType = "1003000";//业务类型
    private String subBizType = "1003002";//业务子类型

    public TrafficFaceBean(Context ctx) {
        super(ctx);
    }

    public void setPhoneNumber(String num){
        this.phoneNumber = num;
    }

    @Override
    public void execBean() {
        super.execBean(GetTrafficFaceResponse.class);
    }

    @Override
    public List generateRequestParam() {
        List paramList = new ArrayList();
        // TextUtils.isEmpty counts null as empty, so a null given to setPhoneNumber takes the same
        // branch as the default "".
        if(!TextUtils.isEmpty(phoneNumber)){
            // The number goes out only in encrypted form, under the "phone_number" label. When
            // there is no number, accountNo is left out of the request entirely rather than sent
            // empty.
            paramList.add(new RestNameValuePair("accountNo", PayUtils.encrypt("phone_number", phoneNumber)));
        }
        paramList.add(new RestNameValuePair("bizType", bizType));
        paramList.add(new RestNameValuePair("subBizType", subBizType));
        paramList.add(new RestNameValuePair("returnType", "2"));
        return paramList;
    }

    @Override
    public int getBeanId() {
        // This test must stay in step with getUrl, or a response would be reported under an ID
        // that does not match the path it came from.
        return  TextUtils.isEmpty(phoneNumber)? 49411 : 49410;
    }

    @Override
    public String getUrl() {
        if(TextUtils.isEmpty(phoneNumber)){
            return DebugConfig.getInstance(mContext).getWalletNfcHost() + "/ebbp/nologin/order/lightApply/form";
        }else{
            return DebugConfig.getInstance(mContext).getWalletNfcHost() + "/ebbp/nologin/ajax/query/checkUserAccount";
        }
    }
}
