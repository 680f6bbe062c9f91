/*
 * Reacts to an avatar upload result: on success it shows a toast, shows the uploaded local file in
 * the fragment's avatar view, then asks the fragment to reload user info.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.lbs.bus.lib.common.cloudapi.result.BaseResult;
import com.baidu.lbs.bus.lib.common.cloudapi.result.UserIconResult;
import com.baidu.lbs.bus.lib.common.page.AvatarFragment;
import com.baidu.lbs.bus.lib.common.request.RequestCallback;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

public class AvatarUploadCallback implements RequestCallback {

    final AvatarFragment fragment;

    final String imagePath;

    public AvatarUploadCallback(AvatarFragment fragment, String imagePath) {
        this.fragment = fragment;
        this.imagePath = imagePath;
    }

    @Override
    public void onFailure(BaseResult result) {

        onAvatarUploadFailed((UserIconResult) result);
    }

    @Override
    public void onSuccess(BaseResult result) {

        onAvatarUploaded((UserIconResult) result);
    }

    public void onAvatarUploaded(UserIconResult result) {

        PromptUtils.showToast("头像上传成功");

        // Decoding is guarded so that any Throwable from reading the image, including
        // OutOfMemoryError, is logged and does not stop the user info request below.
        try {
            // The preview comes from the local imagePath, not from the server response; decodeFile
            // returns null if the file cannot be decoded.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            AvatarFragment.getAvatarView(fragment).setImageBitmap(bitmap);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // update userinfo
        AvatarFragment.requestUserInfo(fragment);
    }

    public void onAvatarUploadFailed(UserIconResult result) {

    }

}
