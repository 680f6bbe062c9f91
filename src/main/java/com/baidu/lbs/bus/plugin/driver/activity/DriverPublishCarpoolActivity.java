/*
 * Opens the carpool publishing screen in one of two forms, chosen by CARPOOL_SOURCE_TYPE in the
 * intent extras. Return and copy sources get the return-trip fragment; every other value, or no
 * extras, gets the normal publish page. The whole extras bundle becomes the chosen page's
 * arguments. Only the normal page gets a back stack listener, which resets the current page
 * through the static setCurrentPage.
 */
package com.baidu.lbs.bus.plugin.driver.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.baidu.lbs.bus.lib.common.CommonConstants;
import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverCarpoolReturnFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverPublishCarpoolPage;

import unnamed.DriverPublishCarpoolBackStackListener;

public class DriverPublishCarpoolActivity extends SwipeBackActivity {

    // Lets the back stack listener update the current page.
    public static BasePage setCurrentPage(DriverPublishCarpoolActivity activity, BasePage mCurrentPage) {
        // Returns the page it stores so the caller can use the assignment as a value.
        activity.mCurrentPage = mCurrentPage;
        return mCurrentPage;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FragmentManager fm = this.getSupportFragmentManager();
        // Stays at the normal source when the intent has no extras.
        int editSourceType = CommonConstants.Value.CARPOOL_SOURCE_NORMAL;
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            editSourceType = bundle.getInt("CARPOOL_SOURCE_TYPE", CommonConstants.Value.CARPOOL_SOURCE_NORMAL);
        }
        // An unrecognised source type, like the normal one, falls to the default branch.
        switch (editSourceType) {
            case CommonConstants.Value.CARPOOL_SOURCE_RETURN:
            case CommonConstants.Value.CARPOOL_SOURCE_COPY:
                // 返程编辑和新建
                this.mCurrentPage = new DriverCarpoolReturnFragment();
                if (bundle != null) {
                    // Arguments are only set when extras exist, so a page built without extras has
                    // no arguments bundle from here.
                    this.mCurrentPage.setArguments(bundle);
                }
                final FragmentTransaction ft = fm.beginTransaction();
                ft.replace(android.R.id.content, this.mCurrentPage);
                ft.commitAllowingStateLoss();
                break;
            default:
                // 出发地编辑和新建
                this.mCurrentPage = new DriverPublishCarpoolPage();
                if (bundle != null) {
                    this.mCurrentPage.setArguments(bundle);
                }
                fm.beginTransaction().replace(android.R.id.content, this.mCurrentPage)
                        .commitAllowingStateLoss();
                // Only this branch registers the listener, so the return-trip page never updates
                // the current page through back stack changes.
                fm.addOnBackStackChangedListener(new DriverPublishCarpoolBackStackListener(this));
                break;
        }
    }
}
