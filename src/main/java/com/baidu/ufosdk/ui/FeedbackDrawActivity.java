/*
 * Builds, entirely in code, a full-screen portrait screen where the user marks up a screenshot
 * before sending feedback. onCreate stacks a navigation bar (back, title, next), a tip bar and,
 * when the launching intent carries non-empty "shot" bytes, a scaled FeedbackDrawView. A hidden
 * loading view sits above all of these. Other classes reach the drawing view, loading view and
 * handler through the static getters, and a DrawClientIdRunnable thread is started on resume when
 * UfoSDK.clientid is empty.
 */
package com.baidu.ufosdk.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.ufosdk.UfoConfig;
import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.device.ScreenUtil;
import com.baidu.ufosdk.util.BitmapUtil;
import com.baidu.ufosdk.util.NinePatchUtil;
import com.baidu.ufosdk.util.ViewUtil;

import unnamed.DrawClientIdRunnable;
import unnamed.DrawHandler;
import unnamed.DrawNextClickListener;

/**
 * 在截图上标注反馈的界面
 *
 */
@SuppressLint("NewApi")
public class FeedbackDrawActivity extends Activity {
    private RelativeLayout rootLayout;
    private Button backButton;
    private Button nextButton;

    /**
     * Stays null when the intent has no screenshot bytes, so getDrawView can return null.
     */
    private FeedbackDrawView drawView;

    /**
     * Created hidden (GONE) in onCreate; only getLoadingView exposes it for other code to show.
     */
    private View loadingView;

    /**
     * id区分
     */
    private final int rootLayoutId = 2131296260;
    /**
     * Explicit ids matter for navLayout and tipLayout, because later RelativeLayout.BELOW rules
     * look them up with getId().
     */
    private final int navLayoutId = 2131296261;
    private final int tipLayoutId = 2131296262;
    private final int backButtonId = 2131296257;
    private final int titleId = 2131296258;
    private final int nextButtonId = 2131230723;

    /**
     * Built with this activity instance; other classes get it through getHandler.
     */
    private Handler handler = new DrawHandler(this);

    /**
     * Static accessors let helper classes outside this activity read its private views and
     * handler.
     */
    public static View getLoadingView(FeedbackDrawActivity drawActivity) {

        return drawActivity.loadingView;
    }

    public static FeedbackDrawView getDrawView(FeedbackDrawActivity drawActivity) {

        return drawActivity.drawView;
    }

