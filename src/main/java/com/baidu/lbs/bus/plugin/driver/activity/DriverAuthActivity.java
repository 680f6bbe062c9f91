/*
 * Shows one of four authentication pages, chosen by the DRIVER_AUTH_TYPE intent extra, and keeps
 * the inherited current page pointed at it. On first creation the chosen page is added to the auth
 * container; after recreation the page restored in that container becomes current instead of the
 * freshly built one. A back stack listener, given this activity, updates the current page through
 * the static setCurrentPage.
 */
package com.baidu.lbs.bus.plugin.driver.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver.AuthType;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthJiaShi;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthXingShi;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthZhunJia;

import unnamed.DriverAuthBackStackListener;

/**
 * 鉴权页
 */
public class DriverAuthActivity extends SwipeBackActivity {

    // Lets the back stack listener update the current page.
    public static BasePage setCurrentPage(DriverAuthActivity activity, BasePage mCurrentPage) {
        // Returns the same page that was passed in, so the caller can use the assignment as a
        // value.
        activity.mCurrentPage = mCurrentPage;
        return mCurrentPage;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_auth);

        // A missing extra falls back to the ID type, which selects DriverAuthFragment.
        final int authType = getIntent().getIntExtra("DRIVER_AUTH_TYPE",
                AuthType.ID.getValue());
        if (authType == AuthType.ID.getValue()) {
            this.mCurrentPage = DriverAuthFragment.newInstance();
        } else if (authType == AuthType.JIA_SHI_ID.getValue()) {
            this.mCurrentPage = new DriverAuthJiaShi();
        } else if (authType == AuthType.XING_SHI_ID.getValue()) {
            this.mCurrentPage = new DriverAuthXingShi();
        } else if (authType == AuthType.ZHUN_JIA_ID.getValue()) {
            this.mCurrentPage = new DriverAuthZhunJia();
        }

        final FragmentManager fm = this.getSupportFragmentManager();
        if (savedInstanceState == null) {
            final FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.id_auth_fragment_content, this.mCurrentPage);
            ft.commitAllowingStateLoss();
        } else {
            // The fragment manager has already restored the page into the container, so that
            // instance becomes current and the one built above is never added.
            this.mCurrentPage = (BasePage) fm.findFragmentById(R.id.id_auth_fragment_content);
        }

        // Registered on every creation, including after recreation.
        fm.addOnBackStackChangedListener(new DriverAuthBackStackListener(this));
    }
}
