/*
 * Hosts a WebView page that reads its URL, title and header flag from the launching intent's
 * extras, configures the WebView, and loads the URL. Before loading, it may plant a login cookie
 * for matching hosts. Navigation comes from the bottom buttons, the action-bar back and close
 * controls, and the system back key, all driven by the WebView's history. onActivityResult sends
 * file-chooser results to the pending WebView callbacks. It sends image results (gallery, camera,
 * optional crop) to the "pickphoto" handler registered on the HybridWebViewClient.
 */
package com.baidu.lbs.bus.lib.common.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.ActionBarController;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.hybrid.HybridChromeClient;
import com.baidu.lbs.bus.lib.common.hybrid.HybridDownloadListener;
import com.baidu.lbs.bus.lib.common.hybrid.HybridWebViewClient;
import com.baidu.lbs.bus.lib.common.hybrid.UrlHandler;
import com.baidu.lbs.bus.lib.common.hybrid.impl.PickPhotoUrlHandler;
import com.baidu.lbs.bus.lib.common.hybrid.impl.ShareActionImpl;
import com.baidu.lbs.bus.lib.common.utils.BitmapUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

import java.io.File;

import unnamed.WebViewBackClickListener;
import unnamed.WebViewCloseClickListener;
import unnamed.LogChromeClient;

public class WebViewPage extends BasePage {

    /**
     * Created in onCreateView and destroyed in onDestroy; null checks elsewhere cover calls made
     * before the view exists.
     */
    private WebView webView;
    private EditText urlEditText;
    private TextView logView;
    private HybridWebViewClient webViewClient;
    private HybridChromeClient chromeClient;
    /**
     * Request codes shared by onActivityResult, which uses them to tell file-chooser, gallery,
     * camera and crop results apart.
     */
    private static final int REQUEST_IMAGE_GET = 0x0002;
    private static final int REQUEST_IMAGE_CAMERA = 0x0001;
    private static final int REQUEST_IMAGE_CROP = 0x0003;
    private static final int REQUEST_FILE_SELECT = 0x0004;
    private static final int REQUEST_FILE_SELECT_LOLLIPOP = 0x0005;


