package com.baidu.ufosdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.ufosdk.UfoConfig;
import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.device.NetworkUtil;
import com.baidu.ufosdk.util.BitmapUtil;
import com.baidu.ufosdk.util.CacheUtil;
import com.baidu.ufosdk.util.NinePatchUtil;
import com.baidu.ufosdk.util.ViewUtil;

import java.io.File;
import java.util.Timer;

import unnamed.FaqClientIdRefreshRunnable;
import unnamed.FaqClientIdRunnable;
import unnamed.FaqFeedbackClickListener;
import unnamed.FaqHandler;
import unnamed.FaqWebViewClient;
import unnamed.MyFeedbackClickListener;
import unnamed.UfoReloadClickListener;

/**
 * 帮助与反馈界面
 *
 */
@SuppressLint({"InlinedApi", "SetJavaScriptEnabled", "JavascriptInterface" })
public class FeedbackFaqActivity extends Activity {

    private RelativeLayout rootLayout;
    private WebView webView;
    private LinearLayout noNetworkLayout;
    private LinearLayout feedbackButton;
    private Button reloadButton;
    private Button backButton;
    
    private Button myFeedbackButton;
    private TextView titleView;
    private TextView badgeView;
    
    private View loadingView;

    /**
     * id区分
     */
    private final int backButtonId = 2131296257;
    private final int titleId = 2131296258;
    private final int titleBarLayoutId = 2131296259;
    private final int rootLayoutId = 2131296260;
    private final int feedbackButtonId = 2131296261;
    private final int myFeedbackButtonId = 2131296262;
    /**
     * webview缓存文件夹名字
     */
    private final String cacheDirName = "UfoCacheFile";
    
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    
    public static Handler getHandler(FeedbackFaqActivity faqActivity) {

		return faqActivity.handler;
	}

	public static Timer getTimer(FeedbackFaqActivity faqActivity) {

		return faqActivity.timer;
	}

	public static void finishActivity(FeedbackFaqActivity faqActivity) {

		faqActivity.finish();
	}

	public static TextView getBadgeView(FeedbackFaqActivity faqActivity) {

		return faqActivity.badgeView;
	}

	public static void setTimer(FeedbackFaqActivity faqActivity,
			Timer timer) {

		faqActivity.timer = timer;
	}

	public static void requestLoadMessage(FeedbackFaqActivity faqActivity) {

		faqActivity.sendLoadMessage();
	}

	public static WebView getWebView(FeedbackFaqActivity faqActivity) {

		return faqActivity.webView;
	}

	public static View getLoadingView(FeedbackFaqActivity faqActivity) {

		return faqActivity.loadingView;
	}

	public static LinearLayout getNoNetworkLayout(FeedbackFaqActivity faqActivity) {
		return faqActivity.noNetworkLayout;
	}

	@SuppressLint("NewApi")
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏显示

