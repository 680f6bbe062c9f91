/*
 * Shows the driver's booking history and lets the user filter it by state. The book fragment sits
 * in the content view under the tag tag_book_fragment. A filter list from it arrives through
 * sendSelectList, which pushes a selection fragment on the back stack. The chosen id returns
 * through select and is forwarded to the tagged book fragment. A back stack listener resets the
 * current page through the static setCurrentPage.
 */
package com.baidu.lbs.bus.plugin.driver.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.baidu.lbs.bus.lib.common.base.BasePage;
import com.baidu.lbs.bus.lib.common.base.SwipeBackActivity;
import com.baidu.lbs.bus.lib.common.cloudapi.result.BookHistoryResult.SelectItem;
import com.baidu.lbs.bus.plugin.driver.fragment.BookSelectStateFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.BookSelectStateFragment.BookSelectInterface;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookFragment;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverBookFragment.BookHistoryInterface;

import java.util.ArrayList;
import java.util.List;

import unnamed.DriverBookHistoryBackStackListener;

public class DriverBookHistoryActivity extends SwipeBackActivity implements
        BookSelectInterface, BookHistoryInterface {

    // Lets the back stack listener update the current page.
    public static BasePage setCurrentPage(DriverBookHistoryActivity activity, BasePage mCurrentPage) {
        // Returns the page it stores so the caller can use the assignment as a value.
        activity.mCurrentPage = mCurrentPage;
        return mCurrentPage;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentManager fm = getSupportFragmentManager();
        if (savedInstanceState == null) {
            // Passing true to newInstance builds the book fragment in its history form.
            this.mCurrentPage = DriverBookFragment.newInstance(true);
            fm.beginTransaction().add(android.R.id.content, this.mCurrentPage, "tag_book_fragment")
                    .commitAllowingStateLoss();
        } else {
            // Restoration and select both find the book fragment by this same tag, so the tag must
            // not change.
            this.mCurrentPage = (BasePage) fm.findFragmentByTag("tag_book_fragment");
        }
        // Registered on every creation, including after recreation.
        fm.addOnBackStackChangedListener(new DriverBookHistoryBackStackListener(this));
    }

    @Override
    public void sendSelectList(final List<SelectItem> list, final int checkedId) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // The list is copied into an ArrayList because newInstance takes that concrete type.
        final ArrayList<SelectItem> items = new ArrayList<>();
        items.addAll(list);
        this.mCurrentPage = BookSelectStateFragment.newInstance(items, checkedId);
        ft.add(android.R.id.content, this.mCurrentPage);
        // The back stack entry lets a back press or pop remove the selection fragment and uncover
        // the book list.
        ft.addToBackStack("showSelectDialog");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void select(final int checkedId) {
        final FragmentManager fm = getSupportFragmentManager();
        // If the tag finds nothing or another type, the choice is dropped.
        final Fragment fragment = fm.findFragmentByTag("tag_book_fragment");
        if (fragment instanceof DriverBookFragment) {
            ((DriverBookFragment) fragment).setNewState(checkedId);
        }
    }
}
