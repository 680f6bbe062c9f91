/*
 * Receives the parsed result of a request, on success or on failure.
 */
package com.baidu.lbs.bus.lib.common.request;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;

public interface RequestCallback<R extends BaseResult> {

    void onSuccess(R result);

    void onFailure(R result);
}