    private String url;
    /**
     * Pending file-chooser callbacks; each is completed once in onActivityResult and then cleared
     * so a later result cannot answer it twice.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Output file of the crop started by startCrop; the REQUEST_IMAGE_CROP result decodes the
     * bitmap from here.
     */
    private Uri imageUri = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bus_page_webview, null);
        webView = (WebView) view.findViewById(R.id.wv_content);
        // Must run before initWebView, which reads url to decide whether to set the cookie.
        loadIntentExtras();
        // Found before initWebView because LogChromeClient receives this view.
        logView = (TextView) view.findViewById(R.id.tv_log);
        logView.setMovementMethod(ScrollingMovementMethod.getInstance());
        initWebView();
        // With no "url" extra nothing is loaded, though the page still shows.
        if (url != null) {
            webView.loadUrl(url);
        }
        urlEditText = (EditText) view.findViewById(R.id.et_url);
        view.findViewById(R.id.btn_forward).setOnClickListener(this);
        view.findViewById(R.id.btn_refresh).setOnClickListener(this);
        view.findViewById(R.id.btn_clear).setOnClickListener(this);
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        view.findViewById(R.id.btn_url).setOnClickListener(this);
        // Hides the rl_bottom view; the listeners above stay attached.
        view.findViewById(R.id.rl_bottom).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BusActionBarActivity) {
            final BusActionBarActivity activity = (BusActionBarActivity) getActivity();
            ActionBarController controller = activity.getActionBarController();
            if (controller != null) {

                // The back text acts as a close action, while the back image goes through its own
                // listener, so the two controls can behave differently.
                controller.enableBackText(true);
                TextView back = controller.getBackText();
                // Left padding is zeroed; the other sides are kept as they were.
                back.setPadding(0, back.getPaddingTop(), back.getPaddingRight() , back.getPaddingBottom());
                back.setText("关闭");
                back.setOnClickListener(new WebViewCloseClickListener(this, activity));
                controller.getBackImage().setOnClickListener(new WebViewBackClickListener(this, activity));
            }
        }
    }


    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Caching is turned off, so every load goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        String userAgentString =
            settings.getUserAgentString() + BusAppContext.getUserAgent();
        settings.setUserAgentString(userAgentString);
        webViewClient = new HybridWebViewClient(getActivity(), this, webView);
        webViewClient.addShareAction(new ShareActionImpl(getActivity()));
        webView.setWebViewClient(webViewClient);
        chromeClient = new LogChromeClient(this, getActivity(), logView);
        webView.setWebChromeClient(chromeClient);

        webView.setDownloadListener(new HybridDownloadListener(getActivity()));
        // The cookie is only set when a URL was passed and its host passes isBaiduHost; other
        // pages get no cookie.
        if (!TextUtils.isEmpty(url)) {
            String host = Uri.parse(url).getHost();
            if (!TextUtils.isEmpty(host) && isBaiduHost(host)) {
                // From Lollipop on, CookieManager persists by itself through flush(); older
                // releases need a CookieSyncManager created before use and synced after writing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CookieManager instance = CookieManager.getInstance();
                    instance.setAcceptCookie(true);
                    instance.setCookie(".baidu.com", "BDUSS=" + BusAppContext.getBDUSS());
                    instance.flush();
                } else {
                    CookieSyncManager.createInstance(BusAppContext.getAppContext());
                    CookieManager instance = CookieManager.getInstance();
                    instance.setAcceptCookie(true);
                    instance.setCookie(".baidu.com", "BDUSS=" + BusAppContext.getBDUSS());
                    CookieSyncManager.getInstance().sync();
                }
            }
        }
    }

    /**
     * Lowercases with Locale.US so a mixed-case host still matches. The match is the exact domain
     * or a subdomain; the leading dot makes "m.baidu.com" match and "xbaidu.com" not.
     */
    private static boolean isBaiduHost(String host) {
        String lower = host.toLowerCase(java.util.Locale.US);
        return lower.equals("baidu.com") || lower.endsWith(".baidu.com");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true when the back press was used to go back in WebView history; only with no
     * history does the base page handle it.
     */
    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            return super.onBackPressed();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_header_back) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (id == R.id.btn_clear) {
            // Deletes the stored WebView databases, then reloads so the page runs without them.
            clearWebData(mActivity);
            webView.reload();
        } else if (id == R.id.btn_refresh) {
            webView.reload();
        } else if (id == R.id.btn_back) {
            webView.goBack();
        } else if (id == R.id.btn_forward) {
            webView.goForward();
        } else if (id == R.id.btn_url) {
            webView.loadUrl(urlEditText.getText().toString());
        }
    }

    /**
     * A missing "showHeader" extra reads as false and disables the action bar. The title is
     * applied only when the header is shown and the title is non-empty.
     */
    private void loadIntentExtras() {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            boolean showHeader = bundle.getBoolean("showHeader");
            url = bundle.getString("url");
            String title = bundle.getString("TITLE");
            if (getActivity() instanceof BusActionBarActivity) {
                BusActionBarActivity activity = (BusActionBarActivity) getActivity();
                ActionBarController actionBarController = activity.getActionBarController();
                actionBarController.setEnable(showHeader);
                if (showHeader && !TextUtils.isEmpty(title)) {
                    activity.setTitle(title);
                    actionBarController.setTitle(title);
                }
            }
        }
    }

    /**
     * Deletes the WebView database files.
     * @param context
     */
    private void clearWebData(Context context) {
        // deleteDatabase returns false rather than throwing when the file does not exist.
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both file-chooser branches return early, so their request codes never reach the image
        // handling below. A cancelled or empty pick still answers the callback, with null.
        if (requestCode == REQUEST_FILE_SELECT_LOLLIPOP) {
            Uri[] uri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                Uri result = data.getData();
                if (result != null) {
                    uri = new Uri[]{result};
                }
            }
            if (mFilePathCallback == null) {
                return;
            }
            mFilePathCallback.onReceiveValue(uri);
            mFilePathCallback = null;
            return;
        } else if (requestCode == REQUEST_FILE_SELECT) {
            Uri result = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.getData();
            }

            if (mUploadMessage == null) {
                return;
            }

            if (result != null) {
                mUploadMessage.onReceiveValue(result);
            } else {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = null;
            return;
        }

        // Image results only count if the client has a PickPhotoUrlHandler under "pickphoto";
        // without one they are ignored.
        UrlHandler handler = webViewClient.getUrlHandler("pickphoto");
        PickPhotoUrlHandler selectHandler = null;
        if (handler instanceof PickPhotoUrlHandler) {
            selectHandler = (PickPhotoUrlHandler) handler;

        }
        if (selectHandler != null) {
            Bitmap bitmap = null;
            if (resultCode == Activity.RESULT_OK) {

                if (requestCode == REQUEST_IMAGE_GET) {
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    // If the crop activity starts, the method returns and waits for the
                    // REQUEST_IMAGE_CROP result. Otherwise the picked image is decoded directly.
                    if (!startCrop(uri, selectHandler.getWidth(), selectHandler.getHeight())) {
                        bitmap = BitmapUtils.decodeBitmap(uri);
                    } else {
                        return;
                    }
                } else if (requestCode == REQUEST_IMAGE_CAMERA) {
                    // Camera apps that return a thumbnail in the "data" extra are used as is.
                    // Otherwise the image is read from the URI the handler gave the camera, and a
                    // crop is tried first.
                    if (data != null && data.getExtras() != null) {
                        bitmap = (Bitmap) data.getExtras().get("data");
                    } else {
                        Uri uri = selectHandler.getImgUriFromClient();
                        if (!startCrop(uri, selectHandler.getWidth(), selectHandler.getHeight())) {
                            bitmap = BitmapUtils.decodeBitmap(uri);
                        } else {
                            return;
                        }
                    }
                } else if (requestCode == REQUEST_IMAGE_CROP) {
                    // Reads the crop output saved at imageUri, which startCrop set when it
                    // launched the crop.
                    bitmap = BitmapUtils.decodeBitmapInRatio(imageUri, 1);
                }

                selectHandler.handleImageData(bitmap);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Only a cancel shows a toast; other non-OK result codes are ignored silently.
                PromptUtils.showToast("已取消");
            }
        }
    }

    /**
     * The target size serves as both aspect ratio and output size; for example, 600 by 400 asks
     * for a 600:400 crop saved as a 600×400 PNG. Returns false when the crop intent cannot be
     * started, so the caller falls back to decoding the original.
     */
    private boolean startCrop(Uri uri, int targetWidth, int targetHeight) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", targetWidth);
        intent.putExtra("aspectY", targetHeight);
        // outputX,outputY 是剪切的图片宽高
        intent.putExtra("outputX", targetWidth);
        intent.putExtra("outputY", targetHeight);
        intent.putExtra("scaleUpIfNeeded", true);
        // The app's external DCIM directory, with a millisecond timestamp in the name so each crop
        // writes a new file.
        Uri outputUri = Uri.fromFile(new File(
                getActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM), "identitycard_crop_" +
                        String.valueOf(System.currentTimeMillis()) + ".png"));
        intent.putExtra("output", outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        // The crop app is asked to write to the output URI instead of returning the bitmap in the
        // result intent.
        intent.putExtra("return-data", false);
        boolean result = true;
        try {
            startActivityForResult(intent, REQUEST_IMAGE_CROP);
            // Assigned only after the launch succeeds, so a failed start leaves the previous crop
            // URI unchanged.
            imageUri = outputUri;
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Stops loading before destroy so no pending load runs against a destroyed WebView.
            webView.stopLoading();
            webView.destroy();
        }
    }

    /**
     * Static accessors that let code holding a page reach its WebView or close the page.
     */
    public static WebView getWebView(WebViewPage page) {
        return page.webView;
    }

    public static void finishPage(WebViewPage page) {
        page.finish();
    }
}
