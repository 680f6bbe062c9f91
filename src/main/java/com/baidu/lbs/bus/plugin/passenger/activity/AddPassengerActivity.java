/*
 * Hosts the add-passenger page as the activity's full content, building it only on a fresh launch
 * and reusing the fragment manager's restored page after recreation.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.AddPassengerPage;

/**
 * 新增乘客界面
 */
public class AddPassengerActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();

        // Only a fresh launch creates the page and calls useIdCardSoftKeyboard, so recreation does
        // not stack a duplicate page.
        if (savedInstanceState == null) {
            mCurrentPage = new AddPassengerPage();
            fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
            useIdCardSoftKeyboard();
        } else {
            mCurrentPage = (BasePage) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }
}
