/*
 * Shows a loading fragment first, then after 50 ms runs ScheduleListShowRunnable on the activity's
 * handler. Static accessors expose mCurrentPage to code outside the class. The title starts empty,
 * and a location image action is added to the action bar.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.LoadingFragment;

import unnamed.ScheduleListShowRunnable;

/**
 * 班次列表
 */
public class ScheduleListActivity extends SwipeBackActivity {

    private Fragment loadingFragment;

    /**
     * A no-argument Handler binds to the looper of the thread creating the activity, the main
     * thread, so the delayed task runs on the UI thread.
     */
    private Handler handler = new Handler();

    // 加载页显示后延迟执行的任务
    private Runnable delayedSwitchTask = new ScheduleListShowRunnable(this);

    public static BasePage getCurrentPage(ScheduleListActivity activity) {
        return activity.mCurrentPage;
    }

    public static BasePage setCurrentPage(ScheduleListActivity activity, BasePage page) {
        activity.mCurrentPage = page;
        return page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();

        loadingFragment = new LoadingFragment();
        fm.beginTransaction().replace(android.R.id.content, loadingFragment).commitAllowingStateLoss();

        // The delay lets the loading fragment's commit, which is asynchronous, run before the
        // switch task.
        handler.postDelayed(delayedSwitchTask, 50);

        setTitle("");

        getActionBarController().addImageAction(R.drawable.ic_location_white, R.drawable.ic_location_white);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending task stops it from running against a destroyed activity when the
        // screen closes within the 50 ms delay.
        handler.removeCallbacks(delayedSwitchTask);
    }
}