        prefs = getSharedPreferences("UfoSharePreference", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        
        // 获取渠道
        UfoConfig.channel = getIntent().getIntExtra("feedback_channel", 0);
        
		rootLayout = new RelativeLayout(this);// 界面根布局
		rootLayout.setId(rootLayoutId);
		// 导航栏
		RelativeLayout navLayout = new RelativeLayout(this);
		navLayout.setId(titleBarLayoutId);
		rootLayout.setBackgroundColor(UfoConfig.backgroundColor);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams navLayoutParams = new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		noNetworkLayout = new LinearLayout(this);
		noNetworkLayout.setOrientation(LinearLayout.VERTICAL);
		// 设置参数
		LinearLayout.LayoutParams noNetworkLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		
		// noNetworkImageView
		ImageView noNetworkImageView = new ImageView(this);
		LinearLayout.LayoutParams noNetworkImageViewLayoutParams = new LinearLayout.LayoutParams(
				ViewUtil.dipToPx(getApplicationContext(), 115f),
				ViewUtil.dipToPx(getApplicationContext(), 101f));
		try {
		    noNetworkImageView.setBackgroundDrawable(NinePatchUtil
				.getNinePatchDrawable(getApplicationContext(), "ufo_no_netwrok.png"));
		} catch (Exception e) {
		    e.printStackTrace();
		}
		noNetworkLayout.addView(noNetworkImageView, noNetworkImageViewLayoutParams);
		
		// textView 网络不给力,请稍后再试
		TextView textView = new TextView(this);
		textView.setPadding(0, ViewUtil.dipToPx(getApplicationContext(), 18f), 0,
				ViewUtil.dipToPx(getApplicationContext(), 11f));
		textView.setTextSize(19);
		textView.setTextColor(0xFF666666);
		LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		textView.setText("网络不给力，请稍后再试");
		noNetworkLayout.addView(textView, textViewLayoutParams);
		
		// 刷新按钮
		reloadButton = new Button(this);
		reloadButton.setText("重新加载");
		reloadButton.setTextSize(16);
		reloadButton.setTextColor(0xFF333333);
		try {
		    reloadButton.setBackgroundDrawable(BitmapUtil.getNinePatchStateDrawable(getApplicationContext(),
			    "ufo_reload_btn_defult.9.png", "ufo_reload_btn_press.9.png"));
		} catch (Exception e) {
		    e.printStackTrace();
		}
		
		LinearLayout.LayoutParams reloadButtonParams = new LinearLayout.LayoutParams(
				ViewUtil.dipToPx(getApplicationContext(), 122f),
				ViewUtil.dipToPx(getApplicationContext(), 40f));
		noNetworkLayout.addView(reloadButton, reloadButtonParams);
		
		RelativeLayout.LayoutParams reloadParentLayoutParams = new RelativeLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		reloadParentLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		
		rootLayout.addView(noNetworkLayout, reloadParentLayoutParams);
		noNetworkLayout.setGravity(Gravity.CENTER);
		noNetworkLayout.setVisibility(View.GONE);
		
		// back button
		backButton = new Button(this);
		backButton.setId(backButtonId);
        backButton.setBackgroundDrawable(BitmapUtil.getStateDrawable(getApplicationContext(), 
                "ufo_back_defult_bg.png", "ufo_back_press_bg.png"));

		RelativeLayout.LayoutParams backButtonLayoutParams = new RelativeLayout.LayoutParams(
				ViewUtil.dipToPx(getApplicationContext(), 50f),
				ViewUtil.dipToPx(getApplicationContext(), 50f));
		backButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

		navLayout.addView(backButton, backButtonLayoutParams);

		// 定义title
		titleView = new TextView(this);
		titleView.setId(titleId);
		titleView.setText("帮助与反馈");
		titleView.setTextColor(UfoConfig.titleTextColor);
		titleView.setTextSize(19);
		titleView.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams titleViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		titleViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		navLayout.addView(titleView, titleViewLayoutParams);
		
		// 我的反馈按钮
		myFeedbackButton = new Button(this);
		myFeedbackButton.setText("我的反馈");// 我的反馈
		myFeedbackButton.setId(myFeedbackButtonId);
		myFeedbackButton.setTextColor(UfoConfig.buttonTextColor);
		myFeedbackButton.setTextSize(16f);
		myFeedbackButton.setGravity(Gravity.CENTER);
		try {
    		myFeedbackButton.setBackgroundDrawable(BitmapUtil.getNinePatchStateDrawable(getApplicationContext(),
    		        "ufo_myfeedback_btn_defult.9.png", "ufo_myfeedback_btn_press.9.png"));
		} catch (Exception e) {
		    e.printStackTrace();
		}
		myFeedbackButton.setPadding(0, 0, 0, 0);
		
		RelativeLayout.LayoutParams myFeedbackButtonParams = new RelativeLayout.LayoutParams(
				ViewUtil.dipToPx(getApplicationContext(), 84f),
				ViewUtil.dipToPx(getApplicationContext(), 32f));
		myFeedbackButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		myFeedbackButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
		myFeedbackButtonParams.setMargins(0, 0, ViewUtil.dipToPx(getApplicationContext(), 10f), 0);
		navLayout.addView(myFeedbackButton, myFeedbackButtonParams);
		
		// 红点计数器
		badgeView = new TextView(this);
		RelativeLayout.LayoutParams countTextViewParams = 
		        new RelativeLayout.LayoutParams(
				ViewUtil.dipToPx(getApplicationContext(), 6f), ViewUtil.dipToPx(getApplicationContext(), 6f));
		badgeView.setTextColor(Color.WHITE);
		Bitmap badgeBitmap = Bitmap.createBitmap(ViewUtil.dipToPx(getApplicationContext(), 20f),
				ViewUtil.dipToPx(getApplicationContext(), 20f), Config.ARGB_4444);
		Canvas canvas = new Canvas(badgeBitmap);
		canvas.drawColor(0xffffff);
		Paint badgePaint = new Paint();
		badgePaint.setColor(0xFFE8534F);
		canvas.drawCircle(ViewUtil.dipToPx(getApplicationContext(), 20f) / 2,
				ViewUtil.dipToPx(getApplicationContext(), 20f) / 2,
				ViewUtil.dipToPx(getApplicationContext(), 20f) / 2, badgePaint);
		Drawable countTextViewBackgroundDrawable = new BitmapDrawable(badgeBitmap);
		badgeView.setBackgroundDrawable(countTextViewBackgroundDrawable);
		badgeView.setGravity(Gravity.CENTER);
		badgeView.setVisibility(View.GONE);
		countTextViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		countTextViewParams.setMargins(0, ViewUtil.dipToPx(getApplicationContext(), 12f),
				ViewUtil.dipToPx(getApplicationContext(), 12f), 0);
		navLayout.addView(badgeView, countTextViewParams);

		// 设置背景图片
		Bitmap navBg;
        try {
            navBg = BitmapUtil.getAssetBitmap(getApplicationContext(),
                    "ufo_nav_bg.png");
            navLayout.setBackgroundDrawable(new BitmapDrawable(navBg));
        } catch (Exception e) {
            e.printStackTrace();
        }

		RelativeLayout.LayoutParams navBarLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				ViewUtil.dipToPx(getApplicationContext(), 50f));
		navBarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		rootLayout.addView(navLayout, navBarLayoutParams);

