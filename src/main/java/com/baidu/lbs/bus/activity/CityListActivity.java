/*
 * Shows a CityListPage in the container with id 16908290; unlike the similar activities it does
 * not store the page in mCurrentPage.
 */
package com.baidu.lbs.bus.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.activity.base.SwipeBackActivity;
import com.baidu.lbs.bus.page.CityListPage;

public class CityListActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager manager = getSupportFragmentManager();
        CityListPage page = new CityListPage();
        manager.beginTransaction().replace(16908290, page).commit();
    }
}
