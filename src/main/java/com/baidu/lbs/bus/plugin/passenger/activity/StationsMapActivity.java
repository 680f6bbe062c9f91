/*
 * Shows a station map page, choosing the intercity variant or the general one from an int extra
 * that says where the screen was opened from.
 */
package com.baidu.lbs.bus.plugin.passenger.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.passenger.page.StationsMapPage;
import com.baidu.lbs.bus.plugin.passenger.page.intercity.InterCityStationsMapPage;

public class StationsMapActivity extends SwipeBackActivity {
    /**
     * Intent key for the origin code; if the extra is missing, PAGE_FROM_SCHEDULE_LIST is used.
     */
    public static final String STATIONS_MAP_PAGE_FROM = "stations_map_page_from";

    /**
     * Origin codes. Only PAGE_FROM_INTER_CITY changes the page; 0, 1 and any unknown value all get
     * StationsMapPage.
     */
    public static final int PAGE_FROM_SCHEDULE_LIST = 0;
    public static final int PAGE_FROM_ORDER = 1;
    public static final int PAGE_FROM_INTER_CITY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        int pageFrom = getIntent().getIntExtra(STATIONS_MAP_PAGE_FROM, PAGE_FROM_SCHEDULE_LIST);
        if (pageFrom == PAGE_FROM_INTER_CITY) {
            mCurrentPage = new InterCityStationsMapPage();
        } else {
            mCurrentPage = new StationsMapPage();
        }
        fm.beginTransaction().replace(android.R.id.content, mCurrentPage).commitAllowingStateLoss();
    }
}