		feedbackButton = new LinearLayout(this);
		ImageView feedbackIcon = new ImageView(this);
		feedbackIcon.setMinimumHeight(ViewUtil.dipToPx(getApplicationContext(), 25f));
		feedbackIcon.setMinimumWidth(ViewUtil.dipToPx(getApplicationContext(), 25f));
		feedbackIcon.setScaleType(ScaleType.FIT_XY);
		RelativeLayout.LayoutParams feedbackIconParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		try {
		    feedbackIcon.setImageBitmap(BitmapUtil.getFeedbackIcon(getApplicationContext()));
		} catch (Exception e) {
		    e.printStackTrace();
		}

		feedbackButton.addView(feedbackIcon, feedbackIconParams);

		TextView feedbackText = new TextView(this);
		RelativeLayout.LayoutParams feedbackTextParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		feedbackText.setTextColor(UfoConfig.feedbackTextColor);
		feedbackText.setText("我要反馈");
		feedbackText.setTextSize(19);
		feedbackText.setPadding(ViewUtil.dipToPx(getApplicationContext(), 10f), 0, 0, 0);
		feedbackTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
		feedbackButton.addView(feedbackText, feedbackTextParams);

		feedbackButton.setId(feedbackButtonId);
		try {
		    feedbackButton.setBackgroundDrawable(BitmapUtil.getNinePatchStateDrawable(getApplicationContext(),
			    "ufo_feedback_btn_defult.9.png", "ufo_feedback_btn_press.9.png"));
		} catch (Exception e) {
		    e.printStackTrace();
		}

