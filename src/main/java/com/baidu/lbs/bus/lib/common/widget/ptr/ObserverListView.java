/*
 * A ListView that keeps one extra DataSetObserver attached to whichever adapter it currently
 * holds. setDataSetObserver stores the observer and attaches it to the present adapter, and
 * setAdapter later moves it from the old adapter to the new one.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr;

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

	public ObserverListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Unregistering before the swap stops the replaced adapter from still notifying this
		// view's observer.
		ListAdapter oldAdapter = getAdapter();
		if (oldAdapter != null && dataSetObserver != null) {
			oldAdapter.unregisterDataSetObserver(dataSetObserver);
		}
		super.setAdapter(adapter);
		if (adapter != null && dataSetObserver != null) {
			adapter.registerDataSetObserver(dataSetObserver);
		}
	}

	public void setDataSetObserver(DataSetObserver observer) {
		this.dataSetObserver = observer;
		ListAdapter adapter = getAdapter();
		if (adapter != null && observer != null) {
			adapter.registerDataSetObserver(observer);
		}
	}
}
