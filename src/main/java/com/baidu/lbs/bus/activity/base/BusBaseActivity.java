/*
 * Base activity for the bus screens: each lifecycle callback reports to the ActivityManager
 * singleton, and StatService gets pause and resume calls. When observerNetChange() returns true, a
 * NetworkChangeReceiver is created once in onCreate, registered in onResume and unregistered in
 * onPause. It also forces portrait orientation, resets the process default time zone on each
 * resume, lets the current page consume back presses first, and holds at most one loading dialog.
 */
package com.baidu.lbs.bus.activity.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.baidu.lbs.bus.ActivityManager;
import com.baidu.lbs.bus.NetworkChangeReceiver;
import com.baidu.lbs.bus.page.BasePage;
import com.baidu.lbs.bus.widget.dialog.LoadingDialog;
import com.baidu.mobstat.StatService;

import java.util.TimeZone;

public class BusBaseActivity extends FragmentActivity {
    protected String TAG = "BusBaseActivity";

    private NetworkChangeReceiver networkReceiver;

    protected BasePage mCurrentPage;

    public static final String DEFAULT_TIME_ZONE = "GMT+08:00";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the tag is the runtime subclass's simple name.
        TAG = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        ActivityManager.instance().onCreate(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Overrides of observerNetChange must return the same value throughout, because onResume
        // and onPause use the receiver created only here.
        if (observerNetChange()) {
            networkReceiver = new NetworkChangeReceiver(isShowTipWhenNetworkIsNotConnected());
        }
    }

    protected boolean isShowTipWhenNetworkIsNotConnected() {
        return true;
    }

    protected boolean observerNetChange() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityManager.instance().onPause(this);
        if (observerNetChange()) {
            // Pairs with the registration in onResume, so the receiver is active only while the
            // activity is in the foreground.
            this.unregisterReceiver(networkReceiver);
        }

        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityManager.instance().onResume(this);
        if (observerNetChange()) {
            this.registerReceiver(networkReceiver, networkReceiver.getFilter());
        }
        StatService.onResume(this);

        // This changes the process-wide default, so every later TimeZone.getDefault() call in any
        // class sees GMT+08:00.
        if(!DEFAULT_TIME_ZONE.equals(TimeZone.getDefault().getID())){
            TimeZone.setDefault(TimeZone.getTimeZone(DEFAULT_TIME_ZONE));
        }
    }

    @Override
    public void onBackPressed() {
        // The page gets the first chance; default back handling runs only when there is no page or
        // the page returns false.
        if (mCurrentPage == null || !mCurrentPage.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManager.instance().onDestroy(this);
    }

    private LoadingDialog loadingDialog;

    public void showLoadingDialog(){
        // Repeated calls while a dialog exists do nothing, and none is created once the activity
        // is finishing.
        if (null == loadingDialog && !this.isFinishing()) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog(){
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared even when it was not showing, so the next showLoadingDialog creates a fresh
            // dialog.
            loadingDialog = null;
        }
    }

    public BasePage getCurrentPage() {
        return mCurrentPage;
    }
}
