// Stand-in for the sign-in SDK's SMS-code login callback.
package com.baidu.sapi2.callback;

import com.baidu.sapi2.result.SapiResult;

public abstract class DynamicPwdLoginCallback implements SapiCallback<SapiResult> {
}
