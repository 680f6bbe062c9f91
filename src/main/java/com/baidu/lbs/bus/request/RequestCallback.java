/*
 * Callback pair receiving a parsed result, one method per outcome.
 */
package com.baidu.lbs.bus.request;

import com.baidu.lbs.bus.cloudapi.result.BaseResult;

public interface RequestCallback<R extends BaseResult> {

	void onSuccess(R result);

	void onFailure(R result);

}
