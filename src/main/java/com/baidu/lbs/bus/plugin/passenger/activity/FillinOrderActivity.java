/*
 * Shows the bus order entry form as the full content and calls useIdCardSoftKeyboard during
 * creation. After creation completes, it calls InputMethodUtils.detectKeyboard.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.page.bus.BusAddOrderPage;

/**
 *
 * 下单填写信息界面
 *
 */
public class FillinOrderActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();

        mCurrentPage = new BusAddOrderPage();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();

        useIdCardSoftKeyboard();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs in onPostCreate, which comes after onStart and state restoration, so the
        // content set up in onCreate is already in place.
        InputMethodUtils.detectKeyboard(this);
    }
}
