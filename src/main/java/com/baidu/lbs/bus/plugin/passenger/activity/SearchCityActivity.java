package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.search.SearchCityPage;

public class SearchCityActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();
        // The page is added only on first creation. After recreation the fragment manager has
        // already restored the page, so it is just looked up again.
        if (savedInstanceState == null) {
            mCurrentPage = new SearchCityPage();
            fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
        } else {
            mCurrentPage = (BasePage) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        getActionBarController().enableBackText(true);
        getActionBarController().enableBackImage(false);
        // A missing "isStartCity" extra reads as false, which gives the destination title.
        boolean isStartCity = getIntent().getExtras().getBoolean("isStartCity");
        if (isStartCity) {
            setTitle("出发地");
        } else {
            setTitle("目的地");
        }
    }
}
