/*
 * Shows a FillinOrderPage: onCreate creates it, stores it as mCurrentPage and puts it into the
 * container with id 16908290 in one committed transaction.
 */
package com.baidu.lbs.bus.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.activity.base.SwipeBackActivity;
import com.baidu.lbs.bus.page.FillinOrderPage;

public class FillinOrderActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager manager = getSupportFragmentManager();
        this.mCurrentPage = new FillinOrderPage();
        manager.beginTransaction().replace(16908290, this.mCurrentPage).commit();
    }
}
