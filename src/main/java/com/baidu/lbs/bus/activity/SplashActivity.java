/*
 * Splash screen whose work is handed to a SplashCountDownTimer created in onCreate. The static
 * methods let a caller holding this activity reach its private steps: checking the guide flag,
 * opening GuideActivity, clearing the flag and opening the home screen. The flag is kept in the
 * default SharedPreferences under "showGuide". Clicks and the back key do nothing here.
 */
package com.baidu.lbs.bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.baidu.lbs.bus.lib.common.BusAppContext;
import com.baidu.lbs.bus.lib.common.base.BusBaseActivity;
import com.baidu.lbs.bus.lib.common.plugin.PluginHelper;
import com.baidu.lbs.bus.lib.common.utils.HistoryPreference;

import unnamed.SplashCountDownTimer;

public class SplashActivity extends BusBaseActivity implements View.OnClickListener {

    public static boolean queryShowGuide(SplashActivity activity) {
        return activity.isShowGuide();
    }

    public static void launchGuideActivity(SplashActivity activity) {
        activity.startGuideActivity();
    }

    public static void disableGuide(SplashActivity activity) {
        activity.markGuideShown();
    }

    public static void launchHomeActivity(SplashActivity activity) {
        activity.startHomeActivity();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBackPressed() {
    }
    
    @Override
    protected boolean observerNetChange() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timer receives this activity, which is what the static bridge methods above expect.
        new SplashCountDownTimer(this, 1000, 100).start();
    }

    @Override
    protected boolean isShowTipWhenNetworkIsNotConnected() {
        return false;
    }

    private boolean isShowGuide() {
        // A missing key reads as true, so on a fresh install the guide is shown until
        // markGuideShown stores false.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("showGuide", true);
    }

    private void markGuideShown() {
        // commit writes to disk synchronously and returns a success flag, which is ignored here.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("showGuide", false)
                .commit();
    }

    /**
     * Unlike startHomeActivity, this does not finish the splash activity.
     */
    private void startGuideActivity() {
        this.startActivity(new Intent(this, GuideActivity.class));
    }

    /**
     * This matches the mode dispatch in GuideActivity.enterHome. The fallback for an unknown mode
     * also stores passenger mode and, if a user is logged in, calls BusAppContext.logout.
     */
    private void startHomeActivity() {
        int currentMode = HistoryPreference.getCurrentMode();

        if (currentMode == HistoryPreference.MODE_PASSENGER) {
            PluginHelper.startActivity(this, PluginHelper.getPluginPassengerName(),
                    PluginHelper.getPassengerHomeActivityName(), null);
        } else if (currentMode == HistoryPreference.MODE_DRIVER) {
            PluginHelper.startActivity(this, PluginHelper.getPluginDriverName(),
                    PluginHelper.getDriverHomeActivityName(), null);
        } else {
            PluginHelper.startActivity(this, PluginHelper.getPluginPassengerName(),
                    PluginHelper.getPassengerHomeActivityName(), null);
            HistoryPreference.setCurrentMode(HistoryPreference.MODE_PASSENGER);
            if (BusAppContext.isLogin()) {
                BusAppContext.logout();
            }
        }
        finish();

    }
}