		int feedbackButtonHeight = ViewUtil.dipToPx(getApplicationContext(), 50f);
		RelativeLayout.LayoutParams feedbackButtonParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, feedbackButtonHeight);
		feedbackButtonParams.addRule(RelativeLayout.BELOW, navLayout.getId());
		int rootPadding = ViewUtil.dipToPx(getApplicationContext(), 20f);
		feedbackButtonParams.setMargins(rootPadding / 2, rootPadding, rootPadding / 2,
				rootPadding);
		feedbackButton.setGravity(Gravity.CENTER);
		rootLayout.addView(feedbackButton, feedbackButtonParams);

		webView = new WebView(this);
		if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
			webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		}

		RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		webViewParams.addRule(RelativeLayout.BELOW, feedbackButton.getId());
		webViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		rootLayout.addView(webView, webViewParams);

		RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		rootLayout.setLayoutParams(reloadButtonParams);
		setContentView(rootLayout);
		
        loadingView = ViewUtil.createLoadingView(this, "正在加载...");
		RelativeLayout.LayoutParams loadingViewParams = new RelativeLayout.LayoutParams(ViewUtil.dipToPx(
		        FeedbackFaqActivity.this.getApplicationContext(), 
		        130f),  RelativeLayout.LayoutParams.WRAP_CONTENT);
		loadingViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		rootLayout.addView(loadingView, loadingViewParams);
		
		webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new UfoJavaScriptInterface(this), "ufo");

		// 如果没有网络，显示刷新按钮
		if (NetworkUtil.getNetworkType(getApplicationContext()).contains("UNKNOWN")||
                NetworkUtil.getNetworkType(getApplicationContext()).contains("NONE")) {
			// 没有网络
			webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			// 判断是否进webview初始化
			if (prefs.getBoolean("CHECK_WEBVIEW", true)) {
				noNetworkLayout.setVisibility(View.VISIBLE);
				webView.setVisibility(View.GONE);
			}
			loadingView.setVisibility(View.GONE);
		} else {
			prefsEditor.putBoolean("CHECK_WEBVIEW", false);
			prefsEditor.commit();
			// 有网络
			noNetworkLayout.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		}
        webView.getSettings().setAppCacheMaxSize(8*1024*1024);  
        String appCachePath = String.valueOf(getApplicationContext().getFilesDir().getAbsolutePath()) + cacheDirName;
        String dir = String.valueOf(getFilesDir().getAbsolutePath()) + cacheDirName;
        File file = new File(dir);
        if(!file.exists()){
        	file.mkdir();
        }        
        webView.getSettings().setDatabaseEnabled(true); 
        webView.getSettings().setDatabasePath(appCachePath);
        webView.getSettings().setAppCachePath(appCachePath);  
        webView.getSettings().setAppCacheEnabled(true);  
		
		webView.setWebViewClient(new FaqWebViewClient(this, (byte) 0));
		
		backButton.setOnClickListener(new OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        finish();
		    }
		});
		
		myFeedbackButton.setOnClickListener(new MyFeedbackClickListener(this));
		
		feedbackButton.setOnClickListener(new FaqFeedbackClickListener(this));
		
        reloadButton.setOnClickListener(new UfoReloadClickListener(this));
        // 加载红点信息
        if(UfoSDK.clientid.length() != 0){
        	sendLoadMessage();
		}
	}
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放掉可以直接访问的资源
        UfoConfig.cachedResource = null;
        // 清空缓存
        if (CacheUtil.memoryCache != null) {
            CacheUtil.memoryCache.evictAll();
        }
    }
	
	private Timer timer;
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按返回键时关闭界面
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
        }
        
        return super.onKeyDown(keyCode, event);
    }
	
	@SuppressLint({"NewApi", "HandlerLeak"})
    private Handler handler = new FaqHandler(this);

    private void sendLoadMessage() {
        if(UfoSDK.clientid.length() != 0){
            handler.obtainMessage(2).sendToTarget();
        }
    }
	
    @Override
	protected void onResume() {
        super.onResume();
        if (UfoSDK.clientid.length() == 0) {
            new Thread(new FaqClientIdRunnable(this)).start();
        } else {
            new Thread(new FaqClientIdRefreshRunnable(this)).start();
        }
    }
}
