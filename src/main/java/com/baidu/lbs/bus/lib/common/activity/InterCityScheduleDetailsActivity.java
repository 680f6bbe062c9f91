/*
 * Shows the intercity schedule details by placing a new InterCityScheduleDetailsPage fragment over
 * the whole root content view. The page is kept in the inherited mCurrentPage field, and the
 * commit is allowed even after state has been saved.
 */
package com.baidu.lbs.bus.lib.common.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.page.InterCityScheduleDetailsPage;

public class InterCityScheduleDetailsActivity extends SwipeBackActivity {

    /**
     * Page type values: passenger 0 and driver 1. Nothing in this class reads them.
     */
    public static final int PAGE_TYPE_PASSENGER = 0;
    public static final int PAGE_TYPE_DRIVER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mCurrentPage = new InterCityScheduleDetailsPage();
        fragmentManager.beginTransaction().replace(android.R.id.content, mCurrentPage)
                .commitAllowingStateLoss();
    }
}
