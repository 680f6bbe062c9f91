/*
 * Shows the detail of one booking order, identified by order id and user id from the intent, in
 * the window's content view.
 */
package com.baidu.lbs.bus.plugin.driver.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookDetailFragment;

public class DriverBookDetailActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Either extra may be absent, in which case null is passed on to newInstance.
        final String orderId = getIntent().getStringExtra("INTENT_BOOK_ORDER_ID");
        final String userId = getIntent().getStringExtra("INTENT_BOOK_ORDER_USER_ID");
        final FragmentManager fm = getSupportFragmentManager();
        this.mCurrentPage = DriverBookDetailFragment.newInstance(orderId, userId);
        fm.beginTransaction().replace(android.R.id.content, this.mCurrentPage)
                .commitAllowingStateLoss();
    }
}