    public static Handler getHandler(FeedbackDrawActivity drawActivity) {
        return drawActivity.handler;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 竖屏显示

        // 主界面布局
        rootLayout = new RelativeLayout(this);
        rootLayout.setId(rootLayoutId);
        rootLayout.setBackgroundColor(0xffededed);

        RelativeLayout navLayout = new RelativeLayout(this);// 导航栏
        navLayout.setId(navLayoutId);

        // backButton返回按钮
        backButton = new Button(this);
        backButton.setId(backButtonId);
        backButton.setBackgroundResource(getApplicationContext()
                .getResources().getIdentifier(
                        "ufo_back_defult_bg",
                        "drawable",
                        getApplicationContext().getPackageName()));

        // 50dp square, the same as the nav bar height, so the back button fills the bar vertically
        // on the left edge.
        RelativeLayout.LayoutParams backButtonLayout = new RelativeLayout.LayoutParams(
                ViewUtil.dipToPx(getApplicationContext(), 50f), ViewUtil.dipToPx(
                getApplicationContext(), 50f));
        backButtonLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backButtonLayout.addRule(RelativeLayout.CENTER_VERTICAL);
        navLayout.addView(backButton, backButtonLayout);

        // Closes the screen without sending anything.
        backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleText = new TextView(this);
        titleText.setId(titleId);
        titleText.setText("反馈详情");
        titleText.setTextColor(UfoConfig.titleTextColor);
        titleText.setTextSize(19f);
        titleText.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleTextLayout = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        titleTextLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        navLayout.addView(titleText, titleTextLayout);

        nextButton = new Button(this);// 下一步按钮
        nextButton.setId(nextButtonId);
        nextButton.setText("下一步");
        nextButton.setTextSize(16f);
        nextButton.setPadding(0, 0, 0, 0);
        nextButton.setTextColor(UfoConfig.buttonTextColor);
        nextButton.setGravity(Gravity.CENTER);
        // If the nine-patch asset fails to load, the exception is printed and the button keeps its
        // default background.
        try {
            nextButton.setBackgroundDrawable(NinePatchUtil
                    .getNinePatchDrawable(getApplicationContext(),
                            "ufo_myfeedback_btn_defult.9.png"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        nextButton.setTextSize(15f);
        RelativeLayout.LayoutParams nextButtonParams = new RelativeLayout.LayoutParams(
                ViewUtil.dipToPx(getApplicationContext(), 51f),
                RelativeLayout.LayoutParams.MATCH_PARENT);
        nextButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        nextButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Margins of 9dp top, right and bottom inside the 50dp bar leave the 51dp-wide button
        // about 32dp tall, inset from the right edge.
        nextButtonParams
                .setMargins(0, ViewUtil.dipToPx(getApplicationContext(), 9f),
                        ViewUtil.dipToPx(getApplicationContext(), 9f),
                        ViewUtil.dipToPx(getApplicationContext(), 9f));
        navLayout.addView(nextButton, nextButtonParams);

        // A missing nav background asset is likewise printed and skipped, leaving the bar without
        // an image.
        try {
            Bitmap navBg = BitmapUtil.getAssetBitmap(getApplicationContext(), "ufo_nav_bg.png");
            navLayout.setBackgroundDrawable(new BitmapDrawable(navBg));
        } catch (Exception e) {
            e.printStackTrace();
        }

        RelativeLayout.LayoutParams navLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                ViewUtil.dipToPx(getApplicationContext(), 50f));
        navLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        rootLayout.addView(navLayout, navLayoutParams);

        // tip
        RelativeLayout.LayoutParams tipTextParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        tipTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // 添加tip
        RelativeLayout tipLayout = new RelativeLayout(this);// 提示栏
        tipLayout.setId(tipLayoutId);
        TextView tipText = new TextView(this);
        tipText.setText("请在下方图片区域标注你的反馈");// 请在下方图片区域标注你的反馈
        tipText.setTextColor(0xff333333);
        tipText.setTextSize(13f);
        tipText.setGravity(Gravity.CENTER);
        tipLayout.addView(tipText, tipTextParams);

        RelativeLayout.LayoutParams tipLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewUtil.dipToPx(getApplicationContext(), 45f));
        // Positions the tip bar under the nav bar by id, which is why navLayout needs its id set.
        tipLayoutParams.addRule(RelativeLayout.BELOW, navLayout.getId());
        tipLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rootLayout.addView(tipLayout, tipLayoutParams);

        // init loadingView
        loadingView = ViewUtil.createLoadingView(this, "发送中...");
        // Added before the drawing area and hidden; bringToFront at the end keeps it on top when
        // shown.
        RelativeLayout.LayoutParams loadingLayout = new RelativeLayout.LayoutParams(
                ViewUtil.dipToPx(getApplicationContext(), 115f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(loadingView, loadingLayout);
        loadingView.setVisibility(View.GONE);
        
        int[] screenSize = ScreenUtil.getScreenSize(getApplicationContext());
        final int width = screenSize[0];
        // Worked example: the vertical space taken by the nav bar (50dp), tip bar (45dp) and the
        // draw area's bottom margin (10dp) is 105dp. If height is 1920 and 105dp converts to
        // 315px, the rate is 1605/1920 ≈ 0.836, and a 1080-wide screen gives a drawing area
        // (int)(1080 × 0.836) = 902px wide, keeping the screenshot's proportions.
        final int height = screenSize[1];
        // 画布缩放比例
        float rate = (height - ViewUtil.dipToPx(
                getApplicationContext(), 105f)) * 1.0f / height;

        // Screenshot bytes passed by the launching activity under the "shot" extra.
        byte[] data = getIntent().getByteArrayExtra("shot");

        // With null or zero-length data, no drawing area is built and drawView stays null.
        if (data != null && data.length != 0) {
            // 添加绘制图层
            RelativeLayout drawLayout = new RelativeLayout(this);
            // 定义画布
            drawView = new FeedbackDrawView(this, data, rate);
            drawLayout.setPadding(ViewUtil.dipToPx(getApplicationContext(), 2f),
                    ViewUtil.dipToPx(getApplicationContext(), 2f),
                    ViewUtil.dipToPx(getApplicationContext(), 2f),
                    ViewUtil.dipToPx(getApplicationContext(), 2f));

            drawLayout.setBackgroundDrawable(new BitmapDrawable(BitmapUtil
                    .getAssetBitmap(getApplicationContext(), "ufo_draw_bg.png")));
            // Width is scaled by rate while height fills the space left under the tip bar, so the
            // view is centered horizontally with side gaps.
            RelativeLayout.LayoutParams drawViewParams = new RelativeLayout.LayoutParams(
                    (int) (width * rate),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            drawViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            drawLayout.addView(drawView, drawViewParams);
            RelativeLayout.LayoutParams drawLayoutParams = new RelativeLayout.LayoutParams(
                    (int) (width * rate),
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // The 10dp bottom margin is part of the 105dp subtracted when computing rate.
            drawLayoutParams.setMargins(0, 0, 0, 
                    ViewUtil.dipToPx(getApplicationContext(), 10f));
            drawLayoutParams.addRule(RelativeLayout.BELOW, tipLayout.getId());
            drawLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rootLayout.addView(drawLayout, drawLayoutParams);
        }
        // Attaches the finished tree only after all children are added.
        setContentView(rootLayout);
        
        // Attached after drawView is created, so the listener sees the final state of this
        // activity.
        nextButton.setOnClickListener(new DrawNextClickListener(this));

        // drawLayout was added after loadingView, and later children draw on top in a
        // RelativeLayout, so this restores the loading view's place above the drawing area.
        loadingView.bringToFront();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume while clientid is empty, starting a new thread each time; clientid
        // must be non-null here because length() is called on it.
        if (UfoSDK.clientid.length() == 0) {
            new Thread(new DrawClientIdRunnable(this)).start();
        }
    }
}
