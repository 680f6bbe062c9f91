/*
 * Collects a real name, gender, ID number and front and back ID photos, and posts them as one
 * verification request. Tapping an image slot records its index in pendingImageIndex and opens a
 * camera-or-gallery dialog, whose listener is built with this fragment and can call
 * launchImagePicker through the static helper. The chosen picture comes back in onActivityResult.
 * It goes through cropImage when a crop activity can be started, and ends in the recorded slot of
 * imagesView. pendingImageIndex, cameraImageUri and cropImageUri carry state across these activity
 * round trips and are read when the matching result returns.
 */
package com.baidu.lbs.bus.plugin.driver.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.cloudapi.DriverApi;
import com.baidu.lbs.bus.lib.common.cloudapi.result.DriverAuthResult;
import com.baidu.lbs.bus.lib.common.request.BusClient;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.StringUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.lbs.bus.plugin.driver.DriverContants$RequestCode;
import com.baidu.lbs.bus.plugin.driver.DriverContants$Value;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.widget.LableImagesView;
import com.baidu.lbs.bus.plugin.driver.widget.LableTextView;
import com.baidu.lbs.bus.plugin.driver.widget.NameAuthView;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.InputStream;

import unnamed.DriverAuthCommitCallback;
import unnamed.DriverAuthDialogClickListener;

/**
 * 身份证信息填写
 */
public class DriverAuthFragment extends BasePage {


    // 姓名和性别
    private NameAuthView nameAuthView;

    // 身份证号码
    private LableTextView idNumView;

    // 身份证图片
    private LableImagesView imagesView;

    // 提交按钮
    private Button commitButton;

    // 当前选择的图片
    private int pendingImageIndex = 0;

    /**
     * Target file handed to the camera. It is set just before launching the camera and cleared
     * once the camera result is handled.
     */
    private Uri cameraImageUri = null;
    /**
     * Output file of a crop that started successfully. It is read and cleared when PHOTO_CROP
     * returns.
     */
    private Uri cropImageUri = null;

    // 供外部回调类访问
    public static void launchImagePicker(DriverAuthFragment fragment, int ops) {
        fragment.launchImagePicker(ops);
    }

    public static DriverAuthFragment newInstance() {
        return new DriverAuthFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_driver_auth, container, false);
        nameAuthView = (NameAuthView) view.findViewById(R.id.id_auth_name_view);
        idNumView = (LableTextView) view.findViewById(R.id.id_auth_id_num_view);
        imagesView = (LableImagesView) view.findViewById(R.id.id_auth_lableimagesview);
        // Image slot taps are sent to this page, and onClick tells them apart from the commit
        // button by id.
        imagesView.setImgCilckListener(this, this);
        commitButton = (Button) view.findViewById(R.id.id_auth_commit);
        commitButton.setOnClickListener(this);

        nameAuthView.setHint("请输入真实姓名");
        idNumView.setHint("请输入身份证号码");

