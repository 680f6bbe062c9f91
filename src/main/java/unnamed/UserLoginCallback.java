/*
 * Ignores the result body: success only triggers WebUtils.getUserInfo, and failure does nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;

/**
 * 请求成功后刷新登录用户信息
 */
public final class UserLoginCallback implements RequestCallback<BaseResult> {

    @Override
    public void onSuccess(BaseResult result) {
        WebUtils.getUserInfo();
    }

    @Override
    public void onFailure(BaseResult result) {
        // do nothing
    }
}
