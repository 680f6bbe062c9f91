/*
 * Hosts the carpool insurance selection page as the whole content of a swipe-back screen, titled
 * from the InsuranceInfo passed in the launching intent.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.InsuranceInfo;
import com.baidu.lbs.bus.plugin.passenger.page.carpool.CarpoolSelectInsurancePage;

public class SelectCarpoolInsuranceActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        // The launching intent must carry a serializable InsuranceInfo under "data", and its title
        // becomes the screen title.
        InsuranceInfo insuranceInfo = (InsuranceInfo)getIntent().getExtras().getSerializable("data");
        setTitle(insuranceInfo.getTitle());
        // A new page replaces the content on every creation, including recreation.
        mCurrentPage = new CarpoolSelectInsurancePage();
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }
}
