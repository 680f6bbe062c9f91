package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityScheduleListPage;

import unnamed.ScheduleMapClickListener;

/**
 * 城际班次列表
 */
public class InterCityBusScheduleActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh launch builds the page; after recreation the restored fragment is reused
        // instead of stacking a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();

            mCurrentPage = new InterCityScheduleListPage();
            fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
        } else {
            mCurrentPage = (BasePage) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }

        // Expects City extras under startCity and arrivalCity; the title reads start-arrival.
        Bundle extras = getIntent().getExtras();

        City from = (City) extras.getSerializable("startCity");
        City to = (City) extras.getSerializable("arrivalCity");
        setTitle(from.getCnName() + "-" + to.getCnName());
        // A restored page ran its onCreate before this bar existed and could not bind the action.
        getActionBarController().addImageAction(R.drawable.ic_location_white, R.drawable.ic_location_white)
                .setOnActionClickListener(new ScheduleMapClickListener((InterCityScheduleListPage) mCurrentPage));
    }
}
