/*
 * Shows in-app web content by placing a new WebViewPage fragment over the whole root content view.
 * The page is kept in the inherited mCurrentPage field, and the commit is allowed even after state
 * has been saved.
 */
package com.baidu.lbs.bus.lib.common.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.page.WebViewPage;

public class WebViewActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mCurrentPage = new WebViewPage();
        fragmentManager.beginTransaction().replace(android.R.id.content, mCurrentPage)
                .commitAllowingStateLoss();
    }
}
