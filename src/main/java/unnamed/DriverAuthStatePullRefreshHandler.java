/*
 * Pull-to-refresh handler for the auth state fragment. Its check ignores the frame, content and
 * header views and always permits a pull, so the content's scroll position never blocks a refresh.
 */
package unnamed;

import android.view.View;

import com.baidu.lbs.bus.lib.common.widget.ptr.PtrHandler;
import com.baidu.lbs.bus.lib.common.widget.ptr.PtrView;
import com.baidu.lbs.bus.plugin.driver.fragment.DriverAuthStateFragment;

/**
 * Driver Auth State Pull Refresh
 */
public class DriverAuthStatePullRefreshHandler extends PtrHandler {

    // Fragment
    final DriverAuthStateFragment fragment;

    public DriverAuthStatePullRefreshHandler(DriverAuthStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrView frame, View content, View header) {
        // refresh is always allowed
        return true;
    }
}
