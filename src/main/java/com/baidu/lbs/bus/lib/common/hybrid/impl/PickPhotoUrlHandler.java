/*
 * Lets a web page request an authentication photo. handleUrl stores the request's location key,
 * target width and height, and JavaScript callback name, then shows a dialog offering camera or
 * gallery. The dialog listener calls launchPickerFrom, which starts either the camera, with an
 * output file in the app's external DCIM folder, or the gallery picker, each for a result
 * delivered to the client's fragment. The getters expose imgUri, width and height for processing
 * the chosen image. handleImageData Base64-encodes a bitmap and calls the page callback with
 * location, data and MIME type. Each new handleUrl call overwrites the stored state used by these
 * later steps.
 */
package com.baidu.lbs.bus.lib.common.hybrid.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.CommonConstants;
import com.baidu.lbs.bus.lib.common.hybrid.HybridWebViewClient;
import com.baidu.lbs.bus.lib.common.hybrid.UrlHandler;
import com.baidu.lbs.bus.lib.common.utils.BitmapUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PickPhotoUrlDialogListener;

/**
 * 用户上传认证图片
 */
public class PickPhotoUrlHandler implements UrlHandler {

    //key值
    private String location = "";
    //拍照保存的图片Uri
    private Uri imgUri;
    private HybridWebViewClient hybridClient;
    //图片宽高
    private int width;
    private int height;
    
    /**
     * The JavaScript function name taken from the "callback" query value. It is set on every call,
     * even when param is missing, and is checked with isCallbackName before use.
     */
    private String callback;
    

    // 供选择对话框回调，0为拍照，1为从相册选择
    public static void launchPickerFrom(PickPhotoUrlHandler handler, int source) {
        handler.launchPicker(source);
    }

    public PickPhotoUrlHandler(HybridWebViewClient client) {
        hybridClient = client;
    }

    @Override
    public String getHandledUrlHost() {
        return "pickphoto";
    }

    @Override
    public boolean handleUrl(Uri url) {
        String param = url.getQueryParameter("param");
        callback = url.getQueryParameter("callback");
        // Only a null param returns early. An empty string reaches the JSON parser, throws there,
        // and no dialog appears.
        if (param == null) {
            return true;
        }
        try {
            JSONObject json = new JSONObject(param);
            location = json.optString("location","");
            // Width and height are required. If either is missing, the exception is printed and no
            // dialog opens, but location may already have been overwritten.
            width = json.getInt("width");
            height = json.getInt("height");
            showSourceDialog(hybridClient.getClientActivity());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    private void showSourceDialog(Context context) {
        final String[] sources = {"拍照", "从相册中选择"};
        StandardDialog dialog = new StandardDialog(context, true);
        dialog.setTitle("上传认证图片");
        dialog.setItems(sources,new PickPhotoUrlDialogListener(PickPhotoUrlHandler.this));
        dialog.setNegativeButtonText("返回");
        dialog.hidePositiveButton();
        dialog.show();
    }

    private void launchPicker(int source){
        // A source value that matches neither the camera nor the gallery constant does nothing.
        if (source == CommonConstants.Value.PHOTO_SOURCE_CAMERA) {
            // 拍照
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
            // Capture is refused only when storage is both unmounted and removable. Non-removable
            // storage always proceeds.
            if (!sdCardExist && Environment.isExternalStorageRemovable()) {
                PromptUtils.showToast("未检测到SD卡");
                return;
            }

            // The millisecond timestamp gives each capture its own file name of the form
            // h5_<millis>.png.
            String filename = "h5_" + String.valueOf(System.currentTimeMillis()) + ".png";
            File path = new File(BusAppContext.getAppContext().getExternalFilesDir(Environment.DIRECTORY_DCIM),filename);
            // The URI is kept because the camera writes the full image to the EXTRA_OUTPUT
            // location rather than returning it in the intent.
            imgUri = Uri.fromFile(path);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            // Starting from the fragment routes the result, with this request code, to that
            // fragment's onActivityResult.
            hybridClient.getClientFragment().startActivityForResult(captureIntent, CommonConstants.RequestCode.PHOTO_CAMERA);
        } else if (source == CommonConstants.Value.PHOTO_SOURCE_GALLERY) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            hybridClient.getClientFragment().startActivityForResult(pickIntent, CommonConstants.RequestCode.PHOTO_GALLERY);
        }

    }


    /**
     * Returns the most recent camera target only. A later gallery pick does not reset it.
     */
    public Uri getImgUriFromClient(){
        return imgUri;
    }

    public int getWidth(){
        return width;
    }

    public int getHeight(){
        return height;
    }

    public void handleImageData(Bitmap bitmap){
        // Nothing is sent when the bitmap is null or when isCallbackName rejects the stored
        // callback name.
        if (bitmap != null && HybridWebViewClient.isCallbackName(callback)) {
            // This buffer is passed to the compress helper, and its first eight bytes are read
            // afterwards to choose the MIME type.
            byte[] bitmapData = new byte[10];
            String base64StrImage = BitmapUtils.compressBitmapToBase64String(bitmap, bitmapData);
            String mimetype = "data:image/jpg;base64";
            // The first two bytes are compared with the JPEG start marker and the first eight with
            // the PNG signature. If neither matches, the jpg default stays.
            if(bitmapData[0] == (byte) 0xFF && bitmapData[1] == (byte) 0xD8) {
                //jpg
                mimetype = "data:image/jpg;base64";
            }else if(bitmapData[0] == (byte) 0x89 && bitmapData[1] == (byte) 0x50 && bitmapData[2] == (byte) 0x4E && bitmapData[3] == (byte) 0x47
                    && bitmapData[4] == (byte) 0x0D && bitmapData[5] == (byte) 0x0A && bitmapData[6] == (byte) 0x1A && bitmapData[7] == (byte) 0x0A) {
                //png
                mimetype = "data:image/png;base64";
            }
            JSONObject result = new JSONObject();
            try {
                result.put("location",location);
                result.put("picdata",base64StrImage);
                result.put("mimetype",mimetype);
            } catch (JSONException e) {
                e.printStackTrace();
                // If the result cannot be built, the page callback is never invoked.
                return;
            }
            StringBuilder buffer = new StringBuilder();
            // Produces a script of the form
            // callback({"location":...,"picdata":...,"mimetype":...}); which the web view then
            // runs.
            buffer.append(callback).append("(").append(result.toString()).append(");");
            hybridClient.evaluateJavascript(buffer.toString(),null);
        }
    }



}
