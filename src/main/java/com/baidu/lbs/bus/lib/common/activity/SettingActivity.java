/*
 * A settings screen whose rows (about, feedback, app-store rating, logout) all go through one
 * onClick, chosen by view id. The logout row is wired up only when logged in and hidden otherwise.
 * In debug builds, updateDebugInfo shows the current API environment and, when logged in, the user
 * id and session token. Tapping that text opens a dialog that lists the environments and has a
 * button handled by SettingRestartClickListener. After logout, updateDebugInfo runs again so the
 * account lines disappear.
 */
package com.baidu.lbs.bus.lib.common.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.R;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.config.ApiConfig;
import com.baidu.lbs.bus.lib.common.config.AppConfig;
import com.baidu.lbs.bus.lib.common.utils.PromptUtils;
import com.baidu.lbs.bus.lib.common.utils.WebUtils;
import com.baidu.lbs.bus.lib.common.widget.dialog.StandardDialog;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.ufosdk.UfoSDK;

import unnamed.ApiTypeChangeListener;
import unnamed.SettingRestartClickListener;

public class SettingActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Looked up in updateDebugInfo rather than initViews, and exposed through the static accessor.
     */
    private TextView debugInfoView;

    public static TextView getDebugInfoView(SettingActivity activity) {
        return activity.debugInfoView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_ac_settings);
        initViews();
        updateDebugInfo();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    private void initViews() {
        setTitle("设置");
        findViewById(R.id.ll_about_bar).setOnClickListener(this);
        findViewById(R.id.ll_feedback_bar).setOnClickListener(this);
        findViewById(R.id.ll_market).setOnClickListener(this);
        // Login state is read only once, so nothing here shows the row again if the state changes
        // while the screen is open.
        if (BusAppContext.isLogin()) {
            findViewById(R.id.ll_logout_bar).setOnClickListener(this);
        } else {
            findViewById(R.id.ll_logout_bar).setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_about_bar) {
            startActivity(WebUtils.getWebViewIntent(this, ApiConfig.getWebViewUrl("/bus/about.html?")));
        } else if (id == R.id.ll_feedback_bar) {
            UfoSDK.setTitleTextColor(Color.WHITE);
            Intent intent = UfoSDK.getStartFaqIntent(this);
            intent.putExtra("feedback_channel", 1528);
            startActivity(intent);

        } else if (id == R.id.ll_market) {
            // Opens this app's store listing through a market: URI. With no store app,
            // startActivity throws ActivityNotFoundException, which is caught and shown as a
            // toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BusAppContext.getAppPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                PromptUtils.showToast("您的手机没有安装应用市场，无法评价！");
            }
        } else if (id == R.id.iv_header_back) {
            finish();

        } else if (id == R.id.ll_logout_bar) {
            // After logout, the row hides itself and the debug text is rebuilt without session
            // details.
            BusAppContext.logout();
            v.setVisibility(View.GONE);
            updateDebugInfo();

        } else if (id == R.id.tv_debug_info) {
            // Reachable only in debug builds, since updateDebugInfo sets this view's click
            // listener only then.
            showVersionDialog();

        }
    }

    private void updateDebugInfo() {
        // Looked up on every call. In release builds the view keeps its layout state and gets no
        // click listener.
        debugInfoView = (TextView) findViewById(R.id.tv_debug_info);
        if (AppConfig.isDebug()) {
            StringBuilder builder = new StringBuilder("点我切换环境\n\n当前环境:");
            String[] apiNames = getResources().getStringArray(R.array.api_name);
            int apiType = ApiConfig.getApiType();
            // apiType indexes the api_name array, so type 1 shows the second name. The version
            // time is appended right after the name with no separator.
            builder.append(apiNames[apiType]).append(BusAppContext.getAppVersionTime());
            if (BusAppContext.isLogin()) {
                // The session is read only while isLogin is true.
                SapiAccount sapiAccount = SapiAccountManager.getInstance().getSession();
                builder.append("\nuserid:").append(sapiAccount.uid);
                builder.append("\nbduss:").append(sapiAccount.bduss);
            }
            debugInfoView.setText(builder);
            debugInfoView.setVisibility(View.VISIBLE);
            debugInfoView.setOnClickListener(this);
        }
    }


    private void showVersionDialog() {
        StandardDialog dialog = new StandardDialog(this, true);
        // 16 is only the starting capacity; the builder grows as the lines are appended.
        StringBuilder builder = new StringBuilder(16);
        builder.append("系统版本：").append(Build.VERSION.RELEASE).append("\n");// 系统版本
        builder.append("App版本：").append(BusAppContext.getAppVersion());// App版本
        dialog.setTitle(builder);
        // The items come from the same api_name array that updateDebugInfo indexes by apiType, so
        // list positions line up with those indices.
        dialog.setItems(getResources().getStringArray(R.array.api_name), new ApiTypeChangeListener(this));
        dialog.setPositiveButtonText("取消");
        dialog.setNegativeButtonText("退出百度快行");
        dialog.setNegativeButtonClickListener(new SettingRestartClickListener(this));
        dialog.show();
    }


}