        return  view;

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_auth_commit) {
            // 提交认证
            commitAuth();

        } else {
            // 图片点击事件
            int position = imagesView.findLocationById(id);
            // Any view id that is not an image slot maps to IDENTITY_CARD_PHOTO_INVALID and is
            // ignored.
            if (position != DriverContants$Value.IDENTITY_CARD_PHOTO_INVALID) {
                // 弹出对话框
                showPhotoSourceDialog(getActivity());
                // 记住当前图片的索引
                pendingImageIndex = position;
            }
        }
    }

    // 选择照片
    private void showPhotoSourceDialog(Context context) {
        final String[] items = { "拍照", "从相册中选择" };

        StandardDialog dialog = new StandardDialog(context, true);
        dialog.setTitle("上传认证图片");
        dialog.setItems(items, new DriverAuthDialogClickListener(DriverAuthFragment.this));
        dialog.hidePositiveButton();
        dialog.setNegativeButtonText("返回");
        dialog.show();
    }

    private void commitAuth() {
        BusClient<DriverAuthResult> busClient = DriverApi.driverCommitAuth();
        busClient.enableLoadingDialog(getActivity());
        RequestParams requestParams = busClient.getRequestParam();

        // 设置姓名
        String name = nameAuthView.getName().trim();
        // The trimmed name is both sent and validated, so a name made only of spaces fails
        // validation.
        requestParams.put("realname", name);

        // 设置性别
        requestParams.put("gender", nameAuthView.getGenderStr());

        // 设置身份证号码
        requestParams.put("ids", idNumView.getEditText());

        // 设置照片
        InputStream front = imagesView.getImageBitmap(DriverContants$Value.IDENTITY_CARD_PHOTO_LEFT);
        // A null stream for either side fails validation below.
        InputStream back = imagesView.getImageBitmap(DriverContants$Value.IDENTITY_CARD_PHOTO_RIGHT);

        // 验证提交的数据是否合法
        String validate = validateAuthInput(name, nameAuthView.getGenderStr(), idNumView.getEditText(), front, back);

        // Validation runs after the text fields are put into the params but before the images are
        // attached. On failure a toast shows the message and nothing is posted.
        if (!TextUtils.isEmpty(validate)) {
            PromptUtils.showToast(validate);
            return;
        }

        requestParams.put("imagefront", front); // 正面
        requestParams.put("imageback", back); // 反面

        // The callback is built with this fragment, and the loading dialog enabled above is tied
        // to the host activity.
        busClient.post(new DriverAuthCommitCallback(DriverAuthFragment.this), requestParams);
    }

    /**
     * 验证身份证填写合法性 
     * 合法，返回null，不合法返回错误信息
     */
    private String validateAuthInput(String name, String gender, String idNum, InputStream front, InputStream back) {

        // Gender is only checked for null, while the name and ID number must be non-empty. Any gap
        // gives the generic fill-everything message.
        if (StringUtils.isEmpty(name) || gender == null || StringUtils.isEmpty(idNum) || front == null || back == null) {

            return "请填写完整数据再提交";
        }

        // With all fields present, the result is StringUtils.checkIdcard's message, and the caller
        // treats a null or empty result as valid.
        return StringUtils.checkIdcard(idNum);
    }

    // 启动相机和相页管理程序
    private void launchImagePicker(int ops) {
        // 启动相机
        if (ops == DriverContants$Value.PHOTO_SOURCE_CAMERA) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            String storageState = Environment.getExternalStorageState();
            // The toast appears only when storage is both not mounted and removable. Built-in
            // storage that is not mounted still goes on to the camera.
            if (!Environment.MEDIA_MOUNTED.equals(storageState) && Environment.isExternalStorageRemovable()) {
                // 无 SD 卡或者 SD 卡被移除
                PromptUtils.showToast("未检测到SD卡");
            } else {
                File path = getActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM);
                // The photo is saved under the app's own DCIM directory, named identitycard_ plus
                // the current milliseconds plus .png, so each capture gets a new file.
                File file = new File(path, "identitycard_" + String.valueOf(System.currentTimeMillis()) + ".png");


                // The URI is kept because the camera writes to EXTRA_OUTPUT, and onActivityResult
                // reads the photo from this field rather than from the result intent.
                cameraImageUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(intent, DriverContants$RequestCode.PHOTO_CAMERA);
            }

        } else if (ops == DriverContants$Value.PHOTO_SOURCE_GALLERY) {

            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // The gallery result arrives as PHOTO_GALLERY, with the picked image in the result
            // intent's data.
            startActivityForResult(intent, DriverContants$RequestCode.PHOTO_GALLERY);
        }
    }

    // 返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than OK and CANCELED are ignored. A cancel of any request (camera, gallery
        // or crop) shows the same toast.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DriverContants$RequestCode.PHOTO_GALLERY) { // 从相册中选择
                if (data != null) {
                    Uri uri = data.getData();
                    // When cropping starts, the slot is filled later by the PHOTO_CROP branch.
                    // When it cannot start, the uncropped picture goes into the slot now.
                    boolean crop = cropImage(uri);
                    if (!crop) {
                        // 裁剪失败，就不裁剪了
                        imagesView.setImage(pendingImageIndex, uri);
                    }
                    // 调整完成后的操作在 requestCode 3 中接收
                }

            } else if (requestCode == DriverContants$RequestCode.PHOTO_CAMERA) { // 开启相机拍照

                if (cameraImageUri != null) {
                    boolean crop = cropImage(cameraImageUri);
                    if (!crop) {
                        imagesView.setImage(pendingImageIndex, cameraImageUri);
                    }
                    // Cleared so that a later camera result without a fresh launch does nothing.
                    cameraImageUri = null;

                }
            } else if (requestCode == DriverContants$RequestCode.PHOTO_CROP) { // 图像调整完成

                // 裁剪之后的就显示裁剪之后的
                imagesView.setImage(pendingImageIndex, cropImageUri, 1);
                // Both are reset only here, so an uncropped image leaves pendingImageIndex as it
                // was until the next slot tap sets it.
                cropImageUri = null;
                pendingImageIndex = 0;
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {

            PromptUtils.showToast("已取消");
        }
    }

    // 裁剪图片
    private boolean cropImage(Uri uri) {
        // Uses the implicit camera crop action. When no activity can handle it,
        // startActivityForResult throws and the method returns false.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 720);
        // The ratio 720 : 454 matches outputX / outputY, about 1.5859 : 1.
        intent.putExtra("aspectY", 454);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 720);
        // The output is 720 by 454 pixels, scaled up if the source is smaller.
        intent.putExtra("outputY", 454);
        intent.putExtra("scaleUpIfNeeded", true);

        File path = getActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM);

        File file = new File(path, "identitycard_crop_" + String.valueOf(System.currentTimeMillis()) + ".png");

        // A local copy is used so that the field changes only once the crop activity has actually
        // been started.
        final Uri cropImageUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        // With return-data false, the cropped image is taken from the output file, not from the
        // result intent.
        intent.putExtra("return-data", false);

        boolean success;
        try {
            startActivityForResult(intent, DriverContants$RequestCode.PHOTO_CROP);
            success = true;
            this.cropImageUri = cropImageUri;

        } catch (Exception e) {
            success = false;
        }

        return success;

    }
}
