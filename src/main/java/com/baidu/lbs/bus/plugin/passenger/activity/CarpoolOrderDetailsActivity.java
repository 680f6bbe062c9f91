/*
 * Presents the charter order details page as the activity's full content, building a new page each
 * time the activity is created.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolOrderDetailsPage;

/**
 * 包车订单详情界面
 */
public class CarpoolOrderDetailsActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreation also builds a new page, which replace swaps in for any restored one.
        mCurrentPage = new CarpoolOrderDetailsPage();

        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }

}
