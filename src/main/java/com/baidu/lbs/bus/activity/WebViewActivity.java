/*
 * Hosts a single WebViewPage fragment that fills the window content, kept in the inherited
 * mCurrentPage field.
 */
package com.baidu.lbs.bus.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.page.WebViewPage;

public class WebViewActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager fm = getSupportFragmentManager();

        // Every onCreate, including after recreation, builds a fresh page, and replace swaps out
        // any fragment already in the content view. commitAllowingStateLoss lets the commit run
        // even after state was saved.
        mCurrentPage = new WebViewPage();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(android.R.id.content, mCurrentPage);
        transaction.commitAllowingStateLoss();
    }
}
