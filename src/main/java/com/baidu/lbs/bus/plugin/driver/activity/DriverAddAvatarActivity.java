/*
 * Hosts the avatar-upload fragment in its layout container and makes it the inherited current
 * page, reusing a restored instance when one exists.
 */
package com.baidu.lbs.bus.plugin.driver.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAddAvatarFragment;

public class DriverAddAvatarActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_add_avatar);
        // After recreation the fragment manager has already put the old fragment back in the
        // container, so that instance is reused; adding another would stack a second fragment in
        // the same container.
        if (savedInstanceState != null) {
            final DriverAddAvatarFragment restored = (DriverAddAvatarFragment) this.getSupportFragmentManager()
                    .findFragmentById(R.id.id_add_avatar_fragment_content);
            if (restored != null) {
                mCurrentPage = restored;
                return;
            }
        }
        // Reached on first launch, or when saved state exists but the container held no fragment.
        mCurrentPage = DriverAddAvatarFragment.newInstance();
        final FragmentManager fm = this.getSupportFragmentManager();
        // 第一次添加
        final FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.id_add_avatar_fragment_content, this.mCurrentPage);
        ft.commitAllowingStateLoss();
    }
}
