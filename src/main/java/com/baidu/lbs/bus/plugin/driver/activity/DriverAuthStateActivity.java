/*
 * Shows the state of one authentication item, taken from an AuthInfo passed in the intent, with a
 * title built from the item's name plus a fixed suffix. On first creation the state fragment is
 * added to the container; after recreation the restored fragment becomes the current page.
 */
package com.baidu.lbs.bus.plugin.driver.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.data.Driver.AuthInfo;
import com.baidu.lbs.bus.plugin.driver.R;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthStateFragment;

/**
 * 鉴权页
 */
public class DriverAuthStateActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_auth_state);
        if (savedInstanceState == null) {
            // The intent must carry DRIVER_AUTH_INFO; a missing extra leaves authInfo null and the
            // getState call below throws.
            final AuthInfo authInfo = (AuthInfo) getIntent().getSerializableExtra(
                    "DRIVER_AUTH_INFO");
            // The raw state value is mapped through convertAuthState before the fragment sees it,
            // and the server's result text is passed along unchanged.
            final int state = DriverAuthStateFragment.convertAuthState(authInfo.getState()
                    .getValue());
            final String result = authInfo.getResult();
            final Resources res = getResources();
            setTitle(authInfo.getName() + res.getString(R.string.title_activity_driver_auth_state));
            this.mCurrentPage = DriverAuthStateFragment.newInstance(state, result);
            final FragmentManager fm = this.getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.id_auth_state_fragment_content, this.mCurrentPage);
            ft.commitAllowingStateLoss();
        } else {
            // No new fragment is built here; the one the fragment manager restored is looked up by
            // container id.
            this.mCurrentPage = (BasePage) this.getSupportFragmentManager()
                    .findFragmentById(R.id.id_auth_state_fragment_content);
        }
    }
}
