/*
 * Forwards both adapter notifications, a content change and an invalidation, to the list view's
 * static empty-state refresh, so the empty view follows the data in either case.
 */
package unnamed;

import android.database.DataSetObserver;

import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusAbsListView;

/**
 * Each change of the list's data updates the empty-state view.
 */
public class EmptyStateDataSetObserver extends DataSetObserver {
    final PtrBusAbsListView view;

    public EmptyStateDataSetObserver(PtrBusAbsListView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        PtrBusAbsListView.refreshEmptyState(view);
    }

    @Override
    public void onInvalidated() {
        PtrBusAbsListView.refreshEmptyState(view);
    }
}
