/*
 * On success, shows a confirmation toast, fetches user info again through WebUtils and finishes
 * the profile page. On failure, does nothing.
 */
package unnamed;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.UserIconResult;
import com.baidu.lbs.bus.lib.common.page.UserProfilePage;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;

/**
 * 修改个人信息成功的回调
 */
public class ProfileUpdateCallback implements RequestCallback {

    final UserProfilePage page;

    public ProfileUpdateCallback(UserProfilePage aPage) {
        page = aPage;
    }

    @Override
    public void onSuccess(BaseResult result) {
        // The cast assumes the update request returns a UserIconResult; any other result type
        // would throw ClassCastException.
        handleProfileUpdated((UserIconResult) result);
    }

    @Override
    public void onFailure(BaseResult result) {
        handleProfileUpdateFailure((UserIconResult) result);
    }

    public void handleProfileUpdated(UserIconResult result) {
        PromptUtils.showToast("个人信息修改成功");
        // User info is fetched again so that the rest of the app reads the edited profile.
        WebUtils.getUserInfo();
        UserProfilePage.finishPage(page);
    }

    public void handleProfileUpdateFailure(UserIconResult result) {
    }
}
