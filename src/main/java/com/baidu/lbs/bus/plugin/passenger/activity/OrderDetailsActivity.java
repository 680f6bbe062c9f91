/*
 * Displays the boarding-point order details page as the activity's whole content, creating a new
 * page on every create.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusOrderDetailsPage;

/**
 * 上车点订单详情界面
 */
public class OrderDetailsActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();

        // Recreation also builds a fresh page, which replaces any restored fragment.
        mCurrentPage = new BusOrderDetailsPage();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }
}
