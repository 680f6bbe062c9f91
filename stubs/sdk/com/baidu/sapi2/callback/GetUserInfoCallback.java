// Stand-in for the sign-in SDK's user-info callback; onBdussExpired reports a session the service
// no longer knows.
package com.baidu.sapi2.callback;

import com.baidu.sapi2.result.SapiResult;

public abstract class GetUserInfoCallback implements SapiCallback<SapiResult> {
    public abstract void onBdussExpired(SapiResult result);
}
