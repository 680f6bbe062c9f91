/*
 * Shows the charter product list for one route. The screen is titled from the Chinese names of the
 * start and arrival cities passed in the intent, and a location image action is added to the
 * action bar.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.City;
import com.baidu.lbs.bus.plugin.passenger.R;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolListPage;

/**
 * 包车产品列表
 */
public class CarpoolListActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();

        mCurrentPage = new CarpoolListPage();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();

        // Expects extras holding serializable City objects under startCity and arrivalCity; null
        // extras or a missing city throw here. Example: cities named A and B give the title "A-B".
        Bundle extras = getIntent().getExtras();
        City from = (City) extras.getSerializable("startCity");
        City to = (City) extras.getSerializable("arrivalCity");

        setTitle(from.getCnName() + "-" + to.getCnName());

        getActionBarController().addImageAction(R.drawable.ic_location_white, R.drawable.ic_location_white);
    }
}
