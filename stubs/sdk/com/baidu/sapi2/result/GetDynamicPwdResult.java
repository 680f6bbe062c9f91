// Stand-in for the sign-in SDK's GetDynamicPwdResult.
package com.baidu.sapi2.result;

public class GetDynamicPwdResult extends SapiResult {
    public GetDynamicPwdResult(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }
}
