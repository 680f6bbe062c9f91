/*
 * Shows the schedule list between two cities and uses the City extras for the title. Page setup is
 * left to DelayedStartTask, posted on the activity's Handler 50 ms after onCreate. The static
 * getter and setter give code outside the class access to mCurrentPage.
 */
package com.baidu.lbs.bus.activity;

import android.os.Bundle;
import android.os.Handler;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.base.SwipeBackActivity;
import com.baidu.lbs.bus.cloudapi.data.City;
import com.baidu.lbs.bus.page.BasePage;

import unnamed.DelayedStartTask;

public class ScheduleListActivity extends SwipeBackActivity {
    private Handler handler = new Handler();
    private Runnable initRunnable = new DelayedStartTask(this);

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
        setContentView(R.layout.activity_bus_schedule_list);
        this.handler.postDelayed(this.initRunnable, 50L);
        Bundle bundle = getIntent().getExtras();
        City item1 = (City) bundle.getSerializable("startCity");
        City item2 = (City) bundle.getSerializable("arrivalCity");
        // Example: cities named A and B give the title "A-B".
        setTitle(item1.getCnName() + "-" + item2.getCnName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps the delayed setup from running if the activity is
        // destroyed within the 50 ms delay.
        this.handler.removeCallbacks(this.initRunnable);
    }
}
