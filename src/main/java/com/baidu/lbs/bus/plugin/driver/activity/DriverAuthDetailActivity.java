/*
 * Shows the authentication detail page directly in the window's content view and makes it the
 * current page.
 */
package com.baidu.lbs.bus.plugin.driver.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthDetailPage;

public class DriverAuthDetailActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentManager fm = this.getSupportFragmentManager();
        this.mCurrentPage = new DriverAuthDetailPage();
        // Using replace means a fragment restored into the content view after recreation is
        // swapped out for this new page rather than stacked under it.
        fm.beginTransaction().replace(android.R.id.content, this.mCurrentPage)
                .commitAllowingStateLoss();
    }
}
