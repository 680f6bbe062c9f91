/*
 * A ListView that keeps one optional DataSetObserver attached to whichever adapter it currently
 * holds, so the observer follows the list across adapter swaps instead of staying on a single
 * adapter.
 */
package com.baidu.lbs.bus.widget.ptr;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ObserverListView extends ListView {
    private DataSetObserver dataSetObserver;

    public ObserverListView(Context context) {
        super(context);
    }

    public ObserverListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObserverListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter oldAdapter = getAdapter();
        // The observer is detached from the outgoing adapter first, so the old adapter's data
        // changes stop reaching it.
        if (oldAdapter != null && dataSetObserver != null) {
            oldAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null && dataSetObserver != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }

    /**
     * Works in either order with setAdapter: if an adapter is already set, the observer is
     * registered on it here.
     */
    public void setDataSetObserver(DataSetObserver dataSetObserver) {
        this.dataSetObserver = dataSetObserver;
        ListAdapter adapter = getAdapter();
        if (adapter != null && dataSetObserver != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
    }
}
