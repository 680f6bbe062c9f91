/*
 * A pull-to-refresh list variant that only swaps in the pinned-header container layout; that
 * layout must still hold the ids PtrBusAbsListView looks up.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.lbs.bus.lib.common.R;

public class PtrBusPinnedHeaderListView extends PtrBusAbsListView {

    public PtrBusPinnedHeaderListView(Context context) {
        super(context);
    }

    public PtrBusPinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrBusPinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * PtrBusAbsListView reads this only while it is being constructed.
     */
    @Override
    public int getLayoutResourceId() {
        return R.layout.ptr_load_more_pinned_header_list_container;
    }

}
