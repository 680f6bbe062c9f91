/*
 * Shows the charter order page as the activity's full content. Once creation completes, it
 * arranges for the soft keyboard to close when the user touches outside an input field.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.utils.InputMethodUtils;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolAddOrderPage;

/**
 * 包车下单界面
 */
public class CarpoolAddOrderActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new page is built on every create, including recreation, and replace swaps it in for
        // any fragment already restored into the content container.
        mCurrentPage = new CarpoolAddOrderPage();

        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 点击edittext之外的地方自动收起软键盘
        InputMethodUtils.closeKeyboardOnTouchOutside(this);
    }


}
