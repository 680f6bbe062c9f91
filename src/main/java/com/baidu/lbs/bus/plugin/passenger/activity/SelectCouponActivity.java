/*
 * Shows the coupon selection page filling the content area of a swipe-back screen, keeping it in
 * the inherited mCurrentPage field.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.SelectCouponPage;

public class SelectCouponActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();
        mCurrentPage = new SelectCouponPage();
        // The commit allows state loss, so it proceeds even after state has been saved.
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }
}
