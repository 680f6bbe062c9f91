// Stand-in for the sign-in SDK's GetUserInfoResult.
package com.baidu.sapi2.result;

public class GetUserInfoResult extends SapiResult {
    public GetUserInfoResult(int resultCode, String resultMsg) {
        super(resultCode, resultMsg);
    }
}
