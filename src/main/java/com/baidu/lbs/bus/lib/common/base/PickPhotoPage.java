/*
 * Page base that lets the user take a photo or pick one from the gallery, crops it, and passes the
 * cropped file's path to onImageProcessed. onCreate chooses a storage folder and a raw file, and
 * the file's path survives recreation through onSaveInstanceState. Camera and gallery results both
 * end up in the raw file, which is then cropped through its URI under request code 3022. The crop
 * result is copied into a new file in the folder. Each request is started from the parent fragment
 * when there is one, so its result is delivered to that fragment.
 */
package com.baidu.lbs.bus.lib.common.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.utils.LogUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.Utils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;

import java.io.File;
import java.util.UUID;

import unnamed.PickPhotoDialogListener;

public abstract class PickPhotoPage extends BasePage {
    /**
     * 用于处理请求返回的临时文件父文件夹
     */
    private static File imageDir = null;
    private File rawImageFile; // 拍摄取得的原始图片文件
    /**
     * File URI of rawImageFile: the camera's output target, the crop source, and where the crop
     * result is read back from.
     */
    private Uri rawImageUri;

    /**
     * Static accessor for a given page's raw URI.
     */
    public static Uri getRawImageUri(PickPhotoPage photoActivity) {
        return photoActivity.rawImageUri;
    }

    /**
     * Crop output width; subclasses override it and getImageHeight to change the default 360 by
     * 360.
     */
    public int getImageWidth() {
        return 360;
    }

    public int getImageHeight() {
        return 360;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 创建照相后的保存地址
        imageDir = BusAppContext.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DCIM);
        // imageDir is static, so each page's onCreate overwrites the shared folder. If external
        // storage gives null, the activity's internal files folder is used.
        if (imageDir != null) {
            imageDir.mkdirs();
        } else {
            imageDir = mActivity.getFilesDir();
        }

        // A random UUID name gives each page instance its own raw file; a recreated page keeps its saved one.
        String savedRawPath = savedInstanceState == null ? null : savedInstanceState.getString("rawImageFile");
        rawImageFile = savedRawPath != null ? new File(savedRawPath) : new File(imageDir, UUID.randomUUID().toString());
        // Built from the final file, so a restored page points at the same file as before.
        rawImageUri = Uri.fromFile(rawImageFile);
        LogUtils.e(TAG, "mRawImageFile = " + rawImageFile);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the path lets a page recreated while the camera was open still find the file the
        // camera wrote.
        if (rawImageFile != null) {
            outState.putString("rawImageFile", rawImageFile.getAbsolutePath());
        }
    }

    /**
     * 显示选择拍照或者从相册选照片的对话框
     */
    public void showPickPhotoDialog(Context context, String hint) {
        // The two dialog options, in this order.
        String[] items = new String[] { "拍照", "从相册中选择" };
        StandardDialog dialog = new StandardDialog(context, true);
        dialog.setTitle(hint);
        dialog.setItems(items, new PickPhotoDialogListener(this));
        // Only a cancel button is shown; picking an item is handled by the listener.
        dialog.hidePositiveButton();
        dialog.setNegativeButtonText("取消");
        dialog.show();
    }

    /**
     * 调用相机拍照
     */
    public void doTakePhoto(Uri rawImageOriginUri) {
        // If no app can handle the intent, the error is only logged and no result will arrive.
        try {
            Intent intent = Utils.getTakePickIntent(rawImageOriginUri);
            final Fragment parentFragment = getParentFragment();
            // With a parent fragment, the request and its result belong to that fragment.
            if (parentFragment == null) {
                startActivityForResult(intent, 3020);
            } else {
                parentFragment.startActivityForResult(intent, 3020);
            }
        } catch (ActivityNotFoundException e) {
            LogUtils.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * 调用图库管理从图库中选择图片
     */
    public void doPickPhotoFromGallery() {
        try {
            // Launch picker to choose photo
            final Intent intent = Utils.getPhotoPickIntent();

            final Fragment parentFragment = getParentFragment();
            if (parentFragment == null) {
                startActivityForResult(intent, 3021);
            } else {
                parentFragment.startActivityForResult(intent, 3021);
            }
        } catch (ActivityNotFoundException e) {
            LogUtils.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * 截取图片
     */
    private void cropImage(Uri sourceUri, int outputX, int outputY) {
        // Any failure is logged and shown as a toast with the exception message.
        try {
            final Intent intent = Utils.getCropLargeImageIntent(sourceUri, outputX, outputY);

            final Fragment parentFragment = getParentFragment();
            if (parentFragment == null) {
                startActivityForResult(intent, 3022);
            } else {
                parentFragment.startActivityForResult(intent, 3022);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.getMessage(), e);
            PromptUtils.showToast("裁剪图片出现错误" + e.getMessage());
        }
    }

    protected abstract void onImageProcessed(String path);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG, "requestCode = " + requestCode + " resultCode = " + resultCode);
        // Flow: 3020 (camera) crops the raw file directly. 3021 (gallery) first copies the chosen
        // URI into the raw file, then crops it. 3022 (crop) copies the result out and reports its
        // path.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case 3020:
                cropImage(rawImageUri, getImageWidth(), getImageHeight());
                break;
            case 3021:
                // Assumes a non-null result intent carrying the picked URI.
                final Uri uri = data.getData();
                Utils.decodeUriAsFile(BusAppContext.getAppContext(), uri, rawImageFile.getAbsolutePath());
                cropImage(rawImageUri, getImageWidth(), getImageHeight());
                break;
            case 3022:
                // Each crop result gets its own file in imageDir, named by the current millisecond
                // time.
                String tmpPath = imageDir.getAbsolutePath() + File.separator + System.currentTimeMillis();
                Utils.decodeUriAsFile(BusAppContext.getAppContext(), rawImageUri, tmpPath);
                onImageProcessed(tmpPath);
                LogUtils.e(TAG, "tmpPath = " + tmpPath);
                break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Only a cancelled crop shows a toast; cancelled camera or gallery requests end
            // silently.
            if (requestCode == 3022) {
                PromptUtils.showToast("已取消选择图片");
            }
        }
    }
}
