package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.ptr.PtrBusAbsListView;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrHandler;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;

/**
 * A pull refreshes only while refresh is enabled and the list itself sits at its top.
 */
public class ContentPtrHandler extends PtrHandler {
    final PtrBusAbsListView view;

    public ContentPtrHandler(PtrBusAbsListView view) {
        this.view = view;
    }

    @Override
    public boolean checkCanDoRefresh(PtrView frame, View content, View header) {
        return PtrBusAbsListView.isRefreshEnable(view)
                && PtrHandler.checkContentCanBePulledDown(frame, PtrBusAbsListView.getActualListView(view), header);
    }
}
