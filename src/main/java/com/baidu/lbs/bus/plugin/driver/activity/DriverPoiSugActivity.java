/*
 * Shows the place-search page in the content view, titled for a departure or an arrival search by
 * an intent flag.
 */
package com.baidu.lbs.bus.plugin.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverPoiSugPage;

public class DriverPoiSugActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FragmentManager fm = getSupportFragmentManager();
        this.mCurrentPage = new DriverPoiSugPage();
        fm.beginTransaction().replace(android.R.id.content, this.mCurrentPage)
                .commitAllowingStateLoss();

        final Intent intent = getIntent();
        // The flag defaults to true, so without it the title asks for a departure place.
        final boolean isDeparture = intent.getBooleanExtra(
                "is_carpool_departure", true);
        if (isDeparture) {
            setTitle("搜索出发地");
        } else {
            setTitle("搜索到达地");
        }
    }

}
