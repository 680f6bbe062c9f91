/*
 * Hosts a WebView page whose URL comes from the launching intent and feeds image-picking results
 * back to the page's "pickphoto" handler. onCreateView reads the URL, configures the WebView and
 * its hybrid clients, then loads it. The order matters: initWebView decides on cookies from
 * currentUrl and hands infoText to the chrome client, so both must be set first. Gallery and
 * camera results may pass through the system crop activity as request 3 before a bitmap reaches
 * the handler. Back presses walk the web history before leaving the page.
 */
package com.baidu.lbs.bus.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.BusActionBarActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Banner;
import com.baidu.lbs.bus.lib.common.hybrid.HybridChromeClient;
import com.baidu.lbs.bus.lib.common.hybrid.HybridWebViewClient;
import com.baidu.lbs.bus.lib.common.hybrid.UrlHandler;
import com.baidu.lbs.bus.lib.common.hybrid.impl.PickPhotoUrlHandler;
import com.baidu.lbs.bus.lib.common.hybrid.impl.ShareActionImpl;
import com.baidu.lbs.bus.lib.common.utils.BitmapUtils;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;

import java.io.File;
import java.util.Locale;

import unnamed.WebViewDownloadListener;

public class WebViewPage extends BasePage {
    private WebView webView;
    private HybridWebViewClient webViewClient;
    private TextView infoText;
    private String currentUrl;
    private EditText urlInput;
    /**
     * Set only once a crop activity has actually launched; read when request code 3 returns.
     */
    private Uri cropOutputUri = null;

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.hybrid_page_main, null);
        webView = (WebView) view.findViewById(R.id.webview);
        // Fills currentUrl, which both initWebView and the loadUrl below depend on.
        loadInitialUrl();
        infoText = (TextView) view.findViewById(R.id.info_text);
        infoText.setMovementMethod(ScrollingMovementMethod.getInstance());

        initWebView();
        webView.loadUrl(currentUrl);

        urlInput = (EditText) view.findViewById(R.id.url_input);

        // The page itself handles these clicks through onClick.
        for (int viewId : new int[]{
                R.id.btn_forward,
                R.id.btn_reload,
                R.id.btn_reload_clearcache,
                R.id.btn_back,
                R.id.btn_load}) {
            view.findViewById(viewId).setOnClickListener(this);
        }

        // The toolbar holding these buttons is hidden, so its listeners are wired but not
        // reachable on screen.
        view.findViewById(R.id.tool_bar).setVisibility(View.GONE);
        return view;
    }

    private void initWebView() {
        WebSettings ws = webView.getSettings();
        ws.setAllowFileAccess(true);
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        // Pages always load from the network, never from the WebView cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Appends the app's own suffix to the default user agent rather than replacing it.
        ws.setUserAgentString(ws.getUserAgentString() + BusAppContext.getUserAgent());

        webViewClient = new HybridWebViewClient(getActivity(), this, webView);
        webViewClient.addShareAction(new ShareActionImpl(getActivity()));
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new HybridChromeClient(getActivity(), infoText));
        webView.setDownloadListener(new WebViewDownloadListener(this));

        // The session cookie is injected only for app-host URLs. API 21 and up flush CookieManager
        // directly. Older versions must create a CookieSyncManager before using CookieManager and
        // then sync through it.
        if (!TextUtils.isEmpty(currentUrl) && isAppHost(currentUrl)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // The cookie value comes from BusAppContext.getBDUSS(), scoped to the app domain
                // and all of its subdomains.
                cookieManager.setCookie(".busapp.example", "BDUSS=" + BusAppContext.getBDUSS());
                cookieManager.flush();
            } else {
                CookieSyncManager.createInstance(getActivity());
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                cookieManager.setCookie(".busapp.example", "BDUSS=" + BusAppContext.getBDUSS());
                CookieSyncManager.getInstance().sync();
            }
        }
    }

    private static boolean isAppHost(String url) {
        // A URL without an authority, such as one with no scheme, yields a null host and so
        // returns false.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // Locale.US keeps lower-casing independent of the device locale. The suffix check includes
        // the leading dot, so a host that merely ends with the same letters does not match.
        host = host.toLowerCase(Locale.US);
        return host.equals("busapp.example") || host.endsWith(".busapp.example");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static accessors expose private state to code outside the class.
     */
    public static String getPageTag(WebViewPage page) {
        return page.TAG;
    }

    public static WebView getWebView(WebViewPage page) {
        return page.webView;
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press while the WebView has history; otherwise BasePage decides.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                // R.id.back finishes the page once there is no web history left.
                finish();
            }
        } else if (viewId == R.id.btn_forward) {
            webView.goForward();
        } else if (viewId == R.id.btn_reload) {
            webView.reload();
        } else if (viewId == R.id.btn_reload_clearcache) {
            // Deletes the WebView database files by name before reloading.
            clearWebViewDatabases(mActivity);
            webView.reload();
        } else if (viewId == R.id.btn_back) {
            webView.goBack();
        } else if (viewId == R.id.btn_load) {
            // Loads the input text exactly as typed.
            webView.loadUrl(urlInput.getText().toString());
        }
    }

    @SuppressWarnings("deprecation")
    private void loadInitialUrl() {
        boolean showHeader;
        Bundle bundle = getActivity().getIntent().getExtras();
        // A missing "showHeader" extra reads as false, which disables the action bar.
        showHeader = bundle.getBoolean("showHeader");
        // A serialized Banner under "data" takes precedence over a plain "url" extra.
        if (bundle.containsKey("data")) {
            currentUrl = ((Banner) bundle.getSerializable("data")).getUrl();
        } else {
            currentUrl = bundle.getString("url");
        }
        if (getActivity() instanceof BusActionBarActivity) {
            ((BusActionBarActivity) getActivity()).getActionBarController().setEnable(showHeader);
        }
    }

    @SuppressWarnings("deprecation")
    private void clearWebViewDatabases(Context context) {
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        PickPhotoUrlHandler handler = null;
        // Results are ignored entirely, including the cancel toast, unless a PickPhotoUrlHandler
        // is registered under "pickphoto".
        UrlHandler postDetailHandler = webViewClient.getUrlHandler("pickphoto");
        if (postDetailHandler instanceof PickPhotoUrlHandler) {
            handler = (PickPhotoUrlHandler) postDetailHandler;
        }
        if (handler == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            // Request codes are 2 for the gallery, 1 for the camera and 3 for the crop. For a
            // gallery pick, a successful crop launch returns at once, and the bitmap arrives later
            // as request 3. If the crop activity cannot start, the original image is decoded
            // directly.
            if (requestCode == 2) {// 图片库
                if (data == null) {
                    return;
                }
                Uri originUri = data.getData();
                if (!startCrop(originUri, handler.getWidth(), handler.getHeight())) {
                    bitmap = BitmapUtils.decodeBitmap(originUri);
                } else {
                    return;
                }
            } else if (requestCode == 1) {// 相机
                // A camera result with a "data" extra uses that bitmap uncropped. Otherwise the
                // image at the handler's own URI goes through the same crop-or-decode path.
                if (data != null && data.getExtras() != null) {
                    bitmap = (Bitmap) data.getExtras().get("data");
                } else {
                    Uri imgUriFromClient = handler.getImgUriFromClient();
                    if (!startCrop(imgUriFromClient, handler.getWidth(), handler.getHeight())) {
                        bitmap = BitmapUtils.decodeBitmap(imgUriFromClient);
                    } else {
                        return;
                    }
                }
            } else if (requestCode == 3) { // crop
                // The crop wrote its PNG to cropOutputUri, so the image is decoded from that file
                // at ratio 1.
                bitmap = BitmapUtils.decodeBitmapInRatio(cropOutputUri, 1);
            }

            // For any other request code, bitmap stays null and is still passed to the handler.
            handler.handleImageData(bitmap);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Result codes other than OK and CANCELED are ignored silently.
            PromptUtils.showToast("已取消");
        }

    }

    /**
     * Asks the system crop activity to produce an image of exactly width by height, with both
     * aspect and output set from the handler. For example, 300 and 200 give a 3:2 frame scaled to
     * 300x200 px. It returns false when the launch throws, for example when no activity handles
     * the action, so the caller falls back to decoding the original.
     */
    private boolean startCrop(Uri uri, int width, int height) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scaleUpIfNeeded", true);

        // A timestamped name in the app's external DCIM directory gives each crop its own output
        // file.
        Uri cropImageUri = Uri.fromFile(new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DCIM), "identitycard_crop_" + String.valueOf(System.currentTimeMillis()) + ".png"));

        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        // With return-data false, the crop writes to EXTRA_OUTPUT instead of returning the image
        // in the intent, which is why request 3 decodes from cropOutputUri.
        intent.putExtra("return-data", false);
        try {
            startActivityForResult(intent, 3);
            // Assigned only after a successful launch, so a failed launch leaves the previous
            // value in place.
            cropOutputUri = cropImageUri;
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
