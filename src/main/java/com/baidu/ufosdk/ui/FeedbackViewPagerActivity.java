/*
 * Builds, entirely in code, a two-page help-and-feedback screen: page 0 holds a WebView of common
 * questions with loading and offline overlays, and page 1 holds a text box, a strip of attached
 * image thumbnails and a send button. onCreate assembles the views, seeds the thumbnail list and
 * copies intent extras into global UfoConfig values, which postRecord later reads and onDestroy
 * resets. onResume picks the draft key (the faq id, else the message id or "newMessage") and
 * reloads the saved text; onPause writes the text back under the same key. Images returned from
 * the gallery are size-checked, rotated and stored by request code into the thumbnail list, and
 * then the strip is rebuilt. postRecord gathers device and app details, encrypts them as JSON,
 * posts them with the screenshot and reports the outcome to the handler by message code. The
 * static accessors let the separate listener, handler and task classes read and change this
 * activity's private state.
 */
package com.baidu.ufosdk.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ufosdk.UfoConfig;
import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.info.AppInfo;
import com.baidu.ufosdk.info.LogcatInfo;
import com.baidu.ufosdk.info.NetInfo;
import com.baidu.ufosdk.net.HttpClientHolder;
import com.baidu.ufosdk.util.CommonUtil;
import com.baidu.ufosdk.util.DrawableUtil;
import com.baidu.ufosdk.util.EncryptUtil;
import com.baidu.ufosdk.util.ImageUtil;
import com.baidu.ufosdk.util.LogUtil;
import com.baidu.ufosdk.util.OsUtil;
import com.baidu.ufosdk.util.PermissionUtil;
import com.baidu.ufosdk.util.ResourceUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AddPicClickListener;
import unnamed.ClientIdRetryRunnable;
import unnamed.DeletePicClickListener;
import unnamed.FeedbackHandler;
import unnamed.FeedbackTextWatcher;
import unnamed.FeedbackWebViewClient;
import unnamed.MyFeedbackClickListener;
import unnamed.ResumeClientIdRunnable;
import unnamed.ResumeRefreshRunnable;
import unnamed.SendClickListener;
import unnamed.SendFeedbackTask;
import unnamed.ShowSoftInputRunnable;
import unnamed.TabItemClickListener;
import unnamed.UfoBackClickListener;
import unnamed.UfoReloadClickListener;

/**
 * 反馈与帮助页
 * 使用{@link ViewPager}完成热门问题和反馈的切换
 */
