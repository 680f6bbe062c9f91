/*
 * Handles the reply to an avatar upload from DriverAddAvatarFragment. Each result is cast to
 * UserIconResult. A failure is ignored. A success shows a toast, leaves the page through the
 * activity's back press and requests the user info again.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.UserIconResult;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAddAvatarFragment;

/**
 * Avatar Upload Callback
 */
public class DriverAvatarUploadCallback implements RequestCallback {

    // Fragment
    final DriverAddAvatarFragment fragment;

    public DriverAvatarUploadCallback(DriverAddAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(BaseResult data) {
        onUploadFailed((UserIconResult) data);
    }

    @Override
    public void onSuccess(BaseResult data) {
        onUploadSucceeded((UserIconResult) data);
    }

    public void onUploadSucceeded(UserIconResult data) {
        PromptUtils.showToast("头像上传成功");
        // getActivity() returns null once the fragment is detached, so this needs the fragment
        // still attached.
        fragment.getActivity().onBackPressed();
        WebUtils.getUserInfo();
    }

    public void onUploadFailed(UserIconResult data) {
    }
}
