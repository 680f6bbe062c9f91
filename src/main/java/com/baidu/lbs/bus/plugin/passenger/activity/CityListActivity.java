/*
 * Lets the user pick a city. An intent flag chooses between the departure list and the arrival
 * list, and the title is set to match. The activity also returns false from observerNetChange.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.search.ArrivalCityListPage;
import com.baidu.lbs.bus.plugin.passenger.page.search.DepartureCityListPage;

/**
 * 城市选择界面
 */
public class CityListActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();

        Bundle bundle = getIntent().getExtras();
        // A missing isStartCity key reads as false, so the arrival-city page and title are used;
        // null extras would throw.
        boolean isStartCity = bundle.getBoolean("isStartCity");
        mCurrentPage = isStartCity ? new DepartureCityListPage() : new ArrivalCityListPage();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();

        if (isStartCity) {
            setTitle("出发地");
        } else {
            setTitle("目的地");
        }
    }

    @Override
    protected boolean observerNetChange() {
        return false;
    }
}