@SuppressLint("SetJavaScriptEnabled")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FeedbackViewPagerActivity extends Activity {
    /**
     * Holds the two pages built in onCreate: index 0 is the web container and index 1 the feedback
     * panel, matching the indexes passed to the two tab click listeners.
     */
    private ViewPager viewPager;
    /**
     * Small badge over the my-feedback button; it is created hidden (GONE) and is reachable from
     * outside only through getNewMsgFlag.
     */
    private TextView newMsgFlag;
    /**
     * Created at field initialization, so it exists before onCreate runs. postRecord and
     * requestRecords send it numbered messages (2, 12, 13, 14), and getHandler hands it to the
     * helper classes.
     */
    private Handler handler = new FeedbackHandler(this);
    /**
     * Starts empty and is passed as the "url" extra when openFeedbackList launches the list
     * screen.
     */
    private String url = "";
    /**
     * Both are read from the launching intent in onCreate and forwarded to the list screen;
     * onCreate also copies them into UfoConfig, where postRecord reads them.
     */
    private String extra = "";
    private int feedbackChannel = 0;
    private View loadingView;
    /**
     * Replaced from the "faq_id" extra on every onResume, so it can become null when the extra is
     * absent. When non-empty it is both the draft key and the faq_id field of a posted record.
     */
    private String faqId = "";
    TextView hotQuestionTab;
    TextView feedbackTab;
    private RelativeLayout webContainer;
    private RelativeLayout feedbackPanel;
    private LinearLayout noNetworkLayout;
    /**
     * tabSlotWidth is half the screen width in pixels, set in onCreate to the same width as the
     * tab indicator; a 1080-pixel screen gives 540.
     */
    int tabSlotWidth = 0, tabSlotOffset = 0;
    /**
     * -1 means no thumbnail index has been chosen yet; within this class it changes only through
     * setSelectedIndex and is read through getSelectedIndex.
     */
    private int selectedIndex = -1;

    /**
     * Supplied from outside through setTimer and read back through getTimer; this class never
     * creates or cancels it.
     */
    private Timer timer;
    /**
     * Raw list of byte[] image data in display order. The last entry is treated as the add-picture
     * slot: refreshThumbnails turns it into the add button, and onActivityResult fills it and
     * appends a new one.
     */
    private List thumbs;
    private LinearLayout thumbnailLayout;
    private TextView countView;
    private EditText editText;
    private View sendingView;
    /**
     * Set from outside through setSending and reported by isSending; submitOrHide clears it when
     * it hides a visible sending overlay.
     */
    private boolean sending = false;
    /**
     * Views handed to FeedbackPagerAdapter; their order fixes the page indexes used by the tabs
     * and the "currentview" extra.
     */
    private List pages;
    /**
     * Both point at the private "UfoSharePreference" file, which stores drafts keyed by faq or
     * message id and the ADD_PIC_FLAG and CHECK_WEBVIEW flags. postRecord writes the last send
     * time to the same file through its own editor.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * When true, onPause stores the text box content as a draft; this boxed flag is set from
     * outside through setSaveDraft.
     */
    private Boolean saveDraft = true;
    private Button sendButton;
    private ImageView backIcon;
    private Button reloadButton;
    private Button myFeedbackButton;
    private TextView titleView;
    private RelativeLayout rootLayout;
    /**
     * Appended straight onto the absolute files-directory path, with no separator inserted, to
     * form both the WebView database and app-cache path and the directory created in onCreate.
     */
    private static final String cacheDirName = "UfoCacheFile";
    private WebView webView;
    /**
     * Set in onResume from the "msgid" extra, with null or empty replaced by "newMessage".
     * postRecord looks for that marker to tell a new message from a reply, and it is the draft key
     * when there is no faq id.
     */
    private String msgId;
    /**
     * Two-dip strip under the tabs, given half the screen width in onCreate so that it covers
     * exactly one tab.
     */
    ImageView tabIndicator;
    /**
     * View ids used by RelativeLayout positioning rules. editTextId, dividerId and dividerTwoId
     * are plain integer constants rather than R.id values.
     */
    private final int backButtonId = R.id.rel_back_home_btn;  // 返回按钮
    private final int titleId = R.id.ufo_share_title_id;    // 顶部标题
    private final int sendButtonId = R.id.ufo_feedback_send_id;  // 发送按钮
    private final int rootId = R.id.ufo_root_rel;            // 根布局
    private final int feedbackPanelId = R.id.ufo_feedback_main_rel;
    private final int inputContainerId = R.id.ufo_feedback_layout_rel;   // 输入框内框
    private final int inputPanelId = R.id.ufo_feedback_layout_two_rel; // 输入框
    private final int thumbnailId = R.id.ufo_thumbnail_photo_horizontal_lay;  // 图片横向滚动区域
    private final int editTextId = 133201929; // 输入框
    private final int dividerId = 133201936;   // 第一个分割线
    private final int dividerTwoId = 133201937;    // 第二根分割线
    private final int countId = R.id.ufo_char_count_view;    // 字数统计区域
    private final int navBarId = R.id.ufo_navitagion_layout;   // 顶部导航条View
    private final int myFeedbackId = R.id.ufo_myfeedback_btn;
    private final int tabsId = R.id.ufo_tabs_view;  // tab区域
    private final int tabIndicatorId = R.id.ufo_tab_image;   // tab选中背景
    private final int tabBarId = R.id.ufo_tab_bar;   // tab区域外层布局

    /**
     * Handles an image picked for a thumbnail slot. requestCode is used as the slot's index in
     * thumbs, so it must lie within the list. resultCode is not checked; a null intent or a null
     * URI simply returns. Each rejection below shows a toast and leaves thumbs unchanged.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // 处理从系统图片库返回的数据
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        byte[] newBuff = null;
        try {
            // 把数据读取到内存中，为了图片压缩
            InputStream in = getContentResolver().openInputStream(uri);
            // available() reports how much can be read without blocking, which need not be the
            // full size, so this 8 MB (8,388,608-byte) check only screens the stream; the 1 MB
            // check further down applies to the actual bytes.
            if (in.available() < 8 * 1024 * 1024) { // 流最大只能8M
                byte[] temp = new byte[1024];
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int length = -1;
                // Copies the stream in 1 KB chunks until read returns -1 at end of stream.
                while ((length = in.read(temp)) != -1) {
                    out.write(temp, 0, length);
                }
                newBuff = out.toByteArray();
                out.close();
                in.close();
            } else { // 提示过大
                Toast.makeText(this, "图片过大，请调整上传图片大小。", Toast.LENGTH_LONG).show();
                return;
            }
            if (newBuff == null) {
                Toast.makeText(this, "图片获取失败，请稍候尝试。", Toast.LENGTH_LONG).show();
                return;
            } else {
                // The orientation read from the content provider, or 0 when it has none, is passed
                // to ImageUtil.rotate. The 1 MB limit (1,048,576 bytes) is then applied to the
                // rotated result, not to the original stream.
                int orientation = readImageOrientation(uri);
                newBuff = ImageUtil.rotate(newBuff, orientation);
                if (newBuff == null) {
                    Toast.makeText(this, "图片获取失败，请稍候尝试。", Toast.LENGTH_LONG).show();
                    return;
                } else if (newBuff.length > 1024 * 1024) { // 流最大只能1M
                    Toast.makeText(this, "图片过大，请调整上传图片大小。", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure while opening, reading or rotating ends here with the same toast,
            // including a null stream from the resolver, which throws on the first call.
            System.out.println(e.getMessage());
            Toast.makeText(this, "图片获取失败，请稍候尝试。", Toast.LENGTH_LONG).show();
            return;
        }
        // Example: thumbs is [shot, add] and the user fills slot 1. Slot 1 becomes the new image,
        // and since 1 == size - 1 a fresh placeholder is appended, giving [shot, image, add].
        // Filling slot 0 instead only replaces the screenshot.
        thumbs.set(requestCode, newBuff);
        // 选中的是最后一张,自动创建一个新的补位用
        if (requestCode == thumbs.size() - 1) {
            thumbs.add(ResourceUtil.getAddPicBytes(this));
        }
        // 刷新
        refreshThumbnails();
    }

    /**
     * Reads the "orientation" column from the first row the content resolver returns for the URI.
     * It returns 0 for a null URI, a null cursor or a null value, and also for any exception, such
     * as a missing column, an empty cursor or non-numeric text.
     */
    private int readImageOrientation(Uri uri) {
        int orientation = 0;
        if (uri != null) {
            try {
                Cursor cursor = getContentResolver().query(uri, null, null,
                        null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    String result = cursor.getString(cursor.getColumnIndex("orientation"));
                    orientation = result == null ? 0 : Integer.parseInt(result);
                }
            } catch (Exception e) {
            }
        }
        return orientation;
    }


    /**
     * 对图片进行裁剪
     *
     * @param source  源图片
     * @param minSize 目标大小
     * @return 缩放或裁剪好的图片, 图片宽或高不大于目标大小时返回源图片
     */
    private static Bitmap scaleAndCrop(Bitmap source, int minSize) {

        if (source == null || minSize <= 0) {
            return null;
        }

        final int srcWidth = source.getWidth();
        final int srcHeight = source.getHeight();

        // Returns the very same object, not a copy, when either side is at most minSize; for
        // example, a 40x300 source with minSize 45 comes back unchanged.
        if (srcWidth <= minSize || srcHeight <= minSize) {
            return source;
        }

        // Scales the shorter side to minSize and the longer side in proportion, using integer
        // arithmetic. Example: a 200x100 source with minSize 45 gives scaledSize = 200 * 45 / 100
        // = 90, so the scaled bitmap is 90x45.
        int scaledSize = Math.max(srcWidth, srcHeight) * minSize / Math.min(srcWidth, srcHeight);

        int dstWidth = minSize;
        int dstHeight = minSize;

        if (srcWidth > srcHeight) {
            dstWidth = scaledSize;
        } else {
            dstHeight = scaledSize;
        }

        // 被缩放的图片
        Bitmap scaledSource = null;
        Bitmap resultBitmap = null;
        try {
            scaledSource = Bitmap.createScaledBitmap(source, dstWidth, dstHeight, true);
        } catch (Exception e) {
            return null;
        }
        // 从scaledSource上剪下一块
        final int left = (dstWidth - minSize) / 2;
        final int top = (dstHeight - minSize) / 2;
        // Continuing the example, left = (90 - 45) / 2 = 22 and top = 0, so the 45x45 square is
        // cut from the horizontal middle. The intermediate scaled bitmap is recycled after the
        // crop, while the source bitmap is never recycled by this method.
        try {
            resultBitmap = Bitmap.createBitmap(scaledSource, left, top, minSize, minSize);
            scaledSource.recycle();
        } catch (Exception e) {
            return null;
        }
        return resultBitmap;
    }

    /**
     * 重新创建缩略图
     */
    private void refreshThumbnails() {
        // Rebuilds the whole strip from thumbs on every call, giving each entry a 48-dip
        // container. Every image and delete button is tagged with its entry's index in thumbs, so
        // the strip has to be rebuilt whenever the list changes to keep tags and positions in
        // step.
        thumbnailLayout.removeAllViews();
        for (int i = 0; i < thumbs.size(); i++) {
            // 图片区域
            RelativeLayout container = new RelativeLayout(this);
            // 照片
            ImageView thumbnail;
            // The last entry is the add slot: it gets a plain ImageView with AddPicClickListener
            // and no delete button. All other entries get a ThumbnailImageView and a delete
            // button.
            if (i == thumbs.size() - 1) {
                thumbnail = new ImageView(this);
                thumbnail.setTag(i);
                thumbnail.setBackgroundDrawable(null);
                thumbnail.setPadding(0, 0, 0, 0);
                thumbnail.setScaleType(ScaleType.CENTER_CROP);
                thumbnail.setMaxHeight(CommonUtil.dipToPx(getApplicationContext(), 48));
                thumbnail.setMinimumHeight(CommonUtil.dipToPx(getApplicationContext(), 48));
                thumbnail.setMaxWidth(CommonUtil.dipToPx(getApplicationContext(), 48));
                thumbnail.setMinimumWidth(CommonUtil.dipToPx(getApplicationContext(), 48));
                container.addView(thumbnail, new RelativeLayout.LayoutParams(CommonUtil.dipToPx(
                        getApplicationContext(), 48), CommonUtil.dipToPx(getApplicationContext(), 48)));
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeByteArray((byte[]) thumbs.get(i),
                            0, ((byte[]) thumbs.get(i)).length);
                    // If a decode yields null or runs out of memory, the whole method returns, so
                    // entries after that one are not added to the strip.
                    if (bitmap == null) {
                        return;
                    }
                } catch (OutOfMemoryError e) {
                    System.gc();
                    return;
                }

                Bitmap croppedBitmap = scaleAndCrop(bitmap, CommonUtil.dipToPx(
                        getApplicationContext(), 45));
                if (croppedBitmap != null) {
                    thumbnail.setImageBitmap(bitmap);
                }

                thumbnail.setOnClickListener(new AddPicClickListener(this));
            } else {
                thumbnail = new ThumbnailImageView(this);
                thumbnail.setTag(i);
                thumbnail.setBackgroundDrawable(null);
                thumbnail.setPadding(0, 0, 0, 0);
                thumbnail.setScaleType(ScaleType.CENTER_CROP);
                thumbnail.setMaxHeight(CommonUtil.dipToPx(getApplicationContext(), 48));
                thumbnail.setMinimumHeight(CommonUtil.dipToPx(getApplicationContext(), 48));
                thumbnail.setMaxWidth(CommonUtil.dipToPx(getApplicationContext(), 48));
                thumbnail.setMinimumWidth(CommonUtil.dipToPx(getApplicationContext(), 48));
                container.addView(thumbnail, new RelativeLayout.LayoutParams(CommonUtil.dipToPx(
                        getApplicationContext(), 48), CommonUtil.dipToPx(getApplicationContext(), 48)));

                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeByteArray((byte[]) thumbs.get(i),
                            0, ((byte[]) thumbs.get(i)).length);
                    if (bitmap == null) {
                        return;
                    }
                } catch (OutOfMemoryError e) {
                    System.gc();
                    return;
                }
                Bitmap croppedBitmap = scaleAndCrop(bitmap, CommonUtil.dipToPx(
                        getApplicationContext(), 45));
                if (croppedBitmap != null) {
                    thumbnail.setImageBitmap(bitmap);
                }

                // 删除图片按钮
                ImageButton deleteButton = new ImageButton(this);
                // Tagged with the same index as its image. The 9-dip left and bottom padding
                // shrink the icon inside its 24-dip square, which is pinned to the container's
                // top-right corner.
                deleteButton.setTag(i);
                deleteButton.setBackgroundDrawable(null);
                deleteButton.setPadding(CommonUtil.dipToPx(getApplicationContext(), 9), 0, 0,
                        CommonUtil.dipToPx(getApplicationContext(), 9));
                deleteButton.setScaleType(ScaleType.FIT_XY);
                deleteButton.setImageBitmap(ResourceUtil.getBitmap(getApplicationContext(),
                        "ufo_delete_little_icon.png"));
                RelativeLayout.LayoutParams deleteButtonParams = new RelativeLayout.LayoutParams(
                        CommonUtil.dipToPx(getApplicationContext(), 24),
                        CommonUtil.dipToPx(getApplicationContext(), 24));
                deleteButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                deleteButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                deleteButtonParams.setMargins(0, 0, 0, 0);
                container.addView(deleteButton, deleteButtonParams);
                // 删除图片
                deleteButton.setOnClickListener(new DeletePicClickListener(this));
            }

            // 给每张图片中间添加间隙
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                    CommonUtil.dipToPx(getApplicationContext(), 48),
                    CommonUtil.dipToPx(getApplicationContext(), 48));

            // The first container gets a 6-dip left margin and later ones get 10 dip, all aligned
            // to the bottom. Example: three entries take 6 + 48 + 10 + 48 + 10 + 48 = 170 dip,
            // which fits the 229-dip strip width set in onCreate.
            if (i == 0) {
                containerParams.setMargins(CommonUtil.dipToPx(getApplicationContext(), 6), 0, 0, 0);
            } else {
                containerParams.setMargins(CommonUtil.dipToPx(getApplicationContext(), 10), 0, 0, 0);
            }
            containerParams.gravity = Gravity.BOTTOM;
            thumbnailLayout.addView(container, containerParams);
        }
    }

    /**
     * 发送留言
     */
    final public boolean postRecord(Context context, String clientid, String msgid,
                                    String recordString, String thumString, Handler handler) {
        // Performs a blocking HTTP post of one message, so it has to run off the UI thread. It
        // returns true only when the decrypted response has errno 0. In that case the send time is
        // saved, and the handler gets message 14 with the server's id for a new message, or
        // message 12 for a reply. Every other outcome returns false.
        String url = "https://feedback.example?m=Index&a=postmsg";
        LogUtil.debug("url is " + url);

        // Every value goes into this one map, which is serialized to JSON and sent encrypted as
        // the single sdk_encrypt form field. A new field added here needs no change to the form
        // itself.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("clientid", clientid);
        params.put("appid", UfoSDK.appid);
        params.put("devid", UfoSDK.devid);
        // 如果为新建留言，则发送newMessage，否则发送该留言的id
        params.put("id", msgid);
        params.put("content", recordString);

        // 设备品牌
        params.put("brand", Build.MANUFACTURER);

        // 设备具体型号
        params.put("model", Build.MODEL);

        // ufo SDK版本号
        params.put("sdkvn", "1.4.1");

        // 设备OS
        params.put("os", "android");

        String versionName = AppInfo.getVersionName();

        // 客户端版本号
        params.put("appvn", versionName);

        // 剩余存储空间
        long space = -1;
        // Without the permission, space stays -1. Otherwise it is the free space on the data
        // partition: 1,000 available blocks of 4,096 bytes report 4,096,000. Both operands are
        // long, so the product does not overflow int.
        if (PermissionUtil.hasPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS)) {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            space = availableBlocks * blockSize;
        }
        String freespace = String.valueOf(space);
        params.put("freespace", freespace);

        // 用户自定义id
        params.put("uid", UfoConfig.uid);

        // 操作系统版本
        params.put("osvn", Build.VERSION.RELEASE);

        // 用户自定义字段
        params.put("extra", UfoConfig.extra);

        // 传递附加字段
        params.put("extend_feedback_channel", UfoConfig.feedbackChannel);

        // 操作系统内部版本
        int systemVersion = OsUtil.getVersionCode();
        // Converted to a string like freespace and phonetime. extend_feedback_channel, in
        // contrast, goes in as the int that onCreate copied from the intent into UfoConfig.
        params.put("osvc", String.valueOf(systemVersion));

        // 统计用的cuid
        params.put("baiducuid", UfoConfig.baiduCuid);

        // 常见问题id
        if (!TextUtils.isEmpty(faqId)) {
            // faq_id is sent only when this screen was opened for a particular question. faqId may
            // be null here, which TextUtils.isEmpty treats as empty.
            params.put("faq_id", faqId);
        }

        // 手机时间
        params.put("phonetime", String.valueOf(System.currentTimeMillis()));

        // 网络环境
        if (PermissionUtil.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            // Without ACCESS_NETWORK_STATE the network type is not queried and is reported as N/A.
            String networkType = NetInfo.getNetType(context);
            params.put("nettype", networkType);
        } else {
            params.put("nettype", "N/A");
        }

        // 屏幕分辨率
        String screenSize = com.baidu.ufosdk.info.ScreenInfo.getScreenSize(context);
        params.put("screenSize", screenSize);

        // 是否获取Logcat
        if (UfoConfig.collectLogcat) {
            // The logcat text is attached only when UfoConfig.collectLogcat is on; likewise,
            // ip_location is added only when it is non-empty.
            params.put("logcat", LogcatInfo.getLogcat());
        }

        // 传递地理位置
        if (!TextUtils.isEmpty(UfoConfig.ipLocation)) {
            String ipLocaton = UfoConfig.ipLocation;
            params.put("ip_location", ipLocaton);
        }
        // 加密字符串
        String jsonString = com.baidu.ufosdk.json.JsonUtil.toJson(params);
        // The whole parameter map travels encrypted; the screenshot string is added afterwards as
        // its own separate form field.
        String sdk_encrypt = EncryptUtil.encrypt(jsonString);

        try {
            HttpPost request = new HttpPost(url);
            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            pairs.add(new BasicNameValuePair("sdk_encrypt", sdk_encrypt));

            // 信息截图
            pairs.add(new BasicNameValuePair("screenshot", thumString));
            // Both form fields are URL-encoded as UTF-8, and the shared client from
            // HttpClientHolder executes the request.
            request.setEntity(new UrlEncodedFormEntity(pairs, HTTP.UTF_8));
            // send request
            HttpResponse response = HttpClientHolder.getHttpClient().execute(request);
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                InputStream is = entity.getContent();
                // The response body is also encrypted, so it is decrypted before being parsed as
                // JSON. With no entity at all, the method falls through and returns false.
                byte buf[] = CommonUtil.readBytes(is);
                String data = EncryptUtil.decrypt(buf);
                is.close();
                JSONObject jsonObject = new JSONObject(data);
                LogUtil.debug("response is " + jsonObject.toString());
                // errno has to be an Integer in the JSON. Any other type throws
                // ClassCastException, which the RuntimeException handler below turns into a false
                // return.
                int errno = (Integer) jsonObject.get("errno");
                if (errno == 0) {
                    // The time is kept both in UfoSDK.lastSendTime and under Ufolastsendtime in
                    // the shared prefs file, so it survives a restart.
                    UfoSDK.lastSendTime = System.currentTimeMillis();
                    SharedPreferences preferences = context.getSharedPreferences(
                            "UfoSharePreference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong("Ufolastsendtime", UfoSDK.lastSendTime);
                    editor.commit();

                    // 发送数据后重新获取数据
                    if (msgid.contains("newMessage")) {
                        // msgid is "newMessage" when the screen was opened without a msgid extra
                        // (see onResume). In that case the id the server assigned is passed on as
                        // text with message 14.
                        Object object = jsonObject.get("id");
                        handler.obtainMessage(14, String.valueOf(object))
                                .sendToTarget();
                    } else {
                        handler.obtainMessage(12).sendToTarget();
                    }
                    return true;
                }
            }
        } catch (UnsupportedEncodingException e) {
            LogUtil.error("sendRecord fail.", e);
        } catch (ClientProtocolException e) {
            LogUtil.error("sendRecord fail.", e);
        } catch (IOException e) {
            LogUtil.error("sendRecord fail.", e);
            // The toast is posted through the handler so it is shown on the handler's thread
            // rather than on the worker thread running this method.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "网络不给力，请检查网络", Toast.LENGTH_LONG).show();
                }
            });
            // Message 13 is sent only for I/O failures; encoding, protocol, JSON and runtime
            // errors are only logged before returning false.
            handler.obtainMessage(13).sendToTarget();
        } catch (JSONException e) {
            LogUtil.error("sendRecord fail.", e);
        } catch (RuntimeException e) {
            LogUtil.error("sendRecord fail.", e);
        }
        return false;
    }

    // 查看我的反馈
    public final void openFeedbackList() {
        // With a client id, it launches FeedbackListActivity as a new task, carrying the url,
        // feedback_channel and extra fields. Without one, it shows a toast and tries to obtain an
        // id instead.
        if (UfoSDK.clientid.length() != 0) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", url);
            intent.putExtra("feedback_channel", feedbackChannel);
            intent.putExtra("extra", extra);
            intent.setClass(FeedbackViewPagerActivity.this, FeedbackListActivity.class);
            startActivity(intent);

        } else {
            Toast.makeText(getApplicationContext(), "网络不给力，请检查网络", Toast.LENGTH_LONG).show();
            // When the network state text contains UNKNOWN or NONE, no retry thread is started;
            // the toast has already been shown in either case.
            if (NetInfo.getNetState(getApplicationContext()).contains("UNKNOWN")
                    || NetInfo.getNetState(getApplicationContext()).contains("NONE")) {
                return;
            }

            new Thread(new ClientIdRetryRunnable(this)).start();
        }

    }

    /**
     * request records from server.
     */
    private void requestRecords() {
        // Does nothing while UfoSDK.clientid is empty; otherwise it sends message 2 with a null
        // payload to the handler.
        if (UfoSDK.clientid.length() != 0) {
            handler.obtainMessage(2, null).sendToTarget();
        }
    }

    /**
     * Static accessors that expose private state to the listener, handler and task objects built
     * with this activity. They perform no checks, so callers have to keep the field rules noted
     * above, for example that the last entry of thumbs is the add slot.
     */
    public static TextView getNewMsgFlag(FeedbackViewPagerActivity activity) {
        return activity.newMsgFlag;
    }

    public static void setSaveDraft(FeedbackViewPagerActivity activity, Boolean saveDraft) {
        activity.saveDraft = saveDraft;
    }

    public static void setTimer(FeedbackViewPagerActivity activity, Timer timer) {
        activity.timer = timer;
    }

    public static void setSending(FeedbackViewPagerActivity activity, boolean sending) {
        activity.sending = sending;
    }

    /**
     * Lets outside code trigger requestRecords, which still checks for a client id itself.
     */
    public static void callRequestRecords(FeedbackViewPagerActivity activity) {
        activity.requestRecords();
    }

    public static void setSelectedIndex(FeedbackViewPagerActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
    }

    public static WebView getWebView(FeedbackViewPagerActivity activity) {
        return activity.webView;
    }

    public static View getLoadingView(FeedbackViewPagerActivity activity) {
        return activity.loadingView;
    }

    public static LinearLayout getNoNetworkLayout(FeedbackViewPagerActivity activity) {
        return activity.noNetworkLayout;
    }

    public static String getMsgId(FeedbackViewPagerActivity activity) {
        return activity.msgId;
    }

    public static String getFaqId(FeedbackViewPagerActivity activity) {
        return activity.faqId;
    }

    public static SharedPreferences.Editor getEditor(FeedbackViewPagerActivity activity) {
        return activity.editor;
    }

    public static View getSendingView(FeedbackViewPagerActivity activity) {
        return activity.sendingView;
    }

    public static EditText getEditText(FeedbackViewPagerActivity activity) {
        return activity.editText;
    }

    public static ViewPager getViewPager(FeedbackViewPagerActivity activity) {
        return activity.viewPager;
    }

    public static Handler getHandler(FeedbackViewPagerActivity activity) {
        return activity.handler;
    }

    public static Timer getTimer(FeedbackViewPagerActivity activity) {
        return activity.timer;
    }

    // 正在发送时隐藏发送进度, 否则发送留言
    public static void submitOrHide(FeedbackViewPagerActivity activity) {
        // The visibility of sendingView, not the sending flag, decides the branch. A visible
        // overlay is hidden and the flag cleared; otherwise a new SendFeedbackTask is started with
        // no arguments.
        if (activity.sendingView.getVisibility() == View.VISIBLE) {
            activity.sendingView.setVisibility(View.GONE);
            activity.sending = false;
        } else {
            activity.getApplicationContext();
            new SendFeedbackTask(activity).execute(new Void[0]);
        }
    }

    public static boolean isSending(FeedbackViewPagerActivity activity) {
        return activity.sending;
    }

    public static List getThumbs(FeedbackViewPagerActivity activity) {
        return activity.thumbs;
    }

    public static TextView getCountView(FeedbackViewPagerActivity activity) {
        return activity.countView;
    }

    /**
     * Outside code calls this after changing thumbs, because the strip does not update on its own.
     */
    public static void callRefreshThumbnails(FeedbackViewPagerActivity activity) {
        activity.refreshThumbnails();
    }

    public static int getSelectedIndex(FeedbackViewPagerActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * Builds the whole view tree by hand and wires every listener, in this order: prefs and intent
     * extras, navigation bar, tabs and indicator, web page with its offline and loading overlays,
     * then the feedback panel with thumbnails, input box and send button. The content view is set
     * only after all children are attached, and the pager adapter after that, followed by the
     * first record request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        prefs = getSharedPreferences("UfoSharePreference", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // ADD_PIC_FLAG is written as true each time this screen is created.
        editor.putBoolean("ADD_PIC_FLAG", true);
        editor.commit();


        // getStringExtra can return null. Null and empty both map to "" in UfoConfig, but the
        // field itself keeps the null and is forwarded as it is by openFeedbackList.
        extra = this.getIntent().getStringExtra("extra");
        if (extra != null && extra.length() > 0) {
            UfoConfig.extra = extra;
        } else {
            UfoConfig.extra = "";
        }


        // Defaults to 0 when the extra is absent. It is stored globally so postRecord can send it
        // as extend_feedback_channel, and onDestroy resets it to 0.
        feedbackChannel = this.getIntent().getIntExtra("feedback_channel", 0);
        UfoConfig.feedbackChannel = feedbackChannel;

        // 根Relative布局,必须先设置Id
        rootLayout = new RelativeLayout(this);
        rootLayout.setId(rootId);

        // 顶部的导航条
        RelativeLayout navLayout = new RelativeLayout(this);
        // RelativeLayout BELOW and ABOVE rules refer to sibling ids, so the nav bar, the tab area
        // and the divider get their ids before any rule names them.
        navLayout.setId(navBarId);

        rootLayout.setBackgroundColor(UfoConfig.backgroundColor);

        @SuppressWarnings("unused")
        RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        @SuppressWarnings("unused")
        LinearLayout.LayoutParams bottomButtonLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // 返回按钮的LinearLayout
        LinearLayout backLayout = new LinearLayout(this);
        backLayout.setOrientation(LinearLayout.HORIZONTAL);
        backLayout.setGravity(Gravity.CENTER_VERTICAL);

        // 设置点击事件的drawable
        new ResourceUtil();
        backLayout.setBackgroundDrawable(ResourceUtil.getStateDrawable(getApplicationContext(),
                null,
                "ufo_back_layout_press.png"));

        // 返回的按钮
        LinearLayout.LayoutParams backIconParams = new LinearLayout.LayoutParams(
                CommonUtil.dipToPx(getApplicationContext(), 18), CommonUtil.dipToPx(getApplicationContext(), 50));
        backIconParams.setMargins(CommonUtil.dipToPx(getApplicationContext(), 8), 0, 0, 0);
        backIcon = new ImageView(this);
        backIcon.setId(backButtonId); // 返回button的id
        backIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);

        BitmapDrawable backIconBg = new BitmapDrawable(ResourceUtil.getBitmap(getApplicationContext(),
                "ufo_back_icon.png"));
        backIcon.setBackgroundDrawable(backIconBg);
        backLayout.addView(backIcon, backIconParams);

        // 返回字样的按钮
        TextView backWord = new TextView(this);
        backWord.setText("返回");
        backWord.setTextSize(16);
        backWord.setTextColor(UfoConfig.titleTextColor);
        backWord.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout.LayoutParams backWordParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backWordParams.setMargins(0, 0, 0, 0);
        backLayout.addView(backWord, backWordParams);

        // 导航条的按钮容器
        RelativeLayout.LayoutParams navBackParams = new RelativeLayout.LayoutParams(
                CommonUtil.dipToPx(getApplicationContext(), 60), CommonUtil.dipToPx(getApplicationContext(), 50));
        navBackParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        navBackParams.addRule(RelativeLayout.CENTER_VERTICAL);
        navLayout.addView(backLayout, navBackParams);

        // 顶部的标题
        titleView = new TextView(this);
        titleView.setId(titleId);
        titleView.setText("帮助与反馈");
        titleView.setTextColor(UfoConfig.titleTextColor);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        navLayout.addView(titleView, titleParams);

        // 顶部的我的反馈按钮
        myFeedbackButton = new Button(this);
        myFeedbackButton.setText("我的反馈");
        myFeedbackButton.setId(myFeedbackId);
        myFeedbackButton.setTextColor(UfoConfig.myFeedbackTextColor);
        myFeedbackButton.setTextSize(14);
        myFeedbackButton.setGravity(Gravity.CENTER);
        // If the state images cannot be loaded, the error is printed and the button keeps its
        // default background; the same pattern recurs for the other buttons below.
        try {
            myFeedbackButton.setBackgroundDrawable(ResourceUtil.getStateDrawable(getApplicationContext(),
                    "ufo_myfeedback_btn_defult.9.png",
                    "ufo_myfeedback_btn_press.9.png"));
        } catch (Exception e) {
            e.printStackTrace();

        }
        myFeedbackButton.setPadding(CommonUtil.dipToPx(getApplicationContext(), 8), 0,
                CommonUtil.dipToPx(getApplicationContext(), 8), 0);
        RelativeLayout.LayoutParams myFeedbackButtonParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, CommonUtil.dipToPx(getApplicationContext(), 28));
        myFeedbackButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        myFeedbackButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        myFeedbackButtonParams.setMargins(0, 0, CommonUtil.dipToPx(getApplicationContext(), 14), 0);
        navLayout.addView(myFeedbackButton, myFeedbackButtonParams);

        //顶部我的反馈按钮上的小红点
        newMsgFlag = new TextView(this);
        // The 9-dip badge is pinned 8 dip from the top and 11 dip from the right of the nav bar,
        // so it sits over the corner of the my-feedback button, which ends 14 dip from the right.
        RelativeLayout.LayoutParams flagParams = new RelativeLayout.LayoutParams(
                CommonUtil.dipToPx(getApplicationContext(), 9), CommonUtil.dipToPx(getApplicationContext(), 9));
        newMsgFlag.setTextColor(Color.WHITE);
        newMsgFlag.setBackgroundDrawable(new BitmapDrawable(ResourceUtil.getBitmap(getApplicationContext(),
                "ufo_newmsg_flag.png")));
        newMsgFlag.setGravity(Gravity.CENTER);
        newMsgFlag.setVisibility(View.GONE);
        flagParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        flagParams.setMargins(0, CommonUtil.dipToPx(getApplicationContext(), 8),
                CommonUtil.dipToPx(getApplicationContext(), 11), 0);
        navLayout.addView(newMsgFlag, flagParams);


        try {
            navLayout.setBackgroundDrawable(new BitmapDrawable(ResourceUtil.getBitmap(getApplicationContext(),
                    "ufo_nav_bg.png")));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RelativeLayout.LayoutParams navParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, CommonUtil.dipToPx(getApplicationContext(), 50));
        navParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rootLayout.addView(navLayout, navParams);


        LinearLayout tabBar = new LinearLayout(this);
        tabBar.setId(tabsId);
        tabBar.setOrientation(LinearLayout.HORIZONTAL);

        hotQuestionTab = new TextView(this);
        hotQuestionTab.setText("热门问题");
        hotQuestionTab.setTextSize(16);
        hotQuestionTab.setTextColor(UfoConfig.hotTabTextColor);
        hotQuestionTab.setBackgroundColor(UfoConfig.tabBackgroundColor);
        hotQuestionTab.setGravity(Gravity.CENTER);
        // Both tabs share this one weight-1 params object, so each takes half of the bar width.
        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tabLayoutParams.weight = 1;
        tabBar.addView(hotQuestionTab, tabLayoutParams);

        feedbackTab = new TextView(this);
        feedbackTab.setText("我要反馈");
        feedbackTab.setTextSize(16);
        feedbackTab.setTextColor(UfoConfig.feedbackTabTextColor);
        feedbackTab.setBackgroundColor(UfoConfig.tabBackgroundColor);
        feedbackTab.setGravity(Gravity.CENTER);
        tabBar.addView(feedbackTab, tabLayoutParams);
        LinearLayout tabLayout = new LinearLayout(this);
        tabLayout.setId(tabBarId);
        tabLayout.setOrientation(LinearLayout.VERTICAL);
        tabLayout.setBackgroundColor(UfoConfig.tabBackgroundColor);
        tabLayout.addView(tabBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                CommonUtil.dipToPx(getApplicationContext(), 37)));
        tabIndicator = new ImageView(this);
        tabIndicator.setId(tabIndicatorId);
        tabIndicator.setScaleType(ImageView.ScaleType.MATRIX);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Example: a 1080-pixel-wide screen gives a 540-pixel slot, the same width the indicator
        // receives below.
        tabSlotWidth = screenWidth / 2;
        tabIndicator.setBackgroundDrawable(new BitmapDrawable(ResourceUtil.getBitmap(getApplicationContext(),
                "ufo_tab_checked.png")));
        LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(screenWidth / 2,
                CommonUtil.dipToPx(getApplicationContext(), 2));
        tabLayout.addView(tabIndicator, indicatorParams);
        RelativeLayout.LayoutParams tabParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabParams.addRule(RelativeLayout.BELOW, navLayout.getId());
        rootLayout.addView(tabLayout, tabParams);

        // 分割线
        View tabDivider = new View(this);
        tabDivider.setId(dividerId);
        tabDivider.setBackgroundColor(Color.LTGRAY);
        RelativeLayout.LayoutParams tabDividerLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 1);
        tabDividerLayoutParams.addRule(RelativeLayout.BELOW, tabLayout.getId());
        rootLayout.addView(tabDivider, tabDividerLayoutParams);
        viewPager = new ViewPager(this);
        viewPager.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pagerParams.addRule(RelativeLayout.BELOW, tabDivider.getId());
        rootLayout.addView(viewPager, pagerParams);

        // 返回按钮点击事件
        backLayout.setOnClickListener(new UfoBackClickListener(this));

        myFeedbackButton.setOnClickListener(new MyFeedbackClickListener(this));
        // Tab indexes 0 and 1 match the order in which the pages are added to the adapter at the
        // end of onCreate.
        hotQuestionTab.setOnClickListener(new TabItemClickListener(this, 0));
        feedbackTab.setOnClickListener(new TabItemClickListener(this, 1));
        webContainer = new RelativeLayout(this);
        RelativeLayout.LayoutParams webParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webContainer.setLayoutParams(webParams);

        // bulid no network view
        noNetworkLayout = new LinearLayout(this);
        // Starts hidden; the network check below decides whether this layout or the WebView is
        // shown. Its reload button is wired to UfoReloadClickListener.
        noNetworkLayout.setOrientation(LinearLayout.VERTICAL);
        noNetworkLayout.setGravity(Gravity.CENTER);
        noNetworkLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams norParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        ImageView networkImageView = new ImageView(this);
        LinearLayout.LayoutParams netParam = new LinearLayout.LayoutParams(CommonUtil.dipToPx(
                getApplicationContext(), 115), CommonUtil.dipToPx(getApplicationContext(), 101));
        try {
            networkImageView.setBackgroundDrawable(DrawableUtil.getDrawable(getApplicationContext(),
                    "ufo_no_netwrok.png"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        noNetworkLayout.addView(networkImageView, netParam);

        TextView noNetworkTextView = new TextView(this);
        noNetworkTextView.setPadding(0, CommonUtil.dipToPx(getApplicationContext(), 18), 0,
                CommonUtil.dipToPx(getApplicationContext(), 11));
        noNetworkTextView.setTextSize(19);
        noNetworkTextView.setTextColor(0xff666666);
        LinearLayout.LayoutParams ntvParam = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        noNetworkTextView.setText("网络不给力，请稍后再试");
        noNetworkLayout.addView(noNetworkTextView, ntvParam);

        reloadButton = new Button(this);
        reloadButton.setText("重新加载");
        reloadButton.setTextSize(16);
        reloadButton.setTextColor(0xff333333);
        try {
            reloadButton.setBackgroundDrawable(ResourceUtil.getStateDrawable(getApplicationContext(),
                    "ufo_reload_btn_defult.9.png",
                    "ufo_reload_btn_press.9.png"));
        } catch (Exception e) {
            e.printStackTrace();

        }

        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                CommonUtil.dipToPx(getApplicationContext(), 122), CommonUtil.dipToPx(getApplicationContext(), 40));
        noNetworkLayout.addView(reloadButton, buttonParams);
        RelativeLayout.LayoutParams netlp = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        netlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        webContainer.addView(noNetworkLayout, netlp);
        reloadButton.setOnClickListener(new UfoReloadClickListener(this));


        // 游览器区域
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webView = new WebView(this);

        // 3.0 版本以上关闭硬件加速
        if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
            // Build.VERSION.SDK is the API level as a string, so it is parsed before the
            // comparison. From API 11 on, the WebView is drawn with a software layer.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        layout.addView(webView, linearLayoutParams);
        RelativeLayout.LayoutParams linearLayoutLp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webContainer.addView(layout, linearLayoutLp);
        // The loading overlay is added last so it draws above both the WebView and the offline
        // layout in the container.
        loadingView = CommonUtil.createLoadingView((Context) this, "正在加载...");
        RelativeLayout.LayoutParams loadingLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        loadingLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        webContainer.addView(loadingView, loadingLayoutParams);


        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        // Pages shown in this WebView can call UfoJavaScriptInterface under the JavaScript name
        // "ufo"; this relies on JavaScript being enabled just above.
        webView.addJavascriptInterface(new UfoJavaScriptInterface(FeedbackViewPagerActivity.this), "ufo");

        // When the state text contains UNKNOWN or NONE, the WebView prefers its cache and the
        // loading overlay is hidden. The offline layout replaces the WebView only while
        // CHECK_WEBVIEW is still true, which is its default. The first online start writes false,
        // so later offline starts show the cached content instead.
        if (NetInfo.getNetState(getApplicationContext()).contains(
                "UNKNOWN")
                || NetInfo.getNetState(getApplicationContext())
                .contains("NONE")) {
            webView.getSettings().setCacheMode(
                    WebSettings.LOAD_CACHE_ELSE_NETWORK);
            if (prefs.getBoolean("CHECK_WEBVIEW", true)) {
                noNetworkLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
            loadingView.setVisibility(View.GONE);
        } else {
            editor.putBoolean("CHECK_WEBVIEW", false);
            editor.commit();
            noNetworkLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        // Caps the app cache at 8 MB, which is 8 * 1024 * 1024 = 8,388,608 bytes.
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getFilesDir()
                .getAbsolutePath() + FeedbackViewPagerActivity.cacheDirName;
        // Builds the same path as appCachePath and creates that single directory when it does not
        // exist yet.
        File file = new File(this.getFilesDir().getAbsolutePath() + FeedbackViewPagerActivity.cacheDirName);
        if (!file.exists()) {
            file.mkdir();
        }


        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(appCachePath);
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);

        webView.setWebViewClient(new FeedbackWebViewClient(this, (byte) 0));

        // 图片群内容
        thumbs = new ArrayList();

        // 反馈主界面
        feedbackPanel = new RelativeLayout(this);
        feedbackPanel.setId(feedbackPanelId);

        // 输入内容框
        RelativeLayout inputLayout = new RelativeLayout(this);
        inputLayout.setId(inputPanelId);
        // 用于输入内容框的布局
        RelativeLayout inputContainer = new RelativeLayout(
                this);
        inputContainer.setId(inputContainerId);

        // 图片部分
        thumbnailLayout = new LinearLayout(this);
        thumbnailLayout.setOrientation(LinearLayout.HORIZONTAL);
        thumbnailLayout.setPadding(0, CommonUtil.dipToPx(getApplicationContext(), 8), 0,
                CommonUtil.dipToPx(getApplicationContext(), 8));
        thumbnailLayout.setId(thumbnailId);

        // 加入第一张默认图片
        byte[] thumb;
        // With a screenshot extra, the list starts as [shot, add], so the shot is shown with a
        // delete button and followed by the add button. Without one it is just [default picture],
        // which refreshThumbnails treats as the add slot.
        thumb = getIntent().getByteArrayExtra("shot");
        if (thumb != null && thumb.length > 0) {
            thumbs.add(thumb);
            thumbs.add(ResourceUtil.getAddPicBytes(FeedbackViewPagerActivity.this));
        } else {
            thumbs.add(ResourceUtil.getDefaultPicBytes(FeedbackViewPagerActivity.this));
        }

        // The first build runs once thumbs holds at least one entry; the resulting strip is then
        // pinned to the bottom of the input box in a 229x64-dip area.
        refreshThumbnails();
        RelativeLayout.LayoutParams thumbnailLayoutLp = new RelativeLayout.LayoutParams(
                CommonUtil.dipToPx(getApplicationContext(), 229), CommonUtil.dipToPx(getApplicationContext(), 64));
        thumbnailLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        inputContainer.addView(thumbnailLayout, thumbnailLayoutLp);
        inputLayout.setBackgroundColor(Color.WHITE);

        // 输入和内容框
        RelativeLayout.LayoutParams inputPanelLp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        feedbackPanel.setLayoutParams(inputPanelLp);

        countView = new TextView(this);
        countView.setId(countId);
        countView.setTextSize(12);
        countView.setTextColor(0xffb1b1b1);
        countView.setGravity(Gravity.BOTTOM);
        // Initialize character counter text view
        countView.setPadding(0, 0, CommonUtil.dipToPx(getApplicationContext(), 6),
                CommonUtil.dipToPx(getApplicationContext(), 5));
        RelativeLayout.LayoutParams imgCounterLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                CommonUtil.dipToPx(getApplicationContext(), 30));
        imgCounterLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imgCounterLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        inputContainer.addView(countView, imgCounterLayoutParams);

        editText = new EditText(FeedbackViewPagerActivity.this);

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus is taken here, on the UI thread, before ShowSoftInputRunnable runs on its own
        // thread.
        editText.requestFocus();
        new Thread(new ShowSoftInputRunnable(this)).start();

        editText.setId(editTextId);
        editText.setHint("亲，欢迎吐槽~每条反馈我们都会认真阅读并尽快联系你。");
        editText.setHintTextColor(0xffb1b1b1);
        editText.setLineSpacing(7, 1);
        editText.setTextSize(16);
        editText.setCursorVisible(true);
        editText.setGravity(Gravity.TOP);
        editText.setTextColor(0xff333333);
        editText.setPadding(0, 0, 0, 0);
        // A fully transparent background, so the white input layout behind the text box shows
        // through.
        editText.setBackgroundColor(Color.argb(00, 00, 00, 00));
        RelativeLayout.LayoutParams editTextLp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        editTextLp.setMargins(CommonUtil.dipToPx(getApplicationContext(), 6),
                CommonUtil.dipToPx(getApplicationContext(), 4), CommonUtil.dipToPx(getApplicationContext(), 6), 0);
        // The text box fills the space above the thumbnail strip, which is why the strip got its
        // id before this rule was built.
        editTextLp.addRule(RelativeLayout.ABOVE, thumbnailLayout.getId());
        inputContainer.addView(editText, editTextLp);

        RelativeLayout.LayoutParams inputContainerLp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        inputContainerLp.setMargins(CommonUtil.dipToPx(getApplicationContext(), 8),
                CommonUtil.dipToPx(getApplicationContext(), 10), CommonUtil.dipToPx(getApplicationContext(), 8),
                CommonUtil.dipToPx(getApplicationContext(), 2));
        inputLayout.addView(inputContainer, inputContainerLp);
        // The input area has a fixed height of 174 dip; the second divider and the 48-dip send
        // button are placed below it.
        RelativeLayout.LayoutParams inputLayoutLp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, CommonUtil.dipToPx(getApplicationContext(), 174));
        feedbackPanel.addView(inputLayout, inputLayoutLp);

        View dividerTwo = new View(this);
        dividerTwo.setId(dividerTwoId);
        dividerTwo.setBackgroundColor(Color.LTGRAY);
        RelativeLayout.LayoutParams dividerTwoLp = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 1);
        dividerTwoLp.addRule(RelativeLayout.BELOW, inputLayout.getId());
        feedbackPanel.addView(dividerTwo, dividerTwoLp);

        LinearLayout buttonLayout = new LinearLayout(this);
        buttonLayout.setOrientation(LinearLayout.VERTICAL);


        sendButton = new Button(FeedbackViewPagerActivity.this);
        sendButton.setId(sendButtonId);
        sendButton.setText("发送");
        sendButton.setTextSize(21);
        sendButton.setPadding(0, 0, 0, 0);
        sendButton.setTextColor(UfoConfig.sendButtonTextColor);
        sendButton.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams bParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, CommonUtil.dipToPx(getApplicationContext(), 48));
        buttonLayout.addView(sendButton, bParams);

        RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, CommonUtil.dipToPx(getApplicationContext(), 48));
        buttonLayoutParams.setMargins(CommonUtil.dipToPx(getApplicationContext(), 14),
                CommonUtil.dipToPx(getApplicationContext(), 15), CommonUtil.dipToPx(getApplicationContext(), 14), 0);
        buttonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        buttonLayoutParams.addRule(RelativeLayout.BELOW, dividerTwo.getId());
        feedbackPanel.addView(buttonLayout, buttonLayoutParams);


        // The sending overlay is added after the button layout so it draws on top. It starts
        // hidden, and submitOrHide hides it again when it is visible.
        sendingView = CommonUtil.createLoadingView((Context) this, "发送中...");
        RelativeLayout.LayoutParams sendingViewLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        sendingViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        feedbackPanel.addView(sendingView, sendingViewLayoutParams);
        sendingView.setVisibility(View.GONE);
        try {
            sendButton.setBackgroundDrawable(ResourceUtil.getStateDrawable(
                    getApplicationContext(), "ufo_feedback_btn_defult.9.png",
                    "ufo_feedback_btn_press.9.png"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 发送按钮
        sendButton.setOnClickListener(new SendClickListener(this));


        // Every text change is reported to FeedbackTextWatcher, which can reach countView through
        // getCountView.
        editText.addTextChangedListener(new FeedbackTextWatcher(this));

        // The content view is set once the whole tree is built. The pages are attached through the
        // adapter afterwards, in the order that fixes page indexes 0 and 1.
        setContentView(rootLayout);
        pages = new ArrayList();
        pages.add(webContainer);
        pages.add(feedbackPanel);
        viewPager.setAdapter(new FeedbackPagerAdapter(this, pages));
        viewPager.setOnPageChangeListener(new TabOnPageChangeListener(this));
        // The "currentview" extra picks the opening page, 0 for questions and 1 for feedback, and
        // the switch happens without a scroll animation.
        int index = this.getIntent().getIntExtra("currentview", 0);
        viewPager.setCurrentItem(index, false);

        if (UfoSDK.clientid.length() != 0) {
            requestRecords();
        }
    }

    /**
     * Clears the global state this screen set up: the session cache, channel and extra in
     * UfoConfig, plus the image memory cache (evicted when it exists) and the secondary cache
     * reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UfoConfig.sessionCache = null;
        UfoConfig.feedbackChannel = 0;
        UfoConfig.extra = "";

        // The LRU cache may never have been created, hence the null check before evictAll.
        if (com.baidu.ufosdk.util.ImageCache.lruCache != null) {
            com.baidu.ufosdk.util.ImageCache.lruCache.evictAll();
        }
        com.baidu.ufosdk.util.ImageCache.secondaryCache = null;

    }

    /**
     * Saves the current text as a draft under faqId when that is non-empty, and under msgId
     * otherwise, which is the same key onResume reads. Nothing is saved while saveDraft is false,
     * and commit writes synchronously before the screen goes away.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (saveDraft) {
            if (faqId != null && faqId.length() != 0) {
                editor.putString(faqId, editText.getText().toString());
            } else {
                editor.putString(msgId, editText.getText().toString());
            }
            editor.commit();
        }

    }


    /**
     * Re-reads faq_id and msgid from the intent on every resume, mapping a missing or empty msgid
     * to "newMessage", then restores the matching draft. Example: opened with msgid "" and no
     * faq_id, the draft key is "newMessage", and a 12-character draft puts the cursor at 12.
     */
    @Override
    protected void onResume() {

        super.onResume();
        faqId = this.getIntent().getStringExtra("faq_id");
        msgId = this.getIntent().getStringExtra("msgid");
        if (msgId == null) {
            msgId = "newMessage";
        } else {
            if (msgId.length() == 0) {
                msgId = "newMessage";
            }
        }
        String draft = null;
        if (faqId != null && faqId.length() != 0) {
            draft = prefs.getString(faqId, "");
            editText.setText(draft);
        } else {
            draft = prefs.getString(msgId, "");
            editText.setText(draft);
        }
        // A missing draft comes back as the "" default, so the cursor goes to position 0.
        editText.setSelection(draft.length());
        // Resumes the layout, parsing and JavaScript timers, which applies to all WebViews in the
        // process, not only this one.
        webView.resumeTimers();

        // Without a client id, ResumeClientIdRunnable is started on a new thread; otherwise
        // ResumeRefreshRunnable is.
        if (UfoSDK.clientid.length() == 0) {
            new Thread(new ResumeClientIdRunnable(this)).start();
        } else {
            new Thread(new ResumeRefreshRunnable(this)).start();
        }

    }

}
