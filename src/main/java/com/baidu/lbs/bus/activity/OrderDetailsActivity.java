/*
 * Inflates a layout that already declares the order detail fragment, then looks it up by id after
 * setContentView and stores it as mCurrentPage; the cast requires it to be a BasePage.
 */
package com.baidu.lbs.bus.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.R;
import com.baidu.lbs.bus.activity.base.SwipeBackActivity;
import com.baidu.lbs.bus.page.BasePage;

public class OrderDetailsActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_order_detail);
        FragmentManager fragmentManager = getSupportFragmentManager();
        this.mCurrentPage = (BasePage) fragmentManager.findFragmentById(R.id.bus_order_detail_page);
    }
}
