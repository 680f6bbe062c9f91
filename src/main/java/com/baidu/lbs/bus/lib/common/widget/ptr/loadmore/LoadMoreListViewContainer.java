/*
 * Binds the paging logic of LoadMoreContainerBase to a ListView, which must be the container's
 * first child.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Load-more container for a ListView; the footer is added as the list's footer row.
 */
public class LoadMoreListViewContainer extends LoadMoreContainerBase {

    private ListView listView;

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AbsListView retrieveAbsListView() {
        // The field is kept because addFooterView needs the ListView type. A first child of
        // another type throws ClassCastException here.
        listView = (ListView) getChildAt(0);
        return listView;
    }

    @Override
    protected void addFooterView(View view) {
        // The row has no data and is not selectable, so it takes no part in item clicks. Its own
        // click listener still handles retries.
        listView.addFooterView(view, null, false);
    }
}
