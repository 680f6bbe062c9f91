/*
 * Lets the web page ask for a photo from the camera or the gallery and returns the image to the
 * page as base64. handleUrl stores the requested size, location and JavaScript callback name, then
 * shows a two-item chooser dialog. startPicker launches the camera with request code 1 or the
 * gallery with request code 2 from the client's fragment. handleImageData encodes a bitmap and
 * calls window.Hybrid[callback] with it. Each request overwrites the stored fields, which the
 * getters expose along with the camera file URI.
 */
package com.baidu.lbs.bus.lib.common.hybrid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.utils.BitmapUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CancelListener;
import unnamed.PhotoSourceListener;

public class PickPhotoUrlHandler implements UrlHandler {

    /**
     * The requested size from the last pickphoto request, exposed through getWidth and getHeight.
     */
    private int width;
    private int height;
    /**
     * Echoed back to the page in the result JSON; set to "" when the param lacks it.
     */
    private String location = "";
    /**
     * The name of the page's JavaScript callback; handleImageData does nothing while it is null or
     * empty.
     */
    private String callback;
    private MyWebViewClient client;
    /**
     * The file URI the camera writes to. Only the camera choice sets it, so a gallery pick leaves
     * the previous value.
     */
    private Uri imgUri;

    /**
     * Static entry to the private launchPicker. selectedItem 0 is the camera and 1 is the gallery;
     * any other value does nothing.
     */
    public static void startPicker(PickPhotoUrlHandler handler, int selectedItem) {
        handler.launchPicker(selectedItem);
    }

    public PickPhotoUrlHandler(MyWebViewClient client) {
        this.client = client;
    }

    @Override
    public String getHandledUrlHost() {
        return "pickphoto";
    }

    @Override
    public boolean handleUrl(Uri uri) {
        String param = uri.getQueryParameter("param");
        // callback is replaced even when param is missing, overwriting the name from any earlier
        // request.
        callback = uri.getQueryParameter("callback");
        if (param == null) {
            return true;
        }
        try {
            JSONObject json = new JSONObject(param);
            location = json.optString("location", "");
            // getInt throws when width or height is missing or not numeric, so the dialog is not
            // shown. The location assigned just before is kept.
            width = json.getInt("width");
            height = json.getInt("height");
            showPickDialog(client.getClientActivity());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return true;
    }

    private void showPickDialog(Context activity) {
        String[] items = new String[] { "拍照", "从相册中选择" };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("上传认证图片");
        builder.setItems(items, new PhotoSourceListener(this));
        builder.setNegativeButton("返回", new CancelListener(this));
        builder.create().show();
    }

    private void launchPicker(int selectedItem) {
        if (selectedItem == 0) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            String state = Environment.getExternalStorageState();
            // The camera is blocked only when storage is removable and not mounted; non-removable
            // storage proceeds regardless of state.
            if (!Environment.MEDIA_MOUNTED.equals(state) && Environment.isExternalStorageRemovable()) {
                PromptUtils.showToast("未检测到SD卡");
            } else {
                // Named from the current millisecond time, as h5_<millis>.png in the app's
                // external DCIM folder, so each capture gets its own file.
                imgUri = Uri.fromFile(new File(BusAppContext.getAppContext()
                        .getExternalFilesDir(Environment.DIRECTORY_DCIM),
                        "h5_" + String.valueOf(System.currentTimeMillis()) + ".png"));
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                // Started from the fragment, so the result returns to that fragment with request
                // code 1; code 2 marks a gallery pick.
                client.getClientFragment().startActivityForResult(intent, 1);
            }
        } else if (selectedItem == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            client.getClientFragment().startActivityForResult(intent, 2);
        }
    }

    public Uri getImgUriFromClient() {
        return imgUri;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Does nothing for a null bitmap or a missing callback. A 10-byte buffer goes to
     * compressBitmapToBase64String alongside the bitmap, and its leading bytes are then tested as
     * a file signature.
     */
    public void handleImageData(Bitmap bmp) {
        if (bmp != null && !TextUtils.isEmpty(callback)) {
            byte[] bytes = new byte[10];
            String base64 = BitmapUtils.compressBitmapToBase64String(bmp, bytes);
            String mimeType = "data:image/jpg;base64";
            // detect the format from the JPEG / PNG file signature
            if ((bytes[0] == -1) && (bytes[1] == -40)) {
                // A header that matches neither check keeps the jpg default set above.
                mimeType = "data:image/jpg;base64";
            } else if (bytes[0] == -119 && bytes[1] == 80 && bytes[2] == 78 && bytes[3] == 71
                    && bytes[4] == 13 && bytes[5] == 10 && bytes[6] == 26 && bytes[7] == 10) {
                mimeType = "data:image/png;base64";
            }
            // A JSONException while building the object stops here, and the page is not called.
            JSONObject json = new JSONObject();
            try {
                json.put("location", location);
                json.put("picdata", base64);
                json.put("mimetype", mimeType);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            StringBuilder builder = new StringBuilder();
            // JSONObject.quote wraps and escapes the name, so callback onPic gives
            // window.Hybrid["onPic"]({...});.
            builder.append("window.Hybrid[").append(JSONObject.quote(callback)).append("](")
                    .append(json.toString()).append(");");
            // No result callback is passed, so the script's return value is ignored.
            client.evaluateJavascript(builder.toString(), null);
        }
    }
}
