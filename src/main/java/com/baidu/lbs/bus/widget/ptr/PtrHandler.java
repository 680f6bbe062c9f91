package com.baidu.lbs.bus.widget.ptr;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.baidu.lbs.bus.widget.ptr.loadmore.LoadMoreContainerBase;

/**
 * This handle is to check if it can do refresh. By default, it check can view scroll up.
 * Change this handle to support more refresh action.
 */

public class PtrHandler {

    /**
     * check if the content view can be pulled down
     */
    public static boolean checkContentCanBePulledDown(PtrView frame, View content, View header) {
        View realChild = content;
        // Walks down through nested load-more containers to their first child, so scroll checks
        // run on the real list. It stops at an empty container.
        while (realChild instanceof LoadMoreContainerBase) {
            final LoadMoreContainerBase container = (LoadMoreContainerBase) realChild;
            if (container.getChildCount() > 0) {
                realChild = container.getChildAt(0);
            } else {
                break;
            }
        }

        boolean canPulledDown;
        // canScrollVertically only exists from API 14. Before that, a list counts as scrolled if
        // its first visible item is past 0 or its top sits above the top padding.
        if (android.os.Build.VERSION.SDK_INT < 14) {
            if (realChild instanceof AbsListView) {
                final AbsListView listView = (AbsListView) realChild;
                canPulledDown = listView.getChildCount() > 0
                        && (listView.getFirstVisiblePosition() > 0 || listView.getChildAt(0).getTop() < listView.getPaddingTop());
            } else {
                canPulledDown = realChild.getScrollY() > 0;
            }
        } else {
            canPulledDown = realChild.canScrollVertically(-1);
        }
        // True only when the content is already at its top.
        return !canPulledDown;
    }

    public boolean checkCanDoRefresh(final PtrView frame, final View content, final View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }

}
