/*
 * A concrete pull-to-refresh list that only supplies the plain list container layout; all of its
 * behavior comes from PtrBusAbsListView.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.lbs.bus.lib.common.R;

public class PtrBusListView extends PtrBusAbsListView {

    /**
     * Called from the superclass constructor before this class's own constructor body runs, so it
     * returns a constant.
     */
    @Override
    public int getLayoutResourceId() {
        return R.layout.ptr_load_more_list_container;
    }

    public PtrBusListView(Context context) {
        super(context);
    }

    public PtrBusListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrBusListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
