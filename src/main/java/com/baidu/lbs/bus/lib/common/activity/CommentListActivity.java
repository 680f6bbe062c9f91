/*
 * Shows the comment list by placing a new CommentListPage fragment over the whole root content
 * view. The page is kept in the inherited mCurrentPage field.
 */
package com.baidu.lbs.bus.lib.common.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.page.CommentListPage;

public class CommentListActivity extends SwipeBackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mCurrentPage = new CommentListPage();
        // commitAllowingStateLoss lets this commit run even after state has been saved. If the
        // activity is then restored, this transaction may be lost.
        fragmentManager.beginTransaction().replace(android.R.id.content, mCurrentPage)
                .commitAllowingStateLoss();
    }
}
