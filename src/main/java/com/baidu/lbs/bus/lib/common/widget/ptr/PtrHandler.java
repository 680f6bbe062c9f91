/*
 * Decides whether a pull-down may start a refresh; it may only when the content cannot scroll
 * further up. Load-more containers are unwrapped to their first child before the check.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.baidu.lbs.bus.lib.common.widget.ptr.loadmore.LoadMoreContainerBase;

public class PtrHandler {

	private static boolean canViewScrollUp(View view) {
		if (view instanceof LoadMoreContainerBase) {
			LoadMoreContainerBase viewGroup = (LoadMoreContainerBase) view;
			if (viewGroup.getChildCount() > 0) {
				return canViewScrollUp(viewGroup.getChildAt(0));
			}
		}
		// Before API 14 there is no canScrollVertically. A list then counts as scrollable up if it
		// is past its first item or its first child's top is above the top padding; for example, a
		// child top of -5 with padding 0 blocks refresh.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (view instanceof AbsListView) {
				final AbsListView absListView = (AbsListView) view;
				return absListView.getChildCount() > 0
						&& (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(
								0).getTop() < absListView.getPaddingTop());
			} else {
				return view.getScrollY() > 0;
			}
		} else {
			return view.canScrollVertically(-1);
		}
	}

	public static boolean checkContentCanBePulledDown(PtrView frame, View content, View header) {
		return !canViewScrollUp(content);
	}

	public boolean checkCanDoRefresh(final PtrView frame, final View content, View header) {
		return checkContentCanBePulledDown(frame, content, header);
	}
}
