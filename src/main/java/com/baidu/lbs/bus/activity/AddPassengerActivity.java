/*
 * Shows an AddPassengerPage: onCreate creates it, stores it as mCurrentPage and puts it into the
 * container with id 16908290 in one committed transaction.
 */
package com.baidu.lbs.bus.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.activity.base.SwipeBackActivity;
import com.baidu.lbs.bus.page.AddPassengerPage;

public class AddPassengerActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager manager = getSupportFragmentManager();
        this.mCurrentPage = new AddPassengerPage();
        manager.beginTransaction().replace(16908290, this.mCurrentPage).commit();
    }
}
