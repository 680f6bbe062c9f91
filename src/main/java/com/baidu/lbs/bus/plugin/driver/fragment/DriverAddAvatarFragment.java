/*
 * Lets a driver view, replace and upload an avatar photo. When the activity is created, the page
 * requests the driver's user info, and DriverAvatarLoadCallback handles the reply. The modify
 * button opens the base page's photo picker, whose result arrives in onImageProcessed and is kept
 * as avatarBitmap. The complete button uploads that bitmap, or just goes back when none has been
 * picked.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.baidu.lbs.bus.lib.common.base.PickPhotoPage;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.UserApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.UserIconResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.BitmapUtils;
import com.baidu.lbs.bus.plugin.driver.R;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.InputStream;

import unnamed.DriverAvatarUploadCallback;
import unnamed.DriverAvatarLoadCallback;

public class DriverAddAvatarFragment extends PickPhotoPage {

    private ImageView avatarView;
    private Button modifyButton;
    private Button completeButton;
    private Bitmap avatarBitmap;

    /**
     * Exposes the private avatar view to classes outside this one that are given this fragment.
     */
    public static ImageView getAvatarView(DriverAddAvatarFragment fragment) {
        return fragment.avatarView;
    }

    public static DriverAddAvatarFragment newInstance() {
        return new DriverAddAvatarFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //拉取司机信息
        DriverApi.getDriverUserInfo().get(new DriverAvatarLoadCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_driver_add_avatar, container, false);

        avatarView = (ImageView) view.findViewById(R.id.id_auth_avatar);
        // A default icon is shown until an image is set on the view.
        avatarView.setImageResource(R.drawable.ic_avatar);

        modifyButton = (Button) view.findViewById(R.id.id_auth_modify_avatar);
        completeButton = (Button) view.findViewById(R.id.id_auth_add_avatar_complete);

        modifyButton.setOnClickListener(this);
        completeButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.id_auth_modify_avatar) {
            showPickPhotoDialog(mActivity, "修改头像");
        } else if (viewId == R.id.id_auth_add_avatar_complete) {
            // avatarBitmap is set only in onImageProcessed. A null value means no photo has been
            // picked, so there is nothing to upload.
            if (avatarBitmap == null) {
                getActivity().onBackPressed();
            } else {
                uploadAvatar();
            }
        }
    }

    @Override
    public void onImageProcessed(String imagePath) {
        //显示
        Uri imageUri = Uri.fromFile(new File(imagePath));
        // The decoded bitmap is both shown and kept, because the complete button uploads this same
        // object.
        avatarBitmap = BitmapUtils.decodeBitmap(imageUri);
        avatarView.setImageBitmap(avatarBitmap);
    }

    /**
     * 上传用户头像
     */
    private void uploadAvatar() {
        // The image goes into the client's own parameter object, next to any parameters the client
        // already carries. The loading dialog is tied to the hosting activity while the post runs,
        // and DriverAvatarUploadCallback receives the result.
        BusClient<UserIconResult> userIconBusClient = UserApi.uploadUserIcon();
        RequestParams params = userIconBusClient.getRequestParam();
        InputStream inputStream = BitmapUtils.compressBitmapToInputStream(avatarBitmap);
        params.put("image", inputStream);
        userIconBusClient.enableLoadingDialog(mActivity);
        userIconBusClient.post(new DriverAvatarUploadCallback(this), params);
    }
}
