package unnamed;

import android.view.View;
import android.widget.ListAdapter;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRefreshStartListener;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusAbsListView;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;

/**
 * When a refresh starts over an empty list, the loading view shows and the empty state turns to
 * loading; then the caller's listener, if any, is called.
 */
public class RefreshStartListenerWrapper implements OnRefreshStartListener {
    final PtrBusAbsListView view;
    final OnRefreshStartListener listener;

    public RefreshStartListenerWrapper(PtrBusAbsListView view, OnRefreshStartListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onRefreshStart(PtrView ptrView) {
        ListAdapter adapter = PtrBusAbsListView.getActualListView(view).getAdapter();
        if (adapter != null) {
            if (adapter.isEmpty()) {
                PtrBusAbsListView.getLoadingView(view).setVisibility(View.VISIBLE);
            }
            PtrBusAbsListView.refreshEmptyState(view);
        }
        if (listener != null) {
            listener.onRefreshStart(ptrView);
        }
    }
}
