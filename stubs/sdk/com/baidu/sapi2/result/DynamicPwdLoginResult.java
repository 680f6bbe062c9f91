// Stand-in for the sign-in SDK's DynamicPwdLoginResult.
package com.baidu.sapi2.result;

public class DynamicPwdLoginResult extends SapiResult {
    public DynamicPwdLoginResult(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }
}
